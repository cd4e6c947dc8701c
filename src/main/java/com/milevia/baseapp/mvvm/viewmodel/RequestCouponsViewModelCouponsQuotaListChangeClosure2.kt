/*
 * Unwraps a quota list response: invoke hands it to handleResult, which passes the data list to
 * onSuccess only when code is 0 and data is present.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean

class RequestCouponsViewModelCouponsQuotaListChangeClosure2(private val onSuccess: (ArrayList<QuotaListBean.QuotaListInfo>) -> Unit) : Function1<QuotaListBean, Unit> {

    override fun invoke(it: QuotaListBean) {

        handleResult(it)
    }

    private fun handleResult(it: QuotaListBean) {

        val data: ArrayList<QuotaListBean.QuotaListInfo>? = it.data

        // A code 0 reply with null data falls into the error branch and toasts whatever msg holds.
        if (it.code == 0 && data != null) {
            onSuccess.invoke(data)
        } else {
            Logger.log("quotaList" + it.msg)
            ToastHelper.instance.showToast(it.msg)
        }
    }
}
