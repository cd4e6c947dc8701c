/*
 * Holds an order number and, when invoked as a suspend function, fetches that driving order's info
 * from apiService and returns the ApiResponse unchecked.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestOrderStartViewModelGetDrivingOrderClosure(
    private val orderNo: String
) : suspend () -> ApiResponse<OrderInfo> {

    override suspend fun invoke(): ApiResponse<OrderInfo> {
        return apiService.getOneDrivingOrderInfo(orderNo)
    }
}
