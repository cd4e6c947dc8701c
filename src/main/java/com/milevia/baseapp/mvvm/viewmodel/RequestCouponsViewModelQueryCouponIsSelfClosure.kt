/*
 * Suspend request block that asks whether the coupon belongs to the user; it sends no body and
 * returns getIsSelfExchange's BooleanData.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.BooleanData

/**
 * 查询卡券是否本人
 */
class RequestCouponsViewModelQueryCouponIsSelfClosure : suspend () -> BooleanData {
    override suspend fun invoke(): BooleanData {
        return apiService.getIsSelfExchange()
    }
}
