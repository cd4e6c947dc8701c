/*
 * Passes an order-list failure unchanged to the caller's error callback, with no toast or other
 * handling of its own.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

/**
 * 订单列表错误处理器
 *
 */
internal class RequestOrderStartViewModelGetOrderListClosure3(
    private val error: ((AppException) -> Unit)
) : (AppException) -> Unit {

    public override fun invoke(exception: AppException) {
        error(exception)
    }
}
