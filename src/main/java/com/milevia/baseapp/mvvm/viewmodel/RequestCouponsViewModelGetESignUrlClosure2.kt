/*
 * Success handler for the signing-URL request: invoke only delegates to handleSignUrlResponse,
 * which hands the returned url to onSuccess.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.SignData
import logging.Logger
import app.common.ToastHelper

class RequestCouponsViewModelGetESignUrlClosure2(private val onSuccess: (String) -> Unit) : (ApiResponse<SignData>) -> Unit {
    override fun invoke(it: ApiResponse<SignData>) {
        handleSignUrlResponse(it)
    }

    /**
     * onSuccess runs only when code is 0 and url is non-null; code 0 with a null url shows a fixed
     * toast, and any other code toasts and logs the server msg.
     */
    fun handleSignUrlResponse(it: ApiResponse<SignData>) {
        if (it.code == 0) {
            it.data.url?.let { url ->
                onSuccess(url)
            } ?: ToastHelper.instance.showToast("签署合同出错,合同地址不能为空")
        } else {
            ToastHelper.instance.showToast(it.msg)
            Logger.e("签署合同 准备签署出错" + it.msg)
        }
    }
}
