/*
 * Handles the server's answer to the route upload. A nonzero errorCode shows the server message
 * and a retry dialog whose action calls routeForYawUploadData again with the same path and flag. A
 * zero errorCode instead sends a GPS message through ImHandler, and any exception from that is
 * only logged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.amap.api.navi.model.AMapNaviPath
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.basecomponent.network.EmptyData
import com.milevia.webservice.ImHandler
import app.common.ToastHelper
import logging.Logger

class StateNaviViewModelRouteForYawUploadDataClosure1x2(
    private val yaw: Boolean,
    private val viewModel: StateNaviViewModel,
    private val naviPath: AMapNaviPath
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        if (it.errorCode != 0) {
            ToastHelper.showToast(it.errorMsg)
            Logger.log("上报偏航数据 $yaw->失败，重试中 ")
            ErrorDialog.showRouteForYawUploadDialog {
                viewModel.routeForYawUploadData(naviPath, yaw)
            }
        } else {
            Logger.log("上报偏航数据 $yaw->成功 ")
            try {
                // When buildGpsMessage returns null, nothing is sent.
                WebSocketUtil.buildGpsMessage()?.let {
                    ImHandler.uploadGps(it)
                }
            } catch (e: Exception) {
                Logger.log("上报偏航数据 异常${e.stackTrace} ")
            }
        }
    }
}
