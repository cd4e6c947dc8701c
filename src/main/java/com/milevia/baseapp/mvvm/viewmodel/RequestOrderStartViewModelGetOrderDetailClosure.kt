/*
 * Captures an order number and, when invoked as a suspend function, requests that order's detail
 * from apiService, returning the ApiResponse without checking its code.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestOrderStartViewModelGetOrderDetailClosure(
    private val orderNo: String
) : suspend () -> ApiResponse<OrderDetailInfo> {

    override suspend fun invoke(): ApiResponse<OrderDetailInfo> {
        return apiService.getOrderDetail(orderNo)
    }
}
