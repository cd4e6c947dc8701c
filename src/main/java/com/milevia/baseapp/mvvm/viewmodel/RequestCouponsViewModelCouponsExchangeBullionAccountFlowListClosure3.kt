/*
 * Handles a failed flow-list request by toasting and logging the exception's errorMsg, then
 * passing that AppException on to the error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.basecomponent.network.AppException

class RequestCouponsViewModelCouponsExchangeBullionAccountFlowListClosure3(val error: (AppException) -> Unit) :
    (AppException) -> Unit {

    override fun invoke(response: AppException) {

        ToastHelper.instance.showToast(response.errorMsg.toString())
        Logger.log("获取钱包流水出错" + response.errorMsg)
        error(response)
    }
}
