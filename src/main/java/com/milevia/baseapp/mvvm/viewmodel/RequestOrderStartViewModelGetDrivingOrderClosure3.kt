/*
 * Passes a driving-order failure unchanged to the caller's error callback, with no toast or other
 * handling of its own.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

/**
 * 行驶中订单错误处理器
 *
 */
internal class RequestOrderStartViewModelGetDrivingOrderClosure3(
    private val error: ((AppException) -> Unit)
) : (AppException) -> Unit {

    public override fun invoke(exception: AppException) {
        error(exception)
    }
}
