/*
 * Success handler for the sign-state request: on code 0 it passes the user's sign_state and
 * disable flags to success; on any other code it toasts the message and reports false for both.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import app.common.ToastHelper

internal class RequestUserInfoViewModelGetServiceSignStateClosure2(
    private val success: (Boolean, Boolean) -> Unit
) : (ApiResponse<UserInfo>) -> Unit {
    override fun invoke(result: ApiResponse<UserInfo>) = onSignStateLoaded(result)

    fun onSignStateLoaded(result: ApiResponse<UserInfo>) {
        if (result.code == 0) {
            success.invoke(result.data.sign_state, result.data.disable)
        } else {
            ToastHelper.instance.showToast(result.msg)
            success.invoke(false, false)
        }
    }
}
