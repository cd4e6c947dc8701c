/*
 * Runs the driver's home screen. It binds one data-bound layout to HomeFragmentViewMode,
 * RequestUserInfoViewModel and SignViewModel, shows a horizontal loop list fed by OrderLoopHandler
 * and a vertical nearby grab list filled by requests, and switches the taking-orders state.
 * initView builds the lists and the refresh layout, initData starts the user info, unfinished
 * order, reward and order detail requests, and createObserver subscribes to eventBus and view
 * model LiveData whose callbacks update the views. The online status LiveData is the hub: its
 * observer calls takingOrderToggle, which runs the collapse or expand transition and then starts
 * or stops taking orders. The inner ProxyClick holds the layout's click handlers and guards
 * repeated start requests with time windows and a request key.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import stack.ActivityStack
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import interval.IntervalUtil
import logging.Logger
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.milevia.baseapp.databinding.FragmentHomeBinding
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.banner.HomeBannerBean
import com.milevia.baseapp.mvvm.model.data.bean.home.HomeOrderDetail
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationLocationHandler
import com.milevia.baseapp.mvvm.model.util.OpenPageUtil
import com.milevia.baseapp.mvvm.model.util.appconfig.NoticePopupConfig
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.model.util.media_player.AllConversation95128Msg
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.model.util.order_loop.TTSLoop
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.view.adapter.GrabOrderListAdapter
import com.milevia.baseapp.mvvm.view.adapter.OrderLoopListAdapter
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.ScanActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.HistoricalOrdersActivity
import com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity
import com.milevia.baseapp.mvvm.viewmodel.HomeFragmentViewMode
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.baseapp.mvvm.viewmodel.SignViewModel
import com.milevia.basecomponent.ext.parseState
import com.milevia.driver.R
import com.milevia.webservice.entity.NewOrderEntity
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator
import debug.DebugLog
import e2.ServiceStateManager
import click.ClickProxyBase
import f2.AudioUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.net.ApiConfig
import order.CurrentOrderHolder
import status.OrderStatusMapper
import app.common.FlagHolder
import app.common.FloatingPermission
import app.common.PermissionLogger
import app.common.ToastUtil
import app.order.settings.OrderConfigCache
import v1.AnalyticsUtil
import v3.NavigationHelper
import views.ViewUtils
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * The generic arguments fix the type of mViewModel and mDatabind from the base class. Nearly every
 * view access below goes through the nullable mDatabind, so a missing view turns a step into a
 * no-op instead of a crash.
 */
class HomeFragment : BaseDbFragment<HomeFragmentViewMode, FragmentHomeBinding>() {

    companion object {
        /**
         * Gate read by viewNearbyOnlineBookingForms. That method runs its permission flow while
         * this is true or location is already granted, then sets it false.
         * ProxyClick.refreshNearbyOrders sets it back to true. It lives in the companion object,
         * so it outlives a single fragment instance.
         */
        var isFirstViewNearby = true

        // Set when the driver toggles taking orders himself, so the next pushed taking status is not applied again
        @Volatile
        var isUserOperate = false
    }

    /**
     * Fragment-scoped view model from viewModels(), created on first access. It carries most of
     * this screen's requests: user info, unfinished order, order detail, grab, reward list, long
     * link and location interval.
     */
    internal val userInfoViewModel by viewModels<RequestUserInfoViewModel>()

    /**
     * Used only by the sign-in and sign-out handlers in ProxyClick.
     */
    internal val signViewModel by viewModels<SignViewModel>()

    // Horizontal swipes on the loop list switch the order that is being played
    val loopOnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        // Returns true only when an ACTION_UP ends a horizontal swipe longer than 10 px. That
        // consumes the gesture, so the item's child click does not fire. Every other event returns
        // false and reaches the items normally.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                // Remembers where the finger went down so ACTION_UP can measure the swipe, and
                // reports the touch to OrderLoopHandler.
                MotionEvent.ACTION_DOWN -> {
                    OrderLoopHandler.updateTouch(true, true)
                    touchDownX = e.rawX
                }
                MotionEvent.ACTION_UP -> {
                    val loopHandler = OrderLoopHandler
                    loopHandler.log("addOnItemTouchListener onInterceptTouchEvent MotionEvent.ACTION_UP")
                    loopHandler.updateTouch(true, true)
                    // Stops any fling first, so the first visible position read on the next line
                    // is stable. smoothScrollToPosition then decides where the list settles.
                    mDatabind?.recyclerView?.stopScroll()
                    // The cast depends on the LinearLayoutManager that initLoopOrderList installs.
                    // The value is the leftmost item that is even partly visible.
                    var position = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val offsetX = e.rawX - touchDownX
                    // Example: down at rawX 300 and up at 305 gives offset 5, which is not a
                    // swipe. The code then clears playingView and returns false, so the tap
                    // reaches the item. Up at 420 gives offset 120, a swipe to the right.
                    if (abs(offsetX) > 10f) {
                        // A positive offset means the finger moved right, toward earlier items.
                        // Scrolling to the first partly visible item lands on the previous order.
                        // Example: resting between items 2 and 3, the first visible item is 2, so
                        // the list settles on 2.
                        if (offsetX > 0f) {
                            // At the first item, the first right swipe only sets isAtFirstOrder. A
                            // second right swipe while it is still set shows a toast instead.
                            if (position == 0) {
                                if (!isAtFirstOrder) {
                                    isAtFirstOrder = true
                                } else {
                                    ToastUtil.show("\u6ca1\u6709\u66f4\u591a\u8ba2\u5355\u4e86")
                                }
                            } else {
                                isAtFirstOrder = false
                            }
                            // The playing item's conversation view is reset and loop playback is
                            // finished before the scroll, so audio never keeps running for an
                            // order that has left the screen.
                            OrderLoopListAdapter.updateConversationVisibility(playingView, playingEntity, false)
                            loopHandler.finishPlayback()
                            rv.smoothScrollToPosition(position)
                        } else {
                            // A left swipe moves to the next item. On the last item, position
                            // becomes 0 and no scroll is issued, so only the purge step below uses
                            // index 0.
                            val adapter = rv.adapter
                            if (adapter != null && position + 1 == adapter.itemCount) {
                                position = 0
                            } else {
                                // Example: first visible 2 of 5 items gives position 3, and the
                                // list scrolls to 3 after playback stops.
                                position++
                                OrderLoopListAdapter.updateConversationVisibility(playingView, playingEntity, false)
                                loopHandler.finishPlayback()
                                rv.smoothScrollToPosition(position)
                            }
                        }
                        // Any target past the first item clears the flag, so the next right swipe
                        // at item 0 starts counting again.
                        if (position > 0) {
                            isAtFirstOrder = false
                        }
                        // After any swipe, OrderLoopHandler gets the target item and the adapter's
                        // backing list to purge expired orders. A failing cast or getItem is
                        // logged, and the method still returns true.
                        rv.adapter?.let { adapter ->
                            val loopAdapter = adapter as OrderLoopListAdapter
                            try {
                                if (loopAdapter.data.isNotEmpty()) {
                                    loopHandler.purgeExpiredOrders(
                                        loopAdapter.getItem(position),
                                        loopAdapter.data as ArrayList<NewOrderEntity>,
                                        HomeFragmentLoopOnItemTouchListenerOnInterceptTouchEventClosure1x1x1x1(
                                            loopAdapter, rv, this@HomeFragment
                                        )
                                    )
                                }
                            } catch (ex: Exception) {
                                Logger.log("\u83b7\u53d6\u89d2\u6807\u6570\u636e\u5f02\u5e38" + ex.message)
                            }
                        }
                        // Consumes the UP event so the item under the finger does not also treat
                        // the swipe as a click.
                        return true
                    }
                    // No swipe happened, so the remembered playing view is dropped.
                    playingView = null
                    return false
                }
                // Reports ongoing drags at most once per second. Example: moves at t, t+400 and
                // t+1200 ms report at t and t+1200 only. The first move always reports, because
                // lastMoveTime starts at 0.
                MotionEvent.ACTION_MOVE -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastMoveTime > 1000L) {
                        lastMoveTime = currentTimeMillis
                        OrderLoopHandler.updateTouch(true, true)
                    }
                }
                // A cancelled gesture is only logged. touchDownX keeps its value until the next
                // ACTION_DOWN overwrites it.
                MotionEvent.ACTION_CANCEL -> {
                    OrderLoopHandler.log("addOnItemTouchListener  onInterceptTouchEvent MotionEvent.ACTION_CANCEL")
                }
            }
            return false
        }

        // Left empty because interception only happens on ACTION_UP, the last event of a gesture,
        // so no further events arrive here.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    /**
     * Limit checked by errorRequestUnfinishOrder against unfinishOrderErrorCount. The count is
     * raised before each request and zeroed on success, so the eleventh failure in a row is the
     * first to exceed 10 and leads to the dialog.
     */
    val maxUnfinishRetry = 10

    /**
     * toString of the last user info result. createUserInfoObserver compares against it to tell a
     * changed result from a repeat. initData empties it so the next result always counts as
     * changed.
     */
    var lastUserInfo = ""

    /**
     * True while the refresh header is being dragged. The online status observer and the expand
     * transition leave the header alone while it is set.
     */
    var isPullingDown = false

    /**
     * Set in onRefresh and consumed when the refresh state returns to None, so the online status
     * is reset only after a real refresh, not after an aborted pull.
     */
    var isRefreshing = false

    /**
     * Set by ProxyClick.startTakingOrder when it restores an order and cleared again in openOrder.
     * Volatile because callbacks may write it off the main thread.
     */
    @Volatile
    var isRestoringOrder = false

    /**
     * Null until the first banner list arrives. useBanner builds it once and afterwards only swaps
     * data. onDestroyView clears it so a recreated view gets a fresh adapter.
     */
    private var bannerAdapter: BannerImageAdapter<HomeBannerBean>? = null

    /**
     * Created in initView. The online time observer and updateHomeOrderDetail call formatDuration
     * on it, so touching it before initView throws UninitializedPropertyAccessException.
     */
    lateinit var proxyClick: ProxyClick

    /**
     * Set by ProxyClick.startTakingOrder and read and cleared by takingOrderToggle. The clear
     * happens only when the toggle actually changes state.
     */
    @Volatile
    var isUserClickTakingOrder = false

    /**
     * Item view whose audio the user started from the loop list. Swipes, onStop and the ACTION_UP
     * path use it to reset or forget the conversation view.
     */
    @Volatile
    var playingView: View? = null

    /**
     * Order that belongs to playingView. Only the click handler in initLoopOrderList assigns it.
     */
    var playingEntity: NewOrderEntity? = null
        private set

    /**
     * True from initLoopOrderList until onDestroyView. The five-minute expiry loop checks it
     * before every round.
     */
    var isLoopListActive = false
        private set

    /**
     * Tracks whether the loop list was already at its first item on the previous right swipe, so
     * only the second such swipe shows the toast.
     */
    var isAtFirstOrder = false

    /**
     * Raw X of the last ACTION_DOWN on the loop list.
     */
    var touchDownX = 0f

    /**
     * Time of the last drag report to OrderLoopHandler, used for the one-second throttle.
     */
    @Volatile
    var lastMoveTime = 0L

    /**
     * Set in onStop when a grab list refresh job was still active. needRestartGrabList reads it so
     * onResume can restart the refresh.
     */
    @Volatile
    private var needResumeGrabList = false

    /**
     * The one refresh coroutine the fragment keeps a handle to. It is cancelled before a
     * replacement is launched, when an unfinished order is found, and in onStop.
     */
    @Volatile
    internal var grabListRefreshJob: Job? = null

    /**
     * Makes autoUpdateGrabOrderList set the location interval only on its first run.
     * refreshNearbyOrders resets it so the next refresh picks the interval again.
     */
    var intervalInitialized = false

    private var isHeaderShown = false

    /**
     * Computed in updateTopOrderListHeight. The expand transition listeners read it to show or
     * hide balanceText.
     */
    var showBannerPlaceholder = false
        private set

    /**
     * Last order count passed to updateTopOrderListHeight. Banner and conversation updates reuse
     * it to recompute the height without a new request.
     */
    var topOrderCount = 0
        private set

    /**
     * Cycles the test reward button through its states. See the button's click handler.
     */
    private var testRewardClickCount = 0

    /**
     * Counts every appInfoResult emission. The observer raises it before the result is parsed.
     */
    @Volatile
    var appInfoResultCount = 0

    /**
     * Consecutive unfinished-order attempts. It is raised per request, zeroed on success or when
     * the retry dialog is confirmed, and compared with maxUnfinishRetry.
     */
    @Volatile
    var unfinishOrderErrorCount = 0

    /**
     * Set when retries ran out while the app was in the background. onResume then repeats the
     * request instead of showing the notice popup.
     */
    @Volatile
    var unfinishRequestPending = false

    /**
     * Last state applied by takingOrderToggle. Repeated values only rerun the transition and skip
     * the start or stop work.
     */
    @Volatile
    private var takingOrderOn = false

    /**
     * initHomeConversation runs from every updateHomeViews call, and this flag keeps the
     * conversationLiveData observer from being added more than once.
     */
    private var conversationObserved = false

    override fun initView(savedInstanceState: Bundle?) {
        // Below API 23 the overlay check counts as passed. With overlay permission the flow goes
        // through startService and its permission callback; without it the taking-order service is
        // started directly.
        if (if (Build.VERSION.SDK_INT >= 23) Settings.canDrawOverlays(appContext) else true) {
            startService()
        } else {
            userInfoViewModel.startTakingOrderService(mActivity)
        }
        // proxyClick must exist before it is bound, and its toggleCallback routes the status text
        // toggle installed in ProxyClick's init block into takingOrderToggle.
        mDatabind?.setViewModel(mViewModel)
        proxyClick = ProxyClick()
        proxyClick.toggleCallback = { takingOrderToggle(it) }
        mDatabind?.setProxyClick(proxyClick)
        // Pads the bar for the status bar. The left button does nothing, and the right button
        // opens the user center.
        mDatabind?.barView?.let {
            setStatuesBarHeight(it, false)
            it.leftNavOnClick { }
            it.rightNavOnClick { proxyClick.clickUserCenter() }
            it.setLine(false)
        }
        // Gives the view model the current root layout and home_root from a separately inflated
        // layout before collapse or expand can run. Both use !!, so either view missing throws
        // here.
        mViewModel.bindLayouts(
            mDatabind?.rootConstraintLayout!!,
            LayoutInflater.from(context).inflate(R.layout.fragment_home_short_taking_order, null)
                .findViewById<ConstraintLayout>(R.id.home_root)!!
        )
        // The top list goes first; in loop mode it is hidden and left unconfigured.
        // initRefreshLayout comes after it because it attaches a touch listener to the top list's
        // RecyclerView.
        initTopOrderList()
        initLoopOrderList()
        initRefreshLayout()
        initEnableModel()
    }

    /**
     * Also called from pull-to-refresh, so every refresh repeats these requests. The debug title
     * view is shown only when ApiConfig reports a debug build.
     */
    override fun initData() {
        super.initData()
        lastUserInfo = ""
        userInfoViewModel.requestUserInfo()
        System.currentTimeMillis()
        mDatabind?.itemTitleView?.let { ViewUtils.setVisible(it, ApiConfig.isDebug()) }
        // Checks for an order the driver has not finished, which may reopen the order page through
        // openOrder.
        requestUnfinishOrder()
        onClick()
        requestRewardCenter()
        userInfoViewModel.requestHomeOrderDetail()
    }

    /**
     * Every observer here uses the fragment as lifecycle owner, so they stop with the fragment,
     * not with its view.
     */
    override fun createObserver() {
        super.createObserver()
        createUserInfoObserver()
        // An exception while registering these two observers is logged so the registrations that
        // follow still run.
        try {
            createListeningHomeOrderDetailAppInfoResult()
        } catch (e1: Exception) {
            Logger.log("createObserver " + e1.message)
        }
        createTakingOrderObserver()
        createEnterOrderObserver()
        // Keeps the formatted hours in step with the raw online time. Example: 5400000 ms is shown
        // as "1.5".
        mViewModel?.getOnlineTime()?.observe(this) { value ->
            mViewModel?.getTodayIncome()?.value = proxyClick.formatDuration(value)
        }
        mDatabind?.firstButton?.setOnClickListener { }
        // Test button that cycles the reward card through one, two and no items
        mDatabind?.secondButton?.setOnClickListener {
            val list: ArrayList<RewardCardInfo>?
            when (testRewardClickCount) {
                1 -> {
                    list = ArrayList()
                    list.add(
                        RewardCardInfo(
                            "\u6d4b\u8bd5\u6d3b\u52a81", "", "", 1730084127L, 1730084127L, 23456, 12, 23, "1",
                            1, "\u626c\u62db\u8ba2\u5355", 1, 1
                        )
                    )
                }
                2 -> {
                    list = ArrayList()
                    list.add(
                        RewardCardInfo(
                            "\u6d4b\u8bd5\u6d3b\u52a81", "", "", 1730084127L, 1730084127L, 23456, 12, 23, "1",
                            1, "\u626c\u62db\u8ba2\u5355", 1, 1
                        )
                    )
                    list.add(
                        RewardCardInfo(
                            "\u6d4b\u8bd5\u6d3b\u52a81", "", "", 1730084127L, 1730084127L, 23456, 12, 23, "1",
                            1, "\u626c\u62db\u8ba2\u5355", 1, 1
                        )
                    )
                }
                else -> {
                    testRewardClickCount = 0
                    list = null
                }
            }
            mDatabind?.rewardCenterCardBinding?.rewardCenterCardView?.updateRewardCards(list)
            testRewardClickCount++
        }
        createLoginObserver()
        createGrabOrderObserver()
        createRewardObserver()
        // Mirrors the loop player's playing state onto the conversation card.
        eventBus?.conversationPlaying?.observe(this) {
            mDatabind?.conversationView?.updatePlayState(it)
        }
        createTakingStatusObserver()
        createBannerObserver()
        createObserverLoopOrder()
    }

    /**
     * Runs each time the home screen returns, so permission, header, grab list and conversation
     * playback are brought back in line with changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        // Must run first: it may clear lastTakingKey and the permission cache before anything
        // below starts taking orders again.
        resetSystemPermission()
        // A retry deferred while in the background takes priority. The notice popup is only
        // requested when no retry is pending.
        if (unfinishRequestPending) {
            Logger.log("requestUnfinishOrder->>onResume-requestUnfinishOrder")
            requestUnfinishOrder()
        } else {
            NoticePopupConfig.getNoticeConfig(this)
        }
        userInfoViewModel.requestUserInfo(false)
        updateHomeViews()
        // Re-applies the header for the current taking state, because a pull or transition may
        // have been interrupted while the screen was hidden.
        updateHeaderVisibility(true, isTakingOrderEnabled())
        // Restarts the grab list refresh when onStop cut it off or location permission is held,
        // and clears the resume flag first.
        if (needRestartGrabList()) {
            needResumeGrabList = false
            autoUpdateGrabOrderList()
        }
        // Resumes conversation audio only if it was paused by the system.
        val conversation = Conversation95128
        if (conversation.mSmartSystemPause) {
            conversation.log("\u7cfb\u7edf\u6682\u505c\u7684\uff0ctrue onResume")
            conversation.smartSystemPlay()
        } else {
            conversation.log("\u7cfb\u7edf\u6682\u505c\u7684\uff0cfalse onResume")
        }
        // Tells other components that the home page, not an order page, is in front.
        RequestUserInfoViewModel.isInOrderPage = false
        updatePermissionView(true)
        CurrentOrderHolder.setHomeResumed(true)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Ends a running refresh animation so it is not left spinning behind another screen.
     */
    override fun onPause() {
        super.onPause()
        finishRefresh()
    }

    /**
     * Stops background work tied to a visible screen: the grab list refresh, loop playback and the
     * playing item's conversation state.
     */
    override fun onStop() {
        super.onStop()
        // Remembers the cancelled job so onResume can restart it through needRestartGrabList.
        if (grabListRefreshJob?.isActive == true) {
            needResumeGrabList = true
            grabListRefreshJob?.cancel()
        }
        ServiceStateManager.setForeground(false)
        OrderLoopHandler.finishPlayback()
        if (playingView != null) {
            OrderLoopListAdapter.updateConversationVisibility(playingView, playingEntity, false)
        }
    }

    /**
     * Clearing isLoopListActive ends the five-minute loop. The touch listener and banner adapter
     * are released so a new view starts clean.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isLoopListActive = false
        mDatabind?.banner?.destroy()
        mDatabind?.recyclerView?.removeOnItemTouchListener(loopOnItemTouchListener)
        bannerAdapter = null
    }

    /**
     * True after onStop interrupted a refresh or whenever location permission is held, so a
     * granted permission also restarts the list on resume.
     */
    fun needRestartGrabList(): Boolean {
        return needResumeGrabList || MapUtilPrivacy.hasLocationPermissions()
    }

    /**
     * Online status is reported as on only if the platform also allows taking orders. Example:
     * online true with taking disabled gives false, and a null status also gives false.
     */
    internal fun isTakingOrderEnabled(): Boolean {
        val isTaking = mViewModel?.getOnlineStatus()?.value ?: false
        return if (isTaking && !OrderConfigCache.isTakingOrderEnabled()) false else isTaking
    }

    /**
     * In loop mode it hides the top list container and returns true. Callers use it as a guard and
     * return early. It hides the view each time it is called.
     */
    internal fun hideTopOrderListInLoopMode(): Boolean {
        if (OrderLoopHandler.enabled) {
            mDatabind?.topOrderListBinding?.clRoot?.let { ViewUtils.gone(it) }
            return true
        }
        return false
    }

    /**
     * Posted to bannerLayout so the work runs after pending layout on the main thread, when the
     * views have sizes.
     */
    fun initEnableModel() {
        mDatabind?.bannerLayout?.post {
            val enabled = OrderConfigCache.isEnableModelOpen()
            mDatabind?.bannerLayout?.let { ViewUtils.setVisible(it, enabled) }
            if (enabled) {
                mDatabind?.thirdIcon?.setImageResource(R.drawable.ic_home_yang_zhao_dan_bg_1)
            } else {
                mDatabind?.thirdIcon?.setImageResource(R.drawable.ic_home_yang_zhao_dan_bg)
            }
            mDatabind?.orderGroup?.let { group ->
                group.post {
                    // INVISIBLE, not GONE, keeps the order group's space in the layout when taking
                    // orders is disabled.
                    group.visibility = if (OrderConfigCache.isTakingOrderEnabled()) View.VISIBLE else View.INVISIBLE
                }
            }
            mDatabind?.secondIcon?.let {
                ViewUtils.setVisible(it, !OrderConfigCache.isTakingOrderEnabled())
            }
            // The bottom area needs signing enabled, a user whose disable flag is exactly false,
            // and sign_state exactly true. A null user info or null field hides it.
            mDatabind?.bottomLayout?.let {
                ViewUtils.setVisible(
                    it,
                    OrderConfigCache.isSignEnabled() && mViewModel.getUserInfo().value?.disable == false &&
                            mViewModel.getUserInfo().value?.sign_state == true
                )
            }
            if (Build.VERSION.SDK_INT >= 23) {
                // GlobalScope is not tied to the fragment, so this IO work is not cancelled when
                // the view is destroyed.
                GlobalScope.launch(Dispatchers.IO, block = HomeFragmentInitEnableModelClosure1x2(this))
            }
        }
    }

    /**
     * Vertical nearby list. Only the grab button inside an item reacts to clicks.
     */
    fun initTopOrderList() {
        if (hideTopOrderListInLoopMode()) {
            return
        }
        mDatabind?.topOrderListBinding?.rvGrabOrder?.let { recyclerView ->
            val manager = LinearLayoutManager(recyclerView.context)
            manager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = manager
            recyclerView.adapter = GrabOrderListAdapter(ArrayList(), R.layout.item_grab_order_list)
            val grabAdapter = recyclerView.adapter as GrabOrderListAdapter
            grabAdapter.addChildClickViewIds(R.id.grabOrder)
            // The order is read from the adapter data by position. An index error or any other
            // exception from the grab call is logged and swallowed.
            grabAdapter.setOnItemChildClickListener { adapter, _, position ->
                try {
                    // Grabs from this list always use the taxi online business type. The success
                    // and loop error callbacks are empty.
                    grabTakingOrder(
                        grabAdapter.data[position].order_no,
                        businessType = OrderListInfo.TAXI_ONLINE_ORDER,
                        grabErrorView = HomeFragmentInitTopOrderListClosure1x1x1x1(adapter, this, position),
                        grabParSuccess = {},
                        grabLoopErrorView = {}
                    )
                } catch (e: Exception) {
                    Logger.log("initTopOrderList " + e.message)
                }
            }
        }
    }

    /**
     * Sets isLoopListActive before the expiry loop below starts, so that loop runs at least one
     * check.
     */
    fun initLoopOrderList() {
        isLoopListActive = true
        mDatabind?.recyclerView?.let { recyclerView ->
            val manager = LinearLayoutManager(recyclerView.context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = manager
            val orders = OrderLoopHandler.collectOrders(false)
            // The adapter is seeded with the orders OrderLoopHandler holds, and it receives the
            // fragment's lifecycleScope.
            recyclerView.adapter = OrderLoopListAdapter(lifecycleScope, orders)
            recyclerView.adapter?.let { adapter ->
                val loopAdapter = adapter as OrderLoopListAdapter
                loopAdapter.addChildClickViewIds(R.id.grabOrder)
                loopAdapter.addChildClickViewIds(R.id.conversationContentRoot)
                loopAdapter.addChildClickViewIds(R.id.conversationContentSmallRoot)
                // The handler branches on the clicked view's id. Ids without a branch only produce
                // the log line.
                loopAdapter.setOnItemChildClickListener { baseAdapter, view, position ->
                    Logger.log("initLoopOrderList $position")
                    val entity = loopAdapter.data[position]
                    when (view.id) {
                        R.id.callPhone -> {
                            try {
                                OrderLoopHandler.updateTouch(true, true)
                                // Only conversation orders take a tip id, read from the item's
                                // ProgressCircleView. Other types send an empty string.
                                val tipsId = if (entity.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
                                    (baseAdapter.getViewByPosition(position, R.id.pv_distance_tips) as ProgressCircleView).currTipsId
                                } else {
                                    ""
                                }
                                // business_type!! throws when the type is null. The catch below
                                // logs it, and no grab is sent.
                                grabTakingOrder(
                                    entity.order_no, tipsId, entity.business_type!!,
                                    HomeFragmentInitLoopOrderListClosure1x1x1x1x1(baseAdapter, position, this, entity),
                                    HomeFragmentInitLoopOrderListClosure1x1x1x1x2(view, this),
                                    HomeFragmentInitLoopOrderListClosure1x1x1x1x3(view, this)
                                )
                            } catch (e: Exception) {
                                Logger.log("initLoopOrderList " + e.message)
                            }
                        }
                        // Remembers the item and order so a later swipe or onStop can reset this
                        // conversation view.
                        R.id.conversationContentRoot, R.id.conversationContentSmallRoot -> {
                            playingView = view
                            playingEntity = entity
                            val loopHandler = OrderLoopHandler
                            val playOrderNo: String?
                            if (TTSLoop.playing && TTSLoop.currentOrderNumber == entity.order_no) {
                                playOrderNo = "1"
                            } else {
                                loopHandler.log("\u7528\u6237\u70b9\u51fb\u64ad\u64ad\u653e\u97f3\u9891 " + entity.order_no)
                                GlobalScope.launch(Dispatchers.IO) {
                                    AudioUtil.checkVolume(appContext)
                                }
                                loopHandler.playSlideUrl(entity.url) { playing ->
                                    OrderLoopListAdapter.updateConversationVisibility(view, entity, playing)
                                }
                                playOrderNo = entity.order_no
                            }
                            checkInvalidTime(loopAdapter, playOrderNo)
                        }
                    }
                }
                // Re-checks the expiry of the loop orders every five minutes while the list is shown
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in viewLifecycleOwner's scope, so it also stops when the view is
                    // destroyed while delay is suspended, not only when the flag is next checked.
                    while (isLoopListActive) {
                        checkInvalidTime(loopAdapter, "")
                        delay(300000L)
                    }
                }
                // Applies the empty view and indicator for the initial data before any updates
                // arrive.
                checkLoopListEmpty(loopAdapter)
                // Registered with the fragment, not the view, as owner.
                eventBus.removeOrderEntityLiveData.observe(this, HomeFragmentClosure(loopAdapter, this))
                // After the view is recreated, the order TTSLoop is still on is scrolled into view
                // and its conversation view is synced with the player's playing state.
                val entity = OrderCacheUtil.getOrder(TTSLoop.currentOrderNumber)
                if (entity != null) {
                    val index = loopAdapter.getItemPosition(entity)
                    if (index != -1) {
                        val itemView = loopAdapter.getViewByPosition(index, R.id.conversationContentRoot)
                        recyclerView.scrollToPosition(index)
                        OrderLoopListAdapter.updateConversationVisibility(itemView, entity, TTSLoop.MediaPlayerUtil.isPlaying)
                    }
                }
            }
        }
        // Tapping the container forces a user refresh of the loop list and shows a toast.
        mDatabind?.listContainerLayout?.setOnClickListener {
            loopUserRefresh(true)
            ToastUtil.show("\u5237\u65b0\u8ba2\u5355\u6210\u529f")
        }
        addLoopTouchListener()
    }

    /**
     * Paired with removeOnItemTouchListener in onDestroyView.
     */
    fun addLoopTouchListener() {
        mDatabind?.recyclerView?.addOnItemTouchListener(loopOnItemTouchListener)
    }

    /**
     * Refresh runs in two steps. The refresh listener repeats the data loading, and onStateChanged
     * restores the header and online status once the layout returns to None.
     */
    fun initRefreshLayout() {
        mDatabind?.refreshLayout?.let { refreshLayout ->
            refreshLayout.setHeaderMaxDragRate(1.5f)
            refreshLayout.setOnRefreshListener {
                RegularlyObtainDataUtil.restartJob()
                // An order flow left open on the map screen is ended and its activities are
                // finished before the home data is reloaded.
                if (MapActivity.orderFlowActive) {
                    MapActivity.orderFlowActive = false
                    val activityStack = ActivityStack
                    activityStack.finish(MapActivity::class.java)
                    activityStack.finish(ConversationActivity::class.java)
                }
                // Reload order matters: initData clears lastUserInfo and refetches, then the loop
                // list is refreshed as a non-user request, then the socket is reconnected and
                // checked.
                initData()
                loopUserRefresh(false)
                val webSocket = WebSocketUtil
                webSocket.reconnect()
                webSocket.checkConnectionState()
            }
            refreshLayout.setOnMultiListener(object : OnMultiListener {
                override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
                }

                override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                }

                @SuppressLint("RestrictedApi")
                override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                    if (newState == RefreshState.None) {
                        // After a real refresh, online status is reset from the order detail, or
                        // forced false when taking is disabled. Example: detail status true with
                        // taking enabled sets true, which fires createTakingOrderObserver and so
                        // takingOrderToggle.
                        if (isRefreshing) {
                            isRefreshing = false
                            val status = mViewModel?.getOrderDetail()?.value?.status ?: false
                            if (!OrderConfigCache.isTakingOrderEnabled()) {
                                mViewModel.getOnlineStatus().value = false
                            } else {
                                mViewModel.getOnlineStatus().value = status
                            }
                        }
                        isPullingDown = false
                        updateHeaderVisibility(true, isTakingOrderEnabled())
                    } else if (newState == RefreshState.PullDownToRefresh) {
                        isPullingDown = true
                        updateHeaderVisibility(false, isTakingOrderEnabled())
                    }
                }

                override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
                }

                override fun onFooterMoving(
                    footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onHeaderMoving(
                    header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
                }

                override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                }

                // Raised when the refresh starts and consumed in onStateChanged.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isRefreshing = true
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                }
            })
        }
        // The nested grab list must not trigger the pull-to-refresh while it is touched
        mDatabind?.topOrderListBinding?.rvGrabOrder?.setOnTouchListener { _, event ->
            when (event.action) {
                // While a finger is on the nested list, pull-to-refresh is switched off. The
                // listener returns false so the list still scrolls.
                MotionEvent.ACTION_DOWN -> mDatabind?.refreshLayout?.setEnableRefresh(false)
                MotionEvent.ACTION_UP -> mDatabind?.refreshLayout?.setEnableRefresh(true)
            }
            false
        }
    }

    /**
     * Does nothing without location permission. It sets the location interval once, then requests
     * the nearby list unless loop mode hides it.
     */
    internal fun autoUpdateGrabOrderList() {
        if (!MapUtilPrivacy.hasLocationPermissions(false)) {
            return
        }
        // Interval follows the order detail status: taking gives TAKING_ORDER, otherwise
        // NOT_TAKING_ORDER, and a missing detail counts as not taking.
        if (!intervalInitialized) {
            intervalInitialized = true
            val status = mViewModel?.getOrderDetail()?.value?.status ?: false
            setLocationInterval(
                IntervalUtil.getInterval(if (status) LocationInterval.TAKING_ORDER else LocationInterval.NOT_TAKING_ORDER)
            )
        }
        if (hideTopOrderListInLoopMode()) {
            return
        }
        try {
            mDatabind?.topOrderListBinding?.tvRefreshTips?.text = "(10s\u5237\u65b0)"
            userInfoViewModel.requestTopOrderList { list, success ->
                if (success) {
                    mDatabind?.topOrderListBinding?.let { binding ->
                        binding.tvNearbyCount?.text = "\u9644\u8fd1${list?.data?.total ?: 0}\u5355"
                        val grabAdapter = binding.rvGrabOrder.adapter as GrabOrderListAdapter
                        // Example: three orders show the rows and size the list for 3. Null or
                        // empty clears the list, sizes it for 0 and shows the empty view.
                        if ((list?.data?.order_list?.size ?: 0) >= 1) {
                            grabAdapter.removeEmptyView()
                            grabAdapter.setList(list?.data?.order_list)
                            updateTopOrderListHeight(list?.data?.order_list?.size ?: 0)
                        } else {
                            grabAdapter.setList(null)
                            updateTopOrderListHeight(0)
                            grabAdapter.setEmptyView(R.layout.empty_order_hall_grab_home)
                        }
                    }
                    // A new job is launched only on success and only after the old one is
                    // cancelled, so a failed request does not schedule another.
                    grabListRefreshJob?.cancel()
                    grabListRefreshJob = lifecycleScope.launch(
                        block = HomeFragmentAutoUpdateGrabOrderListClosure1x2(this@HomeFragment)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.log("autoUpdateGrabOrderList " + e.message)
        }
    }

    internal fun checkInvalidTime(adapter: OrderLoopListAdapter, orderNo: String?) {
        // A null order number becomes an empty string. The work runs in the fragment's
        // lifecycleScope.
        lifecycleScope.launch(block = HomeFragmentCheckInvalidTimeClosure(adapter, orderNo ?: "", this))
    }

    internal fun checkLoopListEmpty(adapter: OrderLoopListAdapter) {
        // An empty loop list stops TTSLoop and shows the empty view. The indicator needs more than
        // one item: one hides it, two show it.
        if (adapter.data.isEmpty()) {
            TTSLoop.stop()
            adapter.setEmptyView(R.layout.empty_order_loop)
        }
        setLoopIndicatorVisible(adapter.data.size > 1)
    }

    fun setLoopIndicatorVisible(visible: Boolean) {
        mDatabind?.footerLayout?.let { layout ->
            layout.post {
                mDatabind?.footerLayout?.let { ViewUtils.setVisible(it, visible) }
            }
        }
    }

    fun createGrabOrderObserver() {
        // Handles only true values. It asks the order hall to refresh, checks for the now
        // unfinished order, and then calls setGrabSuccess(false).
        eventBus.grabOrderReceived.observe(this) {
            if (it) {
                eventBus.refreshOrderHall.value = true
                Logger.log("\u6536\u5230\u62a2\u5355\u6570\u636e")
                Logger.log("requestUnfinishOrder->>\u6536\u5230\u62a2\u5355\u6570\u636e")
                requestUnfinishOrder()
                eventBus.setGrabSuccess(false)
            }
        }
        // After a failed grab it rechecks the unfinished order. Posting false back means the next
        // emission is ignored here.
        eventBus.grabButtonState.observe(this) {
            if (it) {
                Logger.log("\u62a2\u5355\u5931\u8d25")
                requestUnfinishOrder()
                eventBus.grabButtonState?.postValue(false)
            }
        }
    }

    fun createEnterOrderObserver() {
        // Each order from eventBus goes to longLink with overlay permission already true, so it
        // reaches startTakingOrder at once. Because isRestore and isUserClick are false, the same
        // status twice in a row is dropped by the repeat key.
        eventBus.orderLiveData.observe(this) { info ->
            DebugLog.write("\u6536\u5230\u8ba2\u5355\uff0c\u51c6\u5907\u8fdb\u5165\u8ba2\u5355$info")
            val status = OrderStatusMapper.map(info)
            mDatabind?.proxyClick?.longLink(false, status, info, false, true, true, true, true)
        }
    }

    fun createListeningHomeOrderDetailAppInfoResult() {
        // Null details are skipped, and the last shown values stay.
        userInfoViewModel?.homeOrderDetail?.observe(this) { detail ->
            if (detail != null) {
                updateHomeOrderDetail(detail)
            }
        }
        // Each result clears the pending retry flag and raises the counter before the success and
        // error closures parse it.
        userInfoViewModel?.appInfoResult?.observe(this) { resultState ->
            unfinishRequestPending = false
            appInfoResultCount = appInfoResultCount + 1
            parseState(
                resultState,
                HomeFragmentCreateListeningHomeOrderDetailAppInfoResultClosure2x1(this),
                HomeFragmentCreateListeningHomeOrderDetailAppInfoResultClosure2x2(this)
            )
        }
    }

    fun createBannerObserver() {
        // An empty list hides the banner. The height is recomputed for the last order count before
        // the adapter is built or fed.
        eventBus?.bannerLiveData?.observe(this) { list ->
            mDatabind?.banner?.let { ViewUtils.setVisible(it, list.isNotEmpty()) }
            updateTopOrderListHeight(topOrderCount)
            useBanner(list)
        }
    }

    fun createObserverLoopOrder() {
        // Registers three callbacks: add or update an order, scroll to an order, and show an
        // order's playing state.
        OrderLoopHandler.setListener({ msg, isUpdate ->
            mDatabind?.recyclerView?.adapter?.let { adapter ->
                val loopAdapter = adapter as OrderLoopListAdapter
                // Updates replace the order at its index. An update whose order is missing, or any
                // non-update, is appended. Example: isUpdate true for an unknown order appends it.
                val index = if (isUpdate) indexOfOrder(loopAdapter.data, msg.order_no) else -1
                if (index != -1) {
                    loopAdapter.setData(index, msg)
                } else {
                    loopAdapter.addData(msg)
                }
                checkLoopListEmpty(loopAdapter)
            }
        }, { orderNo ->
            mDatabind?.recyclerView?.adapter?.let { adapter ->
                val loopAdapter = adapter as OrderLoopListAdapter
                // A null order number scrolls to the last item. Scrolls are posted so they run
                // after the adapter change has been laid out, and their exceptions are logged.
                if (orderNo == null && loopAdapter.data.isNotEmpty()) {
                    mDatabind?.recyclerView?.post {
                        try {
                            mDatabind?.recyclerView?.smoothScrollToPosition(loopAdapter.data.size - 1)
                        } catch (e: Exception) {
                            Logger.log("\u6eda\u52a8\u5f02\u5e38" + e.message)
                        }
                    }
                } else if (loopAdapter.data.isNotEmpty()) {
                    val index = indexOfOrder(loopAdapter.data, orderNo)
                    if (index != -1) {
                        if (loopAdapter.getItem(index) != null) {
                            mDatabind?.recyclerView?.post {
                                try {
                                    mDatabind?.recyclerView?.smoothScrollToPosition(index)
                                } catch (e: Exception) {
                                    Logger.log("\u6eda\u52a8\u5f02\u5e381" + e.message)
                                }
                            }
                        } else {
                            OrderLoopHandler.log("\u6570\u636e\u4e0d\u5b58\u5728\uff0c\u4e0d\u5904\u7406")
                        }
                    }
                }
            }
        }, { orderNo, playing ->
            mDatabind?.recyclerView?.adapter?.let { adapter ->
                val loopAdapter = adapter as OrderLoopListAdapter
                // Finds the order through OrderCacheUtil and updates the matching item's
                // conversation view. Orders not in the adapter are ignored.
                if (orderNo != null) {
                    val entity = OrderCacheUtil.getOrder(orderNo)
                    val index = loopAdapter.getItemPosition(entity)
                    if (index != -1) {
                        val itemView = loopAdapter.getViewByPosition(index, R.id.conversationContentRoot)
                        OrderLoopListAdapter.updateConversationVisibility(itemView, entity, playing)
                    }
                }
            }
        })
    }

    /**
     * Linear scan for the first matching order number. Returns -1 when there is no match or the
     * scan throws. A null orderNo matches an entry whose order_no is null.
     */
    internal fun indexOfOrder(list: List<NewOrderEntity>, orderNo: String?): Int {
        try {
            for (i in list.indices) {
                if (list[i].order_no == orderNo) {
                    return i
                }
            }
        } catch (e: Exception) {
        }
        return -1
    }

    fun createTakingStatusObserver() {
        // While isUserOperate is set, one status is skipped. The flag is cleared after every
        // status, so only the next one is ignored.
        eventBus?.takingStatusLiveData?.observe(this) { status ->
            if (HomeFragment.isUserOperate) {
                Logger.logFile("\u7528\u6237\u64cd\u4f5c\u7684\uff0c\u4e0d\u5904\u7406")
            } else {
                Logger.logFile("\u4e0d\u662f-\u300b\u7528\u6237\u64cd\u4f5c\u7684\uff0c\u5904\u7406" + status?.type)
                val type = status?.type
                // Type 1 turns the driver status on. Types 2 and 3 turn it off and refresh user
                // info. Other or null types change nothing.
                if (type == 1) {
                    appViewModel.updateDriverStatusChangeLiveData(true)
                } else if (type == 3 || type == 2) {
                    appViewModel.updateDriverStatusChangeLiveData(false)
                    userInfoViewModel.requestUserInfo()
                }
            }
            HomeFragment.isUserOperate = false
        }
    }

    fun loopUserRefresh(isUserClick: Boolean) {
        // Passes the current item count, 0 without an adapter, so OrderLoopHandler can compare it.
        OrderLoopHandler.refreshIfChanged(
            mDatabind?.recyclerView?.adapter?.itemCount ?: 0,
            HomeFragmentLoopUserRefreshClosure(isUserClick, this)
        )
    }

    fun createRewardObserver() {
        userInfoViewModel.rewardList.observe(this) { list ->
            mDatabind?.rewardCenterCardBinding?.rewardCenterCardView?.updateRewardCards(list)
        }
    }

    /**
     * Central reaction to online status. It corrects the status for a disabled platform, sets
     * FlagHolder, updates the header unless a pull is in progress, and finally runs
     * takingOrderToggle.
     */
    fun createTakingOrderObserver() {
        mViewModel.getOnlineStatus().observe(this) {
            var isTaking = it
            if (isTaking == true && !OrderConfigCache.isTakingOrderEnabled()) {
                isTaking = false
                Logger.log("\u7528\u6237\u5728\u542c\u5355\u4e2d\uff0c\u4f46\u662f\u5e73\u53f0\u5173\u95ed\u4e86\u542c\u5355\u6a21\u5f0f\uff0c\u5f3a\u5236\u4fee\u6539\u5c55\u793a\u72b6\u6001")
            }
            // Only an exact false enables FlagHolder. true and null both disable it.
            if (isTaking == false) {
                FlagHolder.setEnabled(true)
            } else {
                FlagHolder.setEnabled(false)
            }
            if (!isPullingDown) {
                updateHeaderVisibility(true, isTaking)
            }
            takingOrderToggle(isTaking)
        }
    }

    fun onClick() {
        // Single debouncing drops rapid repeat taps on the view-all text and the banner layout.
        ClickUtils.applySingleDebouncing(arrayOf<TextView?>(mDatabind?.topOrderListBinding?.tvViewAll)) { view ->
            if (view.id == mDatabind?.topOrderListBinding?.tvViewAll?.id) {
                mViewModel.enterHallGrab(mActivity, HomeFragmentOnClickClosure1x1(this))
            }
        }
        ClickUtils.applySingleDebouncing(mDatabind?.bannerLayout) { proxyClick.initiateCollection() }
        mDatabind?.rewardCenterCardBinding?.rewardCenterCardView?.init(mActivity, userInfoViewModel) {
            RewardCenterListActivity.start(mActivity)
        }
    }

    fun createUserInfoObserver() {
        // The string form decides the branch. A changed result is parsed with the first closure
        // and an empty error handler; a repeat is parsed with the other closure only. Both paths,
        // and null results, end in updateHomeViews.
        userInfoViewModel.userInfoResult.observe(this) { resultState ->
            if (resultState != null && lastUserInfo != resultState.toString()) {
                lastUserInfo = resultState.toString()
                parseState(resultState, HomeFragmentCreateUserInfoObserverClosure1x1(this), {})
            } else if (resultState != null) {
                parseState(resultState, HomeFragmentCreateUserInfoObserverClosure1x3(this))
            }
            updateHomeViews()
        }
    }

    fun createLoginObserver() {
        // A true value means the connection came back, so the unfinished order is rechecked.
        eventBus.switchLiveData.observe(this) {
            Logger.log("\u767b\u5f55\u72b6\u6001-\u91cd\u65b0\u8fde\u63a5$it")
            if (it) {
                Logger.log("requestUnfinishOrder->>\u767b\u5f55\u72b6\u6001-\u91cd\u65b0\u8fde")
                requestUnfinishOrder()
            }
        }
    }

    fun requestRewardCenter() {
        // With rewards disabled, the cards are cleared and no request is made.
        if (!OrderConfigCache.isRewardEnabled()) {
            Logger.log("\u6d3b\u52a8\u5956\u52b1\u529f\u80fd\u5173\u95ed")
            mDatabind?.rewardCenterCardBinding?.rewardCenterCardView?.updateRewardCards(null)
            return
        }
        userInfoViewModel.requestRewardList()
    }

    /**
     * Clears the pending flag and raises the failure counter before the request, so a failure
     * chain can be measured against maxUnfinishRetry.
     */
    internal fun requestUnfinishOrder() {
        unfinishRequestPending = false
        unfinishOrderErrorCount++
        val hostActivity = mActivity as HomeHostActivity
        DebugLog.write("\u51c6\u5907\u6062\u590d\u8ba2\u5355")
        userInfoViewModel.requestUnfinishOrder({ orderInfo ->
            finishRefresh()
            unfinishOrderErrorCount = 0
            if (orderInfo != null) {
                grabListRefreshJob?.cancel()
                val orderRef = AtomicReference<OrderInfo?>(orderInfo)
                NotificationLocationHandler.currentOrderNo = orderInfo.order_no
                val status = OrderStatusMapper.map(orderInfo)
                userInfoViewModel.checkTakingOrderState(
                    HomeFragmentRequestUnfinishOrderClosure1x1x1x1(this, status, orderRef)
                )
            }
            // Without an order the floating state is cleared, and waiting orders and the taking
            // state are checked instead.
            if (orderInfo == null) {
                FloatingPermission.setHasOrder(false)
                CurrentOrderHolder.clear()
                userInfoViewModel.checkWaitingOrder(mActivity, HomeFragmentRequestUnfinishOrderClosure1x2(this))
                userInfoViewModel.checkTakingOrderState(HomeFragmentRequestUnfinishOrderClosure1x3(this))
            } else {
                FloatingPermission.setHasOrder(true)
            }
        }, { error ->
            if (error.errorLog != null) {
                Logger.logWithTag("it", error.toString())
            }
            errorRequestUnfinishOrder()
            Logger.log(error.errorLog + error.errorMsg)
        })
    }

    internal fun errorRequestUnfinishOrder() {
        // Past the limit: in the foreground a dialog offers a retry that resets the counter; in
        // the background the retry waits for onResume through unfinishRequestPending. Below the
        // limit it retries immediately.
        if (unfinishOrderErrorCount > maxUnfinishRetry) {
            if (BaseApplication.isForeground()) {
                ErrorDialog.showNeedGetDrivingOrderInfoDialog("unfinish_order") {
                    unfinishOrderErrorCount = 0
                    Logger.log("requestUnfinishOrder->>errorRequestUnfinishOrder->>>>$unfinishOrderErrorCount")
                    requestUnfinishOrder()
                }
            } else {
                unfinishRequestPending = true
            }
        } else {
            requestUnfinishOrder()
            Logger.log("requestUnfinishOrder->>errorRequestUnfinishOrder->>>>needGetDrivingOrderInfoCount < needGetDrivingOrderInfoMaxCount")
        }
    }

    /**
     * Clears isRestoringOrder, then enters the order page now or after the first location.
     */
    internal fun openOrder(orderStatus: OrderStatus, orderInfo: OrderInfo) {
        isRestoringOrder = false
        val debugLog = DebugLog
        debugLog.write("\u8ba2\u5355\u72b6\u6001 " + orderInfo.needGetDrivingOrderInfo)
        // For taxi online or conversation orders that do not need driving info while no location
        // is known yet, entry waits for the first location. The custom owner is destroyed in the
        // first callback, so the page opens only once.
        if (!orderInfo.needGetDrivingOrderInfo && debugLog.lastLocation() == null) {
            val businessType = orderInfo.business_type
            if (businessType == OrderListInfo.TAXI_ONLINE_ORDER ||
                orderInfo.business_type == OrderListInfo.CONVERSATION_95128_ORDER
            ) {
                // Waits for the first location before the order page is opened
                val owner = MyCustomLifecycleOwner()
                eventBus.locationLiveData.observe(owner) { location: AMapLocation ->
                    owner.destroyLifecycle()
                    DebugLog.write("\u8ba2\u5355\u72b6\u6001 " + orderStatus.msg)
                    FlagHolder.setEnabled(true)
                    userInfoViewModel.enterOrder(mActivity, orderInfo, orderStatus)
                }
                return
            }
        }
        debugLog.write("\u8ba2\u5355\u72b6\u6001 " + orderStatus.msg)
        FlagHolder.setEnabled(true)
        userInfoViewModel.enterOrder(mActivity, orderInfo, orderStatus)
    }

    /**
     * Reacts once to a flag stored under "systemSetPermission" and clears it first. It empties
     * lastTakingKey so the next start is not dropped as a repeat, and resets the cached permission
     * state.
     */
    fun resetSystemPermission() {
        if (SPUtils.getInstance().getBoolean("systemSetPermission", false)) {
            SPUtils.getInstance().put("systemSetPermission", false)
            mDatabind?.proxyClick?.lastTakingKey = ""
            userInfoViewModel.resetPermission()
            userInfoViewModel.clearPermissionCache()
            PermissionLogger.log("\u83b7\u53d6\u6062\u590d\u6743\u9650onResume-resetPermission")
        }
    }

    internal fun finishRefresh() {
        try {
            // Only a running refresh is finished. Exceptions are ignored because the binding may
            // already be gone.
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * config_type 1 selects flow mode. It shows flow amount and listening time, and runs the timer
     * only while status is true. Any other value shows completed totals and online duration with
     * the timer always running.
     */
    internal fun updateHomeOrderDetail(detail: HomeOrderDetail) {
        mViewModel?.getOrderDetail()?.value = detail
        val isFlowMode = detail.config_type == 1
        var duration = 0L
        if (isFlowMode) {
            mViewModel?.getTotalOrders()?.value = detail.getFlowAmount()
            mViewModel?.getOrderUnit()?.value = "\u5143"
            mViewModel?.getTotalOrdersLabel()?.value = "\u4eca\u65e5\u5b9e\u6536\u6d41\u6c34"
            mViewModel?.getTodayOrders()?.value = detail.day_count?.toString() ?: "0"
            mViewModel?.getOrderCountUnit()?.value = "\u5355"
            mViewModel?.getTodayOrdersLabel()?.value = "\u4eca\u65e5\u5b8c\u5355\u91cf"
            duration = detail.listen_order_duration ?: 0L
            mViewModel?.getOnlineTime()?.value = duration
            // Example: a duration of 7200000 ms is shown as "2.0". Missing durations count as 0
            // and show "0.0".
            mViewModel?.getTodayIncome()?.value = proxyClick.formatDuration(duration)
            mViewModel?.getHourUnit()?.value = "\u5c0f\u65f6"
            mViewModel?.getTodayOnlineLabel()?.value = "\u4eca\u65e5\u542c\u5355\u65f6\u957f"
            if (detail.status != true) {
                userInfoViewModel.stopListenTimer()
            } else {
                userInfoViewModel.startListenTimer(mViewModel.getOnlineTime())
            }
        } else {
            mViewModel?.getTotalOrders()?.value = detail.total_complete_count?.toString() ?: "0"
            mViewModel?.getOrderUnit()?.value = "\u5355"
            mViewModel?.getTotalOrdersLabel()?.value = "\u7d2f\u8ba1\u5b8c\u5355\u91cf"
            mViewModel?.getTodayOrders()?.value = detail.day_count?.toString() ?: "0"
            mViewModel?.getOrderCountUnit()?.value = "\u5355"
            mViewModel?.getTodayOrdersLabel()?.value = "\u4eca\u65e5\u5b8c\u5355\u91cf"
            duration = detail.duration ?: 0L
            mViewModel?.getOnlineTime()?.value = duration
            mViewModel?.getTodayIncome()?.value = proxyClick.formatDuration(duration)
            mViewModel?.getHourUnit()?.value = "\u5c0f\u65f6"
            mViewModel?.getTodayOnlineLabel()?.value = "\u4eca\u65e5\u4e0a\u7ebf\u65f6\u957f"
            userInfoViewModel.startListenTimer(mViewModel.getOnlineTime())
        }
        appViewModel.setOrderDetail(detail)
        bindStatisticsClick(isFlowMode)
    }

    /**
     * The first row opens the wallet in flow mode and the order list otherwise. The second row
     * always opens the order list. The third row's listener is removed.
     */
    fun bindStatisticsClick(isFlowMode: Boolean) {
        mDatabind?.firstRowLayout?.setOnClickListener { proxyClick.clickStatistics(isFlowMode) }
        mDatabind?.secondRowLayout?.setOnClickListener { proxyClick.openOrderList() }
        mDatabind?.thirdRowLayout?.setOnClickListener(null)
    }

    /**
     * The explanation text depends on location permission. Without it the location pair of texts
     * is used, otherwise the other pair. A missing content view returns from the method after only
     * the title is set.
     */
    internal fun showPermissionExplain() {
        mDatabind?.permissionExplainView?.let { ViewUtils.visible(it) }
        mDatabind?.permissionExplainView?.let { view ->
            val contentTextView: TextView
            val content: String
            if (!MapUtilPrivacy.hasLocationPermissions(false)) {
                view.titleTextView?.text = "\u4f4d\u7f6e\u6743\u9650\u4f7f\u7528\u8bf4\u660e"
                contentTextView = view.contentTextView ?: return
                content = "\u7528\u4e8e\u83b7\u53d6\u6216\u53d1\u9001\u5f53\u524d\u4f4d\u7f6e\uff1a\u67e5\u770b\u9644\u8fd1\u7684\u8ba2\u5355\u3001\u53f8\u673a\u8ba2\u5355\u670d\u52a1\u4f7f\u7528\u3002"
            } else {
                view.titleTextView?.text = "\u5f55\u97f3\u6743\u9650\u4f7f\u7528\u8bf4\u660e"
                contentTextView = view.contentTextView ?: return
                content = "\u7528\u4e8e\u884c\u7a0b\u8f66\u5185\u8bed\u97f3\u5f55\u97f3\uff0c\u4fdd\u969c\u53f8\u4e58\u6c9f\u901a\u7ea0\u7eb7\u53ef\u8ffd\u6eaf\u3002"
            }
            contentTextView.text = content
        }
    }

    /**
     * Called from resume, user info, the transitions and more, so everything it does is
     * repeatable. The first failure is logged with the sign state, and the conversation and
     * permission views are still updated.
     */
    fun updateHomeViews() {
        val signState = appViewModel.getUserInfo()?.sign_state ?: false
        try {
            initEnableModel()
            mDatabind?.topOrderListBinding?.clRoot?.let {
                ViewUtils.setVisible(it, MapUtilPrivacy.hasLocationPermissions())
            }
        } catch (e: Exception) {
            Logger.log("Transition.Transition showYangZhaoDan$signState")
        }
        initHomeConversation()
        updatePermissionView(true)
    }

    /**
     * Everything waits for the long link. On success the taking interval is set, an order is
     * optionally restored, and the status turns on. On failure a toast is shown and the status is
     * set back to off.
     */
    internal fun signTaskPass(restoreIncompleteOrders: Boolean, orderStatus: OrderStatus?, orderInfo: OrderInfo?) {
        DebugLog.write("\u542c\u5355\u4e2d\uff0c\u542f\u52a8\u957f\u94fe\u63a5")
        userInfoViewModel.startLongLink(mActivity) { success ->
            if (success) {
                setLocationInterval(IntervalUtil.getInterval(LocationInterval.TAKING_ORDER))
                if (restoreIncompleteOrders) {
                    restoreOrder(orderStatus, orderInfo)
                }
                appViewModel.updateDriverStatusChangeLiveData(true)
            } else {
                ToastUtil.show("\u542f\u52a8\u542c\u5355\u5931\u8d25")
                appViewModel.updateDriverStatusChangeLiveData(false)
            }
        }
    }

    /**
     * Wraps grabOrder with this screen's reactions: a certificate dialog for error codes, hiding
     * the permission explanation and setGrabSuccess(true) on success, and startTakingOrder and the
     * permission explanation as other callbacks.
     */
    fun grabTakingOrder(
        orderNo: String,
        grab_order_reminder_value: String = "",
        businessType: Int,
        grabErrorView: () -> Unit,
        grabParSuccess: (ParGrab) -> Unit,
        grabLoopErrorView: (GrabOrderQuery) -> Unit
    ) {
        Logger.log("\u62a2\u5355 \u5f00\u59cb\u62a2\u5355 $orderNo")
        userInfoViewModel.grabOrder(
            orderNo,
            businessType,
            mActivity,
            { code -> showCertificateDialog(code) },
            { parGrab ->
                mDatabind?.permissionExplainView?.let { ViewUtils.gone(it) }
                Logger.log("\u62a2\u5355\u6210\u529f$parGrab")
                Logger.log("requestUnfinishOrder ->>grabTakingOrder \u62a2\u5355\u6210\u529f")
                eventBus.setGrabSuccess(true)
            },
            grabErrorView,
            { proxyClick.startTakingOrder() },
            grab_order_reminder_value,
            { showPermissionExplain() },
            grabParSuccess,
            grabLoopErrorView
        )
    }

    /**
     * The interval is logged, then passed on only while mViewModel is non-null.
     */
    internal fun setLocationInterval(interval: Int) {
        DebugLog.write("\u542f\u52a8\u5b9a\u4f4dsetInterval $interval")
        if (mViewModel != null) {
            userInfoViewModel.setLocationInterval(interval)
        }
    }

    /**
     * Sizes the nearby list. One or two orders get rounded corners and a height from row count.
     * More orders use the same formula with top-only corners. No orders fill the remaining content
     * height.
     */
    internal fun updateTopOrderListHeight(count: Int) {
        if (hideTopOrderListInLoopMode()) {
            return
        }
        topOrderCount = count
        val bannerSize = eventBus.bannerLiveData.value?.size ?: 0
        var contentHeight = mDatabind?.scrollView?.height ?: 0
        // With no orders and some banners, the banner's height and a 17 dp gap are removed from
        // the available height.
        if (count == 0 && bannerSize != 0) {
            contentHeight = contentHeight - (mDatabind?.banner?.height ?: 0) - SizeUtils.dp2px(17f)
        }
        val rewardHidden = mDatabind?.rewardCenterCardBinding?.rewardCenterCardView?.visibility == View.GONE
        var titleHeight = 48
        val listHeight: Int
        if (count != 0 && count <= 2 && (!rewardHidden || count != 0)) {
            mDatabind?.topOrderListBinding?.slOrderList?.setSpecialCorner(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
            mDatabind?.topOrderListBinding?.tvNearbyCount?.let { titleHeight = it.height }
            // Rows scale with the count title's real height over its 48 px design. Example: two
            // orders with a 48 px title give 2*155+53 = 363 px; three orders with a 96 px title
            // give 930+106 = 1036 px.
            val scale = titleHeight / 48f
            listHeight = (count * 155f * scale).toInt() + (scale * 53).toInt()
        } else {
            val bottomCorner = if (bannerSize > 0) SizeUtils.dp2px(8f) else 0
            mDatabind?.topOrderListBinding?.slOrderList?.setSpecialCorner(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), bottomCorner, bottomCorner)
            // The zero-order case lands here and fills the content height.
            if (count <= 2) {
                listHeight = contentHeight
            } else {
                mDatabind?.topOrderListBinding?.tvNearbyCount?.let { titleHeight = it.height }
                val scale = titleHeight / 48f
                listHeight = (count * 155f * scale).toInt() + (scale * 53).toInt()
            }
        }
        val listLayout = mDatabind?.topOrderListBinding?.slOrderList
        if (listLayout != null) {
            val layoutParams = listLayout.layoutParams
            layoutParams.height = listHeight
            listLayout.layoutParams = layoutParams
        }
        val rewardHeight = if (!rewardHidden) mDatabind?.rewardCenterCardBinding?.rewardCenterCardView?.height ?: 0 else 0
        val remainHeight = contentHeight - rewardHeight
        var rootHeight = 800
        // With banners, view-all is hidden. Without banners it shows when there are no orders, or
        // when the list is at least as tall as its root.
        if (bannerSize > 0) {
            mDatabind?.topOrderListBinding?.tvViewAll?.let { ViewUtils.setVisible(it, false) }
        } else {
            mDatabind?.topOrderListBinding?.tvViewAll?.let {
                val show = if (bannerSize >= 1 || count != 0) {
                    listHeight >= (mDatabind?.topOrderListBinding?.clRoot?.height ?: 800)
                } else {
                    true
                }
                ViewUtils.setVisible(it, show)
            }
        }
        mDatabind?.topOrderListBinding?.clRoot?.let { rootHeight = it.height }
        // Placeholder when there are no orders or the space left after the reward card does not
        // exceed the root. Example: content 1500 minus reward 300 leaves 1200, and a 1300 px root
        // gives true.
        showBannerPlaceholder = count == 0 || remainHeight <= rootHeight
        if (bannerSize > 0) {
            mDatabind?.banner?.let { ViewUtils.setVisible(it, true) }
            mDatabind?.balanceText?.let { ViewUtils.setVisible(it, false) }
        } else {
            mDatabind?.banner?.let { ViewUtils.setVisible(it, false) }
            mDatabind?.balanceText?.let { ViewUtils.setVisible(it, showBannerPlaceholder) }
        }
    }

    internal fun restoreOrder(orderStatus: OrderStatus?, orderInfo: OrderInfo?) {
        // Needs both status and info. It switches to the navigation interval before opening the
        // order.
        if (orderStatus != null && orderInfo != null) {
            setLocationInterval(IntervalUtil.getInterval(LocationInterval.ORDER_NAVI))
            DebugLog.write("\u6062\u590d\u8ba2\u5355")
            openOrder(orderStatus, orderInfo)
        }
    }

    fun startService() {
        Logger.log("\u542f\u52a8\u670d\u52a1-\u300b\u5df2\u7ecf\u542f\u52a8 startService")
        // On grant, the taking-order service starts. On denial, startService runs again, repeating
        // the same check.
        MapUtilPrivacy.checkFloatWindowPermission(mActivity, false, { granted ->
            mDatabind?.permissionExplainView?.let { ViewUtils.gone(it) }
            if (granted) {
                Logger.log("\u542f\u52a8\u670d\u52a1-\u300b\u5df2\u7ecf\u542f\u52a8")
                userInfoViewModel.startTakingOrderService(mActivity)
            } else {
                PermissionLogger.log("\u70b9\u51fb\u542c\u5355\uff0c\u6c38\u4e45\u62d2\u7edd\u4e86\u6743\u9650->\u5fc5\u987b\u5f3a\u5236\u901a\u8fc7\u6743\u9650")
                startService()
            }
        }, {
            showPermissionExplain()
        })
    }

    internal fun hideGrabProgress(view: View) {
        // Finds the progress view among the clicked view's siblings. !! throws if it is absent.
        val progressView = (view.parent as View).findViewById<ProgressCircleView>(R.id.pv_distance_tips)!!
        progressView.resetView()
        progressView.visibility = View.GONE
        Logger.log("\u62a2\u5355\u5931\u8d25 \u72b6\u6001\u53d8\u66f4, \u9690\u85cf")
    }

    /**
     * The card hiding and transition run on every call. The start or stop work runs only when the
     * value differs from takingOrderOn, and null counts as different from false.
     */
    internal fun takingOrderToggle(isTaking: Boolean?) {
        if (!OrderConfigCache.isTakingOrderEnabled()) {
            mDatabind?.cardView?.let { ViewUtils.gone(it) }
        }
        startTakingOrderTransition(isTaking)
        if (isTaking == takingOrderOn) {
            return
        }
        // Turning on disables FlagHolder and sets the taking location interval.
        if (isTaking == true) {
            takingOrderOn = true
            FlagHolder.setEnabled(false)
            if (isUserClickTakingOrder) {
                DebugLog.write("\u7528\u6237\u70b9\u51fb\u542c\u5355\uff0c\u4e0d\u83b7\u53d6\u672a\u5b8c\u6210\u8ba2\u5355")
            }
            Logger.log("\u5f00\u59cb\u8ba1\u65f6")
            setLocationInterval(IntervalUtil.getInterval(LocationInterval.TAKING_ORDER))
        } else {
            takingOrderOn = false
            // Turning off asks the server to stop. If that fails, the toast is shown and the
            // status is set back to on.
            userInfoViewModel.stopTakingOrder(mActivity) { success ->
                if (success) {
                    Logger.log("\u4f11\u606f\u6210\u529f")
                    FlagHolder.setEnabled(true)
                    userInfoViewModel.stopListenTimer()
                } else {
                    ToastUtil.show("\u4e0b\u7ebf\u5931\u8d25")
                    appViewModel.updateDriverStatusChangeLiveData(true)
                }
            }
        }
        // Reached only when the state changed. An early return leaves the flag for the next real
        // change.
        isUserClickTakingOrder = false
    }

    fun initHomeConversation() {
        // Added only once, because this method runs from every updateHomeViews.
        if (!conversationObserved) {
        conversationObserved = true
        eventBus.conversationLiveData.observe(this) { msg ->
            val shownOrderNo = mDatabind?.conversationView?.mConversationMsg?.msg?.order_no
            // Data for another order is accepted if it matches either the card's order or the
            // order cached in Conversation95128. Example: card A, cache B, data C is dropped; data
            // B is accepted.
            if (shownOrderNo != msg.msg.order_no) {
                val conversation = Conversation95128
                val cachedOrderNo = conversation.mCurrentConversationMsg?.msg?.order_no
                if (cachedOrderNo != msg.msg.order_no) {
                    // The pushed data belongs to another order than the one shown or cached
                    AllConversation95128Msg.log(
                        "\u6536\u5230\u66f4\u65b0\u7684\u6570\u636e,\u548c\u5f53\u524d\u5c55\u793a\u7684\u4e0d\u4e00\u6837\uff0c\u4e0d\u5904\u7406 \u5f53\u524d\u63a7\u4ef6\u91cc\u9762\u7684" +
                                mDatabind?.conversationView?.mConversationMsg?.msg?.order_no +
                                " \u65b0\u7684\u6570\u636e" + msg.msg.order_no +
                                " \u64ad\u653e\u7f13\u5b58\u7684" + conversation.mCurrentConversationMsg?.msg?.order_no
                    )
                    return@observe
                }
            }
            mDatabind?.conversationView?.saveConversationMsg(
                msg,
                "\u66f4\u65b09518\u91cc\u9762\u6210\u5458\u53d8\u91cf\u6570\u636e \u6536\u5230\u540e\u53f0\u63a8\u9001\u7684\u66f4\u65b0\u7684\u6570\u636e"
            )
            AllConversation95128Msg.log(
                "\u66f4\u65b09518\u91cc\u9762\u6210\u5458\u53d8\u91cf\u6570\u636e \u6536\u5230\u540e\u53f0\u63a8\u9001\u7684\u66f4\u65b0\u7684\u6570\u636e " +
                        mDatabind?.conversationView?.mConversationMsg
            )
            mDatabind?.conversationView?.applyConversationUpdate(msg)
        }
        }
        // The view model decides whether the conversation card is shown, and the top list height
        // is recomputed with the last count.
        mViewModel?.conversation(mDatabind?.conversationView) { show ->
            mDatabind?.conversationView?.let { ViewUtils.setVisible(it, show) }
        }
        updateTopOrderListHeight(topOrderCount)
        // Grabbing from the card stops conversation playback first. A null message sends the order
        // number "null", because toString is called on a null value.
        mDatabind?.conversationView?.setOnClickCallPhoneListener { msg, grab_order_reminder_value ->
            Conversation95128.releaseMediaPlayers()
            grabTakingOrder(
                msg?.order_no.toString(),
                grab_order_reminder_value,
                OrderListInfo.CONVERSATION_95128_ORDER,
                {},
                {},
                {}
            )
        }
        mDatabind?.conversationView?.setOnClickViewAllListener {
            Conversation95128.releaseMediaPlayers()
            GrabHallOrderActivity.start(mActivity, 1)
        }
    }

    /**
     * Showing the shadow button hides the header, icon and card with INVISIBLE so they keep their
     * space, and hiding it reverses that. Its bottom margin is -60 dp while taking orders,
     * otherwise -126 dp.
     */
    fun updateHeaderVisibility(show: Boolean, isTaking: Boolean?) {
        isHeaderShown = show
        mDatabind?.let { binding ->
            binding.firstShadowLayout.visibility = if (show) View.VISIBLE else View.GONE
            binding.firstShadowLayout?.let { button ->
                val params = button.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = SizeUtils.dp2px(if (isTaking == true) -60f else -126f)
                button.layoutParams = params
            }
            binding.headerLayout.visibility = if (show) View.INVISIBLE else View.VISIBLE
            binding.firstIcon.visibility = if (show) View.INVISIBLE else View.VISIBLE
            binding.materialCard.visibility = if (show) View.INVISIBLE else View.VISIBLE
        }
    }

    internal fun useBanner(list: List<HomeBannerBean>) {
        // The first list builds the adapter, indicator and click handler. Later lists only replace
        // the data.
        if (bannerAdapter == null) {
            bannerAdapter = HomeFragmentUseBannerClosure(list)
            mDatabind?.banner
                ?.setAdapter(bannerAdapter)
                ?.addBannerLifecycleObserver(this)
                ?.setIndicator(CircleIndicator(context))
                ?.setOnBannerListener { data, position ->
                    Logger.log("banner $position $data")
                    // A banner without a link shows a toast instead of opening a page.
                    val link = (data as HomeBannerBean).carousel_link
                    if (link != null) {
                        OpenPageUtil.openUrl(link, mActivity, false)
                    } else {
                        ToastUtil.show("\u94fe\u63a5\u5730\u5740\u4e0d\u5b58\u5728")
                    }
                }
                ?.setIndicator(RectangleIndicator(context))
        } else {
            mDatabind?.banner?.setDatas(list)
        }
    }

    internal fun viewNearbyOnlineBookingForms(checkRecord: Boolean) {
        // Runs on the first view, or whenever location is already granted. Without permission it
        // asks for it; granted loads the list unless in loop mode, denied hides the list and
        // placeholder, and either way the service is started.
        if (isFirstViewNearby || MapUtilPrivacy.hasLocationPermissions()) {
            val privacy = MapUtilPrivacy
            if (!privacy.hasLocationPermissions(checkRecord)) {
                privacy.checkLocationPermission(mActivity, { granted ->
                    mDatabind?.permissionExplainView?.let { ViewUtils.gone(it) }
                    if (granted) {
                        if (!hideTopOrderListInLoopMode()) {
                            autoUpdateGrabOrderList()
                        }
                    } else {
                        mDatabind?.topOrderListBinding?.clRoot?.let { ViewUtils.gone(it) }
                        mDatabind?.balanceText?.let { ViewUtils.gone(it) }
                    }
                    startService()
                }, {
                    showPermissionExplain()
                }, checkRecord)
            } else {
                autoUpdateGrabOrderList()
            }
            // Any run clears the first-view gate.
            isFirstViewNearby = false
        }
    }

    fun showCertificateDialog(code: Int) {
        // until excludes its end, so codes 331003 to 331006 and 331043 show the dialog. 331043
        // gets the first text, the others the second. All other codes are ignored.
        if (code in 331003 until 331007 || code == 331043) {
            ErrorDialog.showDialog(
                mActivity,
                (if (code == 331043) "\u8bc1\u4ef6\u5df2\u8fc7\u671f" else "\u8bc1\u4ef6\u4fe1\u606f\u4e0d\u5168") +
                        "\n\u8bf7\u524d\u5f80\u3010\u6211\u7684\u3011\u9875\u9762\u8865\u5145",
                "\u5173\u95ed",
                "\u524d\u5f80\u8865\u5145",
                { startActivity(Intent(mActivity, PersonalHomepageActivity::class.java)) }
            )
        }
    }

    /**
     * Taking true collapses the layout. Anything else expands it, unless taking is disabled and
     * the layout is already collapsed, which only hides the card.
     */
    fun startTakingOrderTransition(isTaking: Boolean?) {
        if (isTaking == true) {
            val bounds = ChangeBounds()
            val listener = object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // The banner pauses and the header hides during the animation. On end the
                    // banner and header come back, and the listener detaches itself.
                    mDatabind?.banner?.stop()
                    updateHeaderVisibility(false, isTaking)
                    updateHomeViews()
                }

                override fun onTransitionEnd(transition: Transition) {
                    updateHomeViews()
                    updateHeaderVisibility(true, isTaking)
                    transition.removeListener(this)
                    mDatabind?.banner?.start()
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                    updateHomeViews()
                }
            }
            mViewModel.collapse(bounds, listener)
        } else {
            if (!OrderConfigCache.isTakingOrderEnabled()) {
                mDatabind?.cardView?.visibility = View.GONE
                updateHomeViews()
                if (!mViewModel.isExpanded()) {
                    return
                }
            }
            val bounds = ChangeBounds()
            val listener = object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    updateHomeViews()
                    // A pull in progress owns the header, so the expand transition leaves it
                    // alone.
                    if (!isPullingDown) {
                        updateHeaderVisibility(false, isTaking)
                    }
                    mDatabind?.balanceText?.let { ViewUtils.setVisible(it, showBannerPlaceholder) }
                }

                override fun onTransitionEnd(transition: Transition) {
                    updateHomeViews()
                    if (!isPullingDown) {
                        updateHeaderVisibility(true, isTaking)
                    }
                    transition.removeListener(this)
                    mDatabind?.balanceText?.let { ViewUtils.setVisible(it, showBannerPlaceholder) }
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                    updateHomeViews()
                }
            }
            mViewModel.expand(bounds, listener)
        }
    }

    /**
     * Picks one of three states: location missing shows the location prompt, the full check
     * passing hides the view, and anything else shows the second prompt.
     */
    fun updatePermissionView(show: Boolean) {
        if (show) {
            mDatabind?.permissionView?.let { view ->
                val privacy = MapUtilPrivacy
                if (!privacy.hasLocationPermissions(false)) {
                    view.setTitleAndSubtitle(
                        "\u5b9a\u4f4d\u6743\u9650\u672a\u5f00\u542f\uff0c\u53bb\u5904\u7406",
                        "\u5982\u9700\u67e5\u770b\u9644\u8fd1\u8ba2\u5355\uff0c\u8bf7\u5f00\u542f\u6743\u9650"
                    )
                    ViewUtils.setVisible(view, true)
                } else if (privacy.hasLocationPermissions()) {
                    ViewUtils.setVisible(view, false)
                } else {
                    view.setTitleAndSubtitle(
                        "\u5f55\u97f3\u6743\u9650\u672a\u5f00\u542f\uff0c\u53bb\u5904\u7406",
                        "\u5982\u9700\u4f7f\u7528\u5f55\u97f3\u529f\u80fd\uff0c\u8bf7\u5f00\u542f\u6743\u9650"
                    )
                    ViewUtils.setVisible(view, true)
                }
            }
            // Half a second later balanceText is hidden every time the view is shown. Exceptions
            // are ignored because the view may be gone.
            mDatabind?.balanceText?.postDelayed({
                try {
                    mDatabind?.balanceText?.let { ViewUtils.gone(it) }
                } catch (e: Exception) {
                }
            }, 500L)
        } else {
            mDatabind?.permissionView?.let { ViewUtils.setVisible(it, false) }
        }
    }

    /**
     * Bound into the layout by initView, and also holds the handler that eventBus uses for the
     * status text.
     */
    inner class ProxyClick : ClickProxyBase() {

        /**
         * Set by initView to takingOrderToggle.
         */
        var toggleCallback: ((Boolean) -> Unit)? = null

        /**
         * Time of the last accepted simple start, used for its one-second guard.
         */
        private var lastStartTime = 0L

        // When set, the next startTakingOrder call is never treated as a repeat
        @Volatile
        var ignoreRepeat = false

        /**
         * Installs the status text handler. Taps within 2000 ms of the last accepted tap only show
         * a toast. Example: t accepted, t+1500 rejected, t+2500 accepted.
         */
        init {
            var clickTime = 0L
            val rest = "\u4f11\u606f"
            val takingOrder = "\u542c\u5355\u4e2d"
            eventBus.clickListener = View.OnClickListener { view ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - clickTime < 2000L) {
                    ToastUtil.show("\u60a8\u70b9\u51fb\u7684\u592a\u5feb\u4e86")
                    Logger.log("_clickTime - clickTime $currentTimeMillis $clickTime =${currentTimeMillis - clickTime}")
                    return@OnClickListener
                }
                val textView = view as TextView
                val text: String
                // The view is cast to TextView. If its text equals rest, taking starts and the
                // text switches to takingOrder; otherwise it stops and switches to rest.
                if (textView.text == rest) {
                    startTakingOrder()
                    toggleCallback?.invoke(true)
                    text = takingOrder
                } else {
                    stopTakingOrder()
                    toggleCallback?.invoke(false)
                    text = rest
                }
                textView.text = text
                clickTime = currentTimeMillis
            }
        }

        /**
         * Key of the last full start request, built from its flags. resetSystemPermission and a
         * dropped repeat clear it.
         */
        @Volatile
        var lastTakingKey = ""

        /**
         * isUserOperate makes the next pushed status be ignored, because this call already applied
         * it.
         */
        fun stopTakingOrder() {
            HomeFragment.isUserOperate = true
            appViewModel.updateDriverStatusChangeLiveData(false)
            userInfoViewModel.requestUserInfo()
        }

        fun startTakingOrder() {
            val currentTimeMillis = System.currentTimeMillis()
            // Starts within one second of the last are ignored. The flags set here mark a user
            // start before the taking state is checked.
            if (currentTimeMillis - lastStartTime < 1000L) {
                return
            }
            lastStartTime = currentTimeMillis
            HomeFragment.isUserOperate = true
            val permission = FloatingPermission
            permission.setStartedByUser(true)
            permission.setShowNearby(true)
            isUserClickTakingOrder = true
            userInfoViewModel.checkTakingOrderState(HomeFragmentProxyClickStartTakingOrderClosure(this))
        }

        fun startTakingOrder(
            isRestore: Boolean,
            orderStatus: OrderStatus?,
            orderInfo: OrderInfo?,
            isUserClick: Boolean,
            signTask: Boolean,
            verifyDocuments: Boolean,
            hasOverlayPermission: Boolean,
            enterOrder: Boolean
        ) {
            // Marks a restore before any check, so the flag is set even when the call is dropped
            // later.
            if (isRestore) {
                isRestoringOrder = true
            }
            // The key covers six values, leaving out orderInfo and enterOrder. Example: identical
            // automatic requests A, A, A run, then are dropped (clearing the key), then run again.
            val key = "$isRestore$orderStatus$isUserClick$signTask$verifyDocuments$hasOverlayPermission"
            // ignoreRepeat only empties the key and is not reset here, so it keeps affecting later
            // calls until cleared elsewhere.
            if (ignoreRepeat) {
                lastTakingKey = ""
            }
            // The same automatic request twice in a row is dropped
            if (lastTakingKey == key && !isUserClick && !isRestore) {
                lastTakingKey = ""
                DebugLog.write("startTakingOrder\u2014\u2014log: \u62e6\u622a")
                return
            }
            lastTakingKey = key
            CurrentOrderHolder.setRestoreOrder(isRestore)
            // A user click while already online only shows a toast. The key and restore flag stay
            // as set above.
            if (mViewModel.getOnlineStatus().value == true && isUserClick) {
                Logger.log("\u5df2\u7ecf\u5728\u542c\u5355\u4e2d\u4e86,\u7528\u6237\u70b9\u51fb\u4e86\uff0c\u4e0d\u5904\u7406\uff0c\u662f\u6062\u590d\u8ba2\u5355\u5462\uff1f$isRestore")
                ToastUtil.show("\u60a8\u5df2\u7ecf\u5728\u542c\u5355\u4e2d\u4e86")
                return
            }
            // Map privacy consent is recorded before the overlay permission check hands off to the
            // closures.
            MapsInitializer.updatePrivacyShow(context, true, true)
            val privacy = MapUtilPrivacy
            privacy.updatePrivacyAgree(appContext, true)
            PermissionLogger.log(
                "\u51c6\u5907\u83b7\u53d6\u5371\u9669\u6743\u9650 startTakingOrder.business_type" + orderInfo?.business_type
            )
            privacy.checkFloatWindowPermission(
                mActivity, true,
                HomeFragmentProxyClickStartTakingOrderClosure2(
                    this@HomeFragment, signTask, orderStatus, orderInfo, verifyDocuments, hasOverlayPermission,
                    isUserClick, isRestore, this, enterOrder
                ),
                HomeFragmentProxyClickStartTakingOrderClosure3(this@HomeFragment)
            )
        }

        /**
         * An already signed driver succeeds at once. A disabled platform fails with a message.
         * Otherwise documents are verified.
         */
        internal fun startVerificationDocuments(alreadySigned: Boolean, callback: (Boolean, String) -> Unit) {
            if (alreadySigned) {
                Logger.log("\u540e\u53f0\u5df2\u7ecf\u51fa\u8f66\uff0c\u65e0\u9700\u51fa\u8f66\u3002")
                callback(true, "\u6210\u529f")
                return
            }
            if (!OrderConfigCache.isTakingOrderEnabled()) {
                Logger.log("\u4e0d\u5141\u8bb8\u5f00\u59cb\u542c\u5355\uff0c\u65e0\u6548")
                callback(false, "\u5931\u8d25\uff0c\u670d\u52a1\u5668\u4e0d\u5141\u8bb8\u5f00\u59cb\u542c\u5355")
                return
            }
            userInfoViewModel.verifyDocuments(
                true,
                HomeFragmentProxyClickStartVerificationDocumentsClosure(callback, this@HomeFragment),
                HomeFragmentProxyClickStartVerificationDocumentsClosure2(callback)
            )
        }

        /**
         * Both paths send an analytics event. Only an allowed platform goes on to
         * startTakingOrder.
         */
        fun clickStartTakingOrder() {
            if (!OrderConfigCache.isTakingOrderEnabled()) {
                AnalyticsUtil.track("\u7528\u6237\u70b9\u51fb\u5f00\u59cb\u63a5\u5355,\u4f46\u662f\u4e0d\u5141\u8bb8\u63a5\u5355")
                return
            }
            AnalyticsUtil.track("\u7528\u6237\u70b9\u51fb\u5f00\u59cb\u63a5\u5355")
            startTakingOrder()
        }

        /**
         * Resets the interval flag and the nearby gate, then reruns the nearby flow with the
         * location check's result as checkRecord.
         */
        fun refreshNearbyOrders() {
            DebugLog.write("\u7528\u6237\u70b9\u51fb\u4e86\u83b7\u53d6\u65b0\u7684\u8ba2\u5355")
            intervalInitialized = false
            FloatingPermission.setShowNearby(true)
            HomeFragment.isFirstViewNearby = true
            viewNearbyOnlineBookingForms(MapUtilPrivacy.hasLocationPermissions(false))
        }

        /**
         * Flow mode pauses conversation audio and opens the wallet. Other modes open the order
         * list.
         */
        fun clickStatistics(isFlowMode: Boolean) {
            if (isFlowMode) {
                Conversation95128.smartSystemPause()
                WalletActivity.start(mActivity)
            } else {
                openOrderList()
            }
        }

        fun doSignIn() {
            signViewModel.requestCheckThereUsersLogin(mActivity, HomeFragmentProxyClickDoSignInClosure(this@HomeFragment))
        }

        fun doSignOut() {
            // Sign-out first asks for the taking status. The closure receives this ProxyClick, so
            // it can call executeSignOut.
            signViewModel.takingStatus(HomeFragmentProxyClickDoSignOutClosure(this@HomeFragment, this))
        }

        internal fun executeSignOut() {
            signViewModel.signIn(false, HomeFragmentProxyClickExecuteSignOutClosure(this@HomeFragment))
        }

        // Milliseconds to hours with one decimal place
        fun formatDuration(duration: Long): String {
            // Example: 5400000 ms / 3600000 = 1.5, giving "1.5". 0 is returned as "0.0".
            // String.format uses the default locale, so the decimal separator can be a comma.
            val hours = String.format("%.1f", duration / 3.6E6f)
            return if (duration == 0L) "0.0" else hours
        }

        fun isNotFinished(status: Int?): Boolean {
            // Only an exact 2 counts as finished. null and every other value return true.
            return !(status != null && status == 2)
        }

        fun initiateCollection() {
            userInfoViewModel.initiateCollection(
                mActivity, true, HomeFragmentProxyClickInitiateCollectionClosure(this@HomeFragment)
            )
        }

        fun openHistoricalOrders() {
            startActivity(Intent(mActivity, HistoricalOrdersActivity::class.java))
        }

        fun openOrderList() {
            startActivity(Intent(mActivity, OrderListActivity::class.java))
            // Conversation audio pauses after the order list activity is started.
            Conversation95128.smartSystemPause()
        }

        fun openScan() {
            ScanActivity.start(mActivity)
        }

        fun clickUserCenter() {
            toUserCenter()
        }

        fun clickSign() {
            Conversation95128.smartSystemPause()
            val value = mViewModel.getUserInfo().value
            // A null user or sign_state counts as not signed, so the sign-in dialog is shown.
            if (value?.sign_state ?: false) {
                ErrorDialog.showDialog(
                    mActivity,
                    "\u8bf7\u786e\u8ba4\u662f\u5426\u6536\u8f66",
                    confirmListener = { doSignOut() }
                )
            } else {
                ErrorDialog.showDialog(
                    mActivity,
                    "\u8bf7\u786e\u8ba4\u662f\u5426\u51fa\u8f66",
                    confirmListener = { doSignIn() }
                )
            }
        }

        fun openTakingOrderSetting() {
            NavigationHelper.navigateSafely(
                NavigationHelper.getNavController(this@HomeFragment),
                R.id.action_navigation_home_HomeFragment_to_navigation_takingOrderSettingFragment
            )
        }

        fun toUserCenter() {
            // A failed navigation is logged, and in that case audio is not paused.
            try {
                NavigationHelper.navigateSafely(
                    NavigationHelper.getNavController(this@HomeFragment),
                    R.id.action_navigation_home_homeFragment_to_navigation_home_userCenterFragment
                )
                Conversation95128.smartSystemPause()
            } catch (e: Exception) {
                Logger.log(e.message.toString())
            }
        }

        fun longLink(
            isRestore: Boolean,
            orderStatus: OrderStatus?,
            orderInfo: OrderInfo?,
            isUserClick: Boolean,
            signTask: Boolean,
            verifyDocuments: Boolean,
            hasOverlayPermission: Boolean,
            enterOrder: Boolean
        ) {
            // With overlay permission already known, the request goes straight to
            // startTakingOrder. Otherwise the overlay check runs first and the closures continue
            // with the same arguments.
            if (hasOverlayPermission) {
                startTakingOrder(
                    isRestore, orderStatus, orderInfo, isUserClick, signTask, verifyDocuments, hasOverlayPermission,
                    enterOrder
                )
            } else {
                Logger.log("\u542f\u52a8\u670d\u52a1-\u300b\u51c6\u5907\u83b7\u53d6\u4e4b\u524d\u60ac\u6d6e\u7a97\u7684\u6743\u9650")
                MapUtilPrivacy.checkFloatWindowPermission(
                    mActivity, false,
                    HomeFragmentProxyClickLongLinkClosure(
                        this@HomeFragment, isRestore, this, orderStatus, orderInfo, isUserClick, signTask,
                        verifyDocuments, hasOverlayPermission, enterOrder
                    ),
                    HomeFragmentProxyClickLongLinkClosure2(this@HomeFragment)
                )
            }
        }

        fun requestOverlayPermission() {
            // API 23 and above request the draw-overlays permission. Older versions open the app's
            // details settings.
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionUtils.requestDrawOverlays(NoOpPermissionCallback())
            } else {
                PermissionUtils.launchAppDetailsSettings()
            }
        }

        fun clickBlank() {
        }
    }
}
