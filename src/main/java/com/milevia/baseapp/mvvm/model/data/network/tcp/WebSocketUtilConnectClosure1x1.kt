/*
 * Receives connection and message events from ImHandler and turns them into LiveData posts on
 * eventBus and appViewModel, calls back into WebSocketUtil, or coroutines on GlobalScope.
 * Connection setup runs in a fixed order: onOpened resets the attempt count and logs in, then
 * onLoginResponse cancels the pending retry and wait jobs and either starts the session or clears
 * an expired one. onClosed closes the socket and reports the close as a failure through
 * WebSocketUtil's error callback. Conversation messages are buffered in conversationQueue and
 * drained by sendMsg, which uses lastSendTime to space out posts that arrive close together.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import android.os.SystemClock

import app.common.SessionStore

import logging.Logger

import stack.ActivityStack

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.model.util.logupload.LogUploadUtil
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity
import com.milevia.webservice.ImHandler
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.ConversationMsg
import com.milevia.webservice.entity.DispatchOrderEntity
import com.milevia.webservice.entity.DriverSendResponse
import com.milevia.webservice.entity.EmptyMessageResponse
import com.milevia.webservice.entity.LoginResponse
import com.milevia.webservice.entity.MsgEntity
import com.milevia.webservice.entity.MsgStatusEntity
import com.milevia.webservice.entity.NewOrderEntity
import com.milevia.webservice.entity.NewOrderNotice
import com.milevia.webservice.entity.PassengerLocation
import com.milevia.webservice.entity.RemoveOrderEntity
import com.milevia.webservice.entity.TakingStatus
import com.milevia.webservice.entity.UploadAudioFileEntity
import com.milevia.webservice.entity.UploadGps
import com.milevia.webservice.entity.UploadLogFileEntity

import im.ImEventListener

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * loggedInFlag is what gets posted to switchLiveData after a successful login; imHandler performs
 * the login and acknowledges passenger messages.
 */
class WebSocketUtilConnectClosure1x1(
    private val loggedInFlag: Boolean,
    private val imHandler: ImHandler
) : ImEventListener {

    /**
     * Wall-clock milliseconds of the last conversation post, written from IO coroutines and read
     * by later drains; the initial 0 makes the first time difference huge, so the first message is
     * never delayed.
     */
    @Volatile
    var lastSendTime: Long = 0

    /**
     * Only the most recent drain is kept here; each sendMsg cancels it before launching a new one.
     */
    @Volatile
    private var sendJob: Job? = null

    /**
     * Thread-safe FIFO buffer between onConversation, which adds, and the sendMsg drain, which
     * polls from the head.
     */
    val conversationQueue = ConcurrentLinkedQueue<ConversationMsg>()

    override fun onConnectFailure(error: Throwable) {
        WebSocketUtil.logInfo("onConnectFailure 收到连接失败,${error.message} isLogin ${ImHandler.getLoggedIn()}")
        // The failure work runs on Dispatchers.IO inside
        // WebSocketUtilConnectOnConnectFailureClosure1x1x1, so the listener callback itself
        // returns at once.
        GlobalScope.launch(Dispatchers.IO, block = WebSocketUtilConnectOnConnectFailureClosure1x1x1())
    }

    override fun onClosed() {
        WebSocketUtil.logInfo("WebSocketClient-onClosed 关闭了连接")
        // The socket is closed first and the close is then surfaced to the registered error
        // callback as a connect failure; with no callback set, the safe call skips the report.
        WebSocketUtil.closeSocket()
        WebSocketUtil.getErrorCallback()?.onConnectFailure(Throwable("服务器主动断开，重新连接"))
    }

    override fun onOpened() {
        // Counting starts again from zero once a connection is up, so earlier failed attempts do
        // not count against later reconnects.
        WebSocketUtil.setAttemptCount(0)
        SessionStore.apply {
            // The login uses the stored token and phone, plus the app version name with a fixed
            // suffix; its reply arrives in onLoginResponse.
            imHandler.login(token, phone, com.blankj.utilcode.util.AppUtils.getAppVersionName() + "_2609041501")
        }
    }

    override fun onDriverSendResponse(entity: DriverSendResponse?) {
        eventBus.driverSendLiveData.postValue(entity)
    }

    override fun onGpsUpload(taxi: BaseServiceMsg<UploadGps>?) {
        WebSocketUtil.logInfo("收到上报GPS信息${taxi?.msg}")
        // Only the inner msg is posted; a null wrapper posts nothing.
        taxi?.let { eventBus.gpsLiveData.postValue(it.msg) }
    }

    override fun onNewOrderNotice(notice: BaseServiceMsg<NewOrderNotice>?) {
        eventBus.newOrderNoticeLiveData.postValue(notice)
        WebSocketUtil.logInfo("新订单提示通知${notice}")
    }

    override fun onOrderStatusChanged() {
        WebSocketUtil.logInfo("收到平台下发的司机状态改-单通知")
        appViewModel.homeNavigation.postValue(true)
    }

    override fun onTakingStatus(taxigin: BaseServiceMsg<TakingStatus>?) {
        WebSocketUtil.logInfo("收到状态通知${taxigin}")
        if (taxigin != null) {
            val takingStatus: TakingStatus? = taxigin.msg
            // Type 3 plays the removal prompt instead of posting; every other case, including a
            // null msg, posts taxigin.msg, which may itself be null.
            if (takingStatus != null && takingStatus.type == 3) {
                TtsUtil.playDriverRemoved()
            } else {
                eventBus.takingStatusLiveData.postValue(taxigin.msg)
            }
        }
    }

    override fun onHeartbeat(it: EmptyMessageResponse?) {
        val currentTime = SystemClock.elapsedRealtime()
        // Treats pingTime as the timestamp of the last ping: stored 10_000 and a reply at 10_120
        // leaves 120, so afterwards the field holds a duration, not a timestamp.
        WebSocketUtil.pingTime = currentTime - WebSocketUtil.pingTime
    }

    override fun onConversation(it: ConversationMsg?) {
        WebSocketUtil.logInfo("收到95188信息${it}")
        // A null message is not queued, but sendMsg still runs and restarts the drain.
        it?.let { conversationQueue.add(it) }
        sendMsg()
    }

    override fun onDispatchOrder(it: DispatchOrderEntity?) {
        WebSocketUtil.logInfo("收到平台下发的订单通知${it}")
        eventBus.updateOrderDispatchLiveData(it)
    }

    override fun onPassengerMsgStatus(it: MsgStatusEntity?) {
        WebSocketUtil.logInfo("收到乘客发送消息状态${it}")
        eventBus.msgStatusLiveData.postValue(it)
    }

    override fun onPassengerLocation(it: BaseServiceMsg<PassengerLocation>?) {
        eventBus.passengerLocationLiveData.postValue(it)
        WebSocketUtil.logInfo("共享位置通知${it}")
    }

    override fun onNewOrder(t: BaseServiceMsg<NewOrderEntity>?) {
        // The new-order handling is moved onto the main thread.
        GlobalScope.launch(Dispatchers.Main, block = WebSocketUtilConnectNewOrderClosure1x1x1(t))
    }

    override fun onUploadAudio(it: BaseServiceMsg<UploadAudioFileEntity>?) {
        WebSocketUtil.logInfo("收到平台下发的录音上传数据${it}")
        eventBus.updateUploadAudioFileLiveData(it)
    }

    override fun onUploadLog(vo: BaseServiceMsg<UploadLogFileEntity>?) {
        val days = vo?.msg?.date
        WebSocketUtil.logInfo("收到平台下发下发日志" + vo?.msg?.driver_id + " 收到平台下发下发日志 $days")
        // Commands for another driver are ignored; a null vo gives a null driver_id, which passes
        // only if the stored user id is null too.
        if (vo?.msg?.driver_id != SessionStore.getUserId()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // The missing-date check runs inside the coroutine, after the driver check has already
            // passed.
            if (null == days) {
                return@launch
            }
            // A network error is logged in onFailure; a response with a non-zero code does
            // nothing, and a null data makes the !! throw, which the inner catch logs.
            runCatching {
                apiService.getStsToken()
            }.onSuccess { stsToken ->
                if (stsToken.code == 0) {
                    try {
                        val obj = stsToken.data!!
                        LogUploadUtil.uploadLogs(null, days, obj, "服务后台主动获取日志", true)
                    } catch (e: Exception) {
                        WebSocketUtil.logInfo("收到平台下发下发日志-单通知 ${e.message}")
                    }
                }
            }.onFailure { err ->
                WebSocketUtil.logInfo("收到平台下发下发日志-单通知 ${err.message}")
            }
        }

    }

    override fun onLoginResponse(t: LoginResponse?) {
        t?.let {
            t.msg?.let {
                val loginSuccess = it.success
                // The allow-retry job is cancelled for any response that carries a msg, whether
                // the login succeeded or failed.
                WebSocketUtil.getAllowRetryJob()?.cancel()
                if (!loginSuccess) {
                    WebSocketUtil.logInfo("登录结果${t}")
                    WebSocketUtil.logInfo("登录失败${t}")
                    // Only a failure whose text contains 过期 (expired) clears the session and
                    // leaves for the login screen; other failures are just logged.
                    if (null != t.msg?.msg && t.msg?.msg?.contains("过期") == true) {
                        Logger.d("token", "长连接失效登录过去 ，跳转到首页")
                        SessionStore.clear()
                        LoginRegisterActivity.jumpToHome()
                    }
                } else {
                    try {
                        // The cancel is wrapped so that an exception cannot stop the rest of the
                        // success path.
                        WebSocketUtil.getWaitConnectJob()?.cancel()
                    } catch (err: Exception) {
                        WebSocketUtil.logInfo("loginResponse 取消异常" + err.message)
                    }
                    GlobalScope.launch(Dispatchers.IO, block = WebSocketUtilConnectLoginResponseClosure1x1x1x1())
                    eventBus.switchLiveData.postValue(loggedInFlag)
                    val top = ActivityStack.currentActivity()
                    // needEnumerate is true when there is no top activity or its simple class name
                    // lacks HomeHostActivity; on the login screen, for example, unfinished orders
                    // are fetched.
                    val needEnumerate: Boolean = !(null != top && top.javaClass.getSimpleName().contains("HomeHostActivity"))
                    if (needEnumerate) {
                        WebSocketUtil.logInfo("获取是否有未完成订单")
                        WebSocketUtil.getUnfinishOrder()
                    }
                }
            }
        }
        // Posted for every response, including a null t or a failed login.
        eventBus.loginLiveData.postValue(t)
        WebSocketUtil.logInfo("登录结果${t}")
        if (WebSocketUtil.getRetryEnabled()) {
            WebSocketUtil.logInfo("智能连接开启，开始计算恢复状态")
            // The old tcp job is cancelled before the new one is stored, so WebSocketUtil
            // references at most one such job.
            WebSocketUtil.getTcpJob()?.cancel()
            WebSocketUtil.setTcpJob(GlobalScope.launch(block = WebSocketUtilConnectLoginResponseClosure1x1x2()))
        }
    }

    override fun onRemoveOrder(vo: BaseServiceMsg<RemoveOrderEntity>?) {
        GlobalScope.launch(Dispatchers.Main, block = WebSocketUtilConnectRemoveOrderClosure1x1x1(vo))
    }

    override fun onMsg(t: MsgEntity?) {
        WebSocketUtil.logInfo("收到乘客消息${t}")
        // The message is acknowledged by msg_id before it is posted; without an id no ack is sent,
        // but the message is still posted.
        t?.msg?.msg_id?.let {
            WebSocketUtil.logInfo("收到乘客发送的消息，处理完成，返回平台${it}")
            imHandler.sendAck(it)
        }
        eventBus.msgLiveData.postValue(t)
    }

    /**
     * Drains conversationQueue on IO, posting each message to conversationLiveData; a new call
     * cancels the running drain, and any message not yet polled stays queued for the next one.
     */
    fun sendMsg() {
        sendJob?.cancel()
        sendJob = GlobalScope.launch(Dispatchers.IO) {
            // timeDifference is taken once per drain, while the list-size check is made for each
            // message, so the delay decision can change within one pass.
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - lastSendTime
            val iterator = conversationQueue.iterator()
            // The iterator only tests for remaining items; each step removes the current head with
            // poll.
            while (iterator.hasNext()) {
                iterator.next()
                // Messages arriving within a second of the last send wait a second before going out
                if (timeDifference <= 1000L && Conversation95128.mConversationMsgList.size <= 2) {
                    WebSocketUtil.logInfo("sendMsg 同时收到多条数据等待后发送")
                    delay(1000)
                    // Last send at 10_000 and drain at 10_500 gives 500, so with at most two
                    // listed conversations the drain waits a second; at 11_200 the difference is
                    // 1_200 and the message goes out at once. A cancel during the delay leaves the
                    // item queued.
                    conversationQueue.poll()?.let {
                        WebSocketUtil.logInfo("sendMsg 直接发送数据")
                        lastSendTime = System.currentTimeMillis()
                        eventBus.conversationLiveData.postValue(it)
                    } ?: WebSocketUtil.logInfo("发送的数据不存在")
                } else {
                    conversationQueue.poll()?.let {
                        WebSocketUtil.logInfo("sendMsg 直接发送数据")
                        lastSendTime = System.currentTimeMillis()
                        eventBus.conversationLiveData.postValue(it)
                    } ?: WebSocketUtil.logInfo("发送的数据不存在")
                }

            }
        }
    }
}
