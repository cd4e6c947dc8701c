/*
 * Passes the destination-range reply to onSuccess only when its code is 0; any other code just
 * shows the server message as a toast, and onSuccess is not called.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.EmptyDataBoolean
import app.common.ToastHelper

/**
 * 司机是否在目的地范围的结果回调处理
 */
internal class RequestOrderStartViewModelDriverIsDestinationScopeClosure2(
    val onSuccess: (success: EmptyDataBoolean) -> Unit
) : (EmptyDataBoolean) -> Unit {
    override fun invoke(it: EmptyDataBoolean) {
        if (it.code != 0) {
            ToastHelper.instance.showToast(it.msg)
        } else {
            onSuccess(it)
        }
    }

}
