package com.milevia.baseapp.mvvm.view.page.wallet

import com.milevia.basecomponent.network.AppException
import kotlin.jvm.internal.Lambda
import l2.PageNextUtil
import u4.RefreshLayout

internal class WalletActivityOnRefreshClosure2(
    private val refreshLayout: RefreshLayout,
    private val pageNextUtil: PageNextUtil,
) : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        refreshLayout.finishRefresh(false)
        pageNextUtil.loadFailed()
    }
}
