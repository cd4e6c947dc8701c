/*
 * Shared stateless error handler for the apply request that logs and toasts errorMsg and calls no
 * further callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.AppException

object RequestCouponsViewModelCouponsApplyServiceClosure3 : (AppException) -> Unit {

    override fun invoke(response: AppException) {

        Logger.log("couponsApplyService" + response.errorMsg)
        ToastHelper.instance.showToast(response.errorMsg)

    }
}
