/*
 * Suspending request step for the home page order list: invoking it calls
 * apiService.getSupplyOrderList() and returns that TopOrderList as received.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.order.TopOrderList
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 首页，请求抢单列表
 * @return 响应数据
 */
class RequestUserInfoViewModelHomePageTopOrderListClosure : suspend () -> TopOrderList {

    override suspend fun invoke(): TopOrderList {
        return apiService.getSupplyOrderList()
    }
}
