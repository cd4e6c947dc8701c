/*
 * Handles an AppException from the open-add-bank request. It shows errorMsg as a toast and logs
 * it, then forwards the same exception to the error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.AppException

internal class RequestAddBankViewModelRequestOpenedAddBankClosure4(private val error:(AppException)->Unit): Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ToastHelper.instance.showToast(it.errorMsg)
        Logger.log("打开添加银行卡${it.errorMsg}")
        error.invoke(it)
    }
}
