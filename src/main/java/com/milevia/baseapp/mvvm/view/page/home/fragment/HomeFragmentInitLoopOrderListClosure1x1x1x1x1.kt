/*
 * Callback that removes the order at a stored position from the list adapter and from
 * OrderLoopHandler. It then passes entity.order_no to the fragment's checkInvalidTime.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.adapter.OrderLoopListAdapter
import com.milevia.webservice.entity.NewOrderEntity
import logging.Logger

internal class HomeFragmentInitLoopOrderListClosure1x1x1x1x1(
    private val adapter: BaseQuickAdapter<*, *>?,
    private val position: Int,
    private val fragment: HomeFragment,
    private val entity: NewOrderEntity
) : () -> Unit {
    override fun invoke() {
        // The cast sits outside the try, so a null or different adapter throws to the caller.
        val listAdapter = adapter as OrderLoopListAdapter
        try {
            // A failure here, such as a position past the list end, is caught and logged, and
            // earlier steps are not undone.
            val item = listAdapter.getItem(position)
            listAdapter.remove(item)
            OrderLoopHandler.removeOrder(item)
            fragment.checkInvalidTime(listAdapter, entity.order_no)
        } catch (e: Exception) {
            Logger.log("initLoopOrderList 抢单失败，移除异常${e.message}")
        }
    }
}
