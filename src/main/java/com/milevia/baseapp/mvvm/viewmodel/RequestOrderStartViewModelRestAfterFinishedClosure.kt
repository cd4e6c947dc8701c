/*
 * Suspend request that sends the order number and the wanted resting flag as a JSON body, for
 * example {"order_no": "A1", "resting": true}, to update the driver's resting state.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 完成订单后切换休息状态的网络请求
 */
internal class RequestOrderStartViewModelRestAfterFinishedClosure(
    private val orderNo: String,
    private val resting: Boolean
) : suspend () -> EmptyData {

    override suspend fun invoke(): EmptyData {
        return apiService.updateDriverResting(
            ApiConfig.createJsonBody(mapOf("order_no" to orderNo, "resting" to resting))
        )
    }
}
