/*
 * On invoke, calls apiService.getUnreadMsg with the stored order number and returns its
 * CancelCountData unchanged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 查询订单的IM未读消息数
 */
internal class RequestOrderStartViewModelQueryImUnreadMessagesClosure(
    private val orderNo: String
) : suspend () -> CancelCountData {

    override suspend fun invoke(): CancelCountData {
        return apiService.getUnreadMsg(orderNo)
    }
}
