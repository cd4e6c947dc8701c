/*
 * Handles the server's reply when the driver reports arrival at the drop-off point, branching on
 * the reply code. Code 0 marks the order as arrived and pushes it to the activity, which then
 * shows completion for the CONVERSATION_95128_ORDER business type and the waiting-for-payment
 * screen for any other type. The too-far code shows a prompt, and any other code asks the activity
 * to reload the order.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.basecomponent.network.EmptyData
import debug.DebugLog

/**
 * 送达下车点上报成功：进入收款（电召单回到电召订单页）；距离过远时提示，状态已变时重新获取订单
 */
class MapActivityDeliveredClosure1x1(
    private val orderInfo: OrderInfo,
    private val activity: MapActivity
) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        when {
            it.code == 0 -> {
                DebugLog.warn("送达下车点，成功上报后台")
                // The local order is updated before setOrderInfo, so the activity receives the
                // arrived status.
                orderInfo.order_state = ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId
                activity.setOrderInfo(orderInfo)
                if (orderInfo.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
                    activity.showCompleteOrder()
                } else {
                    activity.showWaitingForPayment(false)
                }
            }

            // The error code is stored as a string, so the numeric reply code is converted before
            // comparing.
            it.code.toString() == ErrGrabOrder.ERR_DELIVERED_LIMIT.code -> {
                DebugLog.warn("距离下车点过远")
                // Confirming only closes the prompt; the order is left as it was.
                ErrorDialog.showDriverDestinationScopePrompt(it.msg, OnConfirmListener { })
            }

            else -> {
                DebugLog.warn("送达下车点出现错误，重新获取订单数据状态")
                // Passes the whole reply along with the order number.
                activity.reDrivingOrder(it, orderInfo.order_no)
            }
        }
    }
}
