/*
 * Handles the repeat-apply check: on code 0 its integer data goes to success; otherwise msg is
 * logged and toasted and success is not called.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.IntData

class RequestCouponsViewModelCouponsIsRepeatedApplyClosure2(val success: (Int) -> Unit) :
    (IntData) -> Unit {

    override fun invoke(response: IntData) {

        if (response.code == 0) {
            response.data
            success(response.data)
        } else {
            Logger.log("卡券申领按钮" + response.msg)
            ToastHelper.instance.showToast(response.msg)
        }

    }
}
