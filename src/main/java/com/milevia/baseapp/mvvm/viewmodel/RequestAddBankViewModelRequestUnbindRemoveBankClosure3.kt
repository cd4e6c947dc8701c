/*
 * Handles an unbind-card request that failed with an AppException. It reports false to the
 * callback first, then shows errorMsg as a toast and logs it.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.AppException

internal class RequestAddBankViewModelRequestUnbindRemoveBankClosure3(private val success:(Boolean)->Unit) : Function1<AppException,Unit> {
    override fun invoke(it: AppException) {
        success.invoke(false)
        ToastHelper.instance.showToast(it.errorMsg)
        Logger.log("解绑卡失败${it.errorMsg}")
    }
}
