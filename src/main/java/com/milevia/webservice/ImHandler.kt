/*
 * Keeps one shared socket client, sends outgoing packets as JSON and routes each incoming JSON
 * message by its type field to a matching callback on the registered ImListener. The expected
 * order is initClient, setListener, startService, then login: every send except the login request
 * is refused until an AUTH reply with success sets the logged-in flag. Socket errors and closes
 * clear that flag and turn the heartbeat off, so after a reconnect a new login is needed before
 * messages can go out again. GPS uploads reuse one request object and one packet object across
 * calls instead of building new ones.
 */
package com.milevia.webservice

import ack.AckPacket
import ack.DriverSendPacket
import dates.DateUtils
import base.ImPacket
import chat.ChatPacket
import chat.MsgStatusPacket
import com.blankj.utilcode.util.ToastUtils
import com.milevia.webservice.entity.AckEntity
import com.milevia.webservice.entity.EventTypeEntity
import com.milevia.webservice.entity.GpsUploadRequest
import com.milevia.webservice.entity.LoginRequest
import com.milevia.webservice.entity.MsgEntity
import com.milevia.webservice.entity.MsgStatusEntity
import conversation.ConversationPacket
import dispatch.OrderDispatchPacket
import dispatch.TakingStatusPacket
import gps.GpsUploadPacket
import gps.IsUploadGpsPacket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.ImListener
import location.PassengerLocationPacket
import logging.Logger
import login.LoginPacket
import order.NewOrderNoticePacket
import order.OrderHallPushPacket
import order.OrderRemovePacket
import socket.SocketClient
import socket.SocketListener
import upload.UploadAudioPacket
import upload.UploadLogPacket
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

object ImHandler {
    /**
     * Set by initClient; while null, sends do nothing, and startService and stopService return
     * false.
     */
    @Volatile
    private var client: SocketClient<SocketListener>? = null

    /**
     * Built once on the first startService call and reused on later calls, so restarting the
     * service does not create new socket callbacks.
     */
    @Volatile
    private var clientListener: SocketListener? = null

    /**
     * While this is null, most incoming packets are not parsed at all, because the safe call skips
     * evaluating its argument; only AUTH replies are still parsed and still update the login flag.
     */
    @Volatile
    private var imListener: ImListener? = null

    /** 是否已经过服务器登录认证 */
    private var loggedIn = AtomicBoolean(false)

    /**  GPS定位需要的参数类 */
    private var gpsRequest: GpsUploadRequest? = null

    /**  这个是用来上传GPS定位的 */
    private var gpsUploadMsg: GpsUploadPacket? = null

    /**
     * 设置监听器
     */
    fun setListener(listener: ImListener) {
        imListener = listener
    }

    /**
     * 获取监听器
     */
    fun getListener(): ImListener? = imListener


    fun initClient(baseUrl: String, client: SocketClient<SocketListener>) {
        this.client = client
    }

    fun getLoggedIn(): AtomicBoolean {
        return loggedIn
    }

    /**
     * Returns true once the JSON has been handed to the client, even if client is null. Any
     * exception from serializing or sending is swallowed and reported as false. Only login passes
     * disableLoggedIn as true.
     */
    fun sendMessage(msg: ImPacket, disableLoggedIn: Boolean): Boolean {
        return try {
            if (loggedIn.get() || disableLoggedIn) {
                val s = msg.toJson()
                Logger.logTag("sendRequestMsg", s)
                client?.send(s)
                true
            } else {
                Logger.log("未登录，不允许发送消息")
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each call installs the listener on the current client again, so a client swapped in by
     * initClient also receives the callbacks.
     */
    fun startService(): Boolean {
        if (clientListener == null) {
            clientListener = object : SocketListener {

                override fun onOpen() {
                    imListener?.onOpen()
                    // The heartbeat starts as soon as the socket opens, before login, and is
                    // started again after a successful AUTH reply.
                    client?.setHeartbeat("", true)
                }

                override fun onError(t: Throwable) {
                    // Clearing the flag here blocks normal sends until the server accepts a new
                    // login.
                    loggedIn.set(false)
                    client?.setHeartbeat("", false)
                    imListener?.onError(t)
                }

                override fun onClose() {
                    imListener?.onClose()
                    loggedIn.set(false)
                    client?.setHeartbeat("", false)
                }

                // Only the type envelope is parsed on the socket callback thread. The full packet
                // is parsed inside a separate coroutine on Dispatchers.IO, so ImListener callbacks
                // run off the main thread, and two messages that arrive close together may be
                // handled in either order.
                override fun onMessage(msg: String) {
                    try {
                        val entity = ImPacket.gson().fromJson(msg, EventTypeEntity::class.java)
                        GlobalScope.launch(Dispatchers.IO) {
                            dispatchEvent(entity, msg)
                        }
                    } catch (e: Exception) {
                        "收到服务器错误数据${msg}${e.message}".apply {
                            ToastUtils.showShort(this)
                            Logger.log(this)
                        }
                    }
                }
            }
            client?.setListener(clientListener!!)
        } else {
            client?.setListener(clientListener!!)
        }
        return client?.start() ?: false
    }

    fun stopService(): Boolean {
        return client?.stop() ?: false
    }

    /**
     * Matches the envelope's ty value against the EventType ids. Unmatched ids are only logged,
     * and DRIVER_RECEIVE is matched but deliberately ignored.
     */
    private fun dispatchEvent(entity: EventTypeEntity, json: String) {
        when (entity.ty) {
            EventType.AUTH.eventId -> {
                val response = LoginPacket(null, json).parse()
                // Only an explicit success of true logs the session in. A null response or a
                // missing msg leaves the flag unchanged, but onLogin is still called and may
                // receive null.
                if (response?.msg?.success == true) {
                    loggedIn.set(true)
                    client?.setHeartbeat("", true)
                    Logger.info("登录成功，发送心跳")
                }
                imListener?.onLogin(response)
            }
            // 定位上传的返回消息
            EventType.GPS_UPLOAD.eventId -> {
                imListener?.apply {
                    // After the first uploadGps call, the reply is parsed by loading its JSON into
                    // the same packet object that sent the request. Before that first call, a new
                    // packet is built for the parse.
                    val response = if (gpsUploadMsg == null) {
                        GpsUploadPacket(null, json).parse()
                    } else {
                        gpsUploadMsg?.setJson(json)
                        gpsUploadMsg?.parse()
                    }
                    this.onGpsUpload(response)
                }
            }
            // 收到客人发的消息
            EventType.PASSENGER_SEND.eventId -> {
                imListener?.onPassengerSend(ChatPacket(null, json).parse())
            }
            // 司机发送消息成功的
            EventType.DRIVER_SEND.eventId -> {
                imListener?.onDriverSend(DriverSendPacket(null, json).parse())
            }
            // 收到客人回复司机消息
            EventType.PASSENGER_RECEIVE.eventId -> {
                imListener?.onPassengerReceive(MsgStatusPacket(null, json).parse())
            }
            // 不处理
            EventType.DRIVER_RECEIVE.eventId -> {
            }

            EventType.ORDER_DISPATCH.eventId -> {
                imListener?.onOrderDispatch(OrderDispatchPacket(null, json).parse())
            }
            // 通知司机端删除
            EventType.DRIVER_DELETE.eventId -> {
                imListener?.onDriverDelete()
            }
            // 打招呼消息，记录收到的时间
            EventType.CONVERSATION.eventId -> {
                // Stamps the local receipt time on the parsed message before passing it on; if
                // parsing returns null, null is passed instead.
                imListener?.onConversation(ConversationPacket(null, json).parse()?.apply {
                    msg.timeAcceptance = System.currentTimeMillis()
                })
            }
            // 新订单提醒
            EventType.NEW_ORDER_NOTICE.eventId -> {
                imListener?.onNewOrderNotice(NewOrderNoticePacket(null, json).parse())
            }
            // 大厅抢单推送订单
            EventType.DRIVER_ORDER_HALL_PUSH.eventId -> {
                imListener?.onOrderHallPush(OrderHallPushPacket(null, json).parse())
            }
            // 移除订单
            EventType.ORDER_REMOVE.eventId -> {
                imListener?.onOrderRemove(OrderRemovePacket(null, json).parse())
            }
            // 请求司机上传日志
            EventType.UPLOAD_LOG_FILE.eventId -> {
                imListener?.onUploadLogFile(UploadLogPacket(null, json).parse())
            }
            // 请求上传录音文件
            EventType.UPLOAD_AUDIO_FILE.eventId -> {
                imListener?.onUploadAudioFile(UploadAudioPacket(null, json).parse())
            }
            // 是否上传GPS
            EventType.IS_UPLOAD_GPS.eventId -> {
                imListener?.onIsUploadGps(IsUploadGpsPacket(null, json).parse())
            }
            // 开始接单/停止接单状态
            EventType.TAKING_STATUS.eventId -> {
                imListener?.onTakingStatus(TakingStatusPacket(null, json).parse())
            }
            // 客人查询司机当前定位
            EventType.PASSENGER_CURRENT_LOCATION.eventId -> {
                imListener?.onPassengerCurrentLocation(PassengerLocationPacket(null, json).parse())
            }
            else -> {
                Logger.log("收到未知协议${json}")
            }
        }
    }

    /**
     * 上报GPS定位
     */
    fun uploadGps(info: GpsUploadRequest.Message) {
        // On the first call a request object is created; on later calls the same object is updated
        // in place, with ac always reset to false and tr refreshed to the current time.
        gpsRequest.let {
            if (it == null) {
                gpsRequest = GpsUploadRequest(
                    ac = false,
                    msg = info,
                    tr = DateUtils.getCurTime()
                )
            } else {
                it.ac = false
                it.msg = info
                it.tr = DateUtils.getCurTime()
            }
            // The packet wraps the shared request object. The result of sendMessage is discarded,
            // so an upload refused while logged out only shows up in the log.
            if (gpsUploadMsg == null) {
                gpsUploadMsg = GpsUploadPacket(gpsRequest, null)
            } else {
                gpsUploadMsg?.setEntity(gpsRequest)
            }
            gpsUploadMsg?.apply {
                sendMessage(this, false)
            }
        }
    }

    /**
     * 客人/司机登录IM服务器
     */
    fun login(token: String, user_phone_name: String, appVersion: String) {
        // Logs the AUTH event id before the request is built.
        Logger.log(EventType.AUTH.eventId.toString())
        val message = LoginRequest.Message(
            token = token,
            user_phone_name = user_phone_name,
            app_version = appVersion,
        )
        val loginMsg = LoginRequest(
            msg = message,
            tr = DateUtils.getCurTime()
        )
        // Sent with disableLoggedIn set to true, because this request is what obtains the
        // logged-in state in the first place.
        sendMessage(LoginPacket(loginMsg, null), true)
    }

    /**
     * 司机：发送Message消息给客人
     */
    fun sendDriverMessage(
        text: String,
        driver_id: String,
        order_id: String,
        reviverId: String
    ): Boolean {
        val message = MsgEntity.Message(
            driver_id = driver_id,
            reviver_id = reviverId,
            msg_content = MsgEntity.Message.MsgContent(text = text),
            msg_type = MsgType.TEXT.eventId,
            order_id = order_id
        )
        // Tagged as DRIVER_SEND with ac set to true. The caller gets the sendMessage result, so
        // false means the app is not logged in or the send threw.
        val msgOutPut =
            MsgEntity(EventType.DRIVER_SEND.eventId, true, message, DateUtils.getCurTime())
        return sendMessage(ChatPacket(msgOutPut, null), false)
    }

    /**
     * 用来接收客人/司机收到消息的反馈
     * @param message_id 反馈的消息ID
     */
    fun sendAck(message_id: String) {
        val message = AckEntity.Message(message_id)
        val ack = AckEntity(
            msg = message,
            tr = DateUtils.getCurTime()
        )
        // Like every send except login, this is dropped while logged out, and the caller is not
        // told.
        sendMessage(AckPacket(ack, null), false)
    }

    /**
     * 用来发送客人/司机发送/收到后消息的反馈
     * 司机前端查看了某条消息
     *
     * @param msg_id_list 反馈的消息ID
     */
    fun sendMsgStatus(driver_id: String, order_id: String, msg_id_list: ArrayList<String>) {
        // Builds a read-status report for the listed message ids and tags it with the
        // DRIVER_RECEIVE type, the same type that dispatchEvent ignores on incoming messages.
        val message = MsgStatusEntity.Message(driver_id, msg_id_list, order_id)
        val msgStatus = MsgStatusEntity(
            EventType.DRIVER_RECEIVE.eventId,
            true,
            message,
            DateUtils.getCurTime()
        )
        sendMessage(MsgStatusPacket(msgStatus, null), false)
    }
}
