/*
 * Handles a failed ended-reward request by toasting the error message before passing the exception
 * to the caller's error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal class RequestUserInfoViewModelRewordEndClosure3(private val error: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.instance.showToast(it.errorMsg)
        error.invoke(it)
    }
}
