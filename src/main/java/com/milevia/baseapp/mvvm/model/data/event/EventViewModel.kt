/*
 * Acts as an app-wide event hub: each field is a LiveData that screens observe, and each update
 * method pushes a new value into one or more of those fields. Most update methods wrap the
 * assignment in GlobalScope.launch(Dispatchers.Main), so callers on any thread can use them. The
 * methods that set .value directly (setGrabSuccess, handleRemoveOrder, updateConnectionStatus,
 * updateLocation) must be called on the main thread. The shared state outside LiveData is the two
 * click listeners, currentOrderNo (which suppresses a repeated order removal) and locationCallback
 * (which runs before each location update is published).
 */
package com.milevia.baseapp.mvvm.model.data.event

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.baseapp.mvvm.model.util.order_loop.TTSLoop
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.ConversationMsg
import com.milevia.webservice.entity.DispatchOrderEntity
import com.milevia.webservice.entity.DriverSendResponse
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
import debug.DebugLog
import interval.IntervalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import order.CurrentOrderHolder

class EventViewModel : BaseViewModel() {
    /**
     * Marked volatile so that a listener assigned on one thread is visible to performClick on
     * another. The setter's null step is overwritten right away, so the net effect is a plain
     * assignment.
     */
    @Volatile
    var clickListener: View.OnClickListener? = null
        set(value) {
            if (field != null) field = null
            field = value
        }

    @Volatile
    var altClickListener: View.OnClickListener? = null
        set(value) {
            if (field != null) field = null
            field = value
        }
    /**
     * Unlike the SingleLiveEvent fields, this is a plain MutableLiveData, so it keeps its latest
     * value and delivers it to observers that subscribe later.
     */
    val anyLiveData = MutableLiveData<Any>()

    //全局的变量存储地方
    var bannerLiveData = SingleLiveEvent<List<HomeBannerBean>>()
    //MSG信息
    val msgLiveData = SingleLiveEvent<MsgEntity>()
    //GPS
    val gpsLiveData = SingleLiveEvent<UploadGps>()
    //TakingStatus
    val takingStatusLiveData = SingleLiveEvent<TakingStatus>()
    //未读的信息个数
    val unreadCountLiveData = SingleLiveEvent<Int>()
    //已读未读标记
    val msgStatusLiveData = SingleLiveEvent<MsgStatusEntity>()
    //登录信息
    val loginLiveData = SingleLiveEvent<LoginResponse>()
    val switchLiveData = SingleLiveEvent<Boolean>()
    //driver send 信息
    val driverSendLiveData = SingleLiveEvent<DriverSendResponse>()
    //push 订单详情
    var orderLiveData = SingleLiveEvent<OrderInfo>()
    //push 订单动态
    var dispatchOrderLiveData = SingleLiveEvent<DispatchOrderEntity>()
    //上传语音文件
    var uploadAudioLiveData = SingleLiveEvent<BaseServiceMsg<UploadAudioFileEntity>>()
    //录音界面
    var recordingLiveData = MutableLiveData<Boolean>()
    //聊天通话
    var conversationLiveData = SingleLiveEvent<ConversationMsg>()
    var imConversationLiveData = SingleLiveEvent<ConversationMsg>()
    //通知
    var newOrderNoticeLiveData = SingleLiveEvent<BaseServiceMsg<NewOrderNotice>>()
    //添加到订单轮询队列，在大厅显示
    var newOrderLiveData = SingleLiveEvent<BaseServiceMsg<NewOrderEntity>>()
    //派单，顺风单，指派单
    var removeOrderLiveData = SingleLiveEvent<BaseServiceMsg<RemoveOrderEntity>>()
    var removeOrderEntityLiveData = SingleLiveEvent<RemoveOrderEntity>()
    //订单移除轮询队列
    @Volatile
    var currentOrderNo: String = ""
    //乘客位置变化
    var passengerLocationLiveData = SingleLiveEvent<BaseServiceMsg<PassengerLocation>>()

    //确认订单走单
    var homeOrderLiveData = SingleLiveEvent<OrderInfo>()
    //抢单按钮状态
    var grabButtonState = SingleLiveEvent<Boolean>()

    /** 抢单成功通知首页 */
    val grabOrderReceived = SingleLiveEvent<Boolean>()

    /**
     * Sets .value directly, so it must be called on the main thread.
     */
    fun setGrabSuccess(value: Boolean) {
        grabOrderReceived.value = value
    }

    /** 抢单大厅刷新 */
    val refreshOrderHall = SingleLiveEvent<Boolean>()

    val conversationPlaying = SingleLiveEvent<Boolean>()

    val mapActivityShowingLiveData = SingleLiveEvent<Boolean>()

    val logoutEvent = SingleLiveEvent<Boolean>()

    val forceLogoutEvent = SingleLiveEvent<Boolean>()

    val returnHomeEvent = SingleLiveEvent<Boolean>()

    /** 页面返回后是否恢复录音 */
    val resumeRecordStateEvent = SingleLiveEvent<Boolean>()
    //某些页面没有启用定位按钮
    var enabledLiveData = SingleLiveEvent<Boolean>()
    //长链接状态
    var connectionLiveData = SingleLiveEvent<Boolean>()
    var loadingLiveData = SingleLiveEvent<Boolean>()
    var visibleLiveData = SingleLiveEvent<Boolean>()
    var messageLiveData = SingleLiveEvent<String>()
    //订单修改目的地
    var modifyDestinationLiveData = SingleLiveEvent<OrderInfo>()
    //订单刷新通知（内容为订单号）
    var orderRefreshEvent = SingleLiveEvent<String>()
    //订单状态
    var orderStatusLiveData = SingleLiveEvent<OrderInfo>()
    //订单其他司机抢单、取消、派单
    var otherCancellationLiveData = SingleLiveEvent<OrderInfo>()
    var imOrderMsgListLiveData = SingleLiveEvent<ArrayList<ImMsgBean.Data.Msg>>()
    var locationLiveData = SingleLiveEvent<AMapLocation>()
    var gaodeLocationLiveData = SingleLiveEvent<AMapLocation>()
    //当前地理位置
    var currentLocationLiveData = SingleLiveEvent<AMapLocation>()
    var lastLocationLiveData = SingleLiveEvent<AMapLocation>()
    //上个订单
    var lastOrderLiveData = SingleLiveEvent<OrderInfo>()
    /**
     * Called by updateLocation with each fix before any LiveData is updated. An exception it
     * throws is logged and does not stop the updates.
     */
    var locationCallback: ((AMapLocation) -> Unit)? = null

    /**
     * The whole body runs on the main thread. Observers are notified first. When swipeBackEnabled
     * is false (logged as running in the background), the order loop is also ended and the current
     * order in TakingOrderService is cleared to an empty string.
     */
    fun otherCancellationOrder(orderInfo: OrderInfo) {
        GlobalScope.launch(Dispatchers.Main) {
            otherCancellationLiveData.value = orderInfo
            if (!BaseApplication.swipeBackEnabled) {
                Logger.log("在后台，订单结束")
                //后台订单
                OrderLoopHandler.endOrder()
                TakingOrderService.setCurrentOrder("")
            }
        }
    }

    /**
     * Must run on the main thread because it sets .value directly. The order number is stored
     * before TTSLoop removal, so a second call with the same number returns early without touching
     * the queue or notifying again. The result is published on the shared eventBus instance's
     * field rather than on this object's own field.
     */
    fun handleRemoveOrder(msg: RemoveOrderEntity) {
        //先判断是否已经取消过了
        if (currentOrderNo == msg.order_no) {
            return
        }
        //先把订单放缓存里面
        currentOrderNo = msg.order_no
        //再移除队列
        TTSLoop.removeOrder(msg.order_no)

        eventBus.removeOrderEntityLiveData.value = msg
    }

    fun performClick(v: View) {
        clickListener?.onClick(v)
    }

    /**
     * Only a connect changes the interval, to 100. A disconnect leaves the previous interval as it
     * was and only publishes false.
     */
    fun updateConnectionStatus(isConnected: Boolean) {
        if (isConnected) {
            IntervalUtil.instance.interval = 100
        }
        connectionLiveData.value = isConnected
    }

    /**
     * Any thread may call this, because the assignment is posted to the main dispatcher.
     */
    fun updateHomeOrderDispatchLiveData(orderInfo: OrderInfo) {
        GlobalScope.launch(Dispatchers.Main) {
            orderLiveData.value = orderInfo
        }
    }

    fun updateImEventOrderInUnreadMessages(count: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            unreadCountLiveData.value = count
        }
    }

    /**
     * The lock only covers launching the coroutine. The assignment runs later on the main thread,
     * outside the lock.
     */
    @Synchronized
    fun updateImOrderMsgListLiveData(list: ArrayList<ImMsgBean.Data.Msg>) {
        GlobalScope.launch(Dispatchers.Main) {
            imOrderMsgListLiveData.value = (list)
        }
    }

    /**
     * Even inside the main-thread coroutine, postValue queues the value for a later main-thread
     * pass instead of setting it at once.
     */
    fun updateIsRecordingLiveData(isRecording: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            recordingLiveData.postValue(isRecording)
        }
    }

    /**
     * The order is fixed: the callback first, then the debug log, then the same fix is written to
     * four LiveData fields and a static field. Because .value is set directly, this must run on
     * the main thread.
     */
    fun updateLocation(location: AMapLocation) {
        try {
            locationCallback?.invoke(location)
        } catch (e: Exception) {
            Logger.log(e.message)
        }
        DebugLog.saveLocation(location)
        currentLocationLiveData.value = location
        lastLocationLiveData.value = location
        // A static copy that the activity can read without observing any LiveData.
        GrabHallOrderActivity.lastLocation = location
        locationLiveData.value = location
        gaodeLocationLiveData.value = location
    }

    fun updateModifyDestinationLiveData(orderInfo: OrderInfo) {
        GlobalScope.launch(Dispatchers.Main) {
            modifyDestinationLiveData.value = orderInfo
        }
    }

    /**
     * A null message is passed through unchanged, so observers of dispatchOrderLiveData must
     * handle null.
     */
    fun updateOrderDispatchLiveData(msg: DispatchOrderEntity?) {
        GlobalScope.launch(Dispatchers.Main) {
            dispatchOrderLiveData.value = msg
        }
    }

    /**
     * This does not touch any LiveData here. It delegates to CurrentOrderHolder and only logs a
     * failure, so the caller never sees an exception.
     */
    fun updateOrderInfoLiveData(orderInfo: OrderInfo) {
        try {
            CurrentOrderHolder.updateOrderInfo(orderInfo)
        } catch (e: Exception) {
            Logger.log("updateOrderInfoLiveData ${e.message}")
        }
    }

    /**
     * As with dispatch messages, a null msg reaches observers as null.
     */
    fun updateUploadAudioFileLiveData(msg: BaseServiceMsg<UploadAudioFileEntity>?) {
        GlobalScope.launch(Dispatchers.Main) {
            uploadAudioLiveData.value = (msg)
        }
    }

}
