/*
 * Handles a failed bind-confirm request by showing the exception's error message as a toast, with
 * no other effect.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal object RequestScanViewModelScanVehicleBindQRCodeConfirmClosure3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.showToast(it.errorMessage)
    }
}
