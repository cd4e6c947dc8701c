/*
 * Failure handler for the quota-list request: it logs the exception message and shows it as a
 * toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import logging.Logger
import app.common.ToastHelper

object RequestCouponsViewModelQuotaListClosure3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Logger.e("quotaList" + it.errorMsg)
        ToastHelper.instance.showToast(it.errorMsg)
    }
}
