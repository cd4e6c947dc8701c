/*
 * After a resting update returns code 0, reloads the driving order and hands the result to the map
 * activity; any other code only shows the response message. Reload failures are only logged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.network.EmptyData
import debug.DebugLog

/**
 * 完成订单后切换休息状态成功处理器：重新获取订单（带新的休息状态）并回调
 */
internal class RequestOrderStartViewModelRestAfterFinishedClosure2(
    private val success: (EmptyData) -> Unit,
    private val viewModel: RequestOrderStartViewModel,
    private val orderNo: String,
    private val activity: MapActivity
) : (EmptyData) -> Unit {

    override fun invoke(it: EmptyData) {
        if (it.code == 0) {
            viewModel.getDrivingOrder(
                orderNo,
                { orderInfo -> activity.setOrderInfo(orderInfo) },
                { e -> DebugLog.warn("切换休息状态后获取订单失败" + e.errorMsg) },
                false
            )
            // success runs as soon as the reload is started, so the activity may still hold the
            // old order info at that moment.
            success(it)
        } else {
            ToastHelper.instance.showToast(it.msg)
        }
    }
}
