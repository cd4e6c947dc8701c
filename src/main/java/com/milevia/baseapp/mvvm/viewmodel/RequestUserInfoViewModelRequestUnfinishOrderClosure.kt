/*
 * Suspend block that fetches the unfinished order and returns the raw ApiResponse, leaving the
 * checks on code and null data to the success handler.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 封装获取未完成订单的请求,异步
 */
internal class RequestUserInfoViewModelRequestUnfinishOrderClosure : suspend () -> ApiResponse<OrderInfo> {

   override suspend fun invoke(): ApiResponse<OrderInfo> {
      return apiService.getUnderStayOrder()
   }
}
