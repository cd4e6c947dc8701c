/*
 * Loads and changes the driver's dispatch mode by wrapping apiService calls in request, each with
 * a call block, a result handler and a failure handler. loadTakingMode puts a non-null result into
 * dispatchModeEvent and shows a toast otherwise. submitDispatchMode sends the mode flags as a JSON
 * body. When the server answers code 331053, it shows a countdown dialog whose confirm action
 * resends the flags and then updates the driver status. Callers observe dispatchModeEvent for
 * loaded modes and get submit results through the success lambda.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import app.common.ToastHelper
import app.net.ApiConfig
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.DispatchMode
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.ext.showFixedWidthCountdownDialog
import com.milevia.baseapp.mvvm.view.customView.CountdownDialog
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import com.milevia.driver.R

class RequestTakingModeViewModel :
    BaseViewModel() {

    /**
     * Only loadTakingMode sets this, and only when the code is 0 and the data is non-null.
     */
    val dispatchModeEvent = SingleLiveEvent<DispatchMode>()

    /**
     * 获取司机当前接单方式
     */
    fun loadTakingMode() {
        request(
            {
                apiService.queryDispatchMode()
            },
            {
                // A response with code 0 but null data shows a toast instead of posting, so
                // observers never receive null from this path.
                if (it.code == 0) {
                    val acceptType = it.data
                    if (acceptType != null) {
                        dispatchModeEvent.value = (acceptType)
                    } else {
                        ToastHelper.instance.showToast("后台出错，没有返回数据")
                    }
                } else {
                    ToastHelper.instance.showToast(it.msg)
                }
                // If this response failed, the logged value may still be an earlier mode.
                Logger.d("getTakingMode" + dispatchModeEvent.value)
            }, {
                ToastHelper.instance.showToast(it.errorMsg)
                Logger.e("消息异常getTakingMode" + it.errorMsg)
            })
    }

    fun submitDispatchMode(
        mode: Int?,
        actualMode: Boolean,
        actualModeName: String?,
        actualHighSpeedRail: Boolean,
        actualAirport: Boolean,
        actualLongDistance: Boolean,
        aggregateFlowMode: Boolean,
        success: (EmptyData) -> Unit,
        error: (AppException) -> Unit,
        activity: Activity//删除实时派单用的
    ) {
        // 提取公共的请求数据
        val maps = hashMapOf<String, Any?>(
            "actual_mode" to actualMode,
            "actual_mode_name" to actualModeName,
            "actual_high_speed_rail" to actualHighSpeedRail,
            "actual_airport" to actualAirport,
            "actual_long_distance" to actualLongDistance,
            "aggregate_flow_mode" to aggregateFlowMode
        )

        // 确认关闭实时派单后重新提交，并更新司机状态
        fun retrySubmit() {
            // Reuses the same maps as the first submit, so the confirmation sends identical flags.
            request({
                val confirmResult = apiService.confirmDispatchMode(ApiConfig.createJsonBody(maps))
                // The status update runs only if confirm returns code 0; otherwise the failed
                // confirm result reaches the handler, which skips success for non-zero codes.
                if (confirmResult.code != 0) confirmResult else apiService.driverStatusUpdate(false)
            }, {
                if (it.code == 0) {
                    success.invoke(it)
                }
            }, {
            })
        }

        request({
            apiService.upDateDispatchMode(ApiConfig.createJsonBody(maps))
        }, {
            if (it.code == 0) {
                success.invoke(it)
                ToastHelper.instance.showToast("设置成功")
            } else if (it.code == 331053) { //删除实时派单的时候用
                val newGrabDialog = activity.showFixedWidthCountdownDialog(
                    "确认关闭实时派单",
                    "您正在听单，关闭实时派单将无法听单。\n请确认是否继续。",
                    "取消",
                    "确认",
                    false,
                    R.layout.view_popup_grab_error,
                    0,
                    {
                        retrySubmit()
                    },
                    {
                    }
                ) as CountdownDialog
                newGrabDialog.dismissListener = {
                }
            } else {
                Logger.e("保存设置异常" + it.msg)
            }
            // Logs the code of every response, including code 0 and 331053.
            Logger.d("" + it.code)
        }, {
            // Request failures only show a toast and never invoke success.
            ToastHelper.instance.showToast(it.errorMsg)
        })
    }
}
