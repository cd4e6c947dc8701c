/*
 * Splits an OSS token ApiResponse into the success and failure callbacks, toasting and logging the
 * server message on any non-success result.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.OssTokenBean
import com.milevia.basecomponent.network.AppException
import logging.Logger
import app.common.ToastHelper

internal class RequestPersonalHomePageViewModelGetOssTokenFileUploadClosure2(
    private val success: (OssTokenBean?) -> Unit,
    private val failed: (AppException) -> Unit,
) : (ApiResponse<OssTokenBean>) -> Unit {

    override fun invoke(it: ApiResponse<OssTokenBean>) {
        // Both conditions are needed: a response with code 0 but null data, for example, takes the
        // failure branch.
        if (it.code == 0 && it.data != null) {
            success.invoke(it.data)
        } else {
            ToastHelper.instance.showToast(it.msg)
            Logger.log("getOssTokenFileUpload${it.msg}")
            // On failure the success callback still gets a null token before the error is reported
            success.invoke(null)
            // The AppException carries the server's code and msg unchanged.
            failed.invoke(AppException(it.code, it.msg))
        }
    }
}
