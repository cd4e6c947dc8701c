/*
 * Wraps one apiService.getApplyResultDetail call for the given application_no as a suspend
 * function value, so a caller can run it later and receive the ApiResponse unchanged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 客户端查看兑换详情
 * application_no
 */
class RequestCouponsViewModelCouponsApplyResultDetailClosure(
    val application_no: String
) : suspend () -> ApiResponse<ApplyResultDetailBean> {

    override suspend fun invoke(): ApiResponse<ApplyResultDetailBean> {
        return apiService.getApplyResultDetail(application_no)
    }
}
