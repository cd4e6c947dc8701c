/*
 * Sorts a delivered-report reply into success or failure by its code, then calls one of two
 * callbacks; a failure is wrapped as an AppException.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData

/**
 * 送达结果处理类
 */
internal class RequestOrderStartViewModelDeliveredClosure2(
    val onSuccess: (success: EmptyData) -> Unit,
    val onError: (error: AppException) -> Unit
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        // Three kinds of code count as success: 0, any code for which
        // MapActivity.isOrderStateChanged returns true, and the delivered-limit code, which is
        // compared as a string.
        if (it.code == 0 ||
            MapActivity.isOrderStateChanged(it.code) ||
            it.code.toString() == ErrGrabOrder.ERR_DELIVERED_LIMIT.code
        ) {
            onSuccess.invoke(it)
        } else {
            // Any other code becomes an AppException that carries the server code and msg.
            onError.invoke(
                AppException(
                    it.code,
                    it.msg
                )
            )
        }
    }

}
