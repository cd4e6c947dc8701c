/*
 * Suspending request step for the current order: invoking it calls apiService.getUnderStayOrder()
 * and returns the ApiResponse<OrderInfo> exactly as received.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 获取当前订单信息
 * @return 响应数据
 */
class RequestUserInfoViewModelLocationClosure : suspend () -> ApiResponse<OrderInfo> {

    override suspend fun invoke(): ApiResponse<OrderInfo> {
        return apiService.getUnderStayOrder()
    }
}
