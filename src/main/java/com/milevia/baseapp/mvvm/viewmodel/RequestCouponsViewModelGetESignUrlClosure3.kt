/*
 * Failure handler for the signing-URL request: it toasts and logs the exception message and calls
 * no further callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import logging.Logger
import app.common.ToastHelper

object RequestCouponsViewModelGetESignUrlClosure3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.instance.showToast(it.errorMsg)
        Logger.e("签署合同 准备签署出错" + it.errorMsg)
    }
}
