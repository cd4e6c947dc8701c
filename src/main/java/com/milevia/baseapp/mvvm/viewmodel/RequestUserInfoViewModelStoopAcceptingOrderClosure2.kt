/*
 * On any exception from the order-taking change, reports accepting as off without showing a
 * message or inspecting the error.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.basecomponent.network.AppException

/**
 * 修改接单失败的处理，仅关闭接单
 * @param stoopAcceptingOrder 是否接单的回调
 */
internal class RequestUserInfoViewModelStoopAcceptingOrderClosure2(
    private val stoopAcceptingOrder: (Boolean) -> Unit
) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        stoopAcceptingOrder(false)
    }
}
