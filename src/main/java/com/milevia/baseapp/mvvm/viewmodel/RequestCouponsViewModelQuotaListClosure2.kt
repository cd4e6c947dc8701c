/*
 * Success handler for the quota-list request: invoke delegates to handleQuotaList.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean
import logging.Logger
import app.common.ToastHelper

class RequestCouponsViewModelQuotaListClosure2(
    private val onSuccess: (ArrayList<QuotaListBean.QuotaListInfo>) -> Unit
) :
    (QuotaListBean) -> Unit {
    override fun invoke(it: QuotaListBean) {
        handleQuotaList(it)
    }


    /**
     * onSuccess gets the list only when code is 0 and data is non-null; the !! relies on that
     * check. Any other case, including code 0 with null data, logs and toasts msg.
     */
    fun handleQuotaList(it: QuotaListBean) {
        if (it.code == 0 && it.data != null) {
            onSuccess(it.data!!)
        } else {
            Logger.e("quotaList" + it.msg)
            ToastHelper.instance.showToast(it.msg)
        }
    }

}
