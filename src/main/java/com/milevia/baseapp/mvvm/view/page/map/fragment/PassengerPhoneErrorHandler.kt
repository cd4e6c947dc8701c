/*
 * Error callback for the passenger phone lookup. It ignores the exception's details and shows a
 * fixed toast saying the passenger's number could not be obtained.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal object PassengerPhoneErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastHelper.instance.showToast("无法获取乘客电话号码")
    }
}
