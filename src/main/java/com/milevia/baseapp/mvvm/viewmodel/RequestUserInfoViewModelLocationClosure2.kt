/*
 * Singleton callback for the in-progress order response; it holds no state, takes no other
 * callbacks, and only branches on a response code of 0.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo

/**
 * 进行中订单信息（司机用车）
 */
object RequestUserInfoViewModelLocationClosure2 : Function1<ApiResponse<OrderInfo>, Unit> {

    override fun invoke(apiResponse: ApiResponse<OrderInfo>) {
        when {
            // 只读取数据，结果未使用
            apiResponse.code == 0 -> apiResponse.data
        }
    }

}
