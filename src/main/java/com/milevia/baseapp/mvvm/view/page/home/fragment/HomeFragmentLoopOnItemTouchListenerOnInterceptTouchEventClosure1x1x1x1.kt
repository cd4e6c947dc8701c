/*
 * Replaces the loop order list with a fresh list after its data is judged invalid, scrolls to the
 * given position, then lets the fragment check whether the list is now empty.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import androidx.recyclerview.widget.RecyclerView
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.adapter.OrderLoopListAdapter
import com.milevia.webservice.entity.NewOrderEntity

internal class HomeFragmentLoopOnItemTouchListenerOnInterceptTouchEventClosure1x1x1x1(
    private val adapter: OrderLoopListAdapter,
    private val rv: RecyclerView?,
    private val fragment: HomeFragment
) : (ArrayList<NewOrderEntity>, Int) -> Unit {
    override fun invoke(list: ArrayList<NewOrderEntity>, position: Int) {
        OrderLoopHandler.log("数据无效， 重新更新数据${list.size} 位置$position")
        adapter.setList(list)
        // With no RecyclerView, only the data reset and the empty check run.
        rv?.smoothScrollToPosition(position)
        fragment.checkLoopListEmpty(adapter)
    }
}
