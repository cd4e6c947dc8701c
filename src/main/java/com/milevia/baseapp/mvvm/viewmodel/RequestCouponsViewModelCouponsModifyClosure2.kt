/*
 * Handles the modify reply: success receives the inner Data only when code is 0 and data is
 * present, so code 0 with null data is logged and toasted like an error.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsModifyBean

class RequestCouponsViewModelCouponsModifyClosure2(val success: (CouponsModifyBean.Data) -> Unit) : (CouponsModifyBean) -> Unit {

    override fun invoke(response: CouponsModifyBean) {

        val data = response.data
        if (response.code == 0 && data != null) {
            success(data)
        } else {
            Logger.log("couponsModify" + response.msg)
            ToastHelper.instance.showToast(response.msg)
        }
    }
}
