/*
 * Success handler for the coupon-information request: invoke delegates to handleCouponInformation,
 * which passes the data on to onSuccess or shows a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionAccountBean
import logging.Logger
import app.common.ToastHelper

class RequestCouponsViewModelQueryCouponInformationClosure2(private val onSuccess: (ExchangeBullionAccountBean) -> Unit) :
    (ApiResponse<ExchangeBullionAccountBean>) -> Unit {
    override fun invoke(it: ApiResponse<ExchangeBullionAccountBean>) {
        handleCouponInformation(it)
    }

    /**
     * Only code 0 with non-null data reaches onSuccess; code 0 with null data shows a fixed toast,
     * and a nonzero code logs and toasts msg without calling onSuccess.
     */
    fun handleCouponInformation(it: ApiResponse<ExchangeBullionAccountBean>) {
        if (it.code == 0) {
            it.data?.let {data ->
                onSuccess(data)
            } ?: ToastHelper.instance.showToast("司机卡券信息不完整")
        } else {
            Logger.e("quotaList" + it.msg)
            ToastHelper.instance.showToast(it.msg)
        }
    }
}
