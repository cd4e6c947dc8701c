/*
 * Error handler that logs the exception's errorMsg under a fixed prefix, then passes the exception
 * unchanged to the wrapped error callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import logging.Logger

class RequestOrderDetailsViewModelSubmitRouteEvaluationClosure3(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        Logger.log("获取评价失败"+exception.errorMsg)
        error.invoke(exception)
    }
}
