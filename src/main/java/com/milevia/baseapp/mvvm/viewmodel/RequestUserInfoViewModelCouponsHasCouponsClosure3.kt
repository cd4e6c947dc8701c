/*
 * Failure handler for the coupon-page request: it toasts and logs the exception's errorMsg, then
 * passes null to success, the same value a nonzero response code produces.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import logging.Logger
import app.common.ToastHelper

internal class RequestUserInfoViewModelCouponsHasCouponsClosure3(
    private val success: (Boolean?) -> Unit
) : (AppException) -> Unit {
    override fun invoke(result: AppException) {
        ToastHelper.instance.showToast(result.errorMsg)
        Logger.log("获取卡券失败" + result.errorMsg)
        success.invoke(null)
    }
}
