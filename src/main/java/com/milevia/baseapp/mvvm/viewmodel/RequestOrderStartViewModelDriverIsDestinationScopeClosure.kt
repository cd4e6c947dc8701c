/*
 * Asks the server whether the driver is within range of a destination point. GsonUtils turns the
 * order number, both points and businessType into JSON, which is posted as the request body.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.milevia.baseapp.mvvm.model.data.network.DestinationScopeParams
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyDataBoolean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.net.request.JsonRequestBody

/**
 * 判断司机是否在目的地范围内的网络请求
 */
internal class RequestOrderStartViewModelDriverIsDestinationScopeClosure(
    val orderNo: String,
    val driverLat: String,
    val driverLng: String,
    val pointLat: String,
    val pointLng: String,
    val businessType: Int
) : suspend () -> EmptyDataBoolean {
    override suspend fun invoke(): EmptyDataBoolean {

        GsonUtils.toJson(DestinationScopeParams(
            orderNo,
            DestinationScopeParams.DriverPoint(
                driverLat.toDouble(),
                driverLng.toDouble()
            ),
            DestinationScopeParams.DriverPoint(
                pointLat.toDouble(),
                pointLng.toDouble()
            ),
            businessType
        )).apply {
            // This return leaves invoke from inside the inline apply, so the JSON string is used
            // only as this body.
            return apiService.validateOrderDestination(
                JsonRequestBody.create("Content-Type, application/json".toMediaTypeOrNull(), this)
            )
        }

    }
}
