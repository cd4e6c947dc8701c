/*
 * Handles a result-detail ApiResponse: a nonzero code shows msg in a toast and skips the callback,
 * while code 0 passes data to success.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean

class RequestCouponsViewModelCouponsApplyResultDetailClosure2(val success: (ApplyResultDetailBean) -> Unit) :
    (ApiResponse<ApplyResultDetailBean>) -> Unit {

    override fun invoke(response: ApiResponse<ApplyResultDetailBean>) {

        if (response.code != 0) {
            ToastHelper.instance.showToast(response.msg)
        } else {
            success(response.data)
        }
    }
}
