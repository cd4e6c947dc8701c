/*
 * Error callback for a request: shows the exception's message as a toast, logs it, then forwards
 * the same exception to the caller's onError.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import logging.Logger
import app.common.ToastHelper

class RequestCouponsViewModelCouponsUrlClosure3(private val onError: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.instance.showToast(it.errorMsg.toString())
        Logger.e("订单详情出错" + it.errorMsg)
        onError(it)
    }
}
