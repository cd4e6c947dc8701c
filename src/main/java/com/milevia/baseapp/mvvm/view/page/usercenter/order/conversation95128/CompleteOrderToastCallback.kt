/*
 * Failure handler for the order fetch that follows a successful completion report; it only shows
 * the error message as a toast.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * 获取订单信息失败Toast回调
 * 功能：完成订单后获取订单信息失败时，显示Toast提示信息
 */
internal object CompleteOrderToastCallback : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastHelper.showToast(error.errorMsg)
    }
}
