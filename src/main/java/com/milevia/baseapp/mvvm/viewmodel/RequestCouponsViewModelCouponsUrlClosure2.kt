/*
 * Passes the contract reply's data to onSuccess when its code parses to 0; otherwise it toasts msg
 * and returns early.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData

class RequestCouponsViewModelCouponsUrlClosure2(private val onSuccess: (String) -> Unit) : Function1<StringTypeData, Unit> {
    override fun invoke(it: StringTypeData) {

        if (Integer.parseInt(it.code) != 0) {
            ToastHelper.instance.showToast(it.msg)
            return
        }
        // data is passed on without any empty check.
        onSuccess.invoke(it.data)
    }
}
