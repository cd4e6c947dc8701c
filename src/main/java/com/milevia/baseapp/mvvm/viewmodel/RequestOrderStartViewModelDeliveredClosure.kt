/*
 * Sends the driver's delivered report for one order as a suspend call and returns the server's
 * EmptyData reply.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 司机送达业务处理
 */
internal class RequestOrderStartViewModelDeliveredClosure(
    val orderNo: String,
    val driverLat: String?,
    val driverLng: String?,
    val businessType: Int
) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        // The coordinates may be null here; businessType is passed by name into the order map.
        return apiService.orderDelivered(
            ApiConfig.createOrderHashMap(
                orderNo,
                driverLat,
                driverLng,
                businessType = businessType
            )
        )
    }
}
