/*
 * Wraps a caller's error callback: the exception is passed on first, then its message is shown as
 * a toast if it is not null.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * 判断司机是否在目的地范围内的错误处理器
 *
 */
internal class RequestOrderStartViewModelDriverIsDestinationScopeClosure3(
    private val error: ((AppException) -> Unit)
) : (AppException) -> Unit {

    public override fun invoke(exception: AppException) {
        error(exception)
        exception.errorMsg?.let { ToastHelper.instance.showToast(it) }
    }
}
