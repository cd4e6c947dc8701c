/*
 * Reports a failed order-details request by logging and toasting errorMsg, then forwards the same
 * exception to onError, so the toast always comes before the caller's own handling.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

class RequestCouponsViewModelCouponsOrderDetailsListClosure4(val onError: (AppException) -> Unit) : Function1<AppException, Unit> {

    override operator fun invoke(it: AppException) {
        Logger.log("couponsOrderDetails" + it.errorMsg)
        ToastHelper.instance.showToast(it.errorMsg)
        onError.invoke(it)
    }
}
