/*
 * Acts on the cancel-order reply. On code 0 it clears CurrentOrderHolder and then calls onSuccess;
 * on any other code it sets TakingOrderService's order-busy flag to false. The message is shown as
 * a toast in both cases.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.basecomponent.network.EmptyData
import order.CurrentOrderHolder
import app.common.ToastHelper

/**
 * 司机取消订单成功的回调处理
 */
internal class RequestOrderStartViewModelDriverCancelClosure2(
    val onSuccess: (success: EmptyData) -> Unit
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        if (it.code == 0) {
            CurrentOrderHolder.clear()
            onSuccess(it)
        } else {
            TakingOrderService.setOrderBusy(false)
        }

        ToastHelper.instance.showToast(it.msg)
    }
}
