package com.milevia.baseapp.mvvm.view.page.usercenter.order

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * Ignores the exception's details and always shows the same fixed message.
 */
internal class PassengerPhoneErrorToast : (AppException) -> Unit {
    override fun invoke(it: AppException) {

        ToastHelper.showToast("无法获取乘客电话号码")
    }

    companion object {
        val instance = PassengerPhoneErrorToast()
    }
}
