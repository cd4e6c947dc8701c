/*
 * Scans the order-loop adapter's entries and finds every expired order except the one whose
 * order_no equals number. Each of those is removed from both the adapter and OrderLoopHandler, and
 * the fragment then checks whether the list is empty.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.adapter.OrderLoopListAdapter
import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Removes invalid orders from the order loop list.
 */
class HomeFragmentCheckInvalidTimeClosure(
    private val orderLoopAdapter: OrderLoopListAdapter,
    private val number: String,
    private val HomeFragment: HomeFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 获取所有数据
            val allData = orderLoopAdapter.data
            // Expired entries are gathered first and removed afterwards, so the adapter's data
            // list is not changed while forEach walks it.
            val expiredOrder = mutableListOf<NewOrderEntity>()

            // 检查每个位置
            allData.forEach { entity ->
                // 跳过当前订单，收集已失效的订单
                if (number != entity.order_no && OrderLoopHandler.isExpired(entity)) {
                    expiredOrder.add(entity)
                }
            }

            // 如果发现异常，进行清空操作
            if (expiredOrder.isNotEmpty()) {
                expiredOrder.forEach {
                    orderLoopAdapter.remove(it)
                    OrderLoopHandler.removeOrder(it)
                }
            }
        } catch (e: Exception) {
            Logger.error("检测有效出错" + e.message)
        }
        // This check runs whether or not the scan threw, so the empty-list handling follows every
        // pass.
        HomeFragment.checkLoopListEmpty(orderLoopAdapter)
    }
}
