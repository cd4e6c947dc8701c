/*
 * Routes the reply to an exchange application: a zero code with a non-empty data string reaches
 * onSuccess, while a nonzero code is logged, toasted and passed to onErrorCode.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData

class RequestCouponsViewModelCouponsSubmitApplyESignClosure2(private val onSuccess: (String) -> Unit,private val onErrorCode:(StringTypeData) -> Unit) : Function1<StringTypeData, Unit> {
    override fun invoke(it: StringTypeData) {
        // code is a string; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(it.code) == 0) {
            val contractUrlEsign =it.data
            // Null or empty data under code 0 only shows a fixed toast; neither callback runs.
            if (!contractUrlEsign.isNullOrEmpty()) {
                onSuccess.invoke(contractUrlEsign)
            } else {
                ToastHelper.instance.showToast("后台没有返回合同编号")
            }
        } else {
            Logger.log("couponsQuotaProgress" + it.msg)
            ToastHelper.instance.showToast(it.msg)
            onErrorCode.invoke(it)
        }
    }
}
