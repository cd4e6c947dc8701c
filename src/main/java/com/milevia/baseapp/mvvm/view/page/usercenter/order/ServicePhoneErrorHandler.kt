/*
 * An error callback that ignores the exception's details and toasts a fixed message saying the
 * customer service phone number is unavailable.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.basecomponent.network.AppException

import app.common.ToastHelper

internal object ServicePhoneErrorHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastHelper.show("无法获取客服电话")
    }

}
