/*
 * Failure handler for the manual passenger-number lookup; it shows the same fixed text as the
 * automatic path's handler and does not read the error.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * 拨打乘客电话获取失败回调
 * 功能：当获取乘客电话号码失败时，显示提示信息
 */
internal object ConversationActivityProxyClickClickCallPhoneToPassengerClosure1x2 : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastHelper.showToast("\u65e0\u6cd5\u83b7\u53d6\u4e58\u5ba2\u7535\u8bdd\u53f7\u7801")
    }
}
