/*
 * Handles a failed coupon-modify request by logging the exception's errorMsg under the
 * "couponsModify" prefix and showing it as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

object RequestCouponsViewModelCouponsModifyClosure3 : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        Logger.log("couponsModify" + it.errorMsg)
        ToastHelper.instance.showToast(it.errorMsg)
    }

}
