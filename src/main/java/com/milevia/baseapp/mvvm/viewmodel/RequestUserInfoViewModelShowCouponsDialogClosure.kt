/*
 * Wraps the coupon exchange request as a suspend function object that returns the raw response for
 * a caller to launch and handle.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.CouponsJump2PageBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestUserInfoViewModelShowCouponsDialogClosure : suspend () -> ApiResponse<CouponsJump2PageBean> {
    override suspend fun invoke(): ApiResponse<CouponsJump2PageBean> =
        apiService.exchangeCoupons()
}
