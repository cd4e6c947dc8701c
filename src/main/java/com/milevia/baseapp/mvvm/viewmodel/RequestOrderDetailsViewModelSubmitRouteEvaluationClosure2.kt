/*
 * Response handler: code 0 goes to the success callback, and any other code only shows its message
 * as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.EmptyData
import logging.Logger
import app.common.ToastHelper

class RequestOrderDetailsViewModelSubmitRouteEvaluationClosure2(private val success: (EmptyData) -> Unit) : (EmptyData) -> Unit {
    override fun invoke(result: EmptyData) {
        if (result.code==0) {
            success.invoke(result)
        } else {
            ToastHelper.showToast(result.message)
        }
        // Runs in both branches, after the callback or the toast.
        Logger.log(result.message)
    }
}
