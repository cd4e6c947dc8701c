/*
 * Turns an empty-payload response into either the success callback or a toast of the server
 * message, never both.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.basecomponent.network.EmptyData

internal class RequestUserInfoViewModelRequestValidBoundClosure2(private val success: () -> Unit) :
    (ApiResponse<EmptyData>) -> Unit {
    override fun invoke(it: ApiResponse<EmptyData>) {
        // Only code 0 counts as success.
        if (it.code == 0) {
            success.invoke()
        } else {
            ToastHelper.instance.showToast(it.msg)
        }
    }
}
