/*
 * Failure callback for a photo upload. It logs msg(), then shows the exception message as a toast,
 * falling back to msg() when the message is null.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import logging.Logger
import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

internal object PersonalHomepageActivityReceivedUploadResultOperationClosure1x2 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        Logger.debug("收到上传结果，开始上报后台，后台操作${it.msg()}")
        ToastHelper.showToast(it.message ?: it.msg())
    }
}
