package com.milevia.baseapp.mvvm.view.page.usercenter.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.databinding.ActivityMapOrderDetailedBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.util.map.util.LocationVO
import com.milevia.baseapp.mvvm.model.util.map.util.MapRouteHelper
import com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.OrderInitiateCollectionAndChangeActivity
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.usercenter.order.im.DetailsImActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import app.floating.NoticeMessage
import app.floating.TimelineItem
import app.order.settings.OrderConfigCache
import logging.Logger
import dates.DateUtils
import debug.DebugLog
import formatter.DistanceFormatter
import ext.gone
import ext.visible
import ext.visibleOrGone

/**
 * 运单详情
 */
class OnLineDetailActivity :
    BaseDbActivity<BaseViewModel, ActivityMapOrderDetailedBinding>() {

    private var mapView: TextureMapView? = null
    private var aMap: AMap? = null

    // 当前展示的订单详情
    @Volatile
    private var orderDetailInfo: OrderDetailInfo? = null

    // 存储起点和终点位置数据
    var originLocation: LocationVO? = null
    var destLocation: LocationVO? = null

    // 地图路线绘制工具类实例
    private var routeHelper: MapRouteHelper? = null
    private val viewModel: RequestOrderStartViewModel by viewModels()

    companion object {
        /**
         * 为 true 时 loadOrderDetail 不加载订单数据
         */
        @Volatile
        private var mapActivityFlag: Boolean = false

        fun isMapActivity(): Boolean {
            return mapActivityFlag
        }

        fun launch(
            activity: Activity,
            orderNo: String,
            isMapActivity: Boolean,
            detaileInfo: OrderDetailInfo
        ) {
            // The flag is a process-wide companion field, not an Intent extra, so it must be set
            // before startActivity; loadOrderDetail in the new instance reads it. Every open
            // detail screen sees the value from the most recent launch.
            setMapActivity(isMapActivity)

            val intent = Intent(activity, OnLineDetailActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable(MyOrderFragment.getKey(), detaileInfo)
            }
            intent.putExtras(bundle)
            intent.putExtra("orderNo", orderNo)
            activity.startActivity(intent)
        }

        fun setMapActivity(isMapActivity: Boolean) {
            mapActivityFlag = isMapActivity
        }
    }

    /**
     * 格式化时间：为 null 或 0 时显示 "-"
     */
    private fun formatTime(rawTime: Long?): String {
        // The pattern keeps minute precision, so seconds are dropped.
        if (rawTime == null || rawTime == 0L) return "-"
        return DateUtils.timeStampToString(rawTime, "yyyy-MM-dd HH:mm")
    }

    /**
     * 时间轴：接单 +（司机到达时可选）
     */
    private fun addTimeItems(
        list: ArrayList<NoticeMessage>,
        loadData: OrderDetailInfo
    ) {
        // 接单时间
        list.add(
            NoticeMessage(
                "司机接单",
                formatTime(loadData.accepted_time)
            )
        )

        // 到达时间
        loadData.driver_arrive_start_point_time
        // A null time also passes this check, so the arrival row is then shown with "-". Only an
        // exact 0 leaves the row out.
        if (loadData.driver_arrive_start_point_time != 0L) {
            list.add(
                NoticeMessage(
                    "司机到达",
                    formatTime(loadData.driver_arrive_start_point_time)
                )
            )
        }
    }

    /**
     * 根据订单状态展示需要的时间节点
     *
     */
    private fun showOrderInfo(
        isMapActivity: Boolean,
        loadData: OrderDetailInfo?
    ) {
        val allTimeInfoList = ArrayList<NoticeMessage>()
        val cancelInfoList = ArrayList<NoticeMessage>()
        loadData?.let { loadData ->
            // 账户明细：非线下收款且已支付状态时显示

            if (OrderConfigCache.isViolationFlag && loadData.pay_channel_name != "线下收款"
            ) {
                // The account details show only when the violation flag is on, the channel is not
                // offline collection, and pay_state is 2 or 4.
                mDatabind.contentLayout.visibleOrGone(
                    loadData.pay_state == 2 ||
                            loadData.pay_state == 4
                )
            } else {
                // 隐藏账户明细
                mDatabind?.contentLayout?.visibleOrGone(false)
            }
            // States 0 and 1, and any state not listed, add no timeline rows. The timeline is then
            // set to an empty list.
            when (loadData.driver_order_state) {
                0,
                1 -> {

                }

                2,
                3 -> {
                    // 添加司机接单 到达 其中到达可以不添加
                    addTimeItems(allTimeInfoList, loadData)
                    val allTripStart = formatTime(loadData.start_billing_time)
                    allTimeInfoList.add(
                        NoticeMessage("行程开始", allTripStart)
                    )
                    val allTripEnd = formatTime(loadData.end_billing_time)
                    allTimeInfoList.add(
                        NoticeMessage("行程结束", allTripEnd)
                    )
                }

                4,
                5 -> {
                    val allTimeStartTime: Long? =
                        loadData.start_billing_time
                    // 接单+到达（到达可选）
                    addTimeItems(allTimeInfoList, loadData)
                    // A null start_billing_time is not 0L, so it takes the "trip started" branch
                    // and shows "-" as the start time.
                    if (allTimeStartTime != 0L) {
                        // 已开始计费：行程开始 + 平台关闭
                        val allTripStart = formatTime(loadData.start_billing_time)
                        allTimeInfoList.add(
                            NoticeMessage("行程开始", allTripStart)
                        )
                        // For closed orders the cancel time is shown as the platform close time.
                        val serverOrderStatus = formatTime(loadData.cancel_time)
                        allTimeInfoList.add(
                            NoticeMessage(
                                "平台关闭", serverOrderStatus
                            )
                        )
                    } else {
                        // 未开始计费：显示订单状态及取消时间
                        val serverOrderStatus = ServerOrderStatus.fromEventId(loadData.order_state).msg
                        val serverOrderTime = formatTime(loadData.cancel_time)
                        allTimeInfoList.add(
                            NoticeMessage(serverOrderStatus, serverOrderTime)
                        )
                        mDatabind.detailLayout.visibleOrGone(false)
                    }
                }

                6 -> {
                    addTimeItems(allTimeInfoList, loadData)
                    val allTripStart = formatTime(loadData.start_billing_time)
                    allTimeInfoList.add(
                        NoticeMessage("行程开始", allTripStart)
                    )
                    val allTripEnd = formatTime(loadData.end_billing_time)
                    allTimeInfoList.add(
                        NoticeMessage("行程结束", allTripEnd)
                    )
                }
            }
            // The detail layout is hidden here for every state, after the branches above.
            mDatabind.detailLayout.gone()
            mDatabind.dashedLineList.populateList(ArrayList<TimelineItem>(allTimeInfoList))
        }
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        mapView?.map?.uiSettings?.apply {
            //启动时加载地图时不能旋转
            isRotateGesturesEnabled = false
            // 显示定位按钮
            isMyLocationButtonEnabled = true
            // 禁用+-
            isZoomControlsEnabled = false
            setLogoBottomMargin(-50)//隐藏logo
        }
        mapView?.map?.let { map ->
            // 关闭定位图层
            map.isMyLocationEnabled = false
            // 启动的时候地图缩放级别
            map.moveCamera(CameraUpdateFactory.zoomTo(16F))
            // 不需要离线地图
            map.setLoadOfflineData(false)
            // 地图加载完成事件监听，可以判断地图什么时候加载完成
            map.setOnMapLoadedListener {
                Logger.logWithTag(
                    "TAG",
                    "${AppUtils.isAppForeground()}地图加载完成"
                )
            }
        }
    }

    /**
     * 乘客信息初始化
     */
    private fun bindPassengerInfo() {

        mDatabind?.passengerInfo?.passengerEndPhone?.text =
            "尾号${orderDetailInfo?.passenger_end_phone}"
        // 设置交通方式状态
        mDatabind?.passengerInfo?.setTrafficChannelTag(
            orderDetailInfo?.traffic_channel == 1
        )
        // 短信沟通
        mDatabind?.passengerInfo?.sendSms?.setOnClickListener {
            // 启动IM聊天Activity
            DetailsImActivity.start(
                this,
                orderDetailInfo?.order_no ?: "0"
            )
        }

        // Calling is allowed only when is_contact is exactly true. Otherwise no click listener is
        // set and the button is greyed out.
        val isContact = orderDetailInfo?.is_contact == true

        // 设置拨打电话按钮点击事件
        mDatabind?.passengerInfo?.callPhone?.apply {
            if (isContact) {
                setOnClickListener {
                    // The number is fetched on each tap and opened in the dialer, which needs no
                    // call permission. A failed fetch does nothing.
                    viewModel.getPhone(
                        "get_passenger_phone",
                        orderDetailInfo?.order_no,
                        { phone ->
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        },
                        { }
                    )
                }
            } else {
                // 灰色文本
                textTextView?.setTextColor(
                    ColorUtils.getColor(
                        R.color.transparent30
                    )
                )

                // 灰色图标
                iconImageView?.setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.ic_icon_phone30
                    )
                )
            }
        }

        // 设置联系客服按钮点击事件
        mDatabind?.passengerInfo?.contactCustomerService?.let {
            it.setOnClickListener {
                viewModel.getPhone(
                    "get_customer_service_phone",
                    orderDetailInfo?.order_no,
                    { phone ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    },
                    { }
                )
            }
        }
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        mapView = mDatabind?.mapView
        // The map view must receive onCreate with the saved state before its map object is used
        // below.
        mapView?.onCreate(savedInstanceState)
        // 获取AMap对象
        if (aMap == null) {
            aMap = mapView?.map
        }
        setupMap(savedInstanceState)
        // While a finger is on the map, the scroll view is stopped from taking the gesture so the
        // map can pan. It is released on ACTION_UP.
        mapView?.map?.setOnMapTouchListener { event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    mDatabind.scrollView.requestDisallowInterceptTouchEvent(
                        false
                    )
                }

                else -> {
                    mDatabind.scrollView.requestDisallowInterceptTouchEvent(
                        true
                    )
                }
            }
        }
    }

    /**
     * The red dot is set once from the current count, then kept in sync by the observer, which is
     * tied to this activity's lifecycle.
     */
    private fun observeUnreadMessages() {
        orderDetailInfo?.run {
            // im 聊天未读消息
            viewModel.queryImUnreadMessages(
                order_no, { }, { }
            )
        }
        // 初始化未读消息小红点显示
        mDatabind.passengerInfo?.sendSmsLabel?.let { label ->
            val unreadCount = eventBus
                .unreadCountLiveData.value ?: 0
            // A missing count is treated as 0, so the dot stays hidden.
            label.visibleOrGone(unreadCount > 0)
        }

        // 监听未读消息数量变化
        eventBus
            .unreadCountLiveData.observe(
                this
            ) { count ->
                mDatabind.passengerInfo?.sendSmsLabel?.visibleOrGone(
                    count > 0
                )
            }
    }

    /**
     * 设置订单详情信息
     */
    fun setOrderDetailInfo(
        loadData: OrderDetailInfo?
    ) {
        orderDetailInfo = loadData
    }

    /**
     * 根据订单轨迹数据在地图上绘制路线
     */
    private fun drawRoute() {
        try {
            // 确保orderDetailInfo不为空
            val loadData = orderDetailInfo ?: return

            // 如果所有路线数据都为空才隐藏地图，否则显示地图
            if (loadData.track_start_point == null &&
                loadData.track_end_point == null &&
                loadData.plan_route == null &&
                loadData.actual_route == null
            ) {
                // With all four route fields null the map card is hidden and nothing is drawn.
                mDatabind?.mapCard?.gone()
                return
            } else {
                mDatabind?.mapCard?.visible()
            }

            // 构建起点和终点位置数据（如果track_start_point或track_end_point为null则跳过）
            if (loadData.track_start_point != null) {
                    // The origin is set only when a start point exists. Otherwise it keeps
                    // whatever an earlier call set.
                    originLocation = LocationVO(
                        LatLng(loadData.track_start_point!!.lat, loadData.track_start_point!!.lng),
                        loadData.start_point_name,
                        LocationVO.LocationVOType.ORIGIN,
                        ""
                    )
            }
            if (loadData.track_end_point != null) {
                    destLocation = LocationVO(
                        LatLng(loadData.track_end_point!!.lat, loadData.track_end_point!!.lng),
                        loadData.start_point_name,
                        LocationVO.LocationVOType.DEST,
                        ""
                    )
            }

            mDatabind?.mapView?.let {
                //创建地图路线查询工具
                val routeHelper = MapRouteHelper(it.map)
                // 规划路线
                loadData.plan_route?.let { route ->
                    DebugLog.log("开始画规划路线${route.size}")
                    // Mode 1 draws the planned route, mode 2 the actual route, and mode 3 with a
                    // null route draws only the start and end markers.
                    routeHelper.drawRoute(
                        it,
                        route,
                        1,
                        originLocation,
                        destLocation
                    )
                }

                // 实际路线
                loadData.actual_route?.let { route ->
                    DebugLog.log("开始画实际路线${route.size}")
                    routeHelper.drawRoute(
                        it,
                        route,
                        2,
                        originLocation,
                        destLocation
                    )
                }
                // 绘制起点和终点标记
                routeHelper.drawRoute(
                    it, null,
                    3,
                    originLocation,
                    destLocation
                )
                // Kept for moveOriginAndDest. Before the first successful draw it is null and that
                // action does nothing.
                this.routeHelper = routeHelper
            }
        } catch (e: Exception) {
            // Any drawing error is only logged; the map card stays visible with whatever was drawn
            // so far.
            DebugLog.log("画线出错${e.message}")
        }

    }


    /**
     * 初始化乘客信息
     */
    fun initData() {
        bindPassengerInfo()
    }

    /**
     * 加载订单详情：优先使用 Intent 中传入的数据，否则按订单号请求接口
     */
    fun loadOrderDetail() {
        // When the flag is true nothing is loaded or bound; only the unread-message observer below
        // is registered.
        if (!mapActivityFlag) {
            // Intent path: a detail passed under this key is shown as-is, with no network request,
            // no route drawing and no offline-payment banner.
            val loadData = intent.getSerializableExtra("orderDetailInfo")
            (loadData as? OrderDetailInfo?)?.let { info ->
                setOrderDetailInfo(info)
                mDatabind.setOrderDetail(info)
                mDatabind?.feeCard?.visibleOrGone(
                    !info.violation_reason.isNullOrEmpty() &&
                            intent.getBooleanExtra(
                                "hideViolationRoot", false
                            ) == false
                )
                mDatabind?.feeCard?.setOnClickListener {
                    // 打开违规详情
                    ViolationDetailActivity.start(
                        this,
                        info.order_no,
                        info
                    )
                }
                mDatabind.feeInfo.visibleOrGone(orderDetailInfo?.cost_details != null)
                showOrderInfo(
                    mapActivityFlag,
                    orderDetailInfo
                )
                initData()
                // Returning here also skips observeUnreadMessages() at the end of this method.
                return
            }
            var bundle: OrderDetailInfo? = null
            try {
                // A missing or wrong-typed extra throws on the cast; the catch only logs it, and
                // bundle stays null so the stored order number is used instead.
                val arguments = this.intent.extras?.get(MyOrderFragment.getKey())
                bundle = arguments as OrderDetailInfo
                // The order number is saved so a later load without extras can still find the
                // order.
                SPUtils.getInstance("activity_phrase").put("orderNo", bundle.order_no)
                Logger.log(bundle.toString())
            } catch (e: Exception) {
                Logger.log("arguments ${e.message}")
            }
            // Falls back to the last saved order number, or an empty string if none was ever
            // stored.
            val orderNo =
                bundle?.order_no
                    ?: SPUtils.getInstance("activity_phrase")
                        .getString(
                            "orderNo",
                            ""
                        )

            if (orderNo.isEmpty()) {
                finish()
            }
            // The failure callback is empty, so a failed request leaves the screen unfilled with
            // no message.
            viewModel.getOrderDetail(
                orderNo,
                {
                    setOrderDetailInfo(it)
                    mDatabind.setOrderDetail(it)
                    mDatabind?.feeCard?.visibleOrGone(
                        !it.violation_reason.isNullOrEmpty() &&
                                intent.getBooleanExtra(
                                    "hideViolationRoot",
                                    false
                                ) == false
                    )

                    mDatabind?.feeCard?.setOnClickListener { // 打开违规详情

                        ViolationDetailActivity.start(
                            this,
                            this@OnLineDetailActivity.orderNo ?: orderDetailInfo?.order_no ?: "",
                            orderDetailInfo
                        )
                    }
                    mDatabind.feeInfo.visibleOrGone(
                        orderDetailInfo?.cost_details != null
                    )
                    // cost_details decides whether the fee section is visible.
                    mDatabind.feeInfo.visibleOrGone(orderDetailInfo?.cost_details != null)
                    showOrderInfo(
                        isMapActivity(),
                        orderDetailInfo
                    )
                    initData()
                    //处理数据加载完成后的初始化以及地图绘制
                    if (orderDetailInfo != null) {
                        DebugLog.log("开始画路线")
                        // 线下收款时显示收款方式
                        val isCanceled = orderDetailInfo?.pay_channel_name == "线下收款"
                        mDatabind.cancelShadow?.visibleOrGone(
                            isCanceled
                        )
                        if (isCanceled) {
                            mDatabind.cancelText?.text =
                                orderDetailInfo?.pay_channel_name ?: ""
                        }
                        // 在 mapView 布局完成后绘制路线
                        mDatabind?.mapView?.post {
                            drawRoute()
                        }
                    } else {
                        DebugLog.log("没有数据，无法画路线开始画路线")
                    }
                },
                { }
            )
        }

        observeUnreadMessages()
    }

    /**
     * 初始化界面
     */
    override
    fun initView(savedInstanceState: Bundle?) {
        // 加载订单详情
        loadOrderDetail()
        // 设置基本组件
        mDatabind?.setDistanceFormatter(DistanceFormatter)
        mDatabind?.setProxyClick(MapActions())
        // 设置状态栏高度
        mDatabind.titleBar.setStatuesBarHeight(
            true
        )
        mDatabind.titleBar.leftNavOnClick {
            Logger.log(
                "isMapActivity${isMapActivity()}"
            )
            finish()
        }
        // 初始化地图
        initMapView(savedInstanceState)
    }

    inner class MapActions {
        fun moveOriginAndDest() {
            try {
                // Fitting the camera to both points may throw when the locations are missing; the
                // error is only logged.
                routeHelper?.fitBetween(originLocation, destLocation)
            } catch (e: Exception) {
                Logger.log("moveOriginAndDest${e.message}")
            }
        }

        fun openCollection() {
                OrderCompleteActivity.setFetchingOrderData(false)
                orderDetailInfo?.let {
                    OrderInitiateCollectionAndChangeActivity.start(
                        this@OnLineDetailActivity,
                        true,
                        it.order_no,
                        it.business_type
                    )
                }
        }
    }

    override fun onDestroy() {
        // The map is destroyed before the activity, and route state is cleared so the helper and
        // locations are not held after destroy.
        mapView?.onDestroy()
        originLocation = null
        destLocation = null
        routeHelper = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs the full load again each time the activity returns from being stopped, including
        // the network request and observeUnreadMessages(). Each run adds another observer.
        loadOrderDetail()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map state is saved into the same bundle before super stores the activity state.
        // initMapView reads it back through onCreate.
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
