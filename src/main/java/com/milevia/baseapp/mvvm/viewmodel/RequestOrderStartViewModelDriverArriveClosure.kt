/*
 * Sends the driver-arrival report for one order as a suspend call and returns the server's
 * EmptyData reply.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 司机上报到达网络请求
 */
internal class RequestOrderStartViewModelDriverArriveClosure(
    val orderNo: String,
    val driverLat: String,
    val driverLng: String,
    val businessType: Int
) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        // Here the coordinates are non-null Strings, unlike in the delivered and cancel requests;
        // businessType is passed by name into the order map.
        return apiService.driverArrive(
            ApiConfig.createOrderHashMap(
                orderNo,
                driverLat,
                driverLng,
                businessType = businessType
            )
        )
    }
}
