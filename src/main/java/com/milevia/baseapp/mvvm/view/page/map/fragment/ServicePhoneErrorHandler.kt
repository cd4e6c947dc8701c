/*
 * When the service phone lookup fails, it ignores the exception and shows a toast saying the
 * customer-service number could not be obtained.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal object ServicePhoneErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastHelper.instance.showToast("无法获取客服电话")
    }
}
