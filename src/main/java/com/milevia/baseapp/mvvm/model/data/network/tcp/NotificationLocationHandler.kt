/*
 * Shows system notifications for order events while the app is in the background, and handles the
 * screen that opens when one is tapped. sendNotification drops rapid NEW_ORDER repeats and
 * anything sent while the app is in the foreground, then posts a notification whose tap opens
 * NotificationActivity. The intent's action is the NotificationId's content and its extras carry
 * the order number. onStartCommand, orderRun and orderClose act on that intent once the user
 * returns: they check login, ask the server about the order, and then open the home page, the
 * order complete page or the app's launch screen. handleOrderStatusPush keeps currentOrderNo in
 * step with server pushes, and checkOrdersInProgress compares it with the server's pending order.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import stack.ActivityStack
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.common.SessionStore
import app.common.ToastHelper

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.PageConfig
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.other.NotificationActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.driver.R

/**
 * Singleton, so lastNotificationTime and currentOrderNo are shared by every caller in the process.
 */
object NotificationLocationHandler {
    /**
     * Time in milliseconds of the last notification that passed the duplicate check, for any
     * NotificationId, not only NEW_ORDER.
     */
    private var lastNotificationTime = 0L
    @Volatile
    var currentOrderNo: String? = null

    /**
     * 处理通知消息
     */
    fun sendNotification(
        context: Context,
        notificationId: NotificationId,
        orderNo: String,
        content: String?
    ) {
        // content is only logged; the text shown in the notification comes from notificationId.
        content?.let { logMessage(it) }
        // The duplicate check runs before the foreground check, so lastNotificationTime is updated
        // even when the app is in front and nothing is shown.
        if (isDuplicateNotification(notificationId)) {
            logMessage("太快了，不通知")
            return
        }
        // 如果App处于前台，不通知
        if (isAppInForeground()) {
            logMessage("在前台，不通知")
            return
        }

        // 构建PendingIntent
        val pendingIntent = createContentIntent(context, notificationId, orderNo)
        // 显示通知
        showNotification(context, pendingIntent, notificationId)
    }
    fun logMessage(msg: String) {
        Logger.d("NotificationLocationHandler", msg)
    }

    private fun showNotification(
        context: Context,
        pendingIntent: PendingIntent,
        notificationId: NotificationId
    ) {
        // On API 26 and above a channel must exist before posting; calling
        // createNotificationChannel again with an existing id does not create a second channel.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    notificationId.channelId,
                    notificationId.channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // Every notification is ongoing, so the user cannot swipe it away; TAKING_ORDER is also
        // not removed on tap and stays until it is cancelled through NotificationManager.
        val notification_builder = NotificationCompat.Builder(context, notificationId.channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(notificationId.title)
            .setContentText(notificationId.content)
            .setContentIntent(pendingIntent)
            // 接单通知不自动取消
            .setAutoCancel(notificationId != NotificationId.TAKING_ORDER)
            .setOngoing(true)
        // The id is fixed per NotificationId, so a new notification of the same type replaces the
        // earlier one instead of stacking.
        notificationManager.notify(notificationId.notificationId, notification_builder.build());
    }

    private fun isDuplicateNotification(notificationId: NotificationId): Boolean {
        val now = System.currentTimeMillis()
        // Example: a notification passed at 700 ms and a NEW_ORDER arrives at 1000 ms, a gap of
        // 300 ≤ 500, so it is dropped and the time stays 700. A NEW_ORDER at 1300 ms (gap 600)
        // passes.
        if (notificationId == NotificationId.NEW_ORDER && now - lastNotificationTime <= 500) {
            logMessage("通知太快了，不通知")
            return true
        }
        lastNotificationTime = now
        return false
    }

    // 统一创建ContentIntent
    private fun createContentIntent(
        context: Context,
        notificationId: NotificationId,
        orderNo: String?
    ): PendingIntent {
        // The action differs per NotificationId and is what onStartCommand later reads. The
        // orderNo extra is read back by getOrderNoFromIntent.
        val contentIntent = Intent(context, NotificationActivity::class.java).apply {
            action = notificationId.content
            putExtra("orderNo", orderNo)
        }
        // Every type shares this request code. PendingIntents are told apart by their intent's
        // action, not by extras, so each NotificationId gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT puts the newest orderNo into an existing one of the same type.
        val notificationIntentRequestCode = 20250616 // 标识ID,随便定一个
        return PendingIntent.getActivity(
            context,
            notificationIntentRequestCode,
            contentIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun isAppInForeground(): Boolean {
        return BaseApplication.isForeground();
    }

    /**
     * Nothing happens for a null intent, a null action or a logged-out session. Otherwise the
     * action, activity and intent are handed to a coroutine on the main thread.
     */
    fun onStartCommand(intent: Intent?, activity: Activity) {
        intent?.let {
            val action = it.action
            logMessage("onStartCommand $action")
            // 先判断是不是登录态，登录态才进入业务逻辑
            if (action == null || SessionStore.instance.isLogin().not()) {
                return;
            }
            GlobalScope.launch(
                Dispatchers.Main,
                block = NotificationLocationHandlerOnStartCommandClosure1x1(action, activity, it)
            )
        }
    }

    internal suspend fun orderRun(
        activity: Activity,
        intent: Intent?
    ) {
        // With no order number there is nothing to look up, so the current screen closes and the
        // app's own launch intent starts.
        val true_order_no = getOrderNoFromIntent(intent)
        if (true_order_no == null) {
            logMessage("订单号不存在，直接进入应用 行驶中的订单异常")
            activity.finish()
            appContext.startActivity(IntentUtils.getLaunchAppIntent(appContext.packageName))
            return
        }

        // Only the network call is inside runCatching; any exception it throws ends in onFailure.
        runCatching {
            val response = apiService.getOneDrivingOrderInfo(true_order_no)
            response
        }.onSuccess { response ->
            activity.finish()
            // A nonzero code means the server refused the request; its message is shown as a toast
            // before the launch screen opens.
            if (response.code != 0) {
                logMessage( "获取行驶中的订单异常 -后台信息" + response.msg)
                ToastHelper.instance.showToast(" " + response.msg)
                activity.finish()
                appContext.startActivity(IntentUtils.getLaunchAppIntent(appContext.packageName))
                return
            }
            // 完成/取消 直接进入完成页面
            if (response.data!!.run { order_state == ServerOrderStatus.COMPLETED.eventId ||
                    order_state == ServerOrderStatus.PASSENGER_CANCELLATION.eventId ||
                    order_state == ServerOrderStatus.DRIVER_CANCELLATION.eventId ||
                    order_state == ServerOrderStatus.SYSTEM_CANCELLATION.eventId
            })  {
                logMessage( "获取行驶中的订单 -关闭了 ${response.data!!.order_state}")
                // When the order loop is running, the server is asked for another pending order,
                // and the closed order is posted to observers instead of opening the close screen.
                if ( OrderLoopHandler.orderStarted ) {
                    // 代表还有新订单
                    logMessage( "获取行驶中的订单 -进行中，这个时候又有新订单了，主动更新状态->进入关闭界面")
                    checkOrdersInProgress()
                    eventBus.otherCancellationLiveData.postValue(response.data)
                    return
                }
                logMessage( "获取行驶中的订单 -关闭了 ${response.data!!.order_state} 直接进入关闭界面")
                orderClose(activity, intent)
                return
            }
            // The order is still active: it goes to orderLiveData when the loop is running,
            // otherwise the app returns to the home page.
            if ( OrderLoopHandler.orderStarted ) {
                // 代表还有新订单
                logMessage( "获取行驶中的订单 -进行中，这个时候又有新订单了，主动更新状态")
                activity.finish()
                eventBus.orderLiveData.postValue(response.data)
            } else {
                logMessage( "获取行驶中的订单 -当前没有进行中的订单，主动进入首页")
                activity.finish()
                enterHome(activity)
            }
        }.onFailure { exception ->
            logMessage( "订单号不存在，直接进入应用 行驶中的订单异常")
            activity.finish()
            appContext.startActivity(IntentUtils.getLaunchAppIntent(appContext.packageName))
        }
    }

    // 统一的结束订单逻辑
    internal fun orderClose(
        activity: Activity,
        intent: Intent?
    ) {
        // The calling activity is finished before any other branch runs, including the early
        // return.
        activity.finish()
        var true_order_no = getOrderNoFromIntent(intent);
        Logger.c( "订单进行中 orderClose？" + BaseApplication.hashCode() + OrderLoopHandler.orderStarted)
        // While an order is running, the close flow stops after a toast and a main-thread
        // coroutine.
        if ( OrderLoopHandler.orderStarted ) {
            // 代表还有新订单，先让订单职业完成，再走这里的逻辑
            Logger.c( "订单进行中，请完成当前订单后重试 关闭订单")
            ToastHelper.instance.showToast("订单进行中，请完成当前订单后重试" )
            GlobalScope.launch(Dispatchers.Main, block = NotificationLocationHandlerOrderCloseClosure())
            return
        }
        // With no order number only a toast is shown, but the map and conversation screens below
        // are still closed in both branches.
        if (true_order_no == null) {
            ToastHelper.instance.showToast("订单号不能为空" )
        } else {
            OrderCompleteActivity.jumpToOrderComplete(activity, true_order_no, false, null, null);
        }
        // 移除 订单存在的界面
        ActivityStack.finishActivity(MapActivity::class.java)
        ActivityStack.finishActivity(ConversationActivity::class.java)
    }

    internal suspend fun checkOrdersInProgress() {
        runCatching {
            apiService.getUnderStayOrder()
        }.onSuccess { response ->
            if (response.run {
                    // Example: currentOrderNo is "A". If the server returns pending order "B", the
                    // app relaunches; for "A" or no data, nothing happens. A null currentOrderNo
                    // with any pending order also triggers a relaunch.
                    data != null && data?.order_no != NotificationLocationHandler.currentOrderNo }) {
                ToastHelper.instance.showToast("来了新订单，重新获取订单信息")
                AppUtils.relaunchApp()
            }
        }.onFailure {
            // A failed lookup also relaunches the app.
            AppUtils.relaunchApp()
        }
    }

    public fun cancelNotification(context: Context, notificationId: NotificationId) {
        // currentOrderNo is cleared whatever notificationId is passed, so the next
        // checkOrdersInProgress treats any pending order as new.
        NotificationLocationHandler.currentOrderNo = null
        logMessage("准备关闭通知${notificationId.title}")
        // Errors from getting the manager or cancelling are logged and not rethrown.
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // 取消指定ID的通知
            notificationManager.cancel(notificationId.notificationId)
        } catch (e: Exception) {
            logMessage("准备关闭通 异常${notificationId.title}")
        }
    }

    public fun handleOrderStatusPush(
        context: Context,
        event: Int,
        orderNo: String,
        log: String
    ) {
        logMessage(log)
        // Finished states remove the trip notification. Cancellations also post ORDER_CLOSE in the
        // background. Trip states record the order number, and any other event is only logged.
        when (event) {
            ServerOrderStatus.WAITING_FOR_PAYMENT.eventId,
            ServerOrderStatus.COMPLETED.eventId -> {
                // 关闭行程中的通知
                NotificationLocationHandler.cancelNotification(context,NotificationId.ORDER_RUN);
            }
            ServerOrderStatus.PASSENGER_CANCELLATION.eventId,
            ServerOrderStatus.SYSTEM_CANCELLATION.eventId,
            ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION.eventId,
            ServerOrderStatus.DRIVER_CANCELLATION.eventId, -> {
                // 关闭行程中的通知
                NotificationLocationHandler.cancelNotification(context,NotificationId.ORDER_RUN);
                // 如果app在后台，才通知 取消订单
                if (isAppInForeground() == false) {
                    // The last argument is only logged. sendNotification checks the foreground
                    // state again itself.
                    NotificationLocationHandler.sendNotification(context,
                        NotificationId.ORDER_CLOSE,
                        orderNo,
                        "收到后台推送的订单，发送通知 取消订单")
                }
            }
            ServerOrderStatus.RECEIVED_ORDER.eventId,
            ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId,
            ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId,
            ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT.eventId,
            -> {
                // 用这个来判断，自己当前的订单
                NotificationLocationHandler.currentOrderNo = orderNo;
            }
        }
    }

    // 统一获取OrderNo
    private fun getOrderNoFromIntent(intent: Intent?): String? {
        // Reads the extra written by createContentIntent; returns null for a null intent or a
        // missing extra.
        return intent?.getStringExtra("orderNo")
    }

    /**
     * The order screens are closed from the activity stack before the home page starts, so they
     * are not left under it.
     */
    internal fun enterHome(activity: Activity) {
        // 移除 订单存在的界面
        ActivityStack.finishActivity(MapActivity::class.java)
        ActivityStack.finishActivity(ConversationActivity::class.java)
        // TODO 这个地方进入首页，如果是订单行程中，要正常展示异常界面的
        HomeHostActivity.start(PageConfig.HOME.getPagePath(), activity, true)
    }

}
