/*
 * Error handler that forwards the exception to onError first and then logs its errorMessage.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import com.milevia.basecomponent.network.AppException

/**
 * 失败回调
 */
internal class RequestUserInfoViewModelRequestUnfinishOrderClosure3(
    private val onError: (AppException) -> Unit
) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        onError(exception)
        Logger.info("获取问完成订单失败" + exception.errorMessage)
    }
}
