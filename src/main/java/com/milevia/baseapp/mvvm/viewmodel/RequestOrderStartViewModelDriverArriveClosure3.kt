/*
 * Handles a failed arrival report: onError receives the AppException before its message is shown
 * as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * 司机到达错误处理
 */
internal class RequestOrderStartViewModelDriverArriveClosure3(
    val onError: (error: AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError(it)
        it.msg().let { it1 -> ToastHelper.instance.showToast(it1) }
    }

}
