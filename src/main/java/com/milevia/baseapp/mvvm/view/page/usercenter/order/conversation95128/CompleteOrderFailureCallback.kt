/*
 * Failure handler for the trip-completion report: it shows the error's message as a toast and
 * clears the order-busy flag.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.basecomponent.network.AppException

/**
 * 完成订单失败回调类
 * 功能：处理完成订单失败时的逻辑
 */
internal object CompleteOrderFailureCallback : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastHelper.showToast(error.errorMsg)
        // Releases the busy flag that the collect-payment slide raised before sending the report.
        TakingOrderService.setOrderBusy(false)
        error.errorMsg.let { ToastHelper.showToast(it) }
    }
}
