/*
 * Builds the cancel-order parameters, including the cancel reason, logs them as a warning, then
 * sends them through apiService.orderCancel and returns the reply.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import debug.DebugLog

/**
 * 司机取消order的网络请求
 */
internal class RequestOrderStartViewModelDriverCancelClosure(
    val orderNo: String,
    val driverLat: String?,
    val driverLng: String?,
    val cancelReason: String,
    val businessType: Int
) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        return ApiConfig.createOrderHashMap(
            orderNo,
            driverLat,
            driverLng,
            cancelReason = cancelReason,
            businessType = businessType
        ).apply {
            // apply returns the same map, so the log step does not change what run passes on to
            // orderCancel.
            DebugLog.instance.warn("司机确定取消订单开始取消 " + this)
        }.run {
            apiService.orderCancel(this)
        }
    }
}
