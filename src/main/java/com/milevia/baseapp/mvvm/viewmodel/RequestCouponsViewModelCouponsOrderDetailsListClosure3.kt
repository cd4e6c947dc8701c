/*
 * Routes a coupon order details response: code 0 passes the whole list to onSuccess, while any
 * other code logs and toasts the server's msg and never calls onSuccess.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsOrderList

class RequestCouponsViewModelCouponsOrderDetailsListClosure3(private val onSuccess: (CouponsOrderList) -> Unit) : Function1<CouponsOrderList, Unit> {

    override fun invoke(it: CouponsOrderList) {

        if (it.code == 0) {
           onSuccess.invoke(it)
        } else {
            Logger.log("couponsOrderDetails" + it.msg)
            ToastHelper.instance.showToast(it.msg)
        }
    }
}
