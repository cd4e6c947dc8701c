/*
 * Error callback for the home page order list request: on an AppException it reports a null list
 * with loaded = false, then toasts the error message.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.order.TopOrderList
import com.milevia.basecomponent.network.AppException

/**
 * 首页，请求抢单列表，错误回调
 */
class RequestUserInfoViewModelHomePageTopOrderListClosure3(private val success: (TopOrderList?, loaded: Boolean) -> Unit) : Function1<AppException, Unit> {

    override fun invoke(p1: AppException) {
        success(null, false)
        ToastHelper.instance.showToast(p1.errorMsg.toString())
    }

}
