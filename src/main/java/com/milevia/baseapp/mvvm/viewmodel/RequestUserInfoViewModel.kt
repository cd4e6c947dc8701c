/*
 * Wraps the driver-side requests: profile and home data, signing in and order listening, the grab
 * flow, the grab hall lists, rewards and coupon entry. Most methods hand a request closure plus
 * result closures to request or launchRequest, then report through callbacks or SingleLiveEvent
 * fields; several only forward to another method under a second name. A grab runs grabTakingOrder,
 * the float-window check, startSign, the submit closure, then showLoopGrabDialogFor. delayPending,
 * sharedState.grabbing and lastGrabEndTime guard that path, and resetGrabState has to run when a
 * grab ends or no later grab can start.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.common.SessionStore
import app.common.ToastHelper
import com.amap.api.location.AMapLocation
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab
import com.milevia.baseapp.mvvm.model.data.bean.order.TopOrderList
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardEnd
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.base.viewmodel.SingleLiveEvent
import com.milevia.basecomponent.ext.launchRequest
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData
import interval.IntervalUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import state.ResultState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * 司机信息、出车/听单、抢单、首页订单、奖励中心与卡券入口的请求
 */
class RequestUserInfoViewModel : BaseViewModel() {

    /**
     * The companion's state is shared by every instance, so a grab running from one screen blocks
     * grabs started from any other.
     */
    companion object {
        private const val TAG = "RequestUserInfoViewModel"

        /** 抢单结果轮询间隔（毫秒） */
        private const val GRAB_QUERY_INTERVAL = 1000L

        /** 抢单结果轮询的最长时间（毫秒），超过算超时 */
        private const val GRAB_QUERY_TIMEOUT = 15_000L

        /** 等待长链接连上的最长时间（毫秒） */
        private const val LONG_LINK_TIMEOUT = 10_000L

        /** 两次抢单之间至少间隔（毫秒），不足时提交前等待 */
        private const val GRAB_MIN_GAP = 1000L

        /** 抢单结果：抢单中 */
        const val GRAB_STATUS_GRABBING = 0

        /** 抢单结果：抢单成功 */
        const val GRAB_STATUS_SUCCESS = 1

        /** 抢单结果：抢单失败 */
        const val GRAB_STATUS_FAILED = 2

        /**
         * Format of the time strings requestHallTopNewOrderList builds for its default window.
         */
        private const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

        /** 抢单的共享状态 */
        @JvmField
        val sharedState = SharedState()

        /** 已经拉取过卡券弹窗的账号 */
        @JvmField
        val couponsFetchedAccounts: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

        /** 是否在订单页面 */
        @Volatile
        @JvmStatic
        var isInOrderPage = false

        /** 是否正在抢单 */
        @JvmStatic
        fun isGrabbingOrder(): Boolean = sharedState.grabbing

        /** 当前是否可以发起抢单（没有进行中的抢单） */
        @JvmStatic
        fun getGrabAllowed(): Boolean = !sharedState.grabbing
    }

    /** 抢单的共享状态：是否在抢单、抢单请求的任务 */
    class SharedState {
        /**
         * In this class it is set true only once the float-window permission is granted in
         * grabTakingOrder, and cleared only by resetGrabState; isGrabbingOrder and getGrabAllowed
         * read it.
         */
        @Volatile
        var grabbing = false

        /**
         * Holds the polling job from showLoopGrabDialogFor; resetGrabState drops the reference
         * without cancelling the job.
         */
        @Volatile
        var grabTakingOrderJob: Job? = null
    }

    /** 司机信息 */
    val userInfo = SingleLiveEvent<ResultState<UserInfo>>()

    /** 同 [userInfo] */
    val userInfoResult: SingleLiveEvent<ResultState<UserInfo>>
        get() = userInfo

    /** 首页数据（统计、听单状态） */
    val appInfoResult = SingleLiveEvent<ResultState<HomeOrderDetail>>()

    /** 首页数据（查询听单状态时更新） */
    val homeOrderDetail = SingleLiveEvent<HomeOrderDetail?>()

    /** 首页奖励中心卡片 */
    val rewardList = SingleLiveEvent<ArrayList<RewardCardInfo>?>()

    /** 点击抢单后、提交前为 true，避免重复抢单 */
    @Volatile
    var delayPending = false

    /** 提交抢单前需要等待一秒（离上次抢单太近） */
    @Volatile
    var needDelay = false

    /** 上线计时每一跳的毫秒数 */
    val pageSize = 1000

    /**
     * Stamped by each resetGrabState and compared in grabTakingOrder. A new grab 600 ms later sets
     * needDelay to true, and one 1500 ms later sets it to false. Because it starts at 0, the first
     * grab never needs the delay.
     */
    @Volatile
    private var lastGrabEndTime = 0L

    /**
     * At most one timer runs: startListenTimer cancels the previous job before replacing it, and
     * onCleared cancels it as well.
     */
    private var listenTimerJob: Job? = null

    /**
     * A new startLongLink cancels an earlier wait that is still polling, which then ends at its
     * next delay without calling its callback.
     */
    private var longLinkJob: Job? = null

    /** 抢单大厅列表最近一次刷新的截止时间，新订单从这之后算起 */
    private val hallListEndTime = AtomicReference<String?>(null)

    // region 司机信息、首页数据

    /** 获取司机信息，结果在 [userInfo] */
    fun requestUserInfo(isShowDialog: Boolean = true) {
        launchRequest(RequestUserInfoViewModelGetUserInfoClosure(), userInfo, isShowDialog)
    }

    /** 刷新司机信息，[refreshHomeDetail] 时同时刷新首页数据 */
    fun refreshUserInfo(isShowDialog: Boolean, refreshHomeDetail: Boolean) {
        requestUserInfo(isShowDialog)
        if (refreshHomeDetail) {
            requestHomeOrderDetail()
        }
    }

    /** 重新获取出车状态（司机信息） */
    fun checkSignStatus() {
        requestUserInfo(false)
    }

    /** 获取首页数据，结果在 [appInfoResult] */
    fun requestHomeOrderDetail() {
        launchRequest(RequestUserInfoViewModelRequestHomeOrderDetailClosure(), appInfoResult)
    }

    /**
     * 查询出车状态与听单状态
     * @param signAndTakingState (是否出车, 是否在听单)，获取失败时为 null
     */
    fun checkTakingOrderState(signAndTakingState: (Boolean?, Boolean?) -> Unit) {
        // Fresh holders starting at null are made for each check and passed with the callback to
        // both the success and the error closure, so the two states belong to this one call.
        val sign = AtomicReference<Boolean?>(null)
        val takingState = AtomicReference<Boolean?>(null)
        request(
            RequestUserInfoViewModelRequestSignTaskingStateClosure(),
            RequestUserInfoViewModelRequestSignTaskingStateClosure2(sign, this, takingState, signAndTakingState),
            RequestUserInfoViewModelRequestSignTaskingStateClosure3(signAndTakingState, sign, takingState)
        )
    }

    /** 同 [checkTakingOrderState] */
    fun queryTakingState(signAndTakingState: (Boolean?, Boolean?) -> Unit) {
        checkTakingOrderState(signAndTakingState)
    }

    /** 首页抢单列表（附近订单），按距离排序后回调 */
    fun requestTopOrderList(success: (TopOrderList?, Boolean) -> Unit) {
        // The error closure also receives success rather than a separate error callback.
        request(
            RequestUserInfoViewModelHomePageTopOrderListClosure(),
            RequestUserInfoViewModelHomePageTopOrderListClosure2(success),
            RequestUserInfoViewModelHomePageTopOrderListClosure3(success)
        )
    }

    // endregion

    // region 未完成订单

    /**
     * 获取未完成订单，有订单时再取行驶中订单详情
     * @param onSuccess 订单，没有未完成订单时为 null
     */
    fun requestUnfinishOrder(onSuccess: (OrderInfo?) -> Unit, onError: (AppException) -> Unit) {
        // The success closure also gets this view model and onError, for the follow-up detail
        // request and its failure.
        request(
            RequestUserInfoViewModelRequestUnfinishOrderClosure(),
            RequestUserInfoViewModelRequestUnfinishOrderClosure2(onSuccess, this, onError),
            RequestUserInfoViewModelRequestUnfinishOrderClosure3(onError)
        )
    }

    /**
     * 获取未完成订单（不取详情）
     * @param success 订单，没有未完成订单时为 null
     */
    fun getUnfinishedOrder(success: (OrderInfo?) -> Unit, error: (AppException) -> Unit) {
        // Uses the same request closure as requestUnfinishOrder but handles the response inline.
        // Code 0 passes data, possibly null, straight to success. Any other code shows the server
        // message and reports an AppException built from that code and message.
        request(
            RequestUserInfoViewModelRequestUnfinishOrderClosure(),
            { response: ApiResponse<OrderInfo> ->
                if (response.code == 0) {
                    val order: OrderInfo? = response.data
                    success(order)
                } else {
                    ToastHelper.instance.showToast(response.msg)
                    error(AppException(response.code, response.msg))
                }
            },
            error
        )
    }

    /**
     * 进入订单页面（先检查悬浮窗、定位与录音权限）
     */
    fun enterOrder(activity: Activity, orderInfo: OrderInfo, orderStatus: OrderStatus) {
        // The flag is set before the permission check, whatever its outcome; the entry closure
        // carries the status, the order and the activity.
        isInOrderPage = true
        MapUtilPrivacy.checkFloatWindowPermission(
            activity,
            true,
            RequestUserInfoViewModelEnterOrderUiClosure(orderStatus, orderInfo, activity),
            RequestUserInfoViewModelEnterOrderUiClosure2
        )
    }

    /**
     * 首次进入首页、没有订单时：每个账号拉取一次卡券弹窗，之后回调 [function]
     */
    fun checkWaitingOrder(activity: Activity, function: () -> Unit) {
        // The set is only read here; an account already in it skips the request and runs function
        // straight away.
        if (couponsFetchedAccounts.contains(SessionStore.userId)) {
            function()
            return
        }
        request(
            RequestUserInfoViewModelShowCouponsDialogClosure(),
            RequestUserInfoViewModelShowCouponsDialogClosure2(activity, function),
            RequestUserInfoViewModelShowCouponsDialogClosure3
        )
    }

    // endregion

    // region 出车、听单

    /**
     * 检查出车状态：已出车时回调 (true, 0)；未出车时（用户点击时先确认）发起出车
     * @param success (是否通过, 错误码)
     */
    fun startSign(activity: Activity, isOnClick: Boolean, success: (Boolean, Int) -> Unit) {
        // The sign-state result goes to a closure that wraps the StartSign closure. On a request
        // failure the message is shown, the grab state is reset and success gets false with the
        // error code.
        request(
            RequestUserInfoViewModelGetServiceSignStateClosure(),
            RequestUserInfoViewModelGetServiceSignStateClosure2(
                RequestUserInfoViewModelStartSignClosure(success, this, isOnClick, activity)
            ),
            { e: AppException ->
                ToastHelper.instance.showToast(e.errorMsg)
                // Needed because the grab flow passes through startSign; without it the grab
                // guards would stay set and refuse every later grab.
                resetGrabState()
                success(false, e.errorCode)
            }
        )
    }

    /** 发起代收款前检查出车状态，同 [startSign] */
    fun initiateCollection(activity: Activity, isOnClick: Boolean, success: (Boolean, Int) -> Unit) {
        startSign(activity, isOnClick, success)
    }

    /**
     * 出车：车辆有其他司机出车时先确认，再签到
     * @param success (是否出车成功, 错误码)
     */
    fun requestSign(activity: Activity, success: (Boolean, Int) -> Unit) {
        // The check closure reports (confirmed, code): a confirmation goes on to signIn, while a
        // refusal resets the grab state and passes false with that code.
        request(
            RequestUserInfoViewModelRequestCheckThereUsersLoginClosure(),
            RequestUserInfoViewModelRequestCheckThereUsersLoginClosure2({ confirmed: Boolean, code: Int ->
                if (confirmed) {
                    signIn(success)
                } else {
                    resetGrabState()
                    success(false, code)
                }
            }, activity),
            RequestUserInfoViewModelRequestCheckThereUsersLoginClosure3
        )
    }

    private fun signIn(success: (Boolean, Int) -> Unit) {
        // Code 0 refreshes the user info without a dialog and reports (true, 0); any other code
        // shows the message and reports (false, code). A failed request goes to SignInClosure3
        // with the same callback.
        request(
            RequestUserInfoViewModelSignInClosure(),
            { data: EmptyData ->
                if (data.code == 0) {
                    requestUserInfo(false)
                    success(true, 0)
                } else {
                    ToastHelper.instance.showToast(data.msg)
                    success(false, data.code)
                }
            },
            RequestUserInfoViewModelSignInClosure3(success),
            isShowDialog = true
        )
    }

    /**
     * 开始（[status] 为 true）或停止听单，服务器核验证件
     */
    fun requestVerificationDocuments(
        isRecordDebug: Boolean = true,
        success: (EmptyData) -> Unit,
        failure: (AppException) -> Unit
    ) {
        // isRecordDebug goes to both the request and the success closure; the error closure also
        // gets success besides failure.
        request(
            RequestUserInfoViewModelRequestVerificationDocumentsClosure(isRecordDebug),
            RequestUserInfoViewModelRequestVerificationDocumentsClosure2(success, isRecordDebug),
            RequestUserInfoViewModelRequestVerificationDocumentsClosure3(success, failure),
            isShowDialog = true
        )
    }

    /** 同 [requestVerificationDocuments] */
    fun verifyDocuments(status: Boolean, success: (EmptyData) -> Unit, error: (AppException) -> Unit) {
        requestVerificationDocuments(status, success, error)
    }

    /**
     * 停止听单
     * @param stoopAcceptingOrder 是否已停止
     */
    fun stopTakingOrder(activity: Activity, stoopAcceptingOrder: (Boolean) -> Unit) {
        Logger.log(TAG, "停止听单 ${activity.javaClass.simpleName}")
        // Stopping reuses the verification request with false. onStopped wraps the caller's
        // callback with this view model and takes the success path; the error path gets it plus a
        // second wrapper.
        val onStopped = RequestUserInfoViewModelStoopAcceptingOrderClosure(stoopAcceptingOrder, this)
        request(
            RequestUserInfoViewModelRequestVerificationDocumentsClosure(false),
            RequestUserInfoViewModelRequestVerificationDocumentsClosure2(onStopped, false),
            RequestUserInfoViewModelRequestVerificationDocumentsClosure3(
                onStopped,
                RequestUserInfoViewModelStoopAcceptingOrderClosure2(stoopAcceptingOrder)
            ),
            isShowDialog = true
        )
    }

    /** 启动听单服务（长链接、定位上报） */
    fun startTakingOrderService(context: Context) {
        // Already running means nothing to do, so repeated calls do not start it again.
        if (TakingOrderService.isRunning()) {
            return
        }
        val intent = Intent(context, TakingOrderService::class.java)
        // From API 26 a service started in the background has to be a foreground service, so
        // startForegroundService is used there; the service must then call startForeground itself
        // within a few seconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /** 同 [startTakingOrderService] */
    fun startService(context: Context) {
        startTakingOrderService(context)
    }

    /**
     * 启动听单服务并等长链接连上
     * @param success 长链接是否连上
     */
    fun startLongLink(activity: Activity, success: (Boolean) -> Unit) {
        startTakingOrderService(activity)
        longLinkJob?.cancel()
        longLinkJob = viewModelScope.launch {
            // Checks every 200 ms for up to 10000 ms, e.g. a link that comes up at 1300 ms is seen
            // at the 1400 ms check. The read after the loop decides the result passed to success.
            val deadline = System.currentTimeMillis() + LONG_LINK_TIMEOUT
            while (!WebSocketUtil.getLongLinkAlive().get() && System.currentTimeMillis() < deadline) {
                delay(200)
            }
            val alive = WebSocketUtil.getLongLinkAlive().get()
            Logger.log(TAG, "长链接是否连上 $alive")
            success(alive)
        }
    }

    /** 同 [startLongLink] */
    fun startLongConnection(activity: Activity, success: (Boolean) -> Unit) {
        startLongLink(activity, success)
    }

    /** 以 [interval] 毫秒的间隔定位（定位结果经事件总线上报） */
    fun startLocationReporting(interval: Int) {
        IntervalUtil.setLocationInterval(appContext, interval)
        IntervalUtil.startLocation()
    }

    /** 同 [startLocationReporting] */
    fun setLocationInterval(interval: Int) {
        startLocationReporting(interval)
    }

    /** 取到司机信息后开始定位，并查一次进行中的订单 */
    fun startLocation(signState: Boolean) {
        // signState true picks the taking-order interval and false the other one. A failure to
        // fetch the ongoing order is only logged, and the location interval stays set either way.
        startLocationReporting(
            IntervalUtil.intervalOf(if (signState) LocationInterval.TAKING_ORDER else LocationInterval.NOT_TAKING_ORDER)
        )
        request(
            RequestUserInfoViewModelLocationClosure(),
            RequestUserInfoViewModelLocationClosure2,
            { e: AppException -> Logger.log(TAG, "获取进行中订单失败 ${e.errorMsg}") }
        )
    }

    /** 从系统设置回来后重新检查权限 */
    fun resetPermission() {
        app.common.FloatingPermission.setActiveUse(true)
    }

    /** 清除权限的强制状态 */
    fun clearPermissionCache() {
        app.common.FloatingPermission.setForced(false)
    }

    /**
     * 上线计时：每 [pageSize] 毫秒给 [liveData] 加一跳，跨天归零
     */
    fun startListenTimer(liveData: SingleLiveEvent<Long>) {
        listenTimerJob?.cancel()
        listenTimerJob = viewModelScope.launch(block = RequestUserInfoViewModelStartTimeClosure(liveData, this))
    }

    fun stopListenTimer() {
        listenTimerJob?.cancel()
        listenTimerJob = null
    }

    /** [timeMillis] 所在当天的最后一毫秒 */
    fun endOfDayMillisOf(timeMillis: Long): Long {
        // Uses the default time zone from Calendar.getInstance and keeps the date, so any time on
        // a day maps to 23:59:59.999 of that same local day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    // endregion

    // region 抢单

    /**
     * 抢单：检查权限、出车状态后提交抢单，再轮询抢单结果
     * @param grabErrorCode 出车/证件检查未通过时的错误码
     * @param grabSuccess 抢单成功
     * @param grabErrorView 抢单失败
     * @param startTask 抢单错误框确认后开始听单
     * @param showPermissionExplain 申请权限前显示权限说明
     * @param grabParSuccess 抢单提交成功
     * @param grabLoopErrorView 轮询抢单结果为失败或超时
     */
    fun grabTakingOrder(
        orderNo: String,
        businessType: Int,
        activity: AppCompatActivity,
        grabErrorCode: (Int) -> Unit,
        grabSuccess: (ParGrab) -> Unit,
        grabErrorView: () -> Unit,
        startTask: () -> Unit,
        grabOrderReminderValue: String = "",
        showPermissionExplain: () -> Unit = {},
        grabParSuccess: (ParGrab) -> Unit = {},
        grabLoopErrorView: (GrabOrderQuery) -> Unit = {}
    ) {
        // delayPending refuses a second tap while this grab is still at the permission or sign
        // step; sharedState.grabbing refuses while any instance is grabbing.
        if (delayPending || isGrabbingOrder()) {
            ToastHelper.instance.showToast("正在抢单中，请稍后")
            return
        }
        // Set before any asynchronous step, so a tap during the permission check is already
        // refused; resetGrabState clears it.
        delayPending = true
        // E.g. 400 ms since the last reset gives true, and 2000 ms gives false.
        needDelay = System.currentTimeMillis() - lastGrabEndTime < GRAB_MIN_GAP
        Logger.log(TAG, "抢单 $orderNo")
        MapUtilPrivacy.checkFloatWindowPermission(activity, true, { granted: Boolean ->
            if (granted) {
                // From here isGrabbingOrder is true for every instance, and TakingOrderService is
                // told a grab is running.
                sharedState.grabbing = true
                TakingOrderService.setGrabbingOrder(true)
                // Takes the event bus's latest location, else the last one the grab hall kept;
                // when both are null the closure gets null.
                val location: AMapLocation? = eventBus.locationLiveData.value ?: GrabHallOrderActivity.lastLocation
                startSign(
                    activity, true,
                    RequestUserInfoViewModelGrabTakingOrderNoPermissionsClosure(
                        location,
                        businessType,
                        this,
                        orderNo,
                        grabOrderReminderValue,
                        grabErrorCode,
                        grabParSuccess,
                        activity,
                        grabSuccess,
                        grabLoopErrorView,
                        grabErrorView,
                        startTask
                    )
                )
            } else {
                // A refused permission has to reset too, otherwise delayPending stays true and
                // every later grab is refused.
                resetGrabState()
                grabErrorView()
            }
        }, showPermissionExplain)
    }

    /** 同 [grabTakingOrder] */
    fun grabOrder(
        orderNo: String,
        businessType: Int,
        activity: AppCompatActivity,
        grabErrorCode: (Int) -> Unit,
        grabSuccess: (ParGrab) -> Unit,
        grabErrorView: () -> Unit,
        startTask: () -> Unit,
        grabOrderReminderValue: String = "",
        showPermissionExplain: () -> Unit = {},
        grabParSuccess: (ParGrab) -> Unit = {},
        grabLoopErrorView: (GrabOrderQuery) -> Unit = {}
    ) {
        grabTakingOrder(
            orderNo, businessType, activity, grabErrorCode, grabSuccess, grabErrorView, startTask,
            grabOrderReminderValue, showPermissionExplain, grabParSuccess, grabLoopErrorView
        )
    }

    /** 抢单结束（成功、失败或取消）后复位抢单状态 */
    fun resetGrabState() {
        // Clears both guards and stamps lastGrabEndTime, so a grab within the next 1000 ms sets
        // needDelay; the polling job reference is dropped, not cancelled.
        delayPending = false
        sharedState.grabbing = false
        sharedState.grabTakingOrderJob = null
        lastGrabEndTime = System.currentTimeMillis()
        TakingOrderService.setGrabbingOrder(false)
    }

    /**
     * 抢单已提交：显示加载框，轮询抢单结果直到成功、失败或超时
     */
    fun showLoopGrabDialogFor(
        activity: AppCompatActivity,
        parGrab: ParGrab,
        grabSuccess: (ParGrab) -> Unit,
        grabErrorView: (GrabOrderQuery) -> Unit
    ) {
        Logger.log(TAG, "轮询抢单结果 ${parGrab.order_no} ${activity.javaClass.simpleName}")
        // The loading dialog opens here and is closed after the loop or, on cancellation, by the
        // completion handler below.
        loadingChange.showDialog.value = "抢单中..."
        sharedState.grabTakingOrderJob = viewModelScope.launch {
            // With a 1000 ms interval and a 15000 ms limit, the first query runs after one second
            // and about fifteen run at most. The deadline is checked before the delay, so the last
            // query can start just past it.
            val deadline = System.currentTimeMillis() + GRAB_QUERY_TIMEOUT
            var result: GrabOrderQuery? = null
            while (isActive && System.currentTimeMillis() < deadline) {
                delay(GRAB_QUERY_INTERVAL)
                try {
                    val response: ApiResponse<GrabOrderQuery> = apiService.queryGrabState(parGrab.order_no)
                    val query: GrabOrderQuery? = response.data
                    // Only code 0 with a body whose status has left 0 (grabbing) ends the loop;
                    // other codes, a null body and thrown errors keep it polling.
                    if (response.code == 0 && query != null && query.grab_status != GRAB_STATUS_GRABBING) {
                        result = query
                        break
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the job ends the loop rather than being logged
                    // as a failed query.
                    throw e
                } catch (e: Exception) {
                    Logger.log(TAG, "查询抢单结果失败 ${e.message}")
                }
            }
            loadingChange.dismissDialog.value = false
            // A timeout becomes a locally built failed result with status 2, and null and true for
            // its other two fields, so both outcomes take the same failure path.
            val query = result ?: GrabOrderQuery(GRAB_STATUS_FAILED, null, true)
            if (query.grab_status == GRAB_STATUS_SUCCESS) {
                Logger.log(TAG, "抢单成功 ${parGrab.order_no}")
                // Reset runs before grabSuccess, so the guards are already clear when the success
                // handler runs.
                resetGrabState()
                grabSuccess(parGrab)
            } else {
                Logger.log(TAG, "抢单失败 ${parGrab.order_no} $query")
                // Failures are handed to LoopGrabResultClosure with this view model instead of
                // resetting here.
                RequestUserInfoViewModelLoopGrabResultClosure(grabErrorView, this@RequestUserInfoViewModel).invoke(query)
            }
        }.also { job ->
            job.invokeOnCompletion { cause ->
                if (cause is CancellationException) {
                    // Only a cancellation closes the dialog and resets here; a normal finish was
                    // handled inside the block.
                    loadingChange.dismissDialog.value = false
                    resetGrabState()
                }
            }
        }
    }

    /**
     * 抢单被拒的提示框：抢单次数用完时引导去卡券，证件问题时去补充证件，其余确认后重新开始听单
     */
    fun showGrabErrorFor(activity: AppCompatActivity, errCode: String, errorMsg: String, startTask: () -> Unit) {
        val known = ErrGrabOrder.values().firstOrNull { it.code == errCode }
        // A non-blank server message wins, then the matching ErrGrabOrder message, then a generic
        // text with the raw code.
        val message = if (errorMsg.isNotBlank()) errorMsg else known?.msg ?: "抢单失败($errCode)"
        // Non-numeric codes become 0, which matches neither numeric branch below.
        val code = errCode.toIntOrNull() ?: 0
        when {
            // Branches are tried in order, so the ErrGrabOrder matches win over the numeric
            // checks.
            known == ErrGrabOrder.ERR_GRAB_ORDER_LIMIT_ZERO || known == ErrGrabOrder.ERR_GRAB_ORDER_LIMIT -> {
                ErrorDialog.showDialog(
                    activity, message, "关闭", "了解卡券",
                    OnConfirmListener {
                        // Confirming checks coupon access and passes its answer to a closure that
                        // holds the activity.
                        checkCouponsAvailable(RequestUserInfoViewModelGrabErrorDialogClosure1x1(activity))
                    }
                )
            }

            known == ErrGrabOrder.ERR_NO_ACCEPTING_ORDERS -> {
                ErrorDialog.showNoAcceptingOrdersDialog(activity, this, message)
            }

            // until leaves out its end, so 331003 to 331006 match and 331007 does not; 331043 gets
            // the expired text, and the others get the incomplete text.
            code in 331003 until 331007 || code == 331043 -> {
                val certMessage = (if (code == 331043) "证件已过期" else "证件信息不全") + "\n请前往【我的】页面补充"
                ErrorDialog.showDialog(
                    activity, certMessage, "关闭", "前往补充",
                    OnConfirmListener {
                        activity.startActivity(Intent(activity, PersonalHomepageActivity::class.java))
                    }
                )
            }

            else -> {
                // Only confirming runs startTask, through this closure; cancelling does nothing.
                val onConfirm = RequestUserInfoViewModelGrabErrorDialogClosure2(startTask)
                ErrorDialog.showDialog(
                    activity, message, "关闭", "确定",
                    OnConfirmListener { onConfirm() },
                    OnCancelListener { }
                )
            }
        }
    }

    // endregion

    // region 抢单大厅

    /**
     * 抢单大厅列表
     * @param pageNum 页码
     * @param sortOrderType 排序方式（下标，从 0 开始）
     * @param error 失败回调；不传时失败按空列表回调 [success]
     */
    fun requestHallTopOrderList(
        pageNum: Int,
        sortOrderType: Int,
        startTime: String,
        endTime: String,
        driverLatitude: Double,
        driverLongitude: Double,
        businessType: Int,
        success: (HallGrabOrderList?) -> Unit,
        error: ((AppException) -> Unit)? = null
    ) {
        // Page 1 or lower records endTime as the cut-off that requestHallTopNewOrderList starts
        // from; later pages leave it as is.
        if (pageNum <= 1) {
            hallListEndTime.set(endTime)
        }
        request(
            RequestUserInfoViewModelHallPageTopOrderListClosure(
                startTime, endTime, pageNum, sortOrderType, driverLatitude, driverLongitude, businessType
            ),
            RequestUserInfoViewModelHallPageTopOrderListClosure2(success),
            error ?: RequestUserInfoViewModelHallPageTopOrderListClosure3(success)
        )
    }

    /** 同 [requestHallTopOrderList] */
    fun getHallGrabOrderList(
        pageNum: Int,
        sortOrderType: Int,
        startTime: String,
        endTime: String,
        driverLatitude: Double,
        driverLongitude: Double,
        businessType: Int,
        success: (HallGrabOrderList?) -> Unit,
        error: ((AppException) -> Unit)? = null
    ) {
        requestHallTopOrderList(
            pageNum, sortOrderType, startTime, endTime, driverLatitude, driverLongitude, businessType, success, error
        )
    }

    /**
     * 抢单大厅里列表刷新之后来的新订单
     */
    fun requestHallTopNewOrderList(
        sortOrderType: Int,
        driverLatitude: Double,
        driverLongitude: Double,
        businessType: Int,
        success: (HallGrabOrderList?) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Made per call, since SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat(TIME_PATTERN, Locale.getDefault())
        val now = System.currentTimeMillis()
        // Starts at the last recorded hall cut-off, or 24 h (86,400,000 ms) before now when none
        // is recorded, and ends now. This call does not move the cut-off, so repeated calls before
        // a page-1 load reuse the same start.
        val start = AtomicReference<String?>(hallListEndTime.get() ?: format.format(Date(now - 24L * 3600 * 1000)))
        val end = AtomicReference<String?>(format.format(Date(now)))
        request(
            RequestUserInfoViewModelHallPageTopNewOrderListClosure(
                start, end, sortOrderType, driverLatitude, driverLongitude, businessType
            ),
            RequestUserInfoViewModelHallPageTopNewOrderListClosure2(success),
            RequestUserInfoViewModelHallPageTopNewOrderListClosure3(error)
        )
    }

    // endregion

    // region 奖励中心

    /** 首页奖励中心卡片，结果在 [rewardList] */
    fun requestRewardList() {
        request(
            RequestUserInfoViewModelRewordHomeCenterClosure(),
            { response: ApiResponse<ArrayList<RewardCardInfo>> ->
                if (response.code == 0) {
                    // Code 0 publishes the data, which may be null; any other code shows the
                    // message and publishes null, as does a request failure.
                    rewardList.value = response.data
                } else {
                    ToastHelper.instance.showToast(response.msg)
                    rewardList.value = null
                }
            },
            { e: AppException ->
                Logger.log(TAG, "获取奖励中心失败 ${e.errorMsg}")
                rewardList.value = null
            }
        )
    }

    /** 进行中的活动 */
    fun requestRewordIng(
        success: (ApiResponse<ArrayList<RewardCardInfo>>?) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            RequestUserInfoViewModelRewordIngClosure(),
            RequestUserInfoViewModelRewordIngClosure2(success),
            RequestUserInfoViewModelRewordIngClosure3(error)
        )
    }

    /** 即将开始的活动 */
    fun requestRewordToBeOpen(
        success: (ApiResponse<ArrayList<RewardCardInfo>>?) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            RequestUserInfoViewModelRewordPreClosure(),
            RequestUserInfoViewModelRewordPreClosure2(success),
            RequestUserInfoViewModelRewordPreClosure3(error)
        )
    }

    /** 已结束的活动（分页） */
    fun requestRewordEnd(
        pageNum: Int,
        pageSize: Int,
        success: (ApiResponse<RewardEnd>) -> Unit,
        failure: (AppException) -> Unit
    ) {
        // pageNum and pageSize go to the request closure; this pageSize parameter shadows the 1000
        // field of the same name.
        request(
            RequestUserInfoViewModelRewordEndClosure(pageNum, pageSize),
            RequestUserInfoViewModelRewordEndClosure2(success),
            RequestUserInfoViewModelRewordEndClosure3(failure)
        )
    }

    /** 报名参加活动 */
    fun requestRewordJoin(activityNo: String, success: (Boolean) -> Unit) {
        // Both result closures get the same Boolean callback, so the caller hears back only
        // through success.
        request(
            RequestUserInfoViewModelRewordJoinClosure(activityNo),
            RequestUserInfoViewModelRewordJoinClosure2(success),
            RequestUserInfoViewModelRewordJoinClosure3(success),
            isShowDialog = true
        )
    }

    // endregion

    // region 卡券、扫码

    /**
     * 卡券入口：true 进入卡券页，false 进入解锁任务页，null 无法进入
     */
    fun checkCouponsAvailable(success: (Boolean?) -> Unit) {
        // As with joining, the error closure also reports through success.
        request(
            RequestUserInfoViewModelCouponsHasCouponsClosure(),
            RequestUserInfoViewModelCouponsHasCouponsClosure2(success),
            RequestUserInfoViewModelCouponsHasCouponsClosure3(success),
            isShowDialog = true
        )
    }

    /** 扫码绑定前检查车辆绑定状态 */
    fun requestScan(success: () -> Unit, error: (AppException) -> Unit) {
        request(
            RequestUserInfoViewModelRequestValidBoundClosure(),
            RequestUserInfoViewModelRequestValidBoundClosure2(success),
            RequestUserInfoViewModelRequestValidBoundClosure3(error),
            isShowDialog = true
        )
    }

    // endregion

    override fun onCleared() {
        super.onCleared()
        // The grab poll is not cancelled here. As a viewModelScope job it is cancelled with the
        // scope, and its completion handler then closes the dialog and resets the shared grab
        // state.
        listenTimerJob?.cancel()
        longLinkJob?.cancel()
    }
}
