/*
 * Success handler for the passenger-number lookup on the automatic path; it dials through
 * callPhoneWithPermission instead of callPhone.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import app.order.settings.TtsSettings

/**
 * 自动拨打乘客电话回调
 * 功能：获取乘客电话成功后调用自动拨号
 */
internal class ConversationActivityProxyClickClickCallPhoneToAutoPassengerClosure1x1(
    private val activity: ConversationActivity
) : (String?) -> Unit {
    override fun invoke(cellNo: String?) {
        TtsSettings.isOrderJumpEnabled()
        activity.orderStartViewModel.callPhoneWithPermission(cellNo, activity)
    }
}
