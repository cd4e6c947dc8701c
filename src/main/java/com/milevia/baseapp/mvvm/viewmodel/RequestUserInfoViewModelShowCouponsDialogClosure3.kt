/*
 * Handles a coupon request exception by toasting its display message and logging it with a coupon
 * failure prefix; no callback is invoked.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper
import logging.Logger

/**
 * 错误结果的处理，弹Toast并打印日志
 */
internal object RequestUserInfoViewModelShowCouponsDialogClosure3 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastHelper.showToast(it.displayExceptionMsg())
        Logger.e("获取卡券失败${it.displayExceptionMsg()}")
    }
}
