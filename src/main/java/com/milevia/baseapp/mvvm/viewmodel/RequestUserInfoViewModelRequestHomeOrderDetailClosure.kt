/*
 * Suspending request step for the home page order detail: invoking it calls
 * apiService.getHomeOrderDetail() and returns the BaseResponse<HomeOrderDetail> unchanged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail
import com.milevia.baseapp.mvvm.model.data.network.apiService
import network.BaseResponse

/**
 * 首页订单详情
 * @return 响应数据
 */
class RequestUserInfoViewModelRequestHomeOrderDetailClosure : suspend () -> BaseResponse<HomeOrderDetail> {

    override suspend fun invoke(): BaseResponse<HomeOrderDetail> {
        return apiService.getHomeOrderDetail()
    }
}
