/*
 * Suspend request block for the driver's coupon information: it takes no parameters and returns
 * getIncomeRefund's ApiResponse as is, for the success handler to check.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 查询司机卡券信息
 */
class RequestCouponsViewModelQueryCouponInformationClosure : suspend () -> ApiResponse<ExchangeBullionAccountBean> {
    override suspend fun invoke(): ApiResponse<ExchangeBullionAccountBean> {
        return apiService.getIncomeRefund()
    }
}
