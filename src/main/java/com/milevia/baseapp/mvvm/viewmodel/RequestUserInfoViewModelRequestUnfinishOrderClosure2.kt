/*
 * Success handler for the unfinished-order request. A non-zero code only shows a toast and logs,
 * without calling onSuccess or onError. A code-0 response with no data ends the order loop, clears
 * the current order, calls onSuccess with null, cancels the ORDER_RUN notification and uploads
 * pending records. Otherwise it chains a request for that order's details by order number. That
 * result decides whether TakingOrderService keeps the order number or is reset to an empty string.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import app.common.FloatingPermission
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationId
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationLocationHandler
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.model.util.record.RecordUploadUtil
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.network.AppException

/**
 * 成功回调
 */
internal class RequestUserInfoViewModelRequestUnfinishOrderClosure2(
    private val onSuccess: (OrderInfo?) -> Unit,
    private val viewModel: RequestUserInfoViewModel,
    private val onError: (AppException) -> Unit
) : (ApiResponse<OrderInfo>) -> Unit {

    override fun invoke(response: ApiResponse<OrderInfo>) {
        handleUnfinishOrderResponse(response)
    }

    private fun handleUnfinishOrderResponse(response: ApiResponse<OrderInfo>) {
        if (response.code != 0) {
            // API返回错误
            ToastHelper.instance.showToast(response.msg)
            Logger.info("获取问完成订单失败" + response.msg)
            // Returns with no callback to the caller, so neither onSuccess nor onError learns of
            // this case.
            return
        }

        if (response.data == null) {
            // 没有未完成订单
            OrderLoopHandler.endOrder()
            TakingOrderService.setCurrentOrder("")
            // onSuccess gets null here, while the detail path below passes the found order.
            onSuccess(null)
            NotificationLocationHandler.cancelNotification(appContext, NotificationId.ORDER_RUN)
            RecordUploadUtil.uploadPendingRecords()
            return
        }

        // 按订单号查询订单详情
        viewModel.launchRequest(
            block = { apiService.getOneDrivingOrderInfo(response.data!!.order_no) },
            success = { apiResponse ->
                handleDrivingOrderResponse(apiResponse)
            },
            error = { error ->
                onError(error)
                TakingOrderService.setCurrentOrder("")
            }
        )
    }

    /**
     * 处理行驶订单响应
     */
    private fun handleDrivingOrderResponse(apiResponse: ApiResponse<OrderInfo>) {
        val order = apiResponse.data
        if (apiResponse.code == 0) {
            if (order != null) {
                // 保存支付方式
                MeterFeeDetailsBean.savePay(order.has_offline_pay, order.has_online_pay)

                // 通知订单状态
                eventBus.updateOrderInfoLiveData(order)
                FloatingPermission.instance.setUserOperated(true)
                // A null order_no is stored as an empty string, the same value every reset path
                // uses.
                TakingOrderService.setCurrentOrder(order.order_no ?: "")
                // This is the only place onSuccess receives a non-null order.
                onSuccess(order)
            } else {
                // Code 0 but no data ends the loop and clears the current order, but unlike the
                // no-order path it neither calls onSuccess nor cancels the notification.
                OrderLoopHandler.endOrder()
                ToastHelper.instance.showToast("行驶中的订单数据为空")
                TakingOrderService.setCurrentOrder("")
            }
        } else {
            // A non-zero code from the detail request only toasts and resets; neither onSuccess
            // nor onError is called.
            ToastHelper.instance.showToast(apiResponse.msg)
            TakingOrderService.setCurrentOrder("")
        }
    }
}
