/*
 * Handles a request failure: the caller's error callback runs first, then the exception's error
 * message is shown as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal class RequestUserInfoViewModelRequestValidBoundClosure3(private val error: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error.invoke(it)
        ToastHelper.instance.showToast(it.errorMsg)
    }
}
