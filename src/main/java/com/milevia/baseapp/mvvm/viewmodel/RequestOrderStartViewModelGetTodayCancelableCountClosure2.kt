/*
 * Checks a cancel-count response's code: 0 passes the whole response to success, and any other
 * code only shows the server message as a toast and calls nothing else.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData

/**
 * 今日可取消次数成功处理器
 *
 */
internal class RequestOrderStartViewModelGetTodayCancelableCountClosure2(
    private val success: (CancelCountData) -> Unit
) : (CancelCountData) -> Unit {

    public override fun invoke(response: CancelCountData) {
        handleCancelableCount(response)
    }

    private fun handleCancelableCount(response: CancelCountData) {
        if (response.code == 0) {
            success(response)
        } else {
            ToastHelper.instance.showToast(response.msg)
        }
    }
}
