/*
 * Sends a failed verify-passenger call's exception to the error callback first, then shows its
 * message as a toast unless the message is null.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal class RequestOrderStartViewModelVerifyPassengerClosure3(
    private val error: (AppException) -> Unit
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        error(it)
        val msg = it.errorMsg
        if (msg != null) {
            ToastHelper.instance.showToast(msg)
        }
    }
}
