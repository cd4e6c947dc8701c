/*
 * A foreground service keeps the driver's order channel running. onCreate launches a WebSocket
 * coroutine and registers event-bus observers on a private lifecycle owner. Each dispatch push is
 * filtered by the bound order id and routed by its string order_status. The routing handlers
 * launch closure coroutines that receive an OrderInfo, which processOrderInfo then sorts by
 * numeric order_state into screens, voice prompts or bus events. Volatile companion flags
 * (running, grabbing, busy, current order id) hold state that other classes read and set.
 * onDestroy cancels the jobs and the owner that onCreate started.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import stack.ActivityStack
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.MyCustomLifecycleOwner
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.model.util.record.RecordUploadUtil
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment
import com.milevia.baseapp.mvvm.view.page.other.NotificationActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.im.DetailsImActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.driver.R
import com.milevia.webservice.ImHandler
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.ConversationMsg
import com.milevia.webservice.entity.DispatchOrderEntity
import com.milevia.webservice.entity.MsgEntity
import com.milevia.webservice.entity.NewOrderEntity
import com.milevia.webservice.entity.RemoveOrderEntity
import com.milevia.webservice.entity.UploadAudioFileEntity
import com.milevia.webservice.entity.UploadGps
import app.order.settings.OrderConfigCache
import app.order.settings.TtsSettings
import order.CurrentOrderHolder
import debug.DebugLog
import kotlin.jvm.Volatile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import session.OrderSession
import app.common.ToastHelper

class TakingOrderService : Service() {

    /**
     * Created in startWebSocket and destroyed in onDestroy; every observe* method registers
     * against it and does nothing while it is still null.
     */
    private var lifecycleOwner: MyCustomLifecycleOwner? = null
    /**
     * Holds the latest IM history query; each incoming message cancels the previous job before
     * starting a new one.
     */
    private var messageJob: Job? = null

    companion object {
        //指示服务是否正在运行
        @Volatile
        private var running = false

        /**
         * Kept in the companion so it outlives one service instance; startWebSocket cancels any
         * leftover job before launching, and onDestroy cancels and clears it.
         */
        @Volatile
        private var webSocketJob: Job? = null

        /**
         * Set from outside while the driver is grabbing an order; handleDispatchStatus and
         * handleFirstToHome read it to pick a path and reset it to false once a push has been
         * handled.
         */
        @Volatile
        private var grabbingOrder = false

        @Volatile
        private var orderBusy = false

        /**
         * An empty string means no order is bound, and isSameOrder then accepts any incoming
         * order.
         */
        @Volatile
        private var currentOrderId = ""

        /**
         * Example: with currentOrderId "" any orderNo passes; with "A1", "A1" passes and "B2" is
         * rejected.
         */
        fun isSameOrder(orderNo: String): Boolean {
            DebugLog.write("收到订单${orderNo} 老的订单${currentOrderId} ")
            return currentOrderId == orderNo || currentOrderId == ""
        }

        fun isGrabbingOrder(): Boolean {
            return grabbingOrder
        }

        fun isOrderBusy(): Boolean {
            return orderBusy
        }

        /**
         * Falls back to the literal string "null", so comparisons with a real order id fail
         * instead of hitting a null.
         */
        fun getCurrentOrderNo(): String = CurrentOrderHolder.currentOrder?.order_no ?: "null"

        fun isRunning(): Boolean {
            return running
        }

        fun logInfo(msg: String) {
            Logger.logWithTag("TakingOrderService", msg)
        }

        //设置进入抢单状态
        fun setGrabbingOrder(value: Boolean) {
            grabbingOrder = value
        }

        fun setOrderBusy(value: Boolean) {
            orderBusy = value
        }

        /**
         * An empty orderNo clears the bound id but leaves the last non-empty number in
         * NotificationLocationHandler unchanged.
         */
        fun setCurrentOrder(orderNo: String) {
            if (orderNo.isNotEmpty()) NotificationLocationHandler.currentOrderNo = orderNo
            currentOrderId = orderNo
        }
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the socket starts, so isRunning already reports true while startup is still
        // in progress.
        running = true
        logInfo("onCreate")
        startWebSocket()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command, so the service is promoted to the foreground each time it
        // is started.
        startForegroundNotification()
        //服务被杀后不自动重启
        return START_NOT_STICKY
    }

    /**
     * Teardown reverses onCreate: the lifecycle owner goes first, then the socket coroutine, the
     * wait-connect job and the connection, then the IM query job. The IM logged-in flag is cleared
     * so a later connection starts logged out.
     */
    override fun onDestroy() {
        running = false
        lifecycleOwner?.destroy()
        Logger.log("startWebSocket onCreate  onDestroy${System.currentTimeMillis()}")
        stopForeground(true) // 停止前台通知
        webSocketJob?.cancel() // 取消协程
        webSocketJob = null
        WebSocketUtil.getWaitConnectJob()?.cancel()
        WebSocketUtil.setWaitConnectJob(null)
        WebSocketUtil.resetConnection()
        messageJob?.cancel()
        ImHandler.getLoggedIn().set(false)
        Conversation95128.destroy()

    }

    /**
     * Builds the persistent notification that startForeground needs. The channel is created only
     * on Android O and later, where channels exist. The tap intent opens NotificationActivity with
     * the notification content as its action. FLAG_IMMUTABLE is included because newer Android
     * versions require a mutability flag. On Q and later the data-sync foreground type is passed.
     */
    fun startForegroundNotification() {
        val notificationInfo = NotificationId.TAKING_ORDER
        val channelName = notificationInfo.channelName
        val channelId = notificationInfo.channelId

        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // FLAG_UPDATE_CURRENT makes repeated calls reuse the same PendingIntent and refresh its
        // intent rather than create a second one.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            20250616,
            Intent(this, NotificationActivity::class.java).apply {
                action = notificationInfo.content
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(notificationInfo.title)
            .setContentText(notificationInfo.content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .setOngoing(true)
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                notificationInfo.notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(notificationInfo.notificationId, notification)
        }
    }


    /**
     * The send count is reset and a fresh lifecycle owner is created before startObservers runs,
     * because the observers need a non-null owner. The job runs in GlobalScope, so it is not bound
     * to the service, which is why onDestroy must cancel it explicitly.
     */
    private fun startWebSocket() {
        WebSocketUtil.setSendCount(0)
        lifecycleOwner = MyCustomLifecycleOwner()
        logInfo("startWebSocket onCreate")

        webSocketJob?.cancel()
        webSocketJob = GlobalScope.launch(Dispatchers.Default, block = TakingOrderServiceStartWebSocketClosure())
        // 开启观察
        startObservers()
    }

    private fun startObservers() {

        observeDispatch()

        observeConversation()

        observeNewOrders()

        observeMessages()

        observeHomeNavigation()

        observeGpsUpload()

        observeRecordUpload()
    }

    private fun observeDispatch() {
        lifecycleOwner?.let { lifecycleOwner ->
            // 拿到派单信息
            eventBus.dispatchOrderLiveData.observe(lifecycleOwner) { dispatchOrder ->
                handleDispatchOrder(dispatchOrder)
            }
        }
    }

    /**
     * A null push only shows a toast. A close push ("97") is dropped while an order is active and
     * neither MapActivity nor ConversationActivity is on top. Other pushes go to
     * handleDispatchStatus only when they match the bound order. Example: bound "A1", push "B2"
     * status "20" is not processed, but NotificationLocationHandler still receives status 20.
     */
    private fun handleDispatchOrder(msg: DispatchOrderEntity?) {
        if (msg != null) {
            DebugLog.write("收到订单通知${msg}")
            if (msg.msg.order_status == "97") {
                // 关单通知只在地图或会话界面处理，订单进行中时其他界面忽略
                if (ActivityStack.currentActivity()?.javaClass?.simpleName
                        ?.contains("MapActivity") != true && ActivityStack.currentActivity()?.javaClass?.simpleName
                        ?.contains("ConversationActivity") != true && CurrentOrderHolder.isOrderActive()
                ) {
                    DebugLog.write("收到订单通知，不在订单扭转界面，不处理关单信息${msg}")
                    return
                }
            }
            if (isSameOrder(msg.msg.order_id)) {
                DebugLog.write("开始处理未完成订单${msg}")
                handleDispatchStatus(msg)
            } else {
                DebugLog.write("收到状态不一致的订单通知不处理${msg}")
            }
            // An empty or non-numeric status skips the notification step; this step runs whether
            // or not the order matched.
            msg.msg.order_status.toIntOrNull()?.let { status ->
                NotificationLocationHandler.handleOrderStatusPush(
                    this, status, msg.msg.order_id, "收到派单"
                )
            }
        } else {
            ToastHelper.showToast("收到空的通知")
        }
    }

    private fun onConversationData(msg: ConversationMsg?) {
        Logger.log("收到行数据 $msg")
        GlobalScope.launch(Dispatchers.IO) {
        }
    }

    // 新订单
    private fun onNewOrderLog(msg: BaseServiceMsg<*>?) {
        Logger.log("新订单通知 $msg")
    }

    private fun observeMessages() {
        lifecycleOwner?.let { lifecycleOwner ->
            eventBus.msgLiveData.observe(lifecycleOwner) {
                onMessageReceived(it)
            }
        }
    }

    /**
     * The unread counter rises by 1 only for messages on the current order. The history query runs
     * in both cases, always for the current order number. The inner catch covers result handling;
     * the outer catch covers the request itself, including the cancellation raised when a newer
     * message replaces this job.
     */
    private fun onMessageReceived(msg: MsgEntity) {
        if (getCurrentOrderNo() == msg.msg.order_id) {
            eventBus.updateImEventOrderInUnreadMessages(1)
        } else {
            Logger.log("其他乘客发来的消息，不用关注")
        }
        messageJob?.cancel()
        messageJob = GlobalScope.launch {
            try {
                val response = apiService.queryImMsg(getCurrentOrderNo())
                try {
                    // A code of 0 marks success; a null list leaves the message list LiveData
                    // unchanged.
                    if (response.code == 0) {
                        val list = response.data.list
                        if (list != null) {
                            DebugLog.write("${list.size}司机收到-开始查询历史消息——收到历史消息${list}")
                            eventBus.updateImOrderMsgListLiveData(list)
                        }
                    }
                } catch (e: Exception) {
                    Logger.log("消息异常" + e.message)
                }

            } catch (t: Throwable) {
                Logger.log("消息异常createMsgObserve" + t.message)
            }

        }
    }

    // 新订单
    private fun onNewOrder(msg: BaseServiceMsg<*>?) {
        Logger.log("新订单通知 $msg")
        msg?.let {
            (it.msg as NewOrderEntity?)?.let { orderInfo ->
                OrderLoopHandler.addData(orderInfo)
                NotificationLocationHandler.sendNotification(
                    this,
                    NotificationId.NEW_ORDER,
                    orderInfo.order_no,
                    "新订单通知$msg"
                )
            }

        }
        restoreActivity()
    }

    // 移除订单
    private fun onRemoveOrder(msg: BaseServiceMsg<*>?) {
        Logger.log("移除订单通知 $msg")
        msg?.let {
            (it.msg as RemoveOrderEntity?)?.let { removeOrder ->
                eventBus.handleRemoveOrder(removeOrder)
            }
        }
    }

    // 页面启动
    private fun observeHomeNavigation() {
        lifecycleOwner?.let { lifecycleOwner ->
            appViewModel.homeNavigation.observe(lifecycleOwner) { openImPage ->
                openHomeHost(openImPage)
            }
        }
    }

    /**
     * Opens HomeHostActivity with event_it 9. FLAG_ACTIVITY_NEW_TASK is needed because the start
     * comes from a service context rather than from an activity.
     */
    private fun openHomeHost(openImPage: Boolean?) {
        val bundle = Bundle().apply {
            putInt("event_it", 9)
        }
        val intent = Intent(appContext, HomeHostActivity::class.java).apply {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)

    }

    private fun observeGpsUpload() {
        lifecycleOwner?.let { lifecycleOwner ->
            eventBus.gpsLiveData.observe(lifecycleOwner) { msg ->
                handleGpsUpload(msg)
            }
        }
    }

    /**
     * A null message defaults to enabling order calls; otherwise the pushed up flag is stored.
     * Example: up = false disables them.
     */
    private fun handleGpsUpload(msg: UploadGps?) {
        OrderConfigCache.setOrderCallEnabled(msg?.up ?: true)
    }

    private fun observeRecordUpload() {
        lifecycleOwner?.let { lifecycleOwner ->

            eventBus.uploadAudioLiveData.observe(lifecycleOwner) { msg ->

                processRecordUpload(msg)

            }
        }
    }

    /**
     * The nullable cast turns a missing message or payload into null, which is passed on to
     * RecordUploadUtil.
     */
    private fun processRecordUpload(msg: BaseServiceMsg<*>?) {
        DebugLog.write("收到录音上传通知：${msg?.msg as UploadAudioFileEntity?}")
        RecordUploadUtil.onBackendUploadNotify(msg?.msg as UploadAudioFileEntity?)
    }

    /**
     * Opens the navigation screen in the received-order state. The order travels in the extras
     * through putSerializable.
     */
    private fun openNaviFragment(orderInfo: OrderInfo) {
        val bundle = Bundle().apply {
            putInt("MAP_STATUS", R.id.naviFragment)
            putInt("ORDER_STATUS", OrderStatus.SHOW_RECEIVED_ORDER.eventId)
            putSerializable("orderInfo", orderInfo)
        }
        val intent = Intent(appContext, HomeHostActivity::class.java).apply {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun observeNewOrders() {
        lifecycleOwner?.let { lifecycleOwner ->

            eventBus.newOrderNoticeLiveData.observe(lifecycleOwner) { msg ->
                onNewOrderLog(msg)
            }

            eventBus.newOrderLiveData.observe(lifecycleOwner) { msg ->
                onNewOrder(msg)
            }

            eventBus.removeOrderLiveData.observe(lifecycleOwner) { msg ->
                onRemoveOrder(msg)
            }
        }
    }

    private fun observeConversation() {
        lifecycleOwner?.let { lifecycleOwner ->
            eventBus.conversationLiveData.observe(lifecycleOwner) { msg ->
                onConversationData(msg)
            }
        }
    }

    /** 处理服务端下发的订单状态 */
    private fun handleDispatchStatus(msg: DispatchOrderEntity?) {
        msg?.msg?.let { message ->
            if (message.order_id.isEmpty()) {
                ToastHelper.showToast("订单号为空")
                DebugLog.write("订单号为空${msg}")
                return
            }
            if (message.order_status.isNotEmpty()) {
                NaviFragment.setCleanup(
                    message.order_status != "0" && message.order_status != "1"
                )
                if (message.order_status == "40" || message.order_status == "30") {
                    DebugLog.setFinishing(true)
                }
                when (message.order_status) {
                    "1" ->
                        handleStartingPoint(msg) // 修改起点

                    "0" ->
                        modifyDestination(msg)

                    "20" -> {
                        handleOrderAccepted(msg.msg.order_id)
                    }

                    ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT.eventId.toString(), ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId.toString(), ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId.toString(), ServerOrderStatus.COMPLETED.eventId.toString(), ServerOrderStatus.WAITING_FOR_PAYMENT.eventId.toString() -> {
                        // An in-progress status leads to cancelOrder only when the driver was not
                        // grabbing; the grab flag is cleared either way. When the status is "60",
                        // the payment-success prompt also plays.
                        if (!grabbingOrder) cancelOrder(message.order_id)
                        grabbingOrder=false
                        if (message.order_status == "60") {
                            TtsUtil.playPaymentSuccess()
                        }
                    }

                    "95", ServerOrderStatus.DRIVER_CANCELLATION.eventId.toString(), "97" -> {
                        // DRIVER_CANCELLATION during a grab only clears the flag. Any other status
                        // in this branch turns the grab button off and calls cancelOrder. Example:
                        // "97" while grabbing takes the else path, and the check below then clears
                        // the flag.
                        if (message.order_status==ServerOrderStatus.DRIVER_CANCELLATION.eventId.toString()&& grabbingOrder){
                            grabbingOrder = false
                        } else{
                            eventBus.grabButtonState.value =false
                            cancelOrder(message.order_id)
                        }

                        if (grabbingOrder) {
                            DebugLog.write("司机操作中 需要把状态改掉，防止下次进入不了")
                            grabbingOrder = false
                        }
                    }

                    "60" -> {

                    }
                }
            } else {
                ToastHelper.showToast("订单状态为空")
                DebugLog.write("订单状态为空${msg}")
            }
        }

    }

    /**
     * Acts only when the app is in the background and notices are enabled. The top activity is
     * restarted with SINGLE_TOP, so its existing instance is brought forward instead of a
     * duplicate being stacked. With an empty stack, the app is launched by package name.
     */
    private fun restoreActivity() {
        if (BaseApplication.isApplicationInBackground() && TtsSettings.isNoticeEnabled()) {
            if (ActivityStack.currentActivity() != null) {
                ActivityStack.currentActivity()?.let { activity ->
                    val intent = Intent(activity, activity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                }
            } else {
                Logger.log("对象被回收了，准备重新进入")
                com.blankj.utilcode.util.AppUtils.launchApp(packageName)
                Logger.log("对象被回收了，重新进入结束")
            }
        }
    }


    // 乘客修改目的地
    private fun modifyDestination(msg: DispatchOrderEntity) {
        DebugLog.write("乘客修改目的地$msg")
        com.blankj.utilcode.util.SPUtils.getInstance().put("END_DES_APPROACHING_DESTINATION", "1")
        closeImPage()
        GlobalScope.launch(block = TakingOrderServiceModifyDestinationClosure(msg, this))
    }

    /**
     * Only finishes the top activity when it is DetailsImActivity; any exception is logged.
     */
    private fun closeImPage() {
        try {
            val activity = ActivityStack.currentActivity()
            if (activity is DetailsImActivity) {
                activity.finish()
            }
        } catch (e: Exception) {
            DebugLog.write("关闭im界面")
        }

    }

    // 处理订单的状态
    private fun handleFirstToHome(orderId: String) {
        val message: String
        if (grabbingOrder) {
            grabbingOrder = false
            if (!RequestUserInfoViewModel.getGrabAllowed()) {
                Logger.log("firstToHome 司机在抢单中 ，收到派单，这个时候网络很好，优先处理网络请求")
                GlobalScope.launch(block = TakingOrderServiceFirstToHomeClosure(orderId, this))
                return
            }
            message = "firstToHome 司机在抢单中，收到派单，这个时候如果网络有问题，需要操作抢单后不管成功失败，都要获取未完成订单"
        } else {
            message = "firstToHome 不是司机抢单，是派单，直接获取状态"
        }
        Logger.log(message)
        GlobalScope.launch(block = TakingOrderServiceFirstToHomeClosure2(orderId, this))
    }

    /**
     * A repeated accept push for the order already held in CurrentOrderHolder is ignored.
     * Otherwise the MapActivity loading view, if that activity is on top, is hidden before the
     * order is fetched.
     */
    private fun handleOrderAccepted(orderId: String) {
        if (CurrentOrderHolder.currentOrder?.order_no == orderId) {
            DebugLog.write("重复数据，不处理")
            return
        }
        (ActivityStack.currentActivity() as? MapActivity)?.setLoadingVisible(false, "订单已接单")
        handleFirstToHome(orderId)
    }

    // 修改起点
    private fun handleStartingPoint(msg: DispatchOrderEntity) {
        DebugLog.write("乘客修起点$msg")
        GlobalScope.launch(block = TakingOrderServiceStartingPointClosure(msg, this))
    }

    /**
     * Closes the IM page first, then hands the id to the closure coroutine.
     */
    fun cancelOrder(orderId: String) {
        closeImPage()
        GlobalScope.launch(block = TakingOrderServiceCancelOrderClosure(orderId, this))
    }

    /**
     * Branches on the numeric server state of a fetched order. A received order opens navigation
     * and plays the dispatch prompt. In-progress states reopen navigation when HomeHostActivity is
     * on top; otherwise the order is posted to orderStatusLiveData, which also happens when no
     * activity exists. postValue is used because the call can arrive off the main thread.
     * Cancellations reset OrderSession and notify the bus; only non-driver cancellations play a
     * prompt. Any other state does nothing.
     */
    internal fun processOrderInfo(orderInfo: OrderInfo) {
        DebugLog.write("处理后台订单通知${orderInfo}")
        val serverState = orderInfo.order_state
        val activity = ActivityStack.currentActivity()
        val isHomeHost = activity?.javaClass?.simpleName?.contains("HomeHostActivity")
        when (serverState) {
            ServerOrderStatus.RECEIVED_ORDER.eventId -> {
                DebugLog.write("收到平台下发的订单" + orderInfo)
                openNaviFragment(orderInfo)
                TtsUtil.playOrderDispatched()
            }

            ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT.eventId, ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId, ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId, ServerOrderStatus.COMPLETED.eventId, ServerOrderStatus.WAITING_FOR_PAYMENT.eventId -> {
                if (isHomeHost == true) {
                    DebugLog.write("不再  订单流转中收到平台下发的订单" + orderInfo)
                    openNaviFragment(orderInfo)
                } else {
                    DebugLog.write("已经进入订单流转中收到平台下发的订单" + orderInfo)
                    eventBus.orderStatusLiveData.postValue(orderInfo)
                }
            }

            ServerOrderStatus.DRIVER_CANCELLATION.eventId -> { // 取消订单
                DebugLog.write("收到-司机-取消了订单")
                OrderSession.reset()
                eventBus.otherCancellationOrder(orderInfo)
            }

            ServerOrderStatus.PASSENGER_CANCELLATION.eventId -> {
                TtsUtil.playOrderCancelled()
                DebugLog.write("收到-乘客取消-取消了订单")
                OrderSession.reset()
                eventBus.otherCancellationOrder(orderInfo)
            }

            ServerOrderStatus.SYSTEM_CANCELLATION.eventId -> {
                TtsUtil.playPlatformClosed()
                OrderSession.reset()
                eventBus.otherCancellationOrder(orderInfo)
                DebugLog.write("收到——系统取消——取消了订单")
            }
            ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION.eventId -> {
                TtsUtil.playPlatformClosed()
                OrderSession.reset()
                eventBus.otherCancellationOrder(orderInfo)
                DebugLog.write("收到——客服取消——取消了订单")
            }
        }
    }

}
