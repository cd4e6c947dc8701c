/*
 * Called when a pull-to-refresh fails: it ends the refresh as unsuccessful and rolls back the page
 * held by the given PageNextUtil.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.milevia.basecomponent.network.AppException
import paging.PageNextUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * onRefresh 失败的回调。
 */
internal class Conversation95128GrabFragmentOnRefreshClosure2(
    private val refreshLayout: RefreshLayout,
    private val pageNextUtil: PageNextUtil,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        refreshLayout.finishRefresh(false)
        pageNextUtil.rollbackPage()
    }
}
