/*
 * Routes a bind-confirm response by its code: zero goes to the success callback, and any other
 * code shows the response message as a toast before calling the error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.EmptyData

internal class RequestScanViewModelScanVehicleBindQRCodeConfirmClosure2(
    private val bindSuccess: (EmptyData) -> Unit,
    private val bindError: (EmptyData) -> Unit,
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        if (it.code == 0) {
            bindSuccess.invoke(it)
        } else {
            ToastHelper.showToast(it.msg)
            bindError.invoke(it)
        }
    }
}
