/*
 * Requests and reports navigation routes for an AMap-based screen, reading its start, end,
 * waypoints and route preferences from the shared DebugLog object. getRoutingPointPost and
 * resetGetRoutingPoint call each other to retry a routing request through the shared retryCount
 * until it succeeds or ten attempts fail, then ask the user through a dialog. reportYawRoute wraps
 * routeForYawUploadData, which checks a config switch and the route endpoints before launching the
 * upload, and then logs the planned path.
 */
package com.milevia.baseapp.mvvm.viewmodel

import stack.ActivityStack
import android.app.Activity
import logging.Logger
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapNaviPath
import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams
import com.milevia.baseapp.mvvm.model.data.bean.order.PassWaypointParams
import com.milevia.baseapp.mvvm.model.data.bean.order.RoutingPathBean
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.network.AppException
import debug.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.net.ApiConfig
import app.common.ToastHelper
import java.math.BigDecimal
import java.math.RoundingMode

class StateNaviViewModel : BaseViewModel() {
    /**
     * Rounds to six decimals with half-up, so 116.3974285 becomes 116.397429; valueOf goes through
     * the double's shortest decimal text, not its exact binary value.
     */
    internal fun roundCoordinate(coordinate: Double) =
        BigDecimal.valueOf(coordinate).setScale(6, RoundingMode.HALF_UP).toDouble()

    /**
     * 规划路线
     */
    fun calculateRoute(navi: AMapNavi?) {
        // Collects the waypoint coordinates into one text block, one per line, only for the log
        // message below.
        var sPoi = "\n"
        DebugLog.apply {
            if (waypoints != null) {
                for (navi in waypoints!!) {
                    sPoi += "\n" + navi.coordinate
                }
            }
            // Runs with whatever start, end and waypoints DebugLog holds; a null navi skips
            // planning but the log line still prints.
            navi?.calculateDriveRoute(start, end, waypoints, 10)
            log("导航-------------路线规划开始->起点数据${start?.coordinate}mStart?.poiId${start?.poiId}->终点数据${end?.coordinate} mEnd?.poiId${end?.poiId}->途经点$sPoi")
        }
    }

    /**
     * Shared by every routing request in this view model, so concurrent requests count toward the
     * same limit.
     */
    @Volatile
    var retryCount = 0

    /**
     * 发送请求
     */
    fun getRoutingPointPost(
        params: RoutingParams,
        success: (RoutingPathBean) -> Unit,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = true,
        loadingMessage: String = "请求网络中...",
    ) {
        launchRequest({
            // Waits 100 ms before each request, retries included, so repeated attempts are spaced
            // apart.
            delay(100)
            apiService.queryRoutingPath(params)
        },
            {
                // A response with code 470007 is handled like a failed request and goes into the
                // retry path instead of reaching success.
                if (it.code == 470007) {
                    resetGetRoutingPoint(params, success, error, isShowDialog, loadingMessage)
                } else {
                    success.invoke(it)
                    // Only a successful response clears the counter, so later failures start again
                    // from zero.
                    retryCount = 0
                }
            },
            {
                resetGetRoutingPoint(params, success, error, isShowDialog, loadingMessage)
            }, isShowDialog, loadingMessage
        )
    }

    fun passWaypoint(
        orderNo: String,
        waypointNo: String,
        success: () -> Unit = {},
        error: (AppException) -> Unit = {},
    ) {
        launchRequest({
            apiService.passWayPoint(PassWaypointParams(orderNo, waypointNo))
        }, {
            success.invoke()
        }, {
            error.invoke(it)
        }, false)
    }

    // 重新获取路线，失败次数达到上限后弹窗提示
    internal fun resetGetRoutingPoint(
        params: RoutingParams,
        success: (RoutingPathBean) -> Unit,
        error: (AppException) -> Unit,
        isShowDialog: Boolean,
        loadingMessage: String,
    ) {
        // Counting happens before the check, so the tenth consecutive failure reaches 10 and opens
        // the dialog: the first call plus nine retries.
        retryCount++
        if (retryCount < 10) {
            getRoutingPointPost(params, success, error, isShowDialog, loadingMessage)
        } else {
            // Cleared before the dialog so that choosing to retry gets a fresh set of ten
            // attempts.
            retryCount = 0
            // Dialogs and toasts must be shown on the main thread; this request callback may not
            // be on it.
            GlobalScope.launch(Dispatchers.Main) {
                val activity: Activity? = ActivityStack.topActivity()
                if (activity != null) {
                    activity.showCountdownDialog(
                        title = "温馨提示",
                        content = "获取路线异常，无法规划路线",
                        cancelBtnText = "退出应用",
                        confirmBtnText = "重新获取",
                        cancelable = false,
                        confirmListener = {
                            getRoutingPointPost(params, success, error, isShowDialog, loadingMessage)
                        },
                        cancelListener = {
                            AppUtils.exitApp()
                        }
                        ,
                        isDismissOnTouchOutside = false,
                    )
                } else {
                    // Without a foreground activity there is nowhere to host the dialog, so only a
                    // toast appears and no retry is scheduled.
                    ToastHelper.showToast("获取路线异常，无法规划路线，请重新获取。")
                }
            }
        }
    }

    @Volatile
    var yawReporting = false

    // 启动纠偏上报
    fun reportYawRoute(path: AMapNaviPath?, fileFileName: Boolean) {
        if (path == null) return
        yawReporting = false
        path.apply {
            if (coordList == null) return

            /**
             * 启动纠偏上报
             */
            try {
                // Caught so that a failing upload does not stop the planned-path logging below.
                routeForYawUploadData(path, fileFileName)
            } catch (e: Exception) {
                Logger.log("routeForYawUploadData yaw${fileFileName} ${e.message}")
            }

            var planRoadData = ""
            // Builds "{lng,lat}," per point; two points give "{116.1,39.9},{116.2,39.8},".
            coordList.forEach { coord ->
                planRoadData += "{${coord.longitude},${coord.latitude}},"
            }
            Logger.log("${coordList.size}上报偏航数据->规划的路径：${planRoadData}")
        }
    }

    internal fun routeForYawUploadData(path: AMapNaviPath?, fileFileName: Boolean) {
        // The config switch is checked first, so a disabled report never needs the endpoints.
        if (!ApiConfig.isYawReportEnabled()) {
            Logger.log("关闭偏航数据上报")
            return
        }
        // 不满足条件直接返回
        if (DebugLog.start == null || DebugLog.end == null) {
            Logger.log("后台获取数据-》出现问题，导航起点或者终点不存在")
            return
        }
        path?.let {
            launchRequest(
                StateNaviViewModelRouteForYawUploadDataClosure1x1(it, this, path, fileFileName),
                StateNaviViewModelRouteForYawUploadDataClosure1x2(fileFileName, this, path),
                StateNaviViewModelRouteForYawUploadDataClosure1x3(fileFileName, this, path)
            )
        }
    }

    /**
     * The double-bang throws if navi is null, so callers must pass a live AMapNavi.
     */
    fun calculateStrategy(navi: AMapNavi?): Int = DebugLog.run {
        navi?.strategyConvert(
            congestion,
            avoidHighway, cost, avoidHighSpeed, multipleRoute
        )!!
    }
}
