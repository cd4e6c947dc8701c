/*
 * Stateless error handler for the repeat-apply check that logs errorMsg and shows it in a toast,
 * calling nothing else.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.AppException

object RequestCouponsViewModelCouponsIsRepeatedApplyClosure3 : (AppException) -> Unit {

    override fun invoke(response: AppException) {

        Logger.log("卡券申领按钮" + response.errorMsg)
        ToastHelper.instance.showToast(response.errorMsg)
    }
}
