/*
 * Routes a notification action string to a handler as a suspend function over a coroutine scope.
 * The taking-order and new-order actions finish the activity first, then read
 * OrderLoopHandler.orderStarted to choose between checking orders in progress and entering home.
 * The run and close actions hand the activity and intent straight to NotificationLocationHandler.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import android.app.Activity
import android.content.Intent
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import kotlinx.coroutines.CoroutineScope
import app.common.ToastHelper

internal class NotificationLocationHandlerOnStartCommandClosure1x1(
    private val action: String?,
    private val activity: Activity,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null or unmatched action matches no branch, so nothing happens and the activity stays
        // open.
        when (action) {
            NotificationId.TAKING_ORDER.content -> {
                activity.finish()
                NotificationLocationHandler.logMessage("点击了听单中")

                if (OrderLoopHandler.orderStarted) {
                    NotificationLocationHandler.logMessage("点击了听单中 订单开始")
                    NotificationLocationHandler.checkOrdersInProgress()
                } else {
                    NotificationLocationHandler.logMessage("点击了听单中 没有订单")
                    NotificationLocationHandler.enterHome(activity)
                }
            }
            NotificationId.NEW_ORDER.content -> {
                activity.finish()
                if (OrderLoopHandler.orderStarted) {
                    ToastHelper.showToast("订单进行中，请完成当前订单后重试")
                    // 尝试打开进行中的订单
                    NotificationLocationHandler.checkOrdersInProgress()
                } else {
                    NotificationLocationHandler.enterHome(activity)
                }
            }
            NotificationId.ORDER_RUN.content -> {
                // This branch does not finish the activity itself before delegating.
                NotificationLocationHandler.orderRun(activity, intent)
            }
            NotificationId.ORDER_CLOSE.content -> {
                NotificationLocationHandler.orderClose(activity, intent)
            }
        }
    }
}
