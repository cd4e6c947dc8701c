/*
 * Turns a driving-order response into side effects. On code 0 with data, it stores the pay flags,
 * publishes the order on the event bus and then calls success. In every other case it only shows a
 * toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo

/**
 * 行驶中订单成功处理器
 *
 */
internal class RequestOrderStartViewModelGetDrivingOrderClosure2(
    private val success: (OrderInfo) -> Unit
) : (ApiResponse<OrderInfo>) -> Unit {

    public override fun invoke(response: ApiResponse<OrderInfo>) {
        handleDrivingOrder(response)
    }

    private fun handleDrivingOrder(response: ApiResponse<OrderInfo>) {
        if (response.code == 0) {
            if (response.data != null) {
                // A missing flag or missing data counts as false, so savePay always receives two
                // booleans.
                MeterFeeDetailsBean.savePay(
                    response.data?.has_offline_pay ?: false,
                    response.data?.has_online_pay ?: false
                )
                // The bus update comes before success, so bus observers see the order before the
                // caller's callback runs.
                eventBus.updateOrderInfoLiveData(response.data)
                success(response.data)
            } else {
                ToastHelper.instance.showToast("行驶中的订单数据为空")
            }
        } else {
            // 业务错误
            ToastHelper.instance.showToast(response.msg)
        }
    }
}
