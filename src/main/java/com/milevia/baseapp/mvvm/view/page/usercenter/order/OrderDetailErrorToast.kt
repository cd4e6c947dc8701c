package com.milevia.baseapp.mvvm.view.page.usercenter.order

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * Shows the exception's own message, unlike the fixed-text toasts here.
 */
internal class OrderDetailErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.showToast(it.errorMessage())
    }

    companion object {
        val instance = OrderDetailErrorToast()
    }
}
