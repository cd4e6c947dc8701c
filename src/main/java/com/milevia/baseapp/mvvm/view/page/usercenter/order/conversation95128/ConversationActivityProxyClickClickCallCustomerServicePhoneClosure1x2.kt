/*
 * Failure handler for the customer-service number lookup; it does not read the error and always
 * shows one fixed toast message.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import app.common.ToastHelper
import com.milevia.basecomponent.network.AppException

/**
 * 客服电话获取失败回调
 * 功能：当获取客服电话号码失败时，显示提示信息
 */
internal object ConversationActivityProxyClickClickCallCustomerServicePhoneClosure1x2 : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastHelper.showToast("\u65e0\u6cd5\u83b7\u53d6\u5ba2\u670d\u7535\u8bdd")
    }
}
