/*
 * Handles a failed join request by toasting the error message and reporting false through the
 * success callback rather than an error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal class RequestUserInfoViewModelRewordJoinClosure3(private val success: (Boolean) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.instance.showToast(it.errorMsg)
        success(false)
    }
}
