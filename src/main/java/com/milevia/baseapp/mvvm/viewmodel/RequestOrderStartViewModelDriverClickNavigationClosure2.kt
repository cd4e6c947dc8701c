/*
 * Handles the start-navigation reply: onSuccess is called, and the message is then shown as a
 * toast, whatever the code.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.basecomponent.network.EmptyData
import debug.DebugLog
import app.common.ToastHelper

/**
 * 司机点击开始导航的结果回调处理
 */
internal class RequestOrderStartViewModelDriverClickNavigationClosure2(
    val onSuccess: (success: EmptyData) -> Unit,
    val orderNo: String,
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        // A warning with the order number is logged only when the code is nonzero and
        // ApiConfig.isTestMode() is true; it never stops onSuccess from running.
        if (it.code != 0 && ApiConfig.isTestMode()) {
            DebugLog.instance.warn("司机点击了导航orderNo" + orderNo + "  测试数据")
        }
        onSuccess.invoke(it)
        ToastHelper.instance.showToast(it.msg)
    }
}
