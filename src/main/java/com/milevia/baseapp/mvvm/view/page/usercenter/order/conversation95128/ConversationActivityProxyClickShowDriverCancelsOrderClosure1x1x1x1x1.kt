/*
 * Success handler for a driver's cancellation; it does not read the reply and hands the activity
 * and its current orderInfo to ConversationActivity.driverCancelled.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import com.milevia.basecomponent.network.EmptyData

/**
 * 司机取消订单成功回调
 */
internal class ConversationActivityProxyClickShowDriverCancelsOrderClosure1x1x1x1x1(
    private val activity: ConversationActivity
) : (EmptyData) -> Unit {
    override fun invoke(data: EmptyData) {
        ConversationActivity.driverCancelled(activity, activity.orderInfo)
    }
}
