/*
 * Hosts the home navigation graph and a panel of test buttons that push made-up orders, removal
 * messages, GPS toggles and conversation messages into the shared eventBus LiveData channels.
 * Lifecycle callbacks keep process-wide state in step: onCreate and onStart clear the
 * order-grabbing flag of TakingOrderService, onResume runs a one-time settings query, and
 * onRestart refreshes the banner. onNewIntent routes incoming intents in a fixed order: an
 * event_it code first, then a dispatched OrderInfo, then a urlJumpPage path, all through the
 * NavController of homeHostFragment. The companion fields live in the companion object, so every
 * instance shares them for the life of the process.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import stack.ActivityStack
import kotlinx.coroutines.Dispatchers
import logging.Logger
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils
import com.milevia.baseapp.databinding.ActivityHomeHostBinding
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.BaseVbActivity
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.PageConfig
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity
import com.milevia.baseapp.mvvm.viewmodel.RequestSettingModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.request
import com.milevia.basecomponent.network.AppException
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.ConversationMsg
import com.milevia.webservice.entity.GpsUploadRequest
import com.milevia.webservice.entity.Msg
import com.milevia.webservice.entity.RemoveOrderEntity
import com.milevia.webservice.entity.UploadGps
import debug.DebugLog
import e2.ServiceStateManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import order.CurrentOrderHolder
import app.common.FlagHolder
import app.common.SessionStore
import app.common.ToastHelper
import v3.NavigationHelper
import views.ViewUtils
import z1.StateRefresher
import java.util.Random

class HomeHostActivity :
    BaseVbActivity<BaseViewModel, ActivityHomeHostBinding>() {

    companion object {

        /**
         * Volatile, so a write from one thread is seen by the others. It is read by updateLoading
         * and showLoadingBackground.
         */
        @Volatile
        private var loadingShown = false

        /**
         * Sequence source for addConversationMsg2222. It starts at 11, and each call adds 2 to it.
         */
        private var counter = 11


        /**
         * Lives in the companion, so it survives recreation of the activity. Once true, initData
         * never queries again in this process.
         */
        var initDataDone = false

        fun setCounter(int: Int) {
            counter = int
        }

        fun getCounter() = counter

        /**
         * Both navigate and start only delegate to startHomeHost.
         */
        fun navigate(urlJumpPage: String, activity: Activity) = startHomeHost(urlJumpPage, activity)

        fun start(urlJumpPage: String, activity: Activity, showLoading: Boolean = false) =
            startHomeHost(urlJumpPage, activity, showLoading)

        /**
         * The same urlJumpPage string is written under two extra keys. The showLoading parameter
         * is not put into the intent here.
         */
        fun startHomeHost(urlJumpPage: String, activity: Activity, showLoading: Boolean = false) {
            activity.startActivity(
                Intent(
                    activity,
                    HomeHostActivity::class.java
                ).apply {
                    putExtra("urlJumpPage", urlJumpPage)
                    putExtra("ONCLICK_NOTIFICATION", urlJumpPage)
                }
            )
        }
    }

    /**
     * Scoped to this activity through viewModels(). It is used only by initData.
     */
    val settingModel by viewModels<RequestSettingModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the grabbing flag when this screen is created, so TakingOrderService does not
        // stay in the grabbing state while the home screen is up.
        if (TakingOrderService.isGrabbingOrder()) {
            TakingOrderService.setGrabbingOrder(false)
            Logger.log("司机操作中，首页不存在，状态改掉，防止派单收不到 onCreate ${TakingOrderService.isGrabbingOrder()}")
        }
    }


    override fun onStart() {
        super.onStart()
        // Syncs the overlay with the last published visibility. An unset LiveData counts as hidden
        // (false).
        updateLoading(eventBus.visibleLiveData.value ?: false)
        // Repeats the onCreate reset on every start, which also covers returning to an existing
        // instance.
        if (TakingOrderService.isGrabbingOrder()) {
            TakingOrderService.setGrabbingOrder(false)
            Logger.log("司机操作中，首页不存在，状态改掉，防止派单收不到 ${TakingOrderService.isGrabbingOrder()}")
        }
    }


    override fun onStop() {
        super.onStop()
        BaseApplication.onHomeStop()
    }


    /**
     * Holds the current GPS upload state. Each press of btnGpsToggle flips it and publishes the
     * new value.
     */
    private var gpsToggle = true


    @OptIn(DelicateCoroutinesApi::class)
    override fun initView(savedInstanceState: Bundle?) {

        // Passes no-op callbacks, so neither a success nor a failure of the key fetch has any
        // visible effect here.
        fetchMapKey({}, {})

        BaseApplication.init(true, appContext)

        mViewBind.btnTestCrash.setOnClickListener {

            // Throws an unchecked exception from the click handler, which goes to the thread's
            // uncaught-exception handling.
            throw RuntimeException()
        }
        mViewBind.btnAsyncTest.setOnClickListener {
            GlobalScope.launch(Dispatchers.IO, block = HomeHostActivityInitViewClosure4x1(this))
        }
        mViewBind.btnIcp.setOnClickListener {
            ProtocolH5Activity.start(
                this,
                "https://beian.miit.gov.cn/#/Integrated/index",
                "ICP/IP地址/域名信息备..."
            )
        }

        mViewBind.btnRemoveOrder.setOnClickListener {
            removeRandomOrder()
        }

        mViewBind.btnGrabNotice.setOnClickListener {
            testGrabNotice()
        }

        mViewBind.btnRemoveAllOrder.setOnClickListener {
            // Runs on Main because assigning LiveData.value is only allowed on the main thread.
            // Each assignment is delivered to active observers at once, so every cached order gets
            // its own removal message. postValue could merge them into one.
            GlobalScope.launch(Dispatchers.Main) {
                // With an empty cache the loop does not run and only the count 0 is logged.
                val orderList = OrderCacheUtil.getOrderList()
                Logger.log("移除订单状态结束 移除数据,已经缓存的数量 " + orderList.size)
                for (entity in orderList) {
                    // Each message wraps one cached order_no. The remaining constructor values are
                    // fixed test values.
                    val msg = BaseServiceMsg(
                        11, false, RemoveOrderEntity(entity.order_no, "1", "1232132312"), 1, 1
                    )
                    Logger.log(" " + entity.order_no)
                    Logger.log("移除订单开始 发送同意" + entity.order_no)
                    eventBus?.removeOrderLiveData?.value = msg
                }
            }
        }

        mViewBind.btnLaunchTest.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main, block = HomeHostActivityInitViewClosure9x1(this))
        }

        mViewBind.btnAddAllMsg.setOnClickListener {
            addAllMessages()
        }

        mViewBind.btnEndPointMsg.setOnClickListener {
            addEndPointMsg()
        }

        mViewBind.btnConversationMsg.setOnClickListener {
            addConversationMsg2222()
        }

        mViewBind.btnStartPointMsg.setOnClickListener {
            addStartPointMsg()
        }

        // Clears both pending queues before cancelling both jobs, so a cancelled loop finds
        // nothing left to pick up. Listeners are then told the loop task has ended.
        mViewBind.btnStopPlay.setOnClickListener {
            // 清空待播放数据并取消播放任务
            Conversation95128.mConversationMsgList.clear()
            Conversation95128.mConversationLoopMsgList.clear()
            Conversation95128.mJob?.cancel()
            Conversation95128.mLoopJob?.cancel()
            Conversation95128.updateListenerPlay(
                Conversation95128.Conversation95128ListenerPlay.END_OF_PLAYBACK_LOOP_TASK,
                null,
                19
            )
        }


        // An empty listener makes the overlay consume taps, so views underneath cannot be clicked
        // while it is visible.
        mViewBind.loading.homeLoading.setOnClickListener {

        }


        mViewBind.btnGpsToggle.setOnClickListener {
            gpsToggle = !gpsToggle
            // postValue is safe from any thread. Observers receive the latest value on the main
            // thread.
            eventBus.gpsLiveData.postValue(UploadGps(gpsToggle))
        }


    }

    override fun createObserver() {
        super.createObserver()

        // Installs a process-wide click handler on eventBus. It brings the current top activity to
        // the front, or relaunches the package if none is tracked.
        eventBus.clickListener = View.OnClickListener { view: View? ->
            // 栈顶页面还在则拉回前台，否则重新启动应用
            if (ActivityStack.topActivity != null) {
                ActivityStack.topActivity?.let {

                    Logger.log("开始进入应用")

                    // The intent targets the top activity's own class with
                    // FLAG_ACTIVITY_SINGLE_TOP, so a running instance is reused instead of
                    // stacking a copy.
                    val intent = Intent(it, it.javaClass)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    try {
                        it.startActivity(intent)
                    } catch (e: Exception) {
                        Logger.log("开始进入应用异常了" + e.message)
                        // If starting the activity fails, the handler falls back to launching the
                        // app by package name.
                        AppUtils.launchApp(it.packageName)

                    }
                }
            } else {

                Logger.log("对象被回收了，准备重新进入")
                AppUtils.launchApp(packageName)
                Logger.log("对象被回收了，重新进入结束")
            }
        }


        // Bound to this activity's lifecycle, so updates are only applied while it is at least
        // started.
        eventBus.visibleLiveData.observe(this, { show ->
            updateLoading(show)
        })
    }


    /**
     * Shows or hides the home loading overlay. When hiding while loadingShown is false, it first
     * applies the background drawable.
     */
    private fun updateLoading(show: Boolean) {

        if (!loadingShown && !show) {
            showLoadingBackground()
        }

        ViewUtils.setVisibleOrGone(mViewBind.loading.homeLoading, show)
    }


    @OptIn(DelicateCoroutinesApi::class)
    private fun testGrabNotice() {

        // Launches the test notice body on the main thread in GlobalScope. The coroutine is not
        // cancelled when the activity is destroyed.
        GlobalScope.launch(Dispatchers.Main, block = HomeHostActivityTestGrabNoticeClosure())

    }


    private fun addStartPointMsg() {

        // Publishes a fixed test message synchronously, so this must run on the main thread. Only
        // timeAcceptance and order_time change between calls.
        eventBus.conversationLiveData.value = ConversationMsg(
            false, Msg(
                phone = "13333333744",
                url = "https://cc.v-call.cn/obc/api/file/ivrNode/download/B2B.102.6564256.1730273744/dggowwsqha",
                city_id = "123",
                hangup_time = 1733298698012,
                record_number = 1730273744,
                order_no = "123123",
                duration = 13,
                timeAcceptance = System.currentTimeMillis(),
                start_point_name = "测试起点",
                end_point_name = null,
                business_type = 2,
                order_type = 2,
                order_time = System.currentTimeMillis(),
                p = GpsUploadRequest.Message.Point(lat = 30.243, lng = 112.34),
            ),
            tr = 1,
            ty = 1,
            v = 1
        )

    }

    var timeOffset = 15788880000L


    private val gpsPoint = GpsUploadRequest.Message.Point(0.0, 0.0)


    /**
     * Posts three messages in a fixed order: end point, start point, conversation. The first two
     * are synchronous assignments, and the third is queued on IO.
     */
    internal fun addAllMessages() {
        timeOffset++
        addEndPointMsg()
        timeOffset++
        addStartPointMsg()
        timeOffset++
        addConversationMsg2222()
    }

    private fun addEndPointMsg() {
        // Uses the same order_no as addStartPointMsg. It differs in phone, url, record_number and
        // duration.
        eventBus.conversationLiveData.value = ConversationMsg(
            false, Msg(
                phone = "11111113801",
                url = "https://cc.v-call.cn/obc/api/file/ivrNode/download/B2B.102.3982187.1730273801/dggowwsqha",
                city_id = "123",
                hangup_time = 1733298698012L,
                record_number = 1729835892,
                order_no = "123123",
                duration = 11,
                timeAcceptance = System.currentTimeMillis(),
                start_point_name = "测试起点",
                end_point_name = null,
                business_type = 2,
                order_type = 2,
                order_time = System.currentTimeMillis(),
                p = GpsUploadRequest.Message.Point(lat = 30.243, lng = 112.34),
            ),
            tr = 1,
            ty = 1,
            v = 1
        )
    }

    /**
     * Counts calls on this instance only. It is read inside the coroutine, so a later call may
     * have raised it before it is read.
     */
    var addCount2222 = 0

    @OptIn(DelicateCoroutinesApi::class)
    fun addConversationMsg2222() {
        addCount2222++
        GlobalScope.launch(Dispatchers.IO) {

            // Takes the next counter value. For example, the first call in a process moves 11 to
            // 12, so intCount is 12.
            setCounter(getCounter() + 1)
            val intCount = getCounter()
            Logger.log("addConversationMsg2222 展示的次数$intCount")

            // With intCount 12, phone becomes "1335555" + 12000, and order_no is "12" repeated
            // twelve times plus "1". Because 12 % 3 == 0, end_point_name is set.
            val msg1 = ConversationMsg(
                false, Msg(
                    phone = "1335555" + intCount * 1000,
                    url = "https://oss.example/audio/sample.wav",
                    city_id = "123",
                    hangup_time = System.currentTimeMillis() + 50 * 1000,
                    record_number = (intCount + 1729732981).toLong(),
                    order_no =
                    intCount.toString() + intCount + intCount + intCount + "" + intCount + intCount + intCount + intCount + intCount + intCount + intCount + intCount + "1",
                    duration = intCount,
                    timeAcceptance = System.currentTimeMillis(),
                    start_point_name = addCount2222.toString() + " 电召单" + intCount,
                    end_point_name = if (intCount % 3 == 0) addCount2222.toString() + " 电召单" + intCount else null,
                    business_type = OrderListInfo.CONVERSATION_95128_ORDER,
                    order_type = 2,
                    order_time = System.currentTimeMillis(),
                    p = GpsUploadRequest.Message.Point(lat = 30.243, lng = 112.34),
                ),
                tr = 1,
                ty = 1,
                v = 1
            )

            // A second increment per call, so the next call sees 14.
            setCounter(getCounter() + 1)

            sendMsg(msg1)

            // The short suspension gives sendMsg's Main launch for msg1 a chance to run before
            // msg2 is sent.
            delay(1)

            // Shares phone and record_number with msg1, but its order_no lacks the trailing "1",
            // and it uses an empty url and a different business_type. This yields two separate
            // orders.
            val msg2 = ConversationMsg(
                false, Msg(
                    phone = "1335555" + intCount * 1000,
                    url = "",
                    city_id = "123",
                    hangup_time = System.currentTimeMillis() + 50 * 1000,
                    record_number = (intCount + 1729732981).toLong(),
                    order_no =
                    intCount.toString() + intCount + intCount + intCount + "" + intCount + intCount + intCount + intCount + intCount + intCount + intCount + intCount + "",
                    duration = intCount,
                    timeAcceptance = System.currentTimeMillis(),
                    start_point_name = addCount2222.toString() + " " + intCount + " 测试起点测试起点测试起点测试起点测试起点测试起点测试起点测试起点测试起点",
                    end_point_name = addCount2222.toString() + " " + intCount + " 测试终点网约单网约单网约单网约单网约单网约单网约单网约单网约单网约单网约单网约单网约单网约单网约单",
                    business_type = OrderListInfo.TAXI_ONLINE_ORDER,
                    order_type = 2,
                    order_time = System.currentTimeMillis(),
                    p = GpsUploadRequest.Message.Point(lat = 30.243, lng = 112.34),
                ),
                tr = 1,
                ty = 1,
                v = 1
            )
            sendMsg(msg2)
        }
    }


    /**
     * Applies the loading background drawable from the driver module's resources to the overlay.
     */
    private fun showLoadingBackground() {
        if (!loadingShown) {
            mViewBind.loading.homeLoading.background =
                ResourceUtils.getDrawable(com.milevia.driver.R.drawable.loading_mag_bg)
        } else {
            loadingShown = true
        }
    }

    /**
     * Builds a removal message for one randomly chosen cached order. An empty cache sends nothing.
     */
    private fun removeRandomOrder() {


        val orderList = OrderCacheUtil.getOrderList()

        if (orderList.isNotEmpty()) {
            val random = Random()
            // nextInt(size) returns 0 to size-1, so the index is always valid.
            val index = random.nextInt(orderList.size)
            Logger.log("更新数据移除 准备移除 $index")
            // A null entry at that index yields an empty order number rather than throwing.
            val orderNo = orderList[index]?.order_no ?: ""
            // The tag cycles with the index. For example, index 5 gives "2" and index 3 gives "0".
            val tag = (index % 3).toString()
            val merid = SessionStore.userId
            val msg = BaseServiceMsg(
                11, false, RemoveOrderEntity(orderNo, tag, merid), 1, 1
            )

            // The null-safe calls mean nothing is sent if eventBus or its LiveData is null.
            eventBus?.removeOrderLiveData?.postValue(msg)
        }
    }


    /**
     * Refreshes the banner through the view model's request helper. Request failures reach the
     * error lambda, and synchronous exceptions are caught below, so neither escapes to the caller.
     */
    fun updateBanner() {
        RegularlyObtainDataUtil.log("定期任务 ->更新Banner")
        try {
            mViewModel?.request(
                HomeHostActivityUpdateBannerClosure(),
                HomeHostActivityUpdateBannerClosure2,
                { exception ->
                    RegularlyObtainDataUtil.log("定期任务 -> 更新Banner  " + exception.errorMsg)
                })
        } catch (e: Exception) {
            RegularlyObtainDataUtil.log("定期任务 -> 更新Banner  " + e.message)
        }
    }

    /**
     * Runs only when the activity comes back from stopped, not on first launch. It resets the
     * pending location-settings state, disables ServiceStateManager and refreshes the banner.
     */
    override fun onRestart() {
        super.onRestart()
        ErrorDialog.clearLocationSettingsPending()
        ServiceStateManager.enabled = false
        updateBanner()
    }

    override fun onResume() {
        super.onResume()
        // Reads the intent this activity was started with. Later intents replace it only if
        // setIntent is called.
        if (intent.getBooleanExtra("showLoading", false)) {
            updateLoading(true)
        }
        DebugLog.enabled = false
        StateRefresher.refresh()
        // Called on every resume. initData itself skips the query once the companion flag is set.
        initData()
        // Marks the map order flow inactive whenever home is in the foreground.
        MapActivity.setOrderFlowActive(false)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Returns true when there is no controller or destination, or when the destination is the home
     * fragment. Only a known non-home destination returns false.
     */
    fun isOnHomeFragment(): Boolean {
        val navController = NavigationHelper.getNavController(mViewBind.homeHostFragment)
        val curDestinationId = navController?.currentDestination?.id
        return !(curDestinationId != null && curDestinationId != com.milevia.driver.R.id.navigation_home_HomeFragment)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is intercepted only on the home destination. On other destinations the
        // NavController handling in super applies.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && isOnHomeFragment()) {
            // While the flag is off, back is consumed and a toast is shown, so the app cannot be
            // left from home.
            if (!FlagHolder.isEnabled) {
                ToastHelper.showToast("听单中，不允许退出应用")
                return true
            } else {
                NavigationHelper.getNavController(mViewBind.homeHostFragment).currentDestination?.let {
                    // With more than one tracked activity, back finishes all of them. With one, it
                    // falls through to the default handling.
                    if (it.id == com.milevia.driver.R.id.navigation_home_HomeFragment && ActivityStack.size > 1) {
                        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                        Logger.log("onKeyDown关闭所有界面")
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun finish() {
        super.finish()
        // Called after super.finish to suppress the exit animation.
        overridePendingTransition(0, 0)
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * The flag is set only in the success callback, so a failed query is retried on the next
     * onResume.
     */
    fun initData() {
        if (!initDataDone) {
            settingModel.queryTtsGrabNoticeSetting({
                initDataDone = true
            }, {
            })
        }
    }


    @OptIn(DelicateCoroutinesApi::class)
    private fun sendMsg(msg: ConversationMsg) {
        // Delivers the message on the main thread, which lets the IO coroutine in
        // addConversationMsg2222 call this.
        GlobalScope.launch(Dispatchers.Main, block = HomeHostActivitySendMsgClosure(msg))
    }


    /**
     * Handles intents sent to an existing instance. The order of checks matters because a non-zero
     * event_it returns before order or page handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val bundle = intent?.extras
        if (bundle != null) {

            val TT_TTS_EVENT_KEY = "event_it"
            // Missing key reads as 0, meaning no event.
            val eventIt = bundle.getInt(TT_TTS_EVENT_KEY, 0)

            if (eventIt != 0) {
                when (eventIt) {
                    9 -> {
                        Logger.log("司机解绑下线了")
                        try {
                            // popBackStack with inclusive=false keeps home on the stack. If home
                            // is not on the back stack it returns false, and the code navigates to
                            // home instead. Any navigation exception is swallowed.
                            if (!NavigationHelper.getNavController(mViewBind.homeHostFragment).popBackStack(
                                    com.milevia.driver.R.id.navigation_home_HomeFragment,
                                    false
                                )
                            ) {
                                NavigationHelper.getNavController(mViewBind.homeHostFragment)
                                    .navigate(com.milevia.driver.R.id.navigation_home_HomeFragment)
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
                return
            }

            // Read as a Boolean, so the flag is set only when that key holds true.
            if (bundle.getBoolean("ONCLICK_NOTIFICATION", false)) {
                FlagHolder.isEnabled = true
            }
            try {
                // If orderInfo is missing, the cast of null to a non-null type throws. The outer
                // catch skips the order steps, and the intent still goes on to urlJumpPage
                // handling.
                val orderInfo = bundle.getSerializable("orderInfo") as OrderInfo
                Logger.log("onNewIntent 收到订单来了 $orderInfo")
                // Clears the pending state before publishing the order to the home dispatch
                // LiveData.
                CurrentOrderHolder.setPending(false)
                eventBus.updateHomeOrderDispatchLiveData(orderInfo)

                try {
                    // Navigates to home only when the controller reports a known non-home
                    // destination.
                    if (!isOnHomeFragment()) {
                        DebugLog.w("不在首页，主动进去听单界面")
                        FlagHolder.isEnabled = true
                        NavigationHelper.navigateTo(
                            NavigationHelper.getNavController(mViewBind.homeHostFragment),
                            com.milevia.driver.R.id.navigation_home_HomeFragment
                        )
                    }
                } catch (e: Exception) {
                    Logger.log("收到订单跳转异常" + e.message)
                }

            } catch (e: Exception) {
            }



            // Defaults to empty, so intents without a page path skip routing.
            val urlJumpPage = bundle.getString("urlJumpPage", "")
            if (urlJumpPage.length > 0) {
                Logger.log("urlJumpPage $urlJumpPage")
                when (urlJumpPage) {
                    PageConfig.HOME.pagePath -> {
                        NavigationHelper.navigateTo(
                            NavigationHelper.getNavController(mViewBind.homeHostFragment),
                            com.milevia.driver.R.id.navigation_home_HomeFragment
                        )
                    }

                    PageConfig.ACCOUNT_AND_SECURITY.pagePath -> {
                        NavigationHelper.navigateTo(
                            NavigationHelper.getNavController(mViewBind.homeHostFragment),
                            com.milevia.driver.R.id.action_navigation_home_HomeFragment_to_navigation_home_AccountAndSecurityFragment
                        )
                        // Playback is reset when moving to account or user-center pages, but not
                        // when going to home.
                        Conversation95128.resetPlayback()
                    }

                    PageConfig.MY.pagePath -> {
                        NavigationHelper.navigateTo(
                            NavigationHelper.getNavController(mViewBind.homeHostFragment),
                            com.milevia.driver.R.id.action_navigation_home_homeFragment_to_navigation_home_userCenterFragment
                        )
                        Conversation95128.resetPlayback()
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Forwards this activity's view model and callbacks unchanged to MapUtilPrivacy.
     */
    fun fetchMapKey(success: () -> Unit, error: (AppException) -> Unit) {

        MapUtilPrivacy.fetchMapKey(mViewModel, success, error)

    }

}
