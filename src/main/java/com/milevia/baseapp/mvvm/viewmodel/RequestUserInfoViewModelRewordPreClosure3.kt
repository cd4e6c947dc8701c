/*
 * Handles a failed reward info request by toasting the exception's display message, then passing
 * the same exception to the error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * 接口异常的处理，弹Toast并回调
 */
internal class RequestUserInfoViewModelRewordPreClosure3(
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {
    // 接口异常
    override fun invoke(it: AppException) {
        ToastHelper.showToast(it.displayExceptionMsg())
        error(it)
    }
}
