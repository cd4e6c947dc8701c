/*
 * Error handler: runs the wrapped error callback first, then logs a warning with the exception and
 * shows its errorMsg as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import debug.DebugLog
import app.common.ToastHelper

class RequestOrderDetailsViewModelRequestUpdateOrderAmountClosure3(private val error:(AppException)->Unit) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        error.invoke(exception)
        DebugLog.warn("修改金额${exception}")
        ToastHelper.showToast(exception.errorMsg)
    }
}
