/*
 * Handles the order fetched again after a phone check. It posts the order to the event bus and
 * branches on the check's result code and on the host type. With code 0, a MapActivity host
 * announces boarding by speech, starts recording when the order config allows it, and shows the
 * boarded state. Any other host marks its own order as boarded, pushes the update, and closes the
 * verify fragment. A nonzero code makes the map host re-fetch the order, while the other host
 * shows an error dialog.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import app.order.settings.OrderConfigCache
import com.blankj.utilcode.util.DeviceUtils
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.util.record.RecordManager
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.basecomponent.network.EmptyData
import tracelog.TraceLog

/**
 * 乘客验证后重新取得订单时的回调，按验证结果进入行程或交给页面处理。
 */
internal class OrderVerifyPhoneNumberFragmentInputListenerClosure4x1x1x1(
    val dataVerifyPassenger: EmptyData,
    val fragment: OrderVerifyPhoneNumberFragment,
    val orderInfo: OrderInfo
) : (OrderInfo) -> Unit {

    override fun invoke(it: OrderInfo) {
        // The event bus is updated before any branch, whatever the result code is.
        eventBus.updateOrderInfoLiveData(it)
        if (dataVerifyPassenger.code == 0) {
            if (fragment.mActivity is MapActivity) {
                TtsUtil.stopSpeaking()
                TtsUtil.playPassengerBoarded()
                // Recording is keyed by the refreshed order's number and start time, plus the
                // device's Android ID.
                if (OrderConfigCache.isRecordingEnabled()) RecordManager.getInstance().startRecord(it.order_no, DeviceUtils.getAndroidID(), it.start_time)
                (fragment.mActivity as MapActivity).showPassengerBoarded()
            } else {
                val activity = fragment.mActivity as ConversationActivity
                // The state change goes onto the host's own order object, not the refreshed one,
                // and updateOrderInfo then receives that same object.
                activity.orderInfo?.apply {
                    order_state = ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId
                }
                activity.orderInfo?.let { info ->
                    activity.updateOrderInfo(info)
                }
                activity.removeVerifyPhoneFragment()
            }
        } else {
            // In the nonzero branch the order number comes from the constructor's orderInfo, not
            // from the refreshed order.
            TraceLog.write("验证码验证通过，重新获取订单数据状态")
            if (fragment.mActivity is MapActivity) {
                (fragment.mActivity as MapActivity).reDrivingOrder(
                    dataVerifyPassenger,
                    orderInfo.order_no
                )
            } else {
                TtsUtil.stopSpeaking()
                (fragment.mActivity as ConversationActivity).showErrorDialogForOrder(
                    dataVerifyPassenger,
                    orderInfo.order_no
                )
            }
        }
    }
}
