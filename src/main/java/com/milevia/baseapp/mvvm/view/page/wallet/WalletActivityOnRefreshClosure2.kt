/*
 * Handles a failed wallet refresh by ending the pull-to-refresh as unsuccessful and marking the
 * pager's next-page load as failed.
 */
package com.milevia.baseapp.mvvm.view.page.wallet

import com.milevia.basecomponent.network.AppException
import kotlin.jvm.internal.Lambda
import paging.PageNextUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

internal class WalletActivityOnRefreshClosure2(
    private val refreshLayout: RefreshLayout,
    private val pageNextUtil: PageNextUtil,
) : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Passing false closes the refresh header in its failed state.
        refreshLayout.finishRefresh(false)
        pageNextUtil.loadFailed()
    }
}
