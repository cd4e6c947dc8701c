/*
 * Completes a load-more request by ending the layout's loading state, flagging no more data where
 * the page info calls for it, and appending the new page's orders to the grab adapter.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.scwang.smart.refresh.layout.api.RefreshLayout
import logging.Logger

internal class OnLineGrabFragmentInitAdapterClosure2x2x1(
    private val fragment: OnLineGrabFragment,
    private val nextPageNum: Int,
    private val refreshLayout: RefreshLayout
) :
    (HallGrabOrderList?) -> Unit {

    override fun invoke(it: HallGrabOrderList?) {
        // If the recycler view has no grab adapter, nothing else in this method runs.
        val baseAdapter = with(fragment) {
            mDatabind?.recyclerView?.adapter.asGrabAdapter()
        } ?: return
        // A null response or list, like an empty list below, ends paging with no data added.
        it?.data?.list ?: return refreshLayout.finishLoadMoreWithNoMoreData().let { }
        if ((it.data?.list?.size ?: 0) <= 0) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // pages is compared with the page just asked for: pages 3 with nextPageNum 3 ends paging,
        // while pages 4 keeps load-more open.
        if ((it.data?.page?.pages ?: 0) <= nextPageNum) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            Logger.debug("refreshLayout.finishRefresh没有更多数据")
        } else {
            refreshLayout.finishLoadMore(0)
            Logger.debug("refreshLayout.finishRefresh完成加载")
        }
        // The !! holds because the list was checked as non-null and non-empty above.
        baseAdapter.addData(it.data?.list!!)
    }
}
