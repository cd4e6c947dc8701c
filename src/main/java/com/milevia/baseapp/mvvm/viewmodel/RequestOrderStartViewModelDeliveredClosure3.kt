/*
 * Handles a failed delivered request: onError receives the AppException first, and then its
 * message is shown as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * 送达失败的回调处理
 */
internal class RequestOrderStartViewModelDeliveredClosure3(
    val onError: (error: AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError(it)
        it.msg().let { it1 -> ToastHelper.instance.showToast(it1) }

    }


}
