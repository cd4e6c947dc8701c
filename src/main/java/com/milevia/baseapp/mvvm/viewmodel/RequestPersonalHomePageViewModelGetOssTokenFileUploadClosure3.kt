/*
 * Handles an AppException raised while getting the OSS token: it shows the exception's errorMsg as
 * a toast, logs it, then passes the same exception on to failed.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException
import logging.Logger
import app.common.ToastHelper

internal class RequestPersonalHomePageViewModelGetOssTokenFileUploadClosure3(
    private val failed: (AppException) -> Unit,
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        ToastHelper.instance.showToast("${it.errorMsg}")
        Logger.log("getOssTokenFileUpload${it.errorMsg}")
        failed.invoke(it)
    }
}
