/*
 * Success callback for a driver's cancellation request. It first stops the destination reminder
 * loop. A 95128 conversation order is handed to ConversationActivity.driverCancelled; any other
 * order resets the current order and the map UI.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.page.map.MapStatus
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.basecomponent.network.EmptyData
import debug.DebugLog

class MapActivityShowDriverCancelsOrderClosure1x1x1x1x1(private val activity: MapActivity): (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        activity.stopLoopEndDesFriendlyReminder()
        // If mOrderInfo is null the comparison is false, so the order is handled by the else
        // branch.
        if (activity.mOrderInfo?.business_type == OrderListInfo.CONVERSATION_95128_ORDER){
            ConversationActivity.driverCancelled(activity, activity.mOrderInfo)
        } else {
            // Only this path calls setCurrentOrder, so TakingOrderService is left untouched for
            // conversation orders.
            TakingOrderService.setCurrentOrder("")
            TtsUtil.playCancelSuccess()
            DebugLog.warn("司机取消点单成功")
            // These three steps match the driver-cancellation branch in
            // MapActivityReDrivingOrderClosure1x1.
            activity.setMapFragmentVisible(false)
            activity.setMapStatus(MapStatus.SHOW_EMPTY)
            activity.setOrderStatus(OrderStatus.SHOW_DRIVER_CANCELS_ORDER)
        }

    }
}
