/*
 * Success handler for the passenger-number lookup on the manual path; it dials through callPhone
 * and then asks the view model to pause audio.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

/**
 * 拨打乘客电话回调
 * 功能：获取乘客电话成功后拨号并暂停音频
 */
internal class ConversationActivityProxyClickClickCallPhoneToPassengerClosure1x1(
    private val activity: ConversationActivity
) : (String?) -> Unit {
    override fun invoke(cellNo: String?) {
        activity.orderStartViewModel.callPhone(cellNo, activity)
        activity.mViewModel?.pauseAudio()
    }
}
