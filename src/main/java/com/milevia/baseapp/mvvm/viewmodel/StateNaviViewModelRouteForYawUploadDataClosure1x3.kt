/*
 * Handles a failed upload request by logging the error and showing its message, or an empty toast
 * when the message is null. It then offers the same retry dialog used for a nonzero errorCode,
 * which reruns routeForYawUploadData with the stored path and flag.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.amap.api.navi.model.AMapNaviPath
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.basecomponent.network.AppException
import app.common.ToastHelper
import logging.Logger

class StateNaviViewModelRouteForYawUploadDataClosure1x3(
    private val yaw: Boolean,
    private val viewModel: StateNaviViewModel,
    private val naviPath: AMapNaviPath,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Logger.log("上报偏航数据 $yaw->失败，重试中${it.errorMsg} $yaw")
        ToastHelper.showToast(it.errorMsg ?: "")
        ErrorDialog.showRouteForYawUploadDialog {
            viewModel.routeForYawUploadData(naviPath, yaw)
        }
    }
}
