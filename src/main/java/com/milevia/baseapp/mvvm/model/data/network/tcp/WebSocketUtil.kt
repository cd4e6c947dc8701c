/*
 * Keeps one process-wide push socket alive and, while order calls are enabled, uploads GPS over it
 * through ImHandler. connect() probes the channel and, only when the probe fails, tears down the
 * old session, reuses or creates the WebSocketClient, registers one shared listener, starts a
 * wait-for-connect watchdog and then starts the service. reconnect() makes immediate attempts
 * while reconnectCount stays within maxRetryCount, then waits maxRetryCount squared seconds on a
 * Timer; each timer firing raises the limit by one, so the waits grow. recoverReconnect() and
 * checkConnectionState() reset that backoff after user activity or a screen change. All state sits
 * in fields here, and other code reads and changes it through the public getters and setters.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import stack.ActivityStack
import android.os.SystemClock
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.basecomponent.network.http.tcp.websocket.WebSocketClient
import com.milevia.webservice.ImHandler
import com.milevia.webservice.entity.GpsUploadRequest
import app.common.SessionStore
import app.common.ToastHelper
import app.net.ApiConfig
import debug.DebugLog
import im.ImEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.order.settings.OrderConfigCache
import socket.GpsMessageConverter
import socket.ReconnectStrategy
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

object WebSocketUtil : ReconnectStrategy {
    /**
     * 70 * 1000 = 70000 ms; checkGpsTimeout compares lastSendTime against this value, and
     * getGpsTimeoutMs exposes it.
     */
    private val gpsTimeoutMs: Long = 70 * 1000 //上传GPS超时时间
    private val sendErrorMsg: String = "自动检测到发送消息有问题，主动认为连接失败"
    private val loginTimeoutMsg: String = "登陆超时"
    private val channelErrorMsg: String = "已经发起连接，回到应用，发现发送消息失败"
    /**
     * connect sets this true and resetConnection sets it false; checkConnectionState does nothing
     * while it is false.
     */
    private var longLinkAlive = AtomicBoolean(false)

    /**
     * Created only on the first connect and reused afterwards, so it keeps the force flag and
     * ImHandler receiver from that first call.
     */
    @Volatile
    private var errorCallback: ImEventListener? = null

    /**
     * Wall-clock time of the last call that isTooFrequent accepted.
     */
    @Volatile
    private var lastClickTime: Long = 0

    //避免快速点击两次处理同一个行为

    @Volatile
    private var lastSendTime: Long = 0

    //最后一次请求Tcp数据时间（超过一定时间说明可能丢失了连接）

    @Volatile
    private var gpsMessage: GpsUploadRequest.Message? = null
    // gps上报信息

    @Volatile
    private var lastPoint: GpsUploadRequest.Message.Point? = null
    //最后的上报点

    private var logBuilder: StringBuilder? = null
    //输出日志信息

    @Volatile
    private var statusText: String = ""

    /**
     * Only read and written through getAttemptCount and setAttemptCount.
     */
    @Volatile
    private var attemptCount = 0
    //当前连接次数

    @Volatile
    private var reconnecting = false
    //重连状态

    @Volatile
    private var reconnectTimer: Timer? = null

    /**
     * reconnect adds one for each immediate attempt; recoverReconnect and closeSocket reset it to
     * 0; isReconnectLimitReached compares it with maxRetryCount.
     */
    private var reconnectCount = 0
    //连接次数

    @Volatile
    private var retryPending = false
    //重新连接等待运行的线程

    class ReconnectTimerTask(private val delayMs: Long) : TimerTask() {
        /**
         * Runs on the Timer thread once the delay has passed.
         */
        override fun run() {
            logInfo("reconnect 已经达到最大次数，结束轮训 ${getMaxRetryCount()} 等待时间${delayMs} 定时器" + getReconnectTimer()?.hashCode())

            // 结束轮训
            setReconnecting(false)

            //1 增加最大重连后，更长的定时重连
            setMaxRetryCount(getMaxRetryCount() + 1)
            // reconnectCount is not reset here. Example: with the limit at 3, a count of 4 started
            // the wait; the limit is now 4, so the next reconnect sees 4 > 4 as false, connects
            // directly and counts to 5. A further failure then waits 16000 ms.
            connect("已经达到最大次数，结束轮训", true)
        }
    }

    @Volatile
    private var tcpJob: Job? = null
    //请求回调

    @Volatile
    private var waitConnectJob: Job? = null
    //等待超时

    @Volatile
    private var uploadJob: Job? = null
    // gps上报

    private var allowRetryJob: Job? = null

    /**
     * Reset to 3 by recoverReconnect and raised by one on each timer firing.
     */
    private var maxRetryCount: Int = 3
    //最大重连次数，后续追加

    private var retryEnabled: Boolean = true
    // 是否需要自动重连

    @Volatile
    private var webSocketClient: WebSocketClient? = null

    private var sendCount = 0

    /** 心跳往返时间 */
    @Volatile
    var pingTime: Long = 0

    /**
     * Zeroing lastSendTime stops checkGpsTimeout from acting until sendGpsInfo records a new time.
     */
    fun cancelUploadJob() {
        lastSendTime = 0
        uploadJob?.cancel()
    }

    fun checkGpsTimeout() {
        // lastSendTime is either 0 after cancelUploadJob or an elapsedRealtime stamp, and it is
        // compared directly with 70000.
        if (lastSendTime > gpsTimeoutMs && OrderConfigCache.isOrderCallEnabled()) {
            logInfo("gps上传中 通道有问题，重新连接:$sendErrorMsg 耗时$lastSendTime")
            val isAlive = isChannelNormal("可能丢消息的")
            if (isAlive) {
                logInfo("gps上传中 通道有问题，重新连接:$sendErrorMsg 耗时$lastSendTime 但是通道正常，继续上报")
            } else {
                logInfo("gps上传中 通道有问题，重新连接:$sendErrorMsg 耗时$lastSendTime 通道不正常")
                // The reconnect work runs in a coroutine on the IO dispatcher, so this method
                // returns at once.
                GlobalScope.launch(Dispatchers.IO, block = WebSocketUtilCheckGPSTimeoutClosure())
            }
        }
    }

    /**
     * Returns false when there is no client or socket; otherwise it probes with an empty message
     * and also requires the socket's queueSize to be below 10.
     */
    fun isChannelNormal(msg: String): Boolean {
        // 发送空消息检测通道是否可用，可用时待发送队列还需少于10条
        var nowChannelIsNormal = webSocketClient?.webSocket?.send("") ?: false
        if (nowChannelIsNormal) {
            val queueSize = webSocketClient?.webSocket?.queueSize() ?: 0L
            nowChannelIsNormal = queueSize < 10
            if (!nowChannelIsNormal) {
                logInfo("$msg 通道正常,但是消息过多，queueSize$queueSize")
            }
        }
        logInfo("$msg 通道正常？channelIsNormal$nowChannelIsNormal")
        return nowChannelIsNormal
    }

    /**
     * Records the send time before uploading; when order calls are disabled, nothing is sent and
     * the time stays unchanged.
     */
    fun sendGpsInfo(info: GpsUploadRequest.Message) {
        val isOrderCallEnabled = OrderConfigCache.isOrderCallEnabled()
        if (!isOrderCallEnabled) {
            logInfo("gps上传中 》存在车机登录，不上报Gps")//车机登录存在
        } else {
            lastSendTime = SystemClock.elapsedRealtime()//发送点时间
            ImHandler.uploadGps(info)
        }
    }

    fun logInfo(msg: String) {
        Logger.debug("WebSocketUtil", msg)
    }

    /**
     * Reuses logBuilder, lastPoint and gpsMessage across calls and returns null when there is no
     * current location. lastPoint holds 0,0 only until the first fix.
     */
    fun buildGpsMessage(): GpsUploadRequest.Message? {
        val aMapLocation = DebugLog.convertLocation(eventBus.currentLocationLiveData.value)
        logBuilder?.apply { clear() }
            ?: run { logBuilder = StringBuilder() }
        logBuilder?.append("地图定位")?.append("->")
            ?.append("地图定位")?.append("->")?.append("获取转换后的定位")
            ?.append("->")?.append("最终上报的定位")
            ?.append(aMapLocation?.longitude)?.append(",")?.append(aMapLocation?.latitude)
            ?.append(" ->定位类型")?.append(aMapLocation?.locationType)
        Logger.info("地图定位", logBuilder.toString())
        lastPoint ?: run { lastPoint = GpsUploadRequest.Message.Point(0.0, 0.0) }
        aMapLocation?.apply location@{
            val isGpsOk = locationType == 100
            val dir: Float = bearing
            val header: String = altitude.toString()
            val locationAccuracy: Float = accuracy//当前精度1-10m
            lastPoint?.lat = latitude
            lastPoint?.lng = longitude
            // Speed is sent only when locationType is 100; otherwise it is null.
            val speedText: String? = if (isGpsOk) speed.toString() else null
            val ts: Long = time
            gpsMessage?.apply {
                this.dir = dir
                this.h = header
                this.s = speedText
                this.ts = ts
                this@location.accuracy = locationAccuracy
                this.lat = lastPoint?.lat
                this.lng = lastPoint?.lng
            } ?: run {
                gpsMessage = GpsUploadRequest.Message(
                    dir,
                    header,
                    speedText,
                    ts,
                    lastPoint?.lat,
                    lastPoint?.lng
                )
            }
            // The non-null assertion holds because both branches above leave gpsMessage set, and
            // nothing here clears it.
            return GpsMessageConverter.convert(gpsMessage!!)
        }

        return null
    }

    /**
     * Synchronized and cancelling first, so concurrent callers end with a single upload loop.
     */
    @Synchronized
    fun startUploadLoop() {
        cancelUploadJob()
        uploadJob = GlobalScope.launch(Dispatchers.IO, block = WebSocketUtilLoopUploadGpsInfoClosure())
    }

    fun checkWaitSocketConnect() {
        // Replaces any pending watchdog, so only one wait-for-connect check runs at a time.
        waitConnectJob?.cancel()
        waitConnectJob = GlobalScope.launch(Dispatchers.IO, block = WebSocketUtilCheckWaitSocketConnectClosure())
    }

    override fun isNetworkAvailable(): Boolean {
        val connected = NetworkUtils.isConnected()// true为有网络
        logInfo("网络是否好的4g?" + NetworkUtils.is4G() + "5g?" + NetworkUtils.is5G() + "wifi?" + NetworkUtils.isWifiConnected() + " " + connected)
        return connected
    }

    /**
     * The counters are reset before any early return, so even calls that stop here clear the
     * backoff.
     */
    override fun recoverReconnect(msg: String) {
        logInfo("恢复自由重连 $msg")
        setReconnectCount(0)
        setMaxRetryCount(3)
        if (isChannelNormal(msg)) {
            return
        }
        // Only these two exact messages go on; isTooFrequent is evaluated only when one of them
        // matches, and it then records the click time.
        if ((msg != "界面切换，运行重新连接，不进入梯度"
                    && msg != "用户操作") || isTooFrequent() || !SessionStore.isLogin()
        ) {
            return
        }
        // 等待轮训或者定时器期间，用户操作，将轮训打断，重新重连
        if (reconnecting) { //等待状态，等待定时器或者轮训之后
            if (!retryPending) { //非重连状态
                retryPending = true
                logInfo("说明用户在操作 等待的线程还在工作，需要重新立即连接,或者没有连接成功，立即连接")
                GlobalScope.launch(Dispatchers.IO, block = WebSocketUtilAllowRetryConnectionClosure())
            } else {
                logInfo("说明用户在操作 等待的线程还在工作，这个时候上个连接还没执行结束，不处理")
            }
        } else {
            // When no wait is pending and ImHandler is not logged in, any earlier retry job is
            // cancelled and replaced.
            if (!ImHandler.getLoggedIn().get()) { //直接连接
                allowRetryJob?.cancel()
                allowRetryJob = GlobalScope.launch(Dispatchers.IO, block = WebSocketUtilAllowRetryConnectionClosure2())
            }
        }
    }

    /**
     * Example: calls at 1000 and 1300 ms reject the second one and keep 1000, so a call at 1600 is
     * accepted because 600 >= 500.
     */
    fun isTooFrequent(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < 500) {
            logInfo("用户快速操作，不处理连接")
            return true
        }
        lastClickTime = now
        return false
    }

    internal fun getUnfinishOrder() {
        GlobalScope.launch(Dispatchers.Main, block = WebSocketUtilGetUnfinishOrderClosure())
    }

    fun showNetworkErrorDialog() {
        // When there is no activity to host the dialog, a toast is shown instead. Confirming
        // reloads the unfinished order and cancelling exits the app.
        val cn = ActivityStack.getTopActivity()
        if (null != cn) {
            cn.showCountdownDialog(
                title = "网络异常提示",
                content = "网络不稳定无法获取订单信息\n请稍后重试",
                cancelBtnText = "退出应用",
                confirmBtnText = "重新获取",
                cancelable = false,
                isDismissOnTouchOutside = false,
                confirmListener = {
                    getUnfinishOrder()
                },
                cancelListener = {
                    AppUtils.exitApp()
                },
                isDestroyOnDismiss = BaseApplication.swipeBackEnabled
            )
        } else {
            ToastHelper.show("应用断开了连接")
        }
    }

    override fun isReconnectLimitReached(): Boolean {
        // The comparison is strict: with a limit of 3, counts 0 to 3 each allow an immediate
        // attempt, so four attempts run before the timer wait starts.
        return getReconnectCount() > getMaxRetryCount()
    }

    /**
     * 开启连接
     */
    @Synchronized
    fun connect(log: String, force: Boolean = false) {
        // 判断是否存活通道,存活则不操作
        val nowChannelIsNormal = isChannelNormal("开启连接")
        // A live channel makes this a no-op, even when force is true.
        if (nowChannelIsNormal) {
            logInfo(if (uploadJob?.isActive == true) "gps在上报 false" else "gps在上报 true")
            return
        }
        // State is marked idle and logged out before the old socket closes, and 1000 is the
        // WebSocket normal-closure code.
        reconnecting = false
        cancelUploadJob()
        ImHandler.getLoggedIn().set(false)
        try {
            val close = webSocketClient?.webSocket?.close(1000, "客户端主动正常关闭")
            logInfo("WebSocketClient-onClosed 开启连接前，先关闭连接 是否操作成功$close  开启连接操作日志$log")
        } catch (e: Exception) {
            logInfo("WebSocketClient-onClosed 开启连接前，先关闭连接 -发生异常${e.message}")
        }
        webSocketClient?.stop()
        longLinkAlive.set(true)
        ImHandler.apply {
            val pushUrl = ApiConfig.getPushUrl()
            // The client is built once from the push URL and then reused on every connect.
            if(null == webSocketClient) {
                webSocketClient = WebSocketClient(pushUrl)
            }
            initClient(baseUrl = pushUrl, client = webSocketClient!!)
            if (null == errorCallback) {
                errorCallback = WebSocketUtilConnectClosure1x1(force, this)
            }
            setListener(errorCallback!!)
            // The watchdog starts before the service, so a connection that never comes up is still
            // checked.
            checkWaitSocketConnect()
            startService()
        }
    }

    /**
     * Calls recoverReconnect first, so the backoff counters reset even when the checks below
     * return early.
     */
    fun checkConnectionState() {
        recoverReconnect("界面切换，运行重新连接，不进入梯度")
        if (!SessionStore.isLogin()) {
            logInfo("没有登录，不处理")
            return
        }
        if (!longLinkAlive.get()) { //是否从没进入过首页首次进入通常是登录页进入
            logInfo("长链接线程不存在，不处理,说明是首次进入首页")
            return
        }
        // Only a connected and logged-in session is probed; a failed probe closes it and raises
        // channelErrorMsg through the shared listener, so recovery follows the same path as a real
        // error.
        if(webSocketClient?.connected?.get() == true && ImHandler.getLoggedIn().get()) {
            if(!isChannelNormal("检查长链接连接状态")){
                logInfo("自动检测发送失败，重新连接")
                closeSocket()
                errorCallback?.onError(Throwable(channelErrorMsg))
                return
            }
            return
        }
        logInfo("通道还没有建立连接，连接守候进程回去处理")
    }

    /**
     * Clearing longLinkAlive keeps checkConnectionState from acting until connect runs again.
     */
    fun resetConnection() {
        longLinkAlive.set(false)//标记长链接线程不存在
        cancelReconnectTimer()
        cancelUploadJob()
        reconnecting = false
        ImHandler.stopService()
    }

    /**
     * Synchronized on the same object as connect, which it calls while already holding that lock.
     */
    @Synchronized
    fun reconnect() {
        try {
            cancelReconnectTimer()
        } catch (e: Exception) {
            logInfo("reconnect 取消之前的异常捕获 ${e.message}")
        }
        if (isAppKilled()) {
            logInfo("reconnect 不在连接，应该已经被杀掉了")
            return
        }
        val systemString: String
        // Without a network, it connects at once and does not count the attempt.
        if (!isNetworkAvailable()) {
            logInfo("reconnect 网络不好，直接连接")
            systemString = "网络不好，直接连接"
        } else if (isReconnectLimitReached()) {
            // The delay is the limit squared in seconds; for example, a limit of 3 gives 9000 ms.
            val delay = getMaxRetryCount().toLong() * getMaxRetryCount() * 1000
            reconnectTimer = Timer()
            reconnecting = true
            logInfo("reconnect 已经达到最大次数，等待轮训 ${getMaxRetryCount()} 等待时间${delay} 定时器" + reconnectTimer?.hashCode())
            try {
                reconnectTimer?.schedule(ReconnectTimerTask(delay), delay)
                return
            } catch (e: Exception) {
                // When scheduling fails, the wait flag is cleared and checkConnectionState decides
                // what to do next.
                reconnecting = false
                logInfo("reconnect 已经达到最大次数，计时器出错，立即重新连接：${e.message}")
                checkConnectionState()
                return
            }
        } else {
            logInfo("reconnect 小于最大次数，直接连接")
            setReconnectCount(getReconnectCount() + 1)
            systemString = "小于最大次数，直接连接"
        }
        connect(systemString, true)
    }

    override fun isAppKilled(): Boolean {
        // An empty activity stack is treated as the app having been killed.
        val isDied = ActivityStack.getActivityCount() < 1
        logInfo("应用被杀死$isDied")
        return isDied
    }

    //关闭 WebSocket
    internal fun closeSocket() {
        // Resets the count, marks the session logged out and clears the client's heartbeat
        // message.
        setReconnectCount(0)
        ImHandler.getLoggedIn().set(false)
        webSocketClient?.setHeatMsg("", false)
    }

    /**
     * Cancelling the Timer drops its scheduled task, and nulling the field makes getReconnectTimer
     * return null.
     */
    fun cancelReconnectTimer() {
        reconnectTimer?.cancel()
        reconnectTimer = null
    }

    fun sendMessage(
        text: String,
        driver_id: String,
        order_id: String,
        passengerId: String
    ): Boolean {
        // Returns ImHandler's result unchanged.
        return ImHandler.sendDriverMessage(text, driver_id, order_id, passengerId)
    }

    fun getStatusText(): String = statusText

    fun setStatusText(text: String) {
        statusText = text
    }

    fun getAttemptCount(): Int {
        return attemptCount
    }

    fun setAttemptCount(count: Int) {
        attemptCount = count
    }

    /**
     * Lets the timer task end the wait state from its own thread.
     */
    fun setReconnecting(reconnecting: Boolean) {
        this.reconnecting = reconnecting
    }

    override fun setMaxRetryCount(count: Int) {
        maxRetryCount = count
    }

    fun setRetryPending(s: Boolean) {
        retryPending = s
    }

    fun getReconnectTimer(): Timer? = reconnectTimer

    fun getLongLinkAlive(): AtomicBoolean = longLinkAlive

    override fun getRetryEnabled(): Boolean = retryEnabled

    fun setRetryEnabled(enabled: Boolean) {
        retryEnabled = enabled
    }

    fun setTcpJob(job: Job?) {
        tcpJob = job
    }

    fun getTcpJob(): Job? = tcpJob

    fun getLastSendTime(): Long = lastSendTime

    fun setLastSendTime(time: Long) {
        lastSendTime = time
    }

    fun getErrorCallback(): ImEventListener? = errorCallback

    /**
     * Part of ReconnectStrategy; reconnect, recoverReconnect and closeSocket all change the count
     * through this setter.
     */
    override fun setReconnectCount(count: Int) {
        reconnectCount = count
    }

    override fun getReconnectCount(): Int = reconnectCount

    fun setSendCount(count: Int) {
        sendCount = count
    }

    override fun getMaxRetryCount(): Int = maxRetryCount
    fun getUploadJob(): Job? = uploadJob

    fun setWaitConnectJob(job: Job?) {
        waitConnectJob = job
    }

    fun getWaitConnectJob(): Job? = waitConnectJob

    /**
     * Exposes the fixed log and error texts and the timeout to code outside this object.
     */
    fun getLoginTimeoutMsg(): String = loginTimeoutMsg
    fun getSendErrorMsg(): String = sendErrorMsg
    fun getGpsTimeoutMs(): Long = gpsTimeoutMs
    fun getAllowRetryJob(): Job? = allowRetryJob

}
