/*
 * Handles an EmptyData response by logging the order number, phone and driver coordinates, then
 * passing it to exactly one of the two callbacks given at construction.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import debug.DebugLog

internal class RequestOrderStartViewModelVerifyPassengerClosure2(
    private val orderNo: String,
    private val passenger_end_phone: String,
    private val driver_lng: String,
    private val driver_lat: String,
    private val success: (EmptyData) -> Unit,
    private val error: (AppException) -> Unit
) : Function1<EmptyData, Unit> {
    override fun invoke(it: EmptyData) {
        DebugLog.w("验证乘客手机号orderNo" + orderNo + " passenger_end_phone" + passenger_end_phone + " driver_lng" + driver_lng + " driver_lat" + driver_lat)
        // Code 0 counts as success, and so does any nonzero code for which
        // MapActivity.isOrderStateChanged returns true; every other code goes to the error
        // callback.
        if (it.errorCode == 0 || MapActivity.isOrderStateChanged(it.errorCode)) {
            success(it)
            ToastHelper.instance.showToast("验证成功")
        } else {
            // The response's code and message are passed on unchanged, with no cause attached.
            error(AppException(it.errorCode, it.errorMsg, null))
        }
    }
}
