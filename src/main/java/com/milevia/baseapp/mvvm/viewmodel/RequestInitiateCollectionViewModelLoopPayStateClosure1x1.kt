/*
 * Wraps a pay-state request as a suspending function that holds the order number and business type
 * and returns the apiService.getPayState result as is.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.order.PayStateBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestInitiateCollectionViewModelLoopPayStateClosure1x1(
    private val orderNo: String,
    private val businessType: Int
) : suspend () -> ApiResponse<PayStateBean> {
    /**
     * Each invocation sends a new request.
     */
    override suspend fun invoke(): ApiResponse<PayStateBean> {
        return apiService.getPayState(
            orderNo, businessType
        )
    }
}
