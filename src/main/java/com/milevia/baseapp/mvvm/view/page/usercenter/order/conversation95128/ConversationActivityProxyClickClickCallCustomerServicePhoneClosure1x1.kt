/*
 * Success handler for the customer-service number lookup; it passes the possibly null number,
 * together with the activity, to the view model's callPhone.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

/**
 * 拨打客服电话回调
 * 功能：获取客服电话成功后拨号
 */
internal class ConversationActivityProxyClickClickCallCustomerServicePhoneClosure1x1(
    private val activity: ConversationActivity
) : (String?) -> Unit {
    override fun invoke(customerTel: String?) {
        activity.orderStartViewModel.callPhone(customerTel, activity)
    }
}
