/*
 * Runs after a permission request. When permission is granted, it enables the shared flag, packs
 * the order status and order into a Bundle, marks the order as begun and stops grabbing, then
 * opens the screen that matches the order's business type. CONVERSATION_95128_ORDER orders also
 * prepare CallOrderManager before ConversationActivity opens. TAXI_ONLINE_ORDER orders go to
 * MapActivity. Both paths set CurrentOrderHolder inactive and reset Conversation95128 playback.
 * Afterwards, for any business type, the update popup is hidden and slide listeners are notified.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import android.os.Bundle
import call.CallOrderManager
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.model.util.update.UpdateUiPopup
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import debug.DebugLog
import order.CurrentOrderHolder
import app.common.FlagHolder
import app.common.PermissionLogger

internal class RequestUserInfoViewModelEnterOrderUiClosure(
    private val orderStatus: OrderStatus,
    private val orderInfo: OrderInfo,
    private val activity: Activity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            FlagHolder.instance.setEnabled(true)
            val bundle = Bundle()
            // Both destinations receive the same Bundle, so it is filled before the branch on
            // business type.
            bundle.putInt("MAP_STATUS", com.milevia.driver.R.id.naviFragment)
            bundle.putInt("ORDER_STATUS", orderStatus.eventId)
            bundle.putSerializable("orderInfo", orderInfo)
            OrderLoopHandler.beginOrder()
            TakingOrderService.setGrabbingOrder(false)
            // A business type matching neither constant opens no screen, yet the order loop, grab
            // flag, popup and slide-listener steps still run.
            when (orderInfo.business_type) {
                OrderListInfo.CONVERSATION_95128_ORDER -> {
                    CurrentOrderHolder.setActive(false)
                    DebugLog.write("开始进入电召订单订单界面")
                    CallOrderManager.prepare()
                    Conversation95128.resetPlayback()
                    ConversationActivity.dispatchOrderByState(
                        "",
                        activity, bundle
                    )
                }

                OrderListInfo.TAXI_ONLINE_ORDER -> {
                    CurrentOrderHolder.setActive(false)
                    DebugLog.write("开始进入订单界面")
                    Conversation95128.resetPlayback()
                    MapActivity.jumpToMapActivity(
                        "首页订单扭转",
                        activity,
                        bundle
                    )
                }
            }
            UpdateUiPopup.Companion.setVisible(false)
            OrderLoopHandler.notifySlideListener()
        } else {
            // On denial, only a log entry is written; no flag, order state or screen changes.
            PermissionLogger.instance.log("权限被拒绝")
        }
    }
}
