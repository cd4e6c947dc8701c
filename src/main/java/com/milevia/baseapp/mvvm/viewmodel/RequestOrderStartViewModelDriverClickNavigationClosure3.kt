/*
 * Handles a start-navigation failure: the AppException goes to onError, and then its message is
 * shown as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * 司机点击开始导航的错误回调处理
 */
internal class RequestOrderStartViewModelDriverClickNavigationClosure3(
    val onError: (error: AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError.invoke(it)
        it.msg().let { it1 -> ToastHelper.instance.showToast(it1) }
    }
}
