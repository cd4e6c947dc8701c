/*
 * Delivers the contact phone from a response: code 0 passes its data to success.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.basecomponent.network.netstate.EmptyDataString

/**
 * 获取联系手机号成功处理器
 *
 */
internal class RequestOrderStartViewModelGetPhoneClosure2(
    private val success: (String?) -> Unit
) : (EmptyDataString) -> Unit {

    public override fun invoke(response: EmptyDataString) {
        if (response.code == 0) {
            success(response.data)
        } else {
            // On a business error, success still runs with null before the toast, so the caller
            // gets a callback in both branches.
            success(null)
            ToastHelper.instance.showToast(response.msg)
        }
    }
}
