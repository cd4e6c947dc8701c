/*
 * Failure callback that converts the AppException's errorMsg with toString() and shows it as a
 * toast.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

object MapActivityReDrivingOrderClosure1x2: (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.showToast(it.errorMsg.toString())
    }
}
