/*
 * Reports that the driver tapped start navigation for one order, sends a JSON body, and returns
 * the EmptyData reply.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 司机点击开始导航的网络请求
 */
internal class RequestOrderStartViewModelDriverClickNavigationClosure(
    val orderNo: String,
    val businessType: Int
) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        // Only two keys are sent, order_no and business_type; this request carries no coordinates.
        return apiService.driverNavigation(ApiConfig.createJsonBody(hashMapOf<String, Any>().apply {
            put("order_no", orderNo)
            put("business_type", businessType)
        }))
    }
}
