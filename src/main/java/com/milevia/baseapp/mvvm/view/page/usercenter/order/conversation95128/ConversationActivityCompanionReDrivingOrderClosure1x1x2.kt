/*
 * Failure handler that discards an error from fetching the order state again: no toast is shown
 * and no flag is changed.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import com.milevia.basecomponent.network.AppException

/**
 * 忽略重新获取订单状态失败回调类
 * 功能：当重新获取订单状态失败时，不做任何处理
 */
internal object ConversationActivityCompanionReDrivingOrderClosure1x1x2: (AppException)->Unit {
    override fun invoke(error: AppException) {
    }

}
