/*
 * Handles a successful load-more page of coupon orders. It appends the rows to the order list
 * adapter, advances the activity's pager, and tells the refresh layout whether more pages remain.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsOrderList
import com.milevia.baseapp.mvvm.view.adapter.coupons.CouponsOrderListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import logging.Logger

/**
 * 上拉加载更多成功：追加订单，没有更多时结束加载
 */
class CouponsTaskActivityInitAdapterClosure2x2x1(
    private val offset: Int,
    private val refreshLayout: RefreshLayout,
    private val activity: CouponsTaskActivity
) : (CouponsOrderList) -> Unit {
    override fun invoke(it: CouponsOrderList) {
        val list = it.data?.list
        // A missing or empty list ends loading for good without advancing the pager.
        if (list.isNullOrEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        val adapter = activity.mDatabind.includeCouponsOrderDetails.recyclerView.adapter as CouponsOrderListAdapter
        adapter.addData(list)
        activity.pageNextUtil.nextPage()
        val page = it.data?.page
        Logger.info("加载更多 第${offset}页 共${page?.pages}页")
        // For example, page_num 3 of pages 3 stops loading, while 2 of 3 allows another pull. A
        // missing page object leaves loading open.
        if (page != null && page.page_num >= page.pages) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.finishLoadMore(true)
        }
    }
}
