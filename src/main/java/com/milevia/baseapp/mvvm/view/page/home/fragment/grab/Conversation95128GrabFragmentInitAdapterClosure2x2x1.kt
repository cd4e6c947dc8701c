/*
 * Handles a loaded next page of grab orders. It ends the refresh layout's load-more state, marking
 * no more data on the last page, and appends the orders to the list adapter.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.view.adapter.GrabConversationOrderListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * initAdapter 中加载下一页订单的结果回调。
 */
internal class Conversation95128GrabFragmentInitAdapterClosure2x2x1(
    private val fragment: Conversation95128GrabFragment,
    private val nextPageNum: Int,
    private val refreshLayout: RefreshLayout,
) : Function1<HallGrabOrderList?, Unit> {
    override fun invoke(list: HallGrabOrderList?) {
        handleOrderList(list)
    }

    fun handleOrderList(list: HallGrabOrderList?) {
        // The cast throws if the binding, the recycler view or its adapter is null or of another
        // type.
        val conversationOrderListAdapter =
            (fragment.mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter)
        if (list?.data?.list != null && (list?.data?.list?.size ?: 0) > 0) {
            // For example, pages 3 with nextPageNum 3 is the last page; a missing page count reads
            // as 0, which also ends paging.
            if ((list?.data?.page?.pages ?: 0) <= nextPageNum) {
                // 已是最后一页，不再加载更多
                refreshLayout.finishLoadMoreWithNoMoreData()
                Logger.debug("refreshLayout.finishRefresh没有更多数据")
            } else {
                refreshLayout.finishLoadMore(0)
                Logger.debug("refreshLayout.finishRefresh完成加载")
            }
            conversationOrderListAdapter.addData(list?.data?.list!!)
        } else {
            // A null or empty list also ends load-more with no more data.
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
