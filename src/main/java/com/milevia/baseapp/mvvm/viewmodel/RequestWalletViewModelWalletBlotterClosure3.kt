/*
 * Error handler for a wallet-record request: it shows the exception's errorMsg as a toast, logs
 * it, and then passes the same exception on to errorCallback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.AppException

internal class RequestWalletViewModelWalletBlotterClosure3(
    val errorCallback: (AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(ex: AppException) {
        // If errorMsg is null, the string template turns it into the text "null" instead of
        // failing.
        ToastHelper.instance.showToast("${ex.errorMsg}")
        Logger.log("获取钱包流水出错" + ex.errorMsg)
        errorCallback.invoke(ex)
    }

}
