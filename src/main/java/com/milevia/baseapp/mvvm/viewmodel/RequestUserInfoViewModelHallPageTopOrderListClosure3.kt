/*
 * Error callback for the hall page grab-order list request: on an AppException it first reports a
 * null list to the caller, then shows the exception's error message as a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.basecomponent.network.AppException

/**
 * 接单大厅页面请求抢单列表，错误回调
 */
class RequestUserInfoViewModelHallPageTopOrderListClosure3 (private val success: (HallGrabOrderList?) -> Unit) : Function1<AppException, Unit> {

    override fun invoke(p1: AppException) {
        success(null)
        ToastHelper.instance.showToast(p1.errorMsg.toString())
    }

}
