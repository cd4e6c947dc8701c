/*
 * Error callback for the grab request: it toasts the server message unless the code is 1000,
 * clears the view model's grab state, logs the failure, and posts true to the grab button state.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.basecomponent.network.AppException

class GrabTakingOrderNoPermissionsError(private val viewModel: RequestUserInfoViewModel) :
    (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        if (exception.errorCode != 1000) {
            ToastHelper.instance.showToast(exception.errorMsg.toString())
        }
        viewModel.resetGrabState()
        Logger.debug("抢单失败" + exception.errorMsg + exception.errorCode)
        eventBus.grabButtonState
            .postValue(true)
    }

}
