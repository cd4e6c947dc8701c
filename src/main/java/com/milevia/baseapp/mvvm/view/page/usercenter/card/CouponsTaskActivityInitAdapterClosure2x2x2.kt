/*
 * Handles a failed load-more. It logs the activity's current quota number with the error message
 * and closes the load as failed, without advancing the pager.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.basecomponent.network.AppException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import logging.Logger

/**
 * 上拉加载更多失败
 */
class CouponsTaskActivityInitAdapterClosure2x2x2(
    private val refreshLayout: RefreshLayout,
    private val activity: CouponsTaskActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Logger.info("加载更多失败 ${activity.mQuotaNo} ${it.errorMsg}")
        refreshLayout.finishLoadMore(false)
    }
}
