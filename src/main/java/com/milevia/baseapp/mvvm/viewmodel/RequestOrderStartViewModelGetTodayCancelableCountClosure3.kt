/*
 * A single shared handler that shows a cancel-count failure's message as a toast when it is not
 * null and calls no caller callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal object RequestOrderStartViewModelGetTodayCancelableCountClosure3 : (AppException) -> Unit {

    public override fun invoke(exception: AppException) {
        exception.errorMsg?.let { ToastHelper.instance.showToast(it) }
    }
}
