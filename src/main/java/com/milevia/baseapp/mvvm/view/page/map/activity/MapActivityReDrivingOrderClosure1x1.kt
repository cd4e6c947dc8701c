/*
 * Routes an OrderInfo by its order_state. Passenger, system and customer-service cancellations
 * play a voice prompt and post the order to eventBus.otherCancellationOrder. A driver cancellation
 * resets the activity's map and order UI directly. Any other state goes to
 * activity.dispatchOrderStatus.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.page.map.MapStatus
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import debug.DebugLog

class MapActivityReDrivingOrderClosure1x1(private val activity: MapActivity): (OrderInfo) -> Unit {
    override fun invoke(it: OrderInfo) {
        // order_state is compared with each ServerOrderStatus eventId, and a value matching none
        // of them falls through to dispatchOrderStatus.
        when (it.order_state) {
            ServerOrderStatus.PASSENGER_CANCELLATION.eventId -> {
                TtsUtil.playOrderCancelled()
                DebugLog.warn("收到-乘客取消-取消了订单")
                eventBus.otherCancellationOrder(it)
            }
            ServerOrderStatus.DRIVER_CANCELLATION.eventId -> {
                TtsUtil.playCancelSuccess()
                DebugLog.warn("司机取消点单成功")
                // Unlike the other cancellations, nothing goes to eventBus here; the activity
                // hides the map fragment and shows the driver-cancelled view itself.
                activity.setMapFragmentVisible(false)
                activity.setMapStatus(MapStatus.SHOW_EMPTY)
                activity.setOrderStatus(OrderStatus.SHOW_DRIVER_CANCELS_ORDER)
            }
            ServerOrderStatus.SYSTEM_CANCELLATION.eventId -> {
                TtsUtil.playPlatformClosed()
                eventBus.otherCancellationOrder(it)
                DebugLog.warn("收到——系统取消——取消了订单")
            }
            ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION.eventId -> {
                TtsUtil.playPlatformClosed()
                eventBus.otherCancellationOrder(it)
                DebugLog.warn("收到——客服取消——取消了订单")
            }
            else -> activity.dispatchOrderStatus(it)

        }
    }

}
