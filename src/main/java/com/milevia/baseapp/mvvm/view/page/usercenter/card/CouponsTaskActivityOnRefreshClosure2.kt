/*
 * Handles a failed pull-to-refresh. It closes the refresh header as failed and calls stop on the
 * pager it was given.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.basecomponent.network.AppException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import paging.PageNextUtil

/**
 * 下拉刷新失败
 */
class CouponsTaskActivityOnRefreshClosure2(
    private val refreshLayout: RefreshLayout,
    private val pageNextUtil: PageNextUtil
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        refreshLayout.finishRefresh(false)
        pageNextUtil.stop()
    }
}
