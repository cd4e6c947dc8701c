/*
 * Shows the server message as a toast when the arrival reply's code is nonzero, then calls
 * onSuccess in every case, so failed replies reach it too.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.EmptyData
import app.common.ToastHelper

/**
 * 司机到达上报结果的回调处理，失败时提示信息
 */
internal class RequestOrderStartViewModelDriverArriveClosure2(
    val onSuccess: (success: EmptyData) -> Unit
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        if (it.code != 0) {
            ToastHelper.instance.showToast(it.msg)
        }
        onSuccess(it)
    }
}
