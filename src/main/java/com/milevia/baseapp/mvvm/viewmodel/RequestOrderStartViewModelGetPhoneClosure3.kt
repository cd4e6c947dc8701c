/*
 * Reports a phone-lookup failure to the caller's error callback first, then shows the exception's
 * message as a toast, passing it on even when it is null.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * 获取联系手机号错误处理器
 *
 */
internal class RequestOrderStartViewModelGetPhoneClosure3(
    private val error: ((AppException) -> Unit)
) : (AppException) -> Unit {

    public override fun invoke(exception: AppException) {
        error(exception)
        ToastHelper.instance.showToast(exception.errorMsg)
    }
}
