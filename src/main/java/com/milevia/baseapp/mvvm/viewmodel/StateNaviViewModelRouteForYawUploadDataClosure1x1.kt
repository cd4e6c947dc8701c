/*
 * Builds a route report from two navigation paths and sends it to the backend, as a yaw report or
 * a location report depending on the yaw flag. The steps come from path and the total length and
 * time from naviPath. The start and end points are read from DebugLog. The order number comes from
 * CurrentOrderHolder.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.amap.api.navi.model.AMapNaviPath
import com.milevia.baseapp.mvvm.model.data.bean.RouteYawBean
import com.milevia.baseapp.mvvm.model.data.network.OrderParams
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import logging.Logger
import debug.DebugLog
import order.CurrentOrderHolder
import app.order.settings.OrderConfigCache

class StateNaviViewModelRouteForYawUploadDataClosure1x1(
    private val path: AMapNaviPath,
    private val viewModel: StateNaviViewModel,
    private val naviPath: AMapNaviPath,
    private val yaw: Boolean,
) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        // Holds one Steps entry per path step. If reading the steps throws, the error is logged
        // and the report still goes out with the entries gathered so far.
        val datas = arrayListOf<RouteYawBean.Steps>()
        try {
            path.steps.forEach { step ->
                var coors = ""
                step.coords.forEach {
                    // Each coordinate adds "lng,lat;" with longitude first, both rounded by
                    // viewModel.roundCoordinate. For example, two points give "a,b;c,d;" before
                    // the last separator is dropped.
                    coors += "${viewModel.roundCoordinate(it.longitude)},${viewModel.roundCoordinate(it.latitude)};"
                }
                // A step with no coordinates keeps an empty string and is still added.
                if (coors.isNotEmpty()) {
                    if (coors.endsWith(";")) {
                        // drop the trailing separator
                        coors = try {
                            coors.substring(0, coors.length - 1)
                        } catch (e: Exception) {
                            coors
                        }
                    }
                }
                // The second field is always 0.0, while length and time are copied from the step.
                datas.add(RouteYawBean.Steps(coors, 0.0, step.length, step.time))
            }
        } catch (e: Exception) {
            Logger.log("后台获取数据")
        }
        val startPos = OrderParams.DriverPoint(
            DebugLog.startPoint?.coordinate!!.latitude,
            DebugLog.startPoint?.coordinate!!.longitude
        )
        val endPos = OrderParams.DriverPoint(
            DebugLog.endPoint?.coordinate!!.latitude,
            DebugLog.endPoint?.coordinate!!.longitude
        )
        // With no current order the order number is "0". The last field is 2 on debug builds and 1
        // otherwise.
        val bean = RouteYawBean(
            CurrentOrderHolder.getOrderInfo()?.order_no ?: "0",
            naviPath.allLength,
            naviPath.allTime,
            datas,
            startPos,
            endPos,
            System.currentTimeMillis(),
            if (OrderConfigCache.isDebugBuild()) 2 else 1,
        )
        Logger.log("上报偏航数据 $yaw->$bean")
        // The flag only picks the endpoint, and both endpoints receive the same bean.
        return if (yaw) {
            apiService.reportYaw(bean)
        } else {
            apiService.reportLocation(bean)
        }
    }
}
