/*
 * Suspend block that drops a finished order from the loop. It removes newOrderEntity from
 * OrderLoopHandler, then from the recycler view's current adapter, and asks the fragment whether
 * the list is now empty. When newOrderEntity is null, it only logs removeOrderEntity.order_no.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import androidx.recyclerview.widget.RecyclerView
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.adapter.OrderLoopListAdapter
import com.milevia.webservice.entity.NewOrderEntity
import com.milevia.webservice.entity.RemoveOrderEntity
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class HomeFragmentInitLoopOrderListClosure1x1x2x1x2(
    private val newOrderEntity: NewOrderEntity?,
    private val removeOrderEntity: RemoveOrderEntity,
    private val adapter: RecyclerView.Adapter<*>,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (newOrderEntity != null) {
                Logger.log("移除订单状态结束 移除数据${removeOrderEntity.order_no}hashCode${adapter.hashCode()}")
                // The order is removed from OrderLoopHandler first, so it leaves the handler even
                // when the binding or adapter is already gone.
                OrderLoopHandler.removeOrder(newOrderEntity)
                // The adapter is read from the binding at run time, and that adapter is the one
                // the item is removed from.
                fragment.mDatabind?.recyclerView?.adapter?.let { adapter ->
                    Logger.log("移除订单状态结束 移除数据${removeOrderEntity.order_no} hashCode${adapter.hashCode()}")
                    val listAdapter = adapter as OrderLoopListAdapter
                    listAdapter.remove(newOrderEntity)
                    // This runs after the removal, so the emptiness check sees the shortened list.
                    fragment.checkLoopListEmpty(listAdapter)
                }
            } else {
                Logger.log("移除订单状态结束 移除数据 数据不存在${removeOrderEntity.order_no} ")
            }
        } catch (e: Exception) {
            Logger.log("移除订单状态结束 移除数据异常${removeOrderEntity.order_no} ${e.message}")
        }
    }
}
