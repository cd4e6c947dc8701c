/*
 * Unwraps an exchange progress response: invoke hands it to handleResult, which passes the
 * progress data to onSuccess only when code is 0 and data is non-null.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean

class RequestCouponsViewModelCouponsQuotaProgressClosure2(private val onSuccess: (QuotaProgressBean) -> Unit) : Function1<ApiResponse<QuotaProgressBean>, Unit> {

    override fun invoke(it: ApiResponse<QuotaProgressBean>) {

        handleResult(it)
    }

    private fun handleResult(it: ApiResponse<QuotaProgressBean>) {

        val data = it.data

        // A code 0 reply with null data is treated like an error: msg is logged and toasted and
        // onSuccess is skipped.
        if (it.code == 0 && data != null) {
            onSuccess.invoke(data)
        } else {
            Logger.log("couponsQuotaProgress" + it.msg)
            ToastHelper.instance.showToast(it.msg)
        }
    }
}
