/*
 * Maps the join response to a boolean: true for code 0; otherwise the server message is toasted
 * and false is passed.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.EmptyData

internal class RequestUserInfoViewModelRewordJoinClosure2(private val success: (Boolean) -> Unit) :
    (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        if (it.code == 0) {
            success(true)
        } else {
            ToastHelper.instance.showToast(it.msg)
            success(false)
        }
    }
}
