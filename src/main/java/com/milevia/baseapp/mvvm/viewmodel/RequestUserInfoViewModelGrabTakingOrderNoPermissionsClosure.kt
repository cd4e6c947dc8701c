/*
 * Callback that receives a success flag and an error code from an earlier step. On success it
 * builds a ParGrab from the order number, business type, reminder value and, if available, the
 * current location. It then starts the grab through viewModel.request, pairing a request closure
 * with GrabTakingOrderNoPermissionsSuccess and GrabTakingOrderNoPermissionsError, and stores the
 * returned job in the shared state. On failure it hands the code to grabErrorCode. Both paths that
 * skip the request call resetGrabState.
 */
package com.milevia.baseapp.mvvm.viewmodel

import androidx.appcompat.app.AppCompatActivity
import app.common.ToastHelper
import logging.Logger
import com.amap.api.location.AMapLocation
import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab
import com.milevia.basecomponent.ext.request

class RequestUserInfoViewModelGrabTakingOrderNoPermissionsClosure(
    private val myCurrentLocation: AMapLocation?,
    private val businessType: Int,
    private val viewModel: RequestUserInfoViewModel,
    private val orderNo: String,
    private val grabOrderReminderValue: String,
    private val grabErrorCode: (Int) -> Unit,
    private val grabParSuccess: (ParGrab) -> Unit,
    private val activity: AppCompatActivity,
    private val grabSuccess: (ParGrab) -> Unit,
    private val grabLoopErrorView: (GrabOrderQuery) -> Unit,
    private val grabErrorView: () -> Unit,
    private val startTask:() -> Unit
) : (Boolean, Int) -> Unit {
    override fun invoke(isSuccess: Boolean, errorCode: Int) {
        if (isSuccess) {
            val latitude = myCurrentLocation?.latitude
            val longitude = myCurrentLocation?.longitude
            // Online-taxi orders require a location, so a missing latitude or longitude abandons
            // the grab and asks the driver to retry. Other business types go ahead without one.
            if (businessType == OrderListInfo.TAXI_ONLINE_ORDER && (latitude == null || longitude == null)) {
                viewModel.resetGrabState()
                ToastHelper.instance.showToast("正在获取定位，请稍后重试")
            } else {
                // A non-null latitude means the location object exists, so longitude does too. A
                // null location yields a ParGrab with no point and no fix time.
                val parGrab = if (latitude != null) {
                    ParGrab(
                        orderNo, RoutingParams.Point(
                            latitude, longitude
                        ), businessType, grabOrderReminderValue, myCurrentLocation?.time
                    )
                } else {
                    ParGrab(
                        orderNo, null, businessType, grabOrderReminderValue, null
                    )
                }

                Logger.info("抢单信息 " + parGrab)
                // The job is kept in sharedState, where GrabTakingOrderNoPermissionsSuccess reads
                // it for its log line.
                RequestUserInfoViewModel.sharedState.grabTakingOrderJob = viewModel.request(
                    RequestUserInfoViewModelGrabTakingOrderNoPermissionsClosure1x2(viewModel, parGrab),
                    GrabTakingOrderNoPermissionsSuccess(
                        grabParSuccess,
                        parGrab,
                        viewModel,
                        activity,
                        grabSuccess,
                        grabLoopErrorView,
                        grabErrorView,
                        startTask
                    ),
                    GrabTakingOrderNoPermissionsError(viewModel),
                    isShowDialog = true
                )

            }

        } else {
            // The flag was false, so the caller decides how to present errorCode. The grab state
            // is then cleared, as on the other abandoned path.
            grabErrorCode(errorCode)
            viewModel.resetGrabState()
        }
    }
}
