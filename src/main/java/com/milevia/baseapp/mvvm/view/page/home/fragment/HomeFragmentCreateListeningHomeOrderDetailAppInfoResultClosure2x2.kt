/*
 * On a failed home order detail request, shows and logs the error. It then retries at once or,
 * once appInfoResultCount exceeds maxUnfinishRetry, stops retrying on its own.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper
import logging.Logger

/**
 * Error callback for the home order detail.
 */
class HomeFragmentCreateListeningHomeOrderDetailAppInfoResultClosure2x2(private val HomeFragment: HomeFragment) :
    (AppException) -> Unit {
    override fun invoke(t: AppException) {
        ToastHelper.show(t.errorMsg)
        Logger.info(t.toString())
        with(HomeFragment) {
            // When retries are used up and swipeBackEnabled is set, a dialog offers a manual retry
            // through ConfirmCallback, which resets the counter. Otherwise the request is only
            // marked pending in unfinishRequestPending.
            if (appInfoResultCount > maxUnfinishRetry) {
                if (BaseApplication.swipeBackEnabled) {
                    ErrorDialog.showNeedGetDrivingOrderInfoDialog("home_detail", ConfirmCallback(HomeFragment))
                } else {
                    unfinishRequestPending = true
                }
            } else {
                userInfoViewModel.requestHomeOrderDetail()
            }
        }
    }
}
