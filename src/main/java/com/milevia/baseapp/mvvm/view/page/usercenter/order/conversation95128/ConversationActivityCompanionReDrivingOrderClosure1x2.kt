/*
 * Failure handler for fetching the order state again; it shows the error's own message as a toast
 * and changes nothing else.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * 重新获取订单状态失败回调类
 * 功能：当重新获取订单状态失败时，显示错误提示
 */
internal object ConversationActivityCompanionReDrivingOrderClosure1x2: (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastHelper.showToast(error.errorMsg)
    }
}
