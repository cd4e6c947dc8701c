/*
 * Runs the driver's screen for an order in progress. An OrderInfo arrives from the launching
 * intent, from event-bus LiveData or from a server fetch. OrderStatusMapper turns it into an
 * OrderStatus, and dispatchStatus picks one of the show handlers. Each handler sets three things:
 * whether the map fragment is visible, the MapStatus page in firstContainer and the OrderStatus
 * page in secondContainer, usually along with the slider state in the view model. Companion fields
 * are shared by every instance; they keep one order flow active at a time and hold the page stack
 * that the back key walks. The first onResume after creation restores the order from the intent.
 * Order numbers deferred while the screen is not in front are reloaded on a later resume.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import stack.ActivityStack
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.milevia.baseapp.databinding.ActivityMapBinding
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.ext.dismissLoadingExt
import com.milevia.baseapp.mvvm.model.ext.hideLoadingDialog
import com.milevia.baseapp.mvvm.model.ext.showDialogExt
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingExt
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.model.util.record.RecordManager
import com.milevia.baseapp.mvvm.view.customView.EstimatePriceTagView
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment
import com.milevia.baseapp.mvvm.view.page.map.MapStatus
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus
import com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.network.EmptyData
import com.milevia.driver.R
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.DispatchOrderEntity
import com.milevia.webservice.entity.UploadAudioFileEntity
import debug.DebugLog
import d2.DensityUtil
import j2.PaymentReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.net.AppConfig
import order.CurrentOrderHolder
import status.OrderStatusMapper
import s1.ScreenAdapter
import app.common.FloatingPermission
import app.common.ToastHelper
import app.order.settings.TtsSettings
import v3.NavigationHelper
import views.ViewUtils
import z1.ForegroundChecker
import java.util.ArrayDeque

class MapActivity : BaseVmDbActivity<StateMapActivityViewModel, ActivityMapBinding>() {

    /**
     * Process-wide state shared by every MapActivity instance and by callers that open the screen
     * through jumpToMapActivity.
     */
    companion object {
        /**
         * Holds the coroutine started by loopEndDesFriendlyReminder. It lives in the companion so
         * any instance can cancel it; onDestroy cancels it and sets it back to null.
         */
        @Volatile
        var loopEndDesFriendlyReminderJob: Job? = null

        /**
         * True from jumpToMapActivity until the instance of the same generation is destroyed.
         * jumpToMapActivity reads it to refuse a second entry while an order screen is already
         * open.
         */
        @Volatile
        internal var orderFlowActive: Boolean = false

        /**
         * Counts entries made through jumpToMapActivity. Each instance copies the value into
         * ownGeneration when constructed, so an older instance destroyed late can tell that a
         * newer flow has started.
         */
        @Volatile
        private var flowGeneration: Int = 0

        /**
         * Set true by onPause and onRestart, and false by onCreate and onDestroy. onResume
         * restores from the intent only while it is false, which in practice means the first
         * resume after creation.
         */
        @Volatile
        var restarting: Boolean = false

        /**
         * Deque of navigation destination ids for the order panel. handleBackKey treats its first
         * element as the page now on screen, and exitOrder empties it.
         */
        @Volatile
        internal var stackFragment: ArrayDeque<Int> = ArrayDeque()

        fun isOrderFlowActive(): Boolean {
            return orderFlowActive
        }

        /**
         * The flag lives in the "mapActivity" preferences file, so unlike the fields above it
         * survives process death. onStop writes it and restoreFromIntent clears it.
         */
        fun isStopped(): Boolean {
            return SPUtils.getInstance("mapActivity").getBoolean("onStop", false)
        }

        /**
         * Returns the same deque object as stackFragment rather than a copy, so anything removed
         * through it changes what the back key sees.
         */
        fun stackFragmentQueue(): ArrayDeque<Int> {
            return stackFragment
        }

        /**
         * Same deque as stackFragment; reading or changing it through this property affects
         * handleBackKey directly.
         */
        val pageStack: ArrayDeque<Int>
            get() = stackFragment

        /**
         * 错误码表示订单已经有状态
         */
        fun isOrderStateChanged(code: Int): Boolean {
            // Tests the prefix of the decimal text, not the numeric value. For example, 42710
            // becomes "42710", which starts with "4271", so the result is true; 4270 gives false.
            // refreshOrderStatus re-fetches the order only when this returns true.
            return code.toString().startsWith("4271") || code.toString().startsWith("3271")
        }

        fun jumpToMapActivity(msg: String, activity: Activity, bundle: Bundle?) {
            // Synchronized on the companion, so two entries running at the same time cannot both
            // pass the active-flow check before either one sets the flag.
            synchronized(this) {
                DebugLog.log("jumpToMapActivity$msg")
                // While a flow is active, re-entry is allowed only when the top of ActivityStack
                // is HomeHostActivity, matched by class simple name. In that case the old
                // MapActivity and ConversationActivity are finished so that only one order screen
                // remains.
                if (isOrderFlowActive()) {
                    val activityStackManager = ActivityStack
                    val currentActivity = activityStackManager.currentActivity()
                    if (currentActivity == null
                        || !currentActivity.javaClass.simpleName.contains("HomeHostActivity")
                    ) {
                        DebugLog.log("禁止重复进入")
                        return
                    }
                    activityStackManager.finishActivity(MapActivity::class.java)
                    activityStackManager.finishActivity(ConversationActivity::class.java)
                    DebugLog.log("jumpToMapActivity 还在首页，可以重新进入")
                }
                setOrderFlowActive(true)
                // Incremented before startActivity. The new instance therefore reads the new value
                // into ownGeneration, and older instances no longer match it.
                flowGeneration++
                val intentOrderChange = Intent(activity, MapActivity::class.java)
                bundle?.run {
                    // The bundle must hold an OrderInfo under "orderInfo"; the non-null cast
                    // throws if the entry is missing. Orders flagged needGetDrivingOrderInfo are
                    // not published to the event bus yet, because restoreFromIntent fetches them
                    // in full first.
                    val orderInfo = getSerializable("orderInfo") as OrderInfo
                    if (orderInfo.needGetDrivingOrderInfo) {
                        DebugLog.log("收到订单，暂时不设置起点")
                    } else {
                        eventBus.updateOrderInfoLiveData(orderInfo)
                    }
                    intentOrderChange.putExtras(bundle)
                }

                activity.startActivity(intentOrderChange)

                // The calling activity is always finished after the launch, so callers must be
                // activities that may leave the stack.
                activity.finish()
            }
        }

        fun setStopped(onStop: Boolean) {
            SPUtils.getInstance("mapActivity").put("onStop", onStop)
        }

        fun setOrderFlowActive(active: Boolean) {
            orderFlowActive = active
        }
    }

    /**
     * Created on first access through ViewModelLazy, with the view model class and two factory
     * closures passed in.
     */
    val orderStartViewModel: RequestOrderStartViewModel by ViewModelLazy(
        RequestOrderStartViewModel::class,
        MapActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MapActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    val mRequestUserViewModel: RequestUserInfoViewModel by ViewModelLazy(
        RequestUserInfoViewModel::class,
        MapActivitySpecialInlinedViewModelsDefaultClosure4(this),
        MapActivitySpecialInlinedViewModelsDefaultClosure3(this)
    )

    /**
     * Mirrors the last value given to setLoadingVisible. isLoadingVisible reads the view's
     * visibility instead of this field.
     */
    @Volatile
    private var loadingShown: Boolean = false

    private var proxyClick: ProxyClick? = null

    /**
     * The current order. It is written by setOrderInfo, restoreFromIntent and
     * needGetDrivingOrderInfo and read by nearly every handler; most handlers do nothing when it
     * is null.
     */
    @Volatile
    var mOrderInfo: OrderInfo? = null

    /**
     * Per-instance guard so that successfulOrderGrabbing goes past its check only once for each
     * activity instance.
     */
    private var orderGrabbed: Boolean = false

    /**
     * Captured once at construction and compared with flowGeneration in onDestroy. Example: entry
     * 2 creates an instance holding 2, then entry 3 raises the counter to 3. When the first
     * instance is destroyed, 2 != 3, so it leaves orderFlowActive set for the newer flow.
     */
    private val ownGeneration: Int = flowGeneration

    /**
     * 当前导航路线的总距离（米）
     */
    @Volatile
    private var totalDistance: Int = 0

    fun setTotalDistance(distance: Int) {
        totalDistance = distance
    }

    @Volatile
    var retryCount = 0

    /**
     * Set when queryImUnreadMessages runs before any order is loaded. needGetDrivingOrderInfo runs
     * the query once an order arrives and clears the flag.
     */
    var imQueryPending = false

    /**
     * 最大重试次数
     */
    val maxRetryCount = 10

    /**
     * False between onStop and the next onResume. handlePendingMessage uses it to defer order
     * loading while the screen is not in front.
     */
    @Volatile
    var resumed = true

    /**
     * Order number deferred by handlePendingMessage. onResume takes it, empties it and reloads
     * that order; an empty value means nothing is pending.
     */
    @Volatile
    private var pendingMessage = ""

    /**
     * Sets the status LiveData before navigating the second container, so observers of the status
     * and the page shown agree.
     */
    internal fun setOrderStatus(status: OrderStatus) {
        mViewModel.orderStatus.value = status
        mViewModel.navigateToOrderStatus(status, mDatabind.secondContainer)
    }

    /**
     * Keeps the activity's copy of the order and the view model's copy in step; callers that
     * assign mOrderInfo directly must also update the view model themselves.
     */
    fun setOrderInfo(orderInfo: OrderInfo) {
        this.mOrderInfo = orderInfo
        mViewModel.setOrderInfo(orderInfo)
    }

    fun setMapStatus(mapStatus: MapStatus) {
        mViewModel.navigateToMapStatus(mapStatus, mDatabind.firstContainer)
    }

    /**
     * The tag is used only in the log line, to show which path opened or closed the mask.
     */
    fun setLoadingVisible(isVisible: Boolean, tag: String) {
        loadingShown = isVisible
        ViewUtils.setVisible(mDatabind.loadingMap.homeLoading, isVisible)
        DebugLog.log("showLoading" + isVisible + " " + tag)
    }

    internal fun setMapFragmentVisible(isVisible: Boolean) {
        ViewUtils.setVisible(mDatabind.firstContainer, isVisible)
        DebugLog.log("showMapFragment $isVisible")
    }

    /**
     * 设置录音视图的底部边距
     */
    fun setBottomMargin(bottomMargin: Int) {
        // The margin argument is in dp and converted to pixels here; the payment paths pass 98.
        val layoutParams = mDatabind.recordingView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = DensityUtil.dp2px(appContext, bottomMargin)
        mDatabind.recordingView.layoutParams = layoutParams
    }

    fun showRecordingView(isRecording: Boolean) {
        if (isRecording) {
            mDatabind.recordingView.visibility = View.VISIBLE
            // Passing the recorder's start time lets the view show the elapsed time since
            // recording began, instead of counting from when the view was shown again.
            mDatabind.recordingView.refreshTimer(RecordManager.getInstance().getStartTime)
        } else {
            mDatabind.recordingView.visibility = View.GONE
            mDatabind.recordingView.cancelHide()
        }
    }

    /**
     * Applies the recorder's current state once before observing, so the view is right even before
     * the LiveData reports any change.
     */
    fun initRecordingObserver() {
        // 初始化界面
        showRecordingView(RecordManager.getInstance().isRecording())
        // 监听录音状态变化
        eventBus.recordingLiveData.observe(this) { isRecording ->
            showRecordingView(isRecording)
        }
    }

    /**
     * 处理订单状态变化
     */
    private fun onOrderStatusChanged(orderInfo: OrderInfo?) {
        // Two null order numbers compare equal here, so the null check on the incoming order below
        // is still needed.
        if (mOrderInfo?.order_no == orderInfo?.order_no) {
            if (orderInfo == null) {
                return
            }
            val orderStatus = OrderStatusMapper.toOrderStatus(orderInfo)
            // Compares the event id of the status on screen with the one the mapper returns. An
            // equal id means the page already shows that state, so a repeated push is ignored. A
            // null mapper result counts as different, but dispatchOrderStatus then does nothing.
            if (mDatabind.viewModel?.orderStatus?.value?.eventId != (orderStatus?.eventId)) {
                DebugLog.log("收到的订单状态的变化，状态不一致，处理")
                dispatchOrderStatus(orderInfo)
            } else {
                DebugLog.log("收到的订单状态的变化，但是展示一致，不处理，不处理")
            }
        } else {
            DebugLog.log("收到的订单状态的变化，但是不是当前订单，不处理")
        }
    }

    /**
     * 订单取消事件
     */
    private fun onOrderCancelled(it: OrderInfo) {
        // Cancellations pushed for any other order number are ignored.
        if (it.order_no != mOrderInfo?.order_no) {
            DebugLog.log("和当前的订单号不一致，不处理")
            return
        }

        // For this order type the screen hands over to ConversationActivity with the state set to
        // customer-service cancellation. It sends the loaded order, or the incoming one if none is
        // loaded, and closes itself. Other order types stay here and show the cancel page through
        // handlePlatformCancel.
        if (it.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
            DebugLog.log("订单扭转中取消，进入详情")

            val bundle = Bundle().apply {
                mOrderInfo?.order_state =
                    ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION.eventId
                DebugLog.log("orderRunStatusUpdateLiveData" + it)
                putSerializable(
                    "orderInfo",
                    mOrderInfo ?: it
                )
            }

            ConversationActivity.dispatchOrderByState("", this, bundle)
            finish()

        } else {
            DebugLog.log("正在处理取消的订单")
            handlePlatformCancel()
        }
    }

    /**
     * 处理目的地变更事件
     */
    private fun onDestinationChanged(it: OrderInfo?) {
        // Publishes the new order, stores it, switches route planning on in appViewModel, and then
        // redraws the page for the order's current state.
        if (it != null) {
            eventBus.updateOrderInfoLiveData(it)
            setOrderInfo(it)
            DebugLog.log("正在处理目的地变更")
            if (it.business_type == OrderListInfo.TAXI_ONLINE_ORDER) {
            }
            appViewModel.setRoutePlanning(true)
            dispatchOrderStatus(it)
        }
    }

    /**
     * 处理订单更新事件
     */
    private fun onOrderUpdated(it: OrderInfo?) {
        if (it?.order_state == ServerOrderStatus.COMPLETED.eventId) {
        }
        DebugLog.log(
            "${mOrderInfo?.order_state} 已经进入订单流转中收到平台下发的订单 -》已经收到${it?.order_state}"
        )
        // The non-null assertion makes a null push throw at this point.
        eventBus.updateOrderInfoLiveData(it!!)

        // 处理电召订单的特殊情况
        if (it.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
            // For this order type two states bypass the normal mapping. Arrival at the destination
            // goes to showCompleteOrder. Boarding with no end point name goes to
            // showPassengerBoarded, which leaves for ConversationActivity when end_point is also
            // null. Every other case falls through to dispatchOrderStatus.
            when (it.order_state) {
                ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId -> {
                    showCompleteOrder()
                    return
                }

                ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId -> {
                    if (it.end_point_name() == null) {
                        showPassengerBoarded()
                        return
                    }
                }
            }
        }

        dispatchOrderStatus(it)
    }

    internal fun dispatchOrderStatus(orderInfo: OrderInfo) {
        // States that the mapper returns null for are dropped without changing the screen.
        val orderStatus = OrderStatusMapper.toOrderStatus(orderInfo)

        orderStatus?.run {
            DebugLog.log("orderStatus" + orderStatus.msg)
            dispatchStatus(orderStatus)
        }
    }

    /**
     * 分发订单状态
     */
    fun dispatchStatus(orderStatus: OrderStatus) {
        // Statuses that came from the server are shown without being reported back. The start and
        // pickup handlers get withoutRequest = true, and end-point navigation gets
        // isPriceTag2Screen = true. Waiting-for-payment passes false so that the payment reminder
        // starts. Statuses with no branch are only logged.
        when (orderStatus) {
            OrderStatus.SHOW_COMPLETE_ORDER -> showCompleteOrder()
            OrderStatus.SHOW_CANCELS_ORDER -> handlePlatformCancel()
            OrderStatus.SHOW_RECEIVED_ORDER -> showReceivedOrder()
            OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT -> showToStart(true)
            OrderStatus.SHOW_WAITING_PASSENGER -> showDriverArrivedPickup(true)
            OrderStatus.SHOW_VERIFY_PASSED -> showPassengerBoarded()
            OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT -> showNaviToPassengerEndPoint(true)
            OrderStatus.SHOW_WAITING_FOR_PAYMENT -> showWaitingForPayment(false)
            else -> DebugLog.log("非法进入:${orderStatus.msg}")
        }
    }

    fun handlePlatformCancel() {
        // 停止循环
        stopLoopEndDesFriendlyReminder()
        // Stores the order number under "auto_call_order_no", with a fixed fallback when no order
        // is loaded.
        SPUtils.getInstance().put("auto_call_order_no", mOrderInfo?.order_no ?: "123")
        // The popup may already be gone; any exception from dismiss is only logged.
        try {
            orderStartViewModel.currentPopup?.dismiss()
        } catch (e: Exception) {
            DebugLog.log("电召单司机已经送达到目的地 " + e.message)
        }

        // Clean-up runs before the view changes. The reminder job is cancelled, the order loop is
        // ended and TakingOrderService's current order is cleared.
        DebugLog.log("平台取消了订单")
        //取消停止loop
        OrderLoopHandler.endOrder()

        // 清理资源
        TakingOrderService.setCurrentOrder("")

        // 设置UI状态
        setMapFragmentVisible(false)
        // With the map fragment hidden and the map page set to empty, only the cancel page in the
        // second container stays visible.
        setMapStatus(MapStatus.SHOW_EMPTY)
        setOrderStatus(OrderStatus.SHOW_CANCELS_ORDER)

        // showArrivedPickup and showCompleteOrder make the same call to turn off DebugLog auto
        // flush.
        DebugLog.setAutoFlush(false)
    }

    /**
     * 显示已接单状态
     */
    fun showReceivedOrder() {
        // 回到地图首页
        OrderInitiateCollectionFragment.setOrderPaidFlag(false)
        // Clears the paid flag and pops the order panel's NavController back stack before the
        // received-order page is shown.
        mDatabind.secondContainer.findNavController().popBackStack(0, false)

        setMapFragmentVisible(true)
        setMapStatus(MapStatus.SHOW_MAP)
        setOrderStatus(OrderStatus.SHOW_RECEIVED_ORDER)

        appViewModel.setRoutePlanning(true)

        // The slider starts at confirming the start point; the later handlers move it on.
        mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_START_POINT
    }

    /**
     * 去起点
     */
    fun showToStart(withoutRequest: Boolean) {
        DebugLog.log("司机导航去起点")
        // Under platform pricing the loading mask is shown. enterToStart hides it only when a
        // cached navigation page exists. Other pricing shows the grab-success path, which
        // successfulOrderGrabbing lets through once per instance.
        if (mOrderInfo?.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type) {
            // 显示加载对话框
            setLoadingVisible(true, "等待导航规划")
        } else {
            successfulOrderGrabbing()
        }
        // With withoutRequest set, the navigation page opens without telling the server. Otherwise
        // driverClickNavigation is sent first, and only code 0 opens the page; any other code
        // shows the retry dialog.
        if (withoutRequest) {
            enterToStart()
            return
        }
        // Copied into a local so that the callback reports against the order that was current when
        // the request was sent, even if mOrderInfo changes meanwhile.
        val currentOrderInfo = mOrderInfo ?: return
        orderStartViewModel.driverClickNavigation(
            currentOrderInfo.order_no,
            currentOrderInfo.business_type,
            {
                if (it.code == 0) {
                    enterToStart()
                } else {
                    reDrivingOrder(it, currentOrderInfo.order_no)
                }
            }) {}
    }

    internal fun enterPassengerEnd() {
        //进入终点
        mOrderInfo?.run {
            // An order of this type with no end point cannot navigate to a destination, so it
            // leaves for ConversationActivity with the boarded state.
            if (business_type == OrderListInfo.CONVERSATION_95128_ORDER && end_point == null) {
                // 电召单司机，没有终点
                DebugLog.log("电召单司机到达上车点,回到前往收款界面")
                exitOrder(true)
                return
            }
        }

        setMapFragmentVisible(true)
        setOrderStatus(OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT)

        // A cached NaviFragment is reused by restarting its navigation. Otherwise navigation is
        // stopped first and the navigation page is shown 100 ms later. The change is posted on the
        // decor view, so it runs on the main thread whichever thread the callback comes from.
        if (NaviFragment.getInstance() != null) {
            DebugLog.log("司机导航去终点 缓存的导航界面不为空")
            setMapStatus(MapStatus.SHOW_NAVI)
            mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_END_POINT
            NaviFragment.getInstance()?.restartNavi()

        } else {
            DebugLog.log("司机导航去终点")
            stopNavi {
                window.decorView.postDelayed({
                    setMapStatus(MapStatus.SHOW_NAVI)
                    mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_END_POINT
                    setLoadingVisible(false, "司机导航去终点")
                }, 100)
            }
        }
    }

    /**
     * Stops the AMap navigation instance and destroys its view when they exist; exceptions here
     * are only logged. The callback is then passed to a coroutine on Dispatchers.IO, so callers
     * must move view changes back to the main thread, as enterToStart and enterPassengerEnd do.
     */
    fun stopNavi(onStopped: () -> Unit) {

        try {
            if (NaviFragment.getAMapNaviInstance() != null) {
                NaviFragment.getAMapNaviInstance()?.stopNavi()
            }
            if (NaviFragment.getNaviViewInstance() != null) {
                NaviFragment.getNaviViewInstance()?.onDestroy()

            }
        } catch (e: Exception) {
            Log.d("dev", "stopNavi: " + e.message)
        }

        lifecycleScope.launch(Dispatchers.IO, block = MapActivityStopNaviClosure(onStopped))
    }

    /**
     * Mirrors enterPassengerEnd for the start point. In the branch without a cached page, the
     * loading mask is not hidden by this method.
     */
    internal fun enterToStart() {
        DebugLog.log("司机导航去起点 ${NaviFragment.getInstance() != null}")
        setMapFragmentVisible(true)
        setOrderStatus(OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT)
        // 存在缓存的导航界面时直接展示
        if (NaviFragment.getInstance() != null) {
            setMapStatus(MapStatus.SHOW_NAVI)
            mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_START_POINT
            setLoadingVisible(false, "司机导航去起点")

            NaviFragment.getInstance()?.restartNavi()
        } else {
            // 没有缓存的导航
            stopNavi {
                window.decorView.postDelayed({
                    setMapStatus(MapStatus.SHOW_NAVI)
                    mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_START_POINT
                }, 100)
            }
        }
    }

    /**
     * 离开当前订单
     * @param toConversationInterface 是否进入详情
     */
    fun exitOrder(toConversationInterface: Boolean = false, orderComplete: Boolean = false) {
        // Taxi online orders always return to HomeHostActivity, whatever the flags say. Other
        // order types go to ConversationActivity when toConversationInterface is true, carrying
        // destination-reached if orderComplete is set and boarded otherwise; if it is false they
        // also go home.
        if (mOrderInfo?.business_type == OrderListInfo.TAXI_ONLINE_ORDER) {
            TakingOrderService.setCurrentOrder("")
            val intent = Intent(this, HomeHostActivity::class.java)

            startActivity(intent)
        } else {
            if (toConversationInterface) {
                DebugLog.log("已经到达乘客上车点 电召单" + mOrderInfo?.order_no)
                // 存储订单状态
                val bundle = Bundle().apply {
                    mOrderInfo?.order_state = if (orderComplete) {
                        ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId
                    } else {
                        ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId
                    }
                    putSerializable("orderInfo", mOrderInfo)
                }

                ConversationActivity.dispatchOrderByState("", this, bundle)
            } else {
                TakingOrderService.setCurrentOrder("")
                val intent = Intent(this, HomeHostActivity::class.java)

                startActivity(intent)
            }
        }
        // Every path finishes this screen and empties the shared page stack, so the next order
        // screen starts with no leftover pages.
        finish()
        stackFragment.clear()
    }

    /**
     * 到达上车点
     */
    internal fun showArrivedPickup() {
        DebugLog.log("司机到达上车点")
        setMapFragmentVisible(true)
        setMapStatus(MapStatus.SHOW_MAP)
        setOrderStatus(OrderStatus.SHOW_WAITING_PASSENGER)
        mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_GO
        DebugLog.setAutoFlush(false)
    }

    /**
     * 乘客已上车
     */
    fun showPassengerBoarded() {
        mOrderInfo?.order_state = ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId
        mOrderInfo?.run {
            if (business_type == OrderListInfo.CONVERSATION_95128_ORDER && end_point == null) {
                // 电召单司机，没有终点
                DebugLog.log("电召单司机到达上车点,回到前往收款界面")
                exitOrder(true)
                return
            }
        }
        // In debug builds the verification page is skipped and end-point navigation opens at once
        // with isPriceTag2Screen = true, so no server request is made.
        if (DebugLog.isDebug()) {
            showNaviToPassengerEndPoint(true)
        } else {
            setMapFragmentVisible(true)
            setMapStatus(MapStatus.SHOW_MAP)
            setOrderStatus(OrderStatus.SHOW_VERIFY_PASSED)
            mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_END_POINT
            appViewModel.setRoutePlanning(false)
        }
    }

    fun clickRestAfterFinished() {
        // 切换休息状态
        val orderInfo = mOrderInfo ?: return

        // Sends the inverse of the order's resting flag, so each click asks to toggle it. Both
        // callbacks passed here are empty, so this method itself changes nothing on screen.
        orderStartViewModel.restAfterFinished(
            this,
            orderInfo.order_no,
            !orderInfo.resting,
            {},
            {}
        )
    }

    /**
     * 展示前往收款中的界面
     */
    fun showWaitingForPayment(isPriceTag2Screen: Boolean) {
        // 清理资源
        TakingOrderService.setCurrentOrder("")
        // 停止循环提醒
        stopLoopEndDesFriendlyReminder()
        OrderInitiateCollectionFragment.setFlags(true, isPriceTag2Screen)
        setMapFragmentVisible(false)
        DebugLog.log("等待司机发起收款")
        setMapStatus(MapStatus.SHOW_EMPTY)
        setOrderStatus(OrderStatus.SHOW_WAITING_FOR_PAYMENT)
        setLoadingVisible(false, "进入收款界面")
        // The reminder starts only when an order number exists and isPriceTag2Screen is false.
        // dispatchStatus passes false, so a waiting-for-payment status coming from the server
        // starts it.
        mOrderInfo?.order_no?.takeIf({ !isPriceTag2Screen })?.run {
            PaymentReminder.start(this)
        }
        setBottomMargin(98)
    }

    fun stopLoopEndDesFriendlyReminder() {
        try {
            loopEndDesFriendlyReminderJob?.cancel()
        } catch (e: Exception) {
            LogUtils.d("stopLoopEndDesFriendlyReminder" + e.message)
        }
    }

    /**
     * 重新开启目的地友好提醒的循环任务
     */
    fun loopEndDesFriendlyReminder() {
        // Cancelling first means at most one reminder job started by this method is running. The
        // new job runs in lifecycleScope and is bound to this activity's lifecycle.
        loopEndDesFriendlyReminderJob?.cancel()
        loopEndDesFriendlyReminderJob =
            lifecycleScope.launch(block = MapActivityLoopEndDesFriendlyReminderClosure())
    }

    /**
     * 进入终点导航
     */
    fun showNaviToPassengerEndPoint(
        isPriceTag2Screen: Boolean
    ) {
        // A taxi online order with neither an end point nor an end point name skips navigation and
        // goes straight to the collect-payment slider state, with the same 98 dp recording margin
        // as the payment page.
        if (mOrderInfo?.business_type == OrderListInfo.TAXI_ONLINE_ORDER && (mOrderInfo?.end_point == null) && mOrderInfo?.end_point_name() == null) {
            setMapFragmentVisible(false)
            mViewModel.sliderStatus.value = SliderButtonStatus.GO_TO_COLLECT_PAYMENT
            setOrderStatus(OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT_NO_END_POINT)
            setLoadingVisible(false, "没有终点的发起收款")
            setBottomMargin(98)
            return
        }

        // With isPriceTag2Screen true, navigation opens without a server call. With false,
        // driverClickNavigation is reported first and a non-zero code shows the retry dialog, the
        // same way showToStart works.
        if (isPriceTag2Screen) {
            enterPassengerEnd()
        } else {
            mOrderInfo?.run {
                orderStartViewModel.driverClickNavigation(
                    order_no,
                    business_type,
                    {
                        if (it.code == 0) {
                            enterPassengerEnd()
                        } else {
                            reDrivingOrder(it, order_no)
                        }
                    }) {}
            }

        }
    }

    /**
     * 展示完成订单的详情界面
     */
    fun showCompleteOrder() {

        //仅仅取消循环
        stopLoopEndDesFriendlyReminder()
        // This order type leaves for ConversationActivity with the destination-reached state and
        // the order holder is cleared. Unlike the path below, the order loop is not ended here.
        if (mOrderInfo != null && mOrderInfo?.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
            DebugLog.log("电召单司机已经送达到目的地")
            exitOrder(true, true)
            CurrentOrderHolder.clear()
            return
        }
        //完成停止loop
        OrderLoopHandler.endOrder()
        DebugLog.log("完成订单")

        setMapFragmentVisible(false)
        setMapStatus(MapStatus.SHOW_EMPTY)
        setOrderStatus(OrderStatus.SHOW_COMPLETE_ORDER)
        CurrentOrderHolder.clear()
        DebugLog.setAutoFlush(false)
    }

    /**
     * 展示订单详情
     */
    fun showOrderDetails() {
        // Needs a loaded order. On success the detail is stored in the view model before the page
        // is shown, so the page can read it; failures change nothing.
        val orderNo = mOrderInfo?.order_no ?: return

        DebugLog.log("获取订单详情 showOrderDetails" + orderNo)

        orderStartViewModel.getOrderDetail(
            orderNo,
            { orderDetailInfo ->
                mViewModel.setOrderDetail(orderDetailInfo)

                setMapFragmentVisible(false)
                setOrderStatus(OrderStatus.SHOW_ORDER_DETAILS)
            },
            { }
        )
    }

    /**
     * 取消订单
     */
    fun showDriverCancelsOrder() {
        orderStartViewModel.getTodayCancelableCount(
            this,
            { cancelCountData ->
                DebugLog.log("点击点击取消，获取取消次数" + cancelCountData.data)

                // Example: data 3 gives "3 次", three characters, which picks
                // cancel_order_number_new. Data 0 gives the longer warning text and
                // cancel_order_new. A count of 1000 or more also exceeds five characters and picks
                // cancel_order_new.
                val s =
                    if (cancelCountData.data != 0) {
                        "${cancelCountData.data} 次"
                    } else {
                        "取消订单将影响后续接单\n请谨慎操作"
                    }
                showDialogExt(
                    "是否取消订单", s,
                    "否",
                    "是",
                    layoutId = if (s.length > 5) R.layout.cancel_order_new else R.layout.cancel_order_number_new,
                    confirmListener = {
                        val location = mViewModel.validLocation
                        location?.run {
                            val longitude = longitude.toString()
                            val latitude = latitude.toString()
                            if (longitude.isNotEmpty() && latitude.isNotEmpty()) {
                                mOrderInfo?.run {
                                    orderStartViewModel.driverCancel(
                                        order_no, "司机取消", longitude, latitude,
                                        business_type,
                                        MapActivityShowDriverCancelsOrderClosure1x1x1x1x1(this@MapActivity)
                                    ) {}
                                }
                            } else {
                                ToastHelper.show("没有获取到司机经纬度")
                                DebugLog.log("没有获取到司机经纬度")
                            }
                        }
                    },
                    cancelListener = {
                    }
                )

            }
        ) {}
    }

    fun clickCallPhoneToPassenger() {
        DebugLog.log("拨打乘客电话")

        mOrderInfo?.run {
            // Records the order number under "call" before the passenger's number is fetched and
            // dialled.
            SPUtils.getInstance()
                .put("call", order_no)
            orderStartViewModel.getPhone(
                "get_passenger_phone",
                order_no,
                {
                    orderStartViewModel.callPhone(it, this@MapActivity)
                },
                {}
            )
        }
    }

    fun clickCallCustomerServicePhone() {
        mOrderInfo?.run {
            orderStartViewModel.getPhone(
                "get_customer_service_phone",
                order_no,
                {
                    orderStartViewModel.callPhone(it, this@MapActivity)
                },
                {})
        }

    }

    /**
     * 拨打110，
     */
    fun callPoliceNumber(phone: String) {
        RequestOrderStartViewModel.dialPhone("110", this)
    }

    /**
     * 拨打乘客电话
     */
    fun clickCallPhoneToAutoPassenger() {
        // Stops any text-to-speech first. It records the order number under "auto_call_order_no"
        // and resets TtsSettings before dialling through callPhoneWithPermission.
        TtsUtil.stopSpeaking()
        DebugLog.log("拨打乘客电话")

        mOrderInfo?.run {
            SPUtils.getInstance()
                .put("auto_call_order_no", order_no)
            orderStartViewModel.getPhone(
                "get_passenger_phone",
                order_no,
                {
                    TtsSettings.reset()
                    orderStartViewModel.callPhoneWithPermission(it, this@MapActivity)
                },
                {})
        }

    }

    fun showIm() {
        setMapFragmentVisible(true)
        setOrderStatus(OrderStatus.SHOW_IM)
    }

    /**
     * 已接单时的更多操作
     */
    fun showMoreOperations() {
        // Fetches the order again before opening the more-operations page, so the page works on
        // the server's latest copy.
        mOrderInfo?.order_no?.run {
            orderStartViewModel.getDrivingOrder(
                this,
                {
                    setOrderInfo(it)
                    setMapFragmentVisible(true)
                    setOrderStatus(OrderStatus.SHOW_RECEIVED_ORDER_MORE_OPERATIONS)
                },
                {
                })
        }
    }

    fun showDriverArrivedPickup(withoutRequest: Boolean) {
        DebugLog.setLogEnabled(true)

        DebugLog.log("司机到达上车点")

        if (mOrderInfo == null) {
            DebugLog.log("司机到达上车点订单信息为空")
            return
        }
        val orderInfo = mOrderInfo ?: return

        // A valid location is required even when withoutRequest is true; without one, only a log
        // line is written.
        val location = mViewModel.validLocation
        var message = "司机到达上车点没有定位"
        if (location != null) {
            if (withoutRequest) {
                showArrivedPickup()
                return
            }

            driverArrive(orderInfo, location)
            message =
                "司机已经到达上车点" + location.longitude + "," + location.latitude

        }
        DebugLog.log(message)
    }

    fun driverArrive(
        currentOrderInfo: OrderInfo?,
        location: AMapLocation
    ) {
        if (currentOrderInfo == null) {
            return
        }
        // Reports arrival with the coordinates as strings. Code 0 moves to the waiting page; any
        // other code shows the retry dialog, which may fetch the order again.
        orderStartViewModel.driverArrive(
            currentOrderInfo.order_no,
            location.longitude.toString(),
            location.latitude.toString(),
            currentOrderInfo.business_type,
            {
                if (it.code == 0) {
                    showArrivedPickup()
                } else {
                    DebugLog.log("到达上车点出现错误，重新获取订单数据状态")
                    reDrivingOrder(it, currentOrderInfo.order_no)
                }
            }
        ) {
        }
    }

    fun showVerifyPhoneNumber() {
        DebugLog.setLogEnabled(true)
        setMapFragmentVisible(true)
        setOrderStatus(OrderStatus.SHOW_VERIFY_PHONE_NUMBER)
    }

    /**
     * 上报送达下车点
     */
    internal fun delivered(mOrderInfo: OrderInfo?, location: AMapLocation) {
        // The parameter hides the property of the same name, so the order passed in is the one
        // reported. On error the order is marked not busy. When AppConfig says delivery errors are
        // ignored, the completed page is shown anyway and the order holder is cleared.
        mOrderInfo?.run {
            orderStartViewModel.delivered(
                mOrderInfo.order_no,
                location.longitude.toString(),
                location.latitude.toString(),
                mOrderInfo.business_type,
                MapActivityDeliveredClosure1x1(mOrderInfo, this@MapActivity)
            ) { err ->
                TakingOrderService.setOrderBusy(false)
                ToastHelper.show(err.errorMsg)
                DebugLog.log("完成订单，成功重复上报后台")

                if (AppConfig.isIgnoreDeliverError()) {
                    setMapFragmentVisible(false)
                    setMapStatus(MapStatus.SHOW_EMPTY)
                    setOrderStatus(OrderStatus.SHOW_COMPLETE_ORDER)
                    CurrentOrderHolder.clear()
                }
                err.errorMsg?.run {
                    ToastHelper.show(this)
                }
            }
        }
    }

    /**
     * 延迟检查加载遮罩，必要时重新获取订单数据
     */
    fun showLoadingFlagCheck() {
        // Runs 500 ms after resume on the main thread, then posts to the loading view. If the mask
        // is still showing or no order is loaded, onResumeData asks the server for an unfinished
        // order.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500L)
            mDatabind.loadingMap.homeLoading.post {
                try {
                    if (isLoadingVisible() || mOrderInfo == null) {
                        DebugLog.log(
                            "showLoading 地图弹窗应该隐藏，但是展示了，需要主动隐藏弹窗"
                        )
                        DebugLog.log(
                            "showLoading 地图弹窗应该隐藏，但是展示了，需要主动隐藏弹窗,同时恢复状态"
                        )
                        onResumeData()
                    }
                } catch (e: Exception) {
                    DebugLog.log(
                        "showLoading 地图弹窗应该隐藏，但是展示了，需要主动隐藏弹窗 异常" + e.message
                    )
                }
            }
        }
    }

    fun resetViewModel() {
        mViewModel.reset()
    }

    fun isLoadingVisible(): Boolean {
        // Reads the view's visibility rather than loadingShown, so it also reflects changes made
        // without setLoadingVisible.
        return mDatabind.loadingMap.homeLoading.visibility == View.VISIBLE
    }

    /**
     * 处理返回键
     */
    fun handleBackKey(event: KeyEvent?): Boolean {
        // Walks stackFragment. With more than one entry, it drops the head and, unless a terminal
        // page is showing, navigates to the new head. With one entry on a non-terminal page, a
        // paid order moves to details or completion and an unpaid one shows a toast. With none,
        // only terminal states may leave. Every other route ends in exitOrder.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            //需要判断当前展示的页面
            if (stackFragment.size > 1) {
                // The head is dropped even when a terminal status then sends the flow to exitOrder
                // below, which empties the deque anyway.
                stackFragment.removeFirst()
                val stateName = mViewModel.orderStatus.value.toString()
                val first = stackFragment.first
                DebugLog.log(
                    "当前状态${stateName}下个状态${OrderStatus.companion.fromDestinationId(first)}"
                )
                if (mViewModel.orderStatus.value != OrderStatus.SHOW_COMPLETE_ORDER
                    && mViewModel.orderStatus.value != OrderStatus.SHOW_DRIVER_CANCELS_ORDER
                    && mViewModel.orderStatus.value != OrderStatus.SHOW_CANCELS_ORDER
                ) {
                    // The status is set from the new head before navigating so that status and
                    // page agree. If navigation fails, a toast with the id is shown and the key is
                    // still consumed.
                    mViewModel.orderStatus.value = OrderStatus.companion.fromDestinationId(stackFragment.first)
                    try {
                        NavigationHelper.navController(mDatabind.secondContainer)
                            .navigate(stackFragment.first)
                    } catch (e: Exception) {
                        ToastHelper.show("请重试${stackFragment.first}")
                    }
                    return true
                }
            } else if (stackFragment.size == 1) {
                val first = stackFragment.first
                if (first != OrderStatus.SHOW_COMPLETE_ORDER.destinationId
                    && first != OrderStatus.SHOW_CANCELS_ORDER.destinationId
                    && first != OrderStatus.SHOW_DRIVER_CANCELS_ORDER.destinationId
                ) {
                    if (OrderInitiateCollectionFragment.isOrderPaidFlag) {
                        DebugLog.log(
                            "mViewModel.orderStatus.value " + mViewModel.orderStatus.value.toString()
                        )
                        // Example for a paid order: pressing back on the details page shows the
                        // completed page. Pressing back elsewhere requests details and drops the
                        // head, so the next press finds an empty deque.
                        if (mDatabind.secondContainer.findNavController().currentDestination?.id
                            == R.id.orderDetailsFragment
                        ) {
                            showCompleteOrder()
                            return true
                        }
                        showOrderDetails()
                        stackFragment.removeFirst()
                        return true
                    }
                    ToastHelper.show("订单进行中禁止退出后台")
                    return true
                }
            } else {
                ToastUtils.make().setGravity(
                    Gravity.CENTER,
                    0,
                    0
                )
                DebugLog.log(
                    "mViewModel.orderStatus.value " + mViewModel.orderStatus.value.toString()
                )
                // Terminal states fall through to exitOrder; any other state consumes the key with
                // a toast.
                when (mViewModel.orderStatus.value) {
                    OrderStatus.SHOW_COMPLETE_ORDER,
                    OrderStatus.SHOW_DRIVER_CANCELS_ORDER,
                    OrderStatus.SHOW_CANCELS_ORDER -> {
                    }

                    else -> {
                        ToastHelper.show("订单进行中禁止退出后台")

                        return true
                    }
                }
            }
            exitOrder()
            return true
        }
        // Keys other than back return false, so onKeyDown passes them to the system.
        return false
    }

    /**
     * 弹出重试框，重新获取订单状态
     */
    fun reDrivingOrder(it: EmptyData, orderNo: String) {
        // The retry action fetches the order again only when isOrderStateChanged matches the error
        // code; for other codes refreshOrderStatus does nothing.
        ErrorDialog.showReDrivingOrderDialog {
            refreshOrderStatus(it, orderNo, activity = this)
        }
    }

    /**
     * 根据启动参数恢复订单流程
     */
    fun restoreFromIntent() {
        // When the persisted stopped flag is set, the intent is ignored and the flag is cleared at
        // the end. showLoadingFlagCheck, which onResume calls next, can then reload the order if
        // none is loaded.
        if (isStopped()) {
            DebugLog.log(
                "从后台回来的，可能是系统发生了activity回收 " + mViewModel.sliderStatus.value.toString()
            )
        } else {
            val bundle = intent.extras
            bundle?.run {

                getInt("ORDER_STATUS")
                val orderInfo =
                    getSerializable("orderInfo") as OrderInfo

                // A pushed order carries only enough data to fetch the rest. The map is shown with
                // the start-point slider while needGetDrivingOrderInfo loads it. A complete order
                // is shown straight away through dispatchOrderStatus.
                if (orderInfo.needGetDrivingOrderInfo) {
                    // 需要重新获取订单数据
                    val orderNo = orderInfo.order_no
                    mOrderInfo = orderInfo
                    mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_START_POINT
                    setMapFragmentVisible(true)
                    setMapStatus(MapStatus.SHOW_MAP)
                    needGetDrivingOrderInfo(orderNo)
                } else {
                    DebugLog.log("恢复的订单，直接展示数据")
                    mOrderInfo = orderInfo
                    DebugLog.log(mOrderInfo.toString())
                    mViewModel.setOrderInfo(orderInfo)
                    dispatchOrderStatus(orderInfo)
                }

            }
            if (bundle == null) {
                DebugLog.log("系统发生回收，重新创建")
            }
        }
        // Cleared on every call, so the next instance created restores from its intent.
        setStopped(false)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // ProxyClick's init block sets the slider listener on the binding, so it is created here,
        // after the binding exists and before it is handed to the layout.
        proxyClick = ProxyClick()
        mDatabind.setProxy(proxyClick)
        mDatabind.setViewModel(mViewModel)
        addLoadingObserve(this.orderStartViewModel)
        addLoadingObserve(this.mRequestUserViewModel)

        // The empty click listener makes the loading mask clickable, so taps on it do not reach
        // the views beneath.
        mDatabind.loadingMap.homeLoading.setOnClickListener {
        }

        //录音
        initRecordingObserver()

    }

    /**
     * Four event-bus streams, each observed with this activity as lifecycle owner, feed the order
     * handlers above.
     */
    override fun createObserver() {
        eventBus.orderStatusLiveData.observe(this) {
            onOrderStatusChanged(it)
        }

        eventBus.otherCancellationLiveData.observe(this) {
            onOrderCancelled(it)
        }

        eventBus.modifyDestinationLiveData.observe(this) {
            onDestinationChanged(it)
        }

        eventBus.orderLiveData.observe(this) {
            onOrderUpdated(it)
        }
    }

    fun successfulOrderGrabbing(loopPeriod: Int = 0) {
        DebugLog.log("mOrderInfo successfulOrderGrabbing" + mOrderInfo)
        // Only the first call per instance gets past this check. The dialog appears only while the
        // order is in the received state, and loopPeriod is passed on to it.
        if (orderGrabbed) {
            return
        }
        orderGrabbed = true
        if (mOrderInfo?.order_state == ServerOrderStatus.RECEIVED_ORDER.eventId) {
            orderStartViewModel.successfulOrderGrabbingDialog(
                mDatabind.firstContainer,
                this,
                mOrderInfo,
                {
                    clickCallPhoneToAutoPassenger()
                },
                {
                }, loopPeriod
            )
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen adaptation runs before super.onCreate, so it is in place before the base class's
        // creation work.
        ScreenAdapter.adapt(this, BaseApplication.getDesignWidth())
        super.onCreate(savedInstanceState)
        DebugLog.setLogEnabled(true)
        restarting = false
        DebugLog.log(
            "生命周期-》》》》onCreate onSaveInstanceState " + savedInstanceState?.get("MapActivity")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.setLogEnabled(true)
        // Only the instance of the latest generation clears the active flag, so a newer order
        // screen keeps its flag (see ownGeneration).
        if (ownGeneration == flowGeneration) {
            orderFlowActive = false
        }
        restarting = false

        MyOrderFragment.setImCallback(null)
        // Releases the slider and cancels the reminder job. Setting the companion field to null
        // stops later instances from cancelling a job that has already ended.
        mDatabind?.sliderButton?.release()
        stopLoopEndDesFriendlyReminder()
        loopEndDesFriendlyReminderJob = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        DebugLog.log("keyCode" + keyCode)
        if (handleBackKey(event)) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        DebugLog.log("二次进入，关闭loading")
        // A second delivery through onNewIntent only hides the loading mask; the new intent's
        // extras are not restored.
        setLoadingVisible(false, "二次进入，关闭loading")
    }

    override fun onPause() {
        super.onPause()

        restarting = true

        // Tells observers of mapActivityShowingLiveData that this screen is no longer showing.
        eventBus.mapActivityShowingLiveData.value = false
    }

    override fun onRestart() {
        super.onRestart()
        restarting = true
        ErrorDialog.clearLocationSettingsPending()
        DebugLog.log("生命周期-》》》》onRestart，回到订单履约重中")
    }

    override fun onResume() {
        super.onResume()

        PaymentReminder.resume()
        FloatingPermission.setEnabled(false)

        ForegroundChecker.check()
        Conversation95128.smartSystemPause()
        resumed = true
        DebugLog.log(
            "onResume onRestart" + restarting + " isLoading()  " +
                    isLoadingVisible() + "  mOrderInfo" + mOrderInfo + " "
        )

        // Runs in this order: restore from the intent on the first resume only, reload any
        // deferred order number, then start the delayed loading check.
        if (!restarting) {
            restoreFromIntent()
        }

        if (pendingMessage.isNotEmpty()) {
            // The field is emptied before reloading, so handlePendingMessage can set it again if
            // the screen leaves before the response arrives.
            val pendingOrderNo = pendingMessage
            pendingMessage = ""
            needGetDrivingOrderInfo(pendingOrderNo)
        }

        showLoadingFlagCheck()
    }

    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        super.onSaveInstanceState(outState, outPersistentState)
        // This value is read back only by onCreate's log line.
        outState.putString("MapActivity", "临时数据，进程杀死后丢失")
        DebugLog.log("onSaveInstanceState 被回收，需要保存")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        resumed = false
        BaseApplication.onActivityStop()
        DebugLog.log("生命周期-》》》》onStop")
        // Marked stopped only when not finishing, so a screen closed by finish() does not make the
        // next instance ignore its intent.
        setStopped(!isFinishing)
    }

    /**
     * 页面点击事件
     */
    inner class ProxyClick {
        init {
            // The slider listener receives both the activity and this ProxyClick, so slider events
            // can reach either set of handlers.
            mDatabind.sliderButton.setSliderListener(
                MapActivityProxyClickClosure(this@MapActivity, this)
            )
        }

        // 测试：模拟派单消息
        fun requestDrivingPermission2() {
            // Test helper that posts a fixed dispatch entity to the event bus, as if the server
            // had pushed it.
            val entity = DispatchOrderEntity(
                1,
                false,
                DispatchOrderEntity.Message("17345737791812778", "1", "17345737791812778"),
                1
            )
            eventBus.updateOrderDispatchLiveData(entity)
        }

        fun showCompleteOrder() {
            this@MapActivity.showCompleteOrder()
        }

        fun showDriverCancelsOrder() {
            this@MapActivity.showDriverCancelsOrder()
        }

        fun showShowIm() {
            this@MapActivity.showIm()
        }

        // 已接单时更多操作
        fun showMoreOperations() {
            this@MapActivity.showMoreOperations()
        }

        fun showNaviToPassengerEndPoint(isPriceTag2Screen: Boolean) {
            this@MapActivity.showNaviToPassengerEndPoint(isPriceTag2Screen)
        }

        fun showOrderDetails() {
            this@MapActivity.showOrderDetails()
        }

        fun showShowCancels() {
            this@MapActivity.handlePlatformCancel()
        }

        fun showReceivedOrder() {
            this@MapActivity.showReceivedOrder()
        }

        fun showToStart(withoutRequest: Boolean) {
            this@MapActivity.showToStart(withoutRequest)
        }

        fun showVerifyPhoneNumber() {
            this@MapActivity.showVerifyPhoneNumber()
        }

        fun showDriverArrivedPickup(withoutRequest: Boolean) {
            this@MapActivity.showDriverArrivedPickup(withoutRequest)
        }

        // 测试：模拟上传录音文件消息
        fun requestDrivingPermission() {
            // Test helper that posts an upload-audio message whose file name carries the current
            // time, as if the server had pushed it.
            val msg = BaseServiceMsg(
                1,
                false,
                UploadAudioFileEntity(
                    "17755547475475937",
                    "test_record_${System.currentTimeMillis()}"
                ),
                1
            )
            eventBus.updateUploadAudioFileLiveData(msg)
        }

        fun clickSwitchButton2(mapStatus: Int) {
            val event = mViewModel.mapStatus
            // The value is shifted by one: a button value of 0 maps to MapStatus event id 1. Both
            // the LiveData and the first container are updated.
            event.value = MapStatus.companion.fromEventId(mapStatus + 1)
            this@MapActivity.setMapStatus(MapStatus.companion.fromEventId(mapStatus + 1))
        }
    }

    /**
     * 页面不在前台时记下订单号并返回 true，表示暂不处理
     */
    internal fun handlePendingMessage(m: String): Boolean {
        // Example: an order arrives while the screen is stopped, so its number is stored and true
        // tells the caller to skip it; onResume reloads it later. When the screen is resumed, any
        // stale value is cleared and false lets the caller go on.
        if (!resumed) {
            pendingMessage = m
            return true
        }
        pendingMessage = ""
        return false
    }

    /**
     * 查询IM未读消息
     */
    fun queryImUnreadMessages() {
        if (mOrderInfo != null) {
            // With no order loaded, the query is deferred through imQueryPending until
            // needGetDrivingOrderInfo sets an order.
            orderStartViewModel.queryImUnreadMessages(mOrderInfo?.order_no ?: "", {}, {})
        } else {
            imQueryPending = true
        }
    }

    private fun refreshOrderStatus(it: EmptyData, orderNo: String, activity: MapActivity) {
        if (isOrderStateChanged(it.code)) {
            DebugLog.log("$orderNo" + "当前订单已经有状态，重新获取订单数据状态")
            // Fetches the order again and hands the result to a closure that receives the
            // activity.
            activity.orderStartViewModel.getDrivingOrder(
                orderNo,
                MapActivityReDrivingOrderClosure1x1(activity),
                {}
            )
        }
    }

    internal fun onResumeData() {
        // 获取当前未完成订单
        mRequestUserViewModel?.getUnfinishedOrder(
            {
                if (it != null) {
                    needGetDrivingOrderInfo(it.order_no)
                } else {
                    finish()
                }
            },
            {
            }
        )
    }

    fun postEstimatePriceTag(priceTag: EstimatePriceTagView) {

        priceTag.post {
            // The tag shows only while a commission estimate exists and the state's event id is
            // below the boarded id, with a null state counting as 0. Otherwise it is hidden.
            if (mOrderInfo?.estimate_commission_amount != null
                && (mOrderInfo?.order_state ?: 0) < ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId
            ) {
                mOrderInfo?.estimate_commission_amount?.let {
                    priceTag.setPrice(it.toInt())
                }
                ViewUtils.visible(priceTag)
                return@post
            }
            ViewUtils.gone(priceTag)
        }
    }

    internal fun needGetDrivingOrderInfo(orderNo: String) {
        DebugLog.log("推送的订单，需要重新获取数据")
        // Example: the first call makes retryCount 1, and each failure calls again at once. The
        // tenth attempt leaves it at 10, so on failure 10 < 10 is false and the error dialog
        // appears instead; choosing retry there resets it to 0.
        retryCount++
        showLoadingDialog(this)

        orderStartViewModel.getDrivingOrder(
            orderNo,
            {
                hideLoadingDialog()
                // A response that arrives while the screen is not resumed is dropped, and its
                // order number is saved for onResume.
                if (handlePendingMessage(orderNo)) {
                    DebugLog.log("推送的订单->相同的数据，不处理")
                    return@getDrivingOrder
                }
                DebugLog.log("推送的订单->拿到订单数据" + it)

                if (AppConfig.isTestData()) {
                    DebugLog.log("推送的订单->拿到订单数据->测试数据，修改订单中的数据")
                    // With test data on, the state is overwritten with a fixed value before
                    // anything is shown.
                    it.order_state = 20
                }
                // The order is set before the pending IM query runs, so the query finds an order
                // number.
                mOrderInfo = it

                if (imQueryPending) {
                    imQueryPending = false
                    queryImUnreadMessages()
                }

                // The order is published to the event bus and the view model before the page is
                // redrawn, and the retry count is reset only after dispatch.
                eventBus.updateOrderInfoLiveData(it)
                mViewModel.setOrderInfo(it)
                dispatchOrderStatus(it)
                retryCount = 0
            },
            {
                // A failure while the screen is not resumed also defers the order instead of
                // retrying, and hides the loading dialog.
                if (handlePendingMessage(orderNo)) {
                    hideLoadingDialog()
                    return@getDrivingOrder
                }
                DebugLog.log("推送的订单->没有获取到订单数据" + resumed)
                if (retryCount < maxRetryCount) {
                    needGetDrivingOrderInfo(orderNo)
                } else {
                    hideLoadingDialog()
                    ErrorDialog.showNeedGetDrivingOrderInfoDialog("driving_order") {
                        retryCount = 0
                        needGetDrivingOrderInfo(orderNo)
                    }
                }
            })
    }
}
