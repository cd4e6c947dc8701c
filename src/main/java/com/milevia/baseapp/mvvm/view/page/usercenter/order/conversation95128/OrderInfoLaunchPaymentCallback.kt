/*
 * Success handler for the order fetch that follows a completion report. It ignores the fetched
 * orderInfo and opens payment collection with the activity's orderNo, always passing true, whereas
 * the re-fetch path takes that flag from start_point_name.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo

/**
 * 95128订单上报完成后获取订单详情的回调类
 * 功能：获取订单信息成功后跳转到收款界面
 * 用于ConversationActivity的CompleteOrderSuccessCallback中使用
 */
internal class OrderInfoLaunchPaymentCallback(
    private val activity: ConversationActivity
) : (OrderInfo) -> Unit {
    
    override fun invoke(orderInfo: OrderInfo) {
        ConversationActivity.launchPaymentCollection(activity, activity.orderNo, true)
    }
}
