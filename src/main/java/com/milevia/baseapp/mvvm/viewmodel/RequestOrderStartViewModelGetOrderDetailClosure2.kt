/*
 * Handles an order-detail response: code 0 passes the data to success and then stores its pay
 * flags, and any other code shows the server message as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo

/**
 * 订单详情成功处理器
 *
 */
internal class RequestOrderStartViewModelGetOrderDetailClosure2(
    private val success: (OrderDetailInfo) -> Unit
) : (ApiResponse<OrderDetailInfo>) -> Unit {

    public override fun invoke(response: ApiResponse<OrderDetailInfo>) {
        handleOrderDetail(response)
    }

    private fun handleOrderDetail(response: ApiResponse<OrderDetailInfo>) {
        if (response.code == 0) {
            success(response.data)
            // Pay flags are saved only after success has run, and missing data or a missing flag
            // is stored as false.
            MeterFeeDetailsBean.savePay(
                response.data?.has_offline_pay ?: false,
                response.data?.has_online_pay ?: false
            )
        } else {
            ToastHelper.instance.showToast(response.msg)
        }
    }
}
