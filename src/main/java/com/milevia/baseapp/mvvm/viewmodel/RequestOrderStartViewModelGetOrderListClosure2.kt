/*
 * Checks the business code of an order-list response: 0 hands its data to success, while any other
 * code shows the message as a toast and reports an AppException to error.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListNew
import com.milevia.basecomponent.network.AppException

/**
 * 订单列表成功处理器，业务错误时提示并回调错误
 *
 */
internal class RequestOrderStartViewModelGetOrderListClosure2 constructor(
    private val success: (OrderListNew.Data) -> Unit,
    private val error: ((AppException) -> Unit)
) : (OrderListNew) -> Unit {

    public override fun invoke(response: OrderListNew) {
        handleOrderList(response)
    }

    private fun handleOrderList(response: OrderListNew) {
        if (response.code == 0) {
            // 业务成功，调用成功回调
            success(response.data)
        } else {
            // 业务错误
            ToastHelper.instance.showToast(response.msg)
            // The server code and message are wrapped with a null cause, so business failures
            // reach the same error callback as network failures.
            error(AppException(response.code, response.msg, null))
        }
    }
}
