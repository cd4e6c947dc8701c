/*
 * Handles a cancel request that failed with an exception.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper

/**
 * 司机取消订单错误的回调处理
 */
internal class RequestOrderStartViewModelDriverCancelClosure3(
    val onError: (error: AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The order-busy flag is set to false before onError runs, as on the nonzero-code path of
        // the success handler; the message is then shown as a toast.
        TakingOrderService.setOrderBusy(false)
        onError(it)
        it.msg().let { it1 -> ToastHelper.instance.showToast(it1) }
    }

}
