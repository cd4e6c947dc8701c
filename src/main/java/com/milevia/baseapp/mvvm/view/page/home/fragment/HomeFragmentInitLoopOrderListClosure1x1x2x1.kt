/*
 * Handles a removal notice for an order in the loop order list, looked up in the order cache by
 * order_no. If this driver matched the order, the grab is reported through LoopGrabResult.
 * Otherwise the removal's reason and match_driver are copied onto the cached order. A first
 * main-thread step then runs with that order. After a five-second pause the cache is read again,
 * and a second main-thread step gets whatever is found there. Both steps are launched in
 * GlobalScope on Dispatchers.Main, so the caller's scope cannot cancel them.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import androidx.recyclerview.widget.RecyclerView
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil
import com.milevia.baseapp.mvvm.view.customView.LoopGrabResult
import com.milevia.webservice.entity.NewOrderEntity
import com.milevia.webservice.entity.RemoveOrderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.common.SessionStore

internal class HomeFragmentInitLoopOrderListClosure1x1x2x1(
    private val removeOrder: RemoveOrderEntity,
    private val adapter: RecyclerView.Adapter<*>,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 更新数据
        val grabOrder: NewOrderEntity? = OrderCacheUtil.getOrder(removeOrder.order_no)
        // When the order is no longer cached, the first UI step is skipped, but the delay and the
        // second step still run.
        grabOrder?.apply {
            // On a match with SessionStore.userId, the cached order's reason and match_driver are
            // left untouched.
            if (removeOrder.match_driver == SessionStore.userId) {//自己抢到了
                Logger.info("更新数据移除自己抢到了${removeOrder.order_no} hashCode${adapter.hashCode()}")

                LoopGrabResult.onOrderGrabbed(removeOrder.order_no)
            } else {

                reason = removeOrder.reason
                match_driver = removeOrder.match_driver
            }
            GlobalScope.launch(
                context = Dispatchers.Main,
                block = HomeFragmentInitLoopOrderListClosure1x1x2x1x1(fragment, this@apply)
            )
        }
        Logger.info("移除订单状态结束进入睡眠${removeOrder.order_no}")
        // 等待5秒后再处理移除结果
        delay(5000L)
        Logger.info("移除订单状态结束${removeOrder.order_no}")
        // This read happens after the delay and can return null; it is passed on as is.
        val removedOrder = OrderCacheUtil.getOrder(removeOrder.order_no)
        GlobalScope.launch(
            context = Dispatchers.Main,
            block = HomeFragmentInitLoopOrderListClosure1x1x2x1x2(removedOrder, removeOrder, adapter, fragment)
        )
    }
}
