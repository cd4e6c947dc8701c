/*
 * On a refresh failure, ends the layout's refresh as unsuccessful and calls rollback on the page
 * helper passed in at construction, not one read from a fragment.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.milevia.basecomponent.network.AppException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import paging.PageNextUtil

internal class OnLineGrabFragmentOnRefreshClosure2(
    private val refreshLayout: RefreshLayout,
    private val pageNextUtil: PageNextUtil
) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        refreshLayout.finishRefresh(false)
        pageNextUtil.rollback()
    }
}
