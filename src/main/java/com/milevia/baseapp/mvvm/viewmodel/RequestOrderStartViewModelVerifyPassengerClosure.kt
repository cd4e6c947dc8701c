/*
 * Wraps a suspend request that packs the order number, driver coordinates, passenger phone and
 * business type into a body and sends it to apiService.verifyPassenger.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

internal class RequestOrderStartViewModelVerifyPassengerClosure(
    private val orderNo: String,
    private val driver_lat: String,
    private val driver_lng: String,
    private val passenger_end_phone: String,
    private val business_type: Int
) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        // The first four values go in by position and businessType by name; the other parameters
        // are left at their defaults.
        val body = ApiConfig.buildOrderBodyWithDefaults(
            orderNo,
            driver_lat,
            driver_lng,
            passenger_end_phone,
            businessType = business_type
        )
        return apiService.verifyPassenger(body)
    }
}
