/*
 * Handles a sign status exception by toasting its display message and reporting failure, with the
 * exception's error code, to the callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * 签到接口异常的处理，弹Toast并以失败和错误码回调
 */
internal class RequestUserInfoViewModelSignInClosure3(
    private val success: (Boolean, Int) -> Unit
) : (AppException) -> Unit {
    // 接口异常的处理
    override fun invoke(it: AppException) {
        ToastHelper.showToast(it.displayExceptionMsg())
        success(false, it.errorCode)
    }
}
