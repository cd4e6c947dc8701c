package com.milevia.baseapp.mvvm.view.page.usercenter.order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.milevia.baseapp.databinding.ActivityConversation95128DetailedBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.util.map.util.LocationVO
import com.milevia.baseapp.mvvm.model.util.map.util.MapRouteHelper
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.usercenter.order.im.DetailsImActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import app.floating.NoticeMessage
import app.floating.TimelineItem
import app.order.settings.OrderConfigCache
import logging.Logger
import dates.DateUtils
import debug.DebugLog
import formatter.DistanceFormatter
import order.CurrentOrderHolder
import views.ViewUtils

class Conversation95128DetailActivity : BaseDbActivity<BaseViewModel, ActivityConversation95128DetailedBinding>() {

    private var mapView: com.amap.api.maps.TextureMapView? = null

    private var aMap: com.amap.api.maps.AMap? = null

    var orderDetailInfo: OrderDetailInfo? = null

    lateinit var mapRefresher: MapRefresher

    var originLocation: LocationVO? = null
    var destLocation: LocationVO? = null

    var routeDrawer: MapRouteHelper? = null

    companion object {
        fun start(activity: Activity, orderNo: String, backPage: String) {
            val intent = Intent(activity, Conversation95128DetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderNo", orderNo)
            bundle.putString("backPage", backPage)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            CurrentOrderHolder.clear()
        }
    }

    var backPage: String = ""

    val requestOrderViewModel: RequestOrderViewModel by viewModels()
    private val requestOrderStartViewModel: RequestOrderStartViewModel by viewModels()

    private fun getOrderDetailInfo() {
        (intent.getSerializableExtra("orderDetailInfo") as? OrderDetailInfo)?.let { orderDetail ->
            this.orderDetailInfo = orderDetail
            mDatabind.setOrderInfo(orderDetail)
            mDatabind?.infoCard?.let {
                ViewUtils.setVisible(
                    it,
                    !orderDetail.violation_reason.isNullOrEmpty() && !intent.getBooleanExtra("hideViolationRoot", false)
                )
            }

            mDatabind?.infoCard?.setOnClickListener {
                ViolationDetailActivity.start(
                    this@Conversation95128DetailActivity,
                    orderDetail.order_no,
                    orderDetail
                )
            }

            initPassengerInfo()
            requestOrderViewModel.mOrderDetailInfo.set(orderDetail)

            updateTimeline(backPage == "home", orderDetailInfo)
            if (orderDetailInfo == null) {
                return
            } else {
                DebugLog.w("开始画路线")
                mDatabind.mapView.post {
                    drawRoute()
                }

            }
            // 已有传入的订单信息时不再请求详情
            return@let
        } ?: requestOrderViewModel.getOrderDetail(orderNo, {
            orderDetailInfo = it
            mDatabind.setOrderInfo(it)

            mDatabind?.infoCard?.let { view ->
                ViewUtils.setVisible(
                    view,
                    !it.violation_reason.isNullOrEmpty() && !intent.getBooleanExtra("hideViolationRoot", false)
                )
            }

            mDatabind?.infoCard?.setOnClickListener {
                ViolationDetailActivity.start(
                    this@Conversation95128DetailActivity,
                    if (orderNo == null) requestOrderViewModel.mOrderDetailInfo.get()?.order_no
                            ?: "" else orderNo,
                    requestOrderViewModel.mOrderDetailInfo.get()
                )
            }

            initPassengerInfo()
            requestOrderViewModel.mOrderDetailInfo.set(it)

            mDatabind?.contentLayout?.let { view ->
                ViewUtils.setVisible(view, orderDetailInfo?.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type)
            }
            mDatabind?.contentLayout?.setOnClickListener {
                PricingRuleActivity.start(this@Conversation95128DetailActivity, orderNo)
            }

            updateTimeline(backPage == "home", orderDetailInfo)
            if (orderDetailInfo == null) {
                DebugLog.w("没有数据，无法画路线开始画路线")
            } else {
                DebugLog.w("开始画路线")
                mDatabind.mapView.post {
                    drawRoute()
                }
            }
        }, { })
        queryUnreadMessages()
    }


    private fun formatTime(time: Long?) :String{
        if (time == null || time == 0L)
            return "-"
        return DateUtils.timeStampToString(time,"yyyy-MM-dd HH:mm")
    }

    private fun addTimeItems(list: ArrayList<NoticeMessage>, orderDetail: OrderDetailInfo) {

        list.add(
            NoticeMessage(
                content= "司机接单",
                time = formatTime(orderDetail.accepted_time)
            )
        )
        if (orderDetail.driver_arrive_start_point_time !=0L){
            list.add(
                NoticeMessage(
                    content= "司机到达",
                    time = formatTime(orderDetail.driver_arrive_start_point_time)
                )
            )
        }
    }

    private fun updateTimeline(now: Boolean, orderDetail: OrderDetailInfo?) {
        val list = ArrayList<NoticeMessage>()
        val long = ArrayList<NoticeMessage>()
        if (orderDetail == null) return
        if (OrderConfigCache.isViolationFlag()) {
            mDatabind.bottomLayout.also { ViewUtils.setVisible(it,orderDetail.pay_state == 2 || orderDetail.pay_state == 4) }
        } else {
            mDatabind.bottomLayout.let { ViewUtils.setVisible(it,false) }
        }
        when(orderDetail.driver_order_state) {
            3->{
                list.add(
                    NoticeMessage(
                        content= "司机接单",
                        time = formatTime(orderDetail.accepted_time)
                    )
                )
                if (orderDetail.driver_arrive_start_point_time !=0L){
                    list.add(
                        NoticeMessage(
                            content= "司机到达",
                            time = formatTime(orderDetail.driver_arrive_start_point_time)
                        )
                    )
                }

                list.add(
                    NoticeMessage(
                        content= "行程开始",
                        time = formatTime(orderDetail.start_billing_time)
                    )
                )
                val e = NoticeMessage(
                    content= "行程结束",
                    time = formatTime(orderDetail.end_billing_time)
                )
                list.add(e)
            }
            4,5,6->{

                if(orderDetail.start_billing_time !=0L){
                    list.add(
                        NoticeMessage(
                            content= "司机接单",
                            time = formatTime(orderDetail.accepted_time)
                        )
                    )
                    if (orderDetail.driver_arrive_start_point_time !=0L){
                        list.add(
                            NoticeMessage(
                                content= "司机到达",
                                time = formatTime(orderDetail.driver_arrive_start_point_time)
                            )
                        )
                    }

                    list.add(
                        NoticeMessage(
                            content= "行程开始",
                            time = formatTime(orderDetail.start_billing_time)
                        )
                    )
                    val e = NoticeMessage(
                        content= ServerOrderStatus.fromEventId(orderDetail.order_state).msg,
                        time = formatTime(orderDetail.cancel_time)
                    )
                    list.add(e)
                }else{
                    addTimeItems(list,orderDetail)
                    val e = NoticeMessage(
                        content= ServerOrderStatus.fromEventId(orderDetail.order_state).msg,
                        time = formatTime(orderDetail.cancel_time)
                    )
                    list.add(e)
                }
            }
        }

        mDatabind.dashedLineList.postDelayed({
            mDatabind.dashedLineList.populateList(ArrayList<TimelineItem>(list))
        }, 13)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapView?.map?.uiSettings?.let { settings ->
            settings.setRotateGesturesEnabled(false)
            settings.isMyLocationButtonEnabled = true
            settings.isZoomControlsEnabled = false
            settings.setLogoBottomMargin(-50)
        }
        val originalZoom = 16f
        mapView?.map?.apply {
            isMyLocationEnabled = false
            moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
            setLoadOfflineData(false)
            setOnMapLoadedListener {
                Logger.logWithTag("TAG", "${TimeUtils.getNowString()}地图加载完成")
            }

        }
    }

    private fun initPassengerInfo() {
        orderDetailInfo?.let { orderDetail ->
            mDatabind.orderNumberText.let { ViewUtils.setVisible(it,orderDetail.start_point_name !=null)  }
            orderDetail.start_point_name?.let {
                mDatabind.orderNumberText.text = it // the origin view
            }
            mDatabind.mapLayout.let { ViewUtils.setVisible(it,orderDetail.end_point_name() !=null)  }
            orderDetail.end_point_name()?.let {
                mDatabind.distanceText.text = it // the destination view
            }

        }

        //乘客相关
        mDatabind.passengerInfo.apply {
            passengerEndPhone.text = "尾号${orderDetailInfo?.passenger_end_phone}"

            ViewUtils.setVisible(trafficChannelTag, orderDetailInfo?.traffic_channel==1)
            sendSms.setOnClickListener {
                val orderNo = orderDetailInfo?.order_no ?: "0"
                DetailsImActivity.start(this@Conversation95128DetailActivity, orderNo)
            }
        }

        mDatabind.statusIcon.apply {
            ViewUtils.setVisible(this,orderDetailInfo?.pay_channel_name == "线下收款")
        }

        mDatabind.passengerInfo.callPhone.apply {
            //获取乘客联系电话
            if (orderDetailInfo != null && orderDetailInfo!!.is_contact) {
                setOnClickListener {
                    requestOrderStartViewModel.getPhone(
                        "get_passenger_phone",
                        orderDetailInfo?.order_no,
                        {
                            var intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:${it}")
                            }
                            this@Conversation95128DetailActivity.startActivity(intent)
                        },
                        { })
                }
            } else {
                textTextView?.setTextColor(ColorUtils.getColor(com.milevia.driver.R.color.transparent30))
                mDatabind.passengerInfo.callPhone.iconImageView?.apply {
                    setImageDrawable(ResourceUtils.getDrawable(com.milevia.driver.R.drawable.ic_icon_phone30))
                }
            }
        }

        mDatabind.passengerInfo.contactCustomerService.apply {
            //联系客服
            setOnClickListener {
                requestOrderStartViewModel.getPhone(
                    "get_customer_service_phone",
                    orderDetailInfo?.order_no,
                    {
                        var intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${it}")
                        }
                        this@Conversation95128DetailActivity.startActivity(intent)
                    },
                    { })
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        getOrderDetailInfo()
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        mapView = mDatabind.mapView.apply {
            this?.onCreate(savedInstanceState)
        }

        if (aMap == null) {
            aMap = mapView?.map
        }

        initMap(savedInstanceState)

        // 触摸地图时阻止外层ScrollView拦截事件，抬起后恢复
        mapView?.map?.setOnMapTouchListener { event ->
            if (event.action == MotionEvent.ACTION_UP) {
                mDatabind.scrollView.requestDisallowInterceptTouchEvent(false)
            } else {
                mDatabind.scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setDetailViewModel(DistanceFormatter)
        Logger.log("orderNo" + orderNo)
        backPage = intent.getStringExtra("backPage") ?: ""

        mDatabind.also {
            it.setRequestViewModel(requestOrderViewModel)

        }

        mapRefresher = MapRefresher()

        mDatabind.progressBar.let { view ->
            view.setTitle("订单详情")
            view.setStatuesBarHeight(true)
            view.leftNavOnClick {
                back()
            }
        }

        initMapView(savedInstanceState)
    }

    // 查询未读消息
    private fun queryUnreadMessages() {
        orderDetailInfo?.let {
            requestOrderStartViewModel.queryImUnreadMessages(
                it.order_no,
                {
                    eventBus.unreadCountLiveData.value = it
                }, {
                    eventBus.unreadCountLiveData.value = 0
                }
            )
        }

        //更新乘客电话上未读消息数据
        mDatabind.passengerInfo.apply {
            sendSmsLabel.apply {
                ViewUtils.setVisible(this,(eventBus.unreadCountLiveData.value ?: 0) > 0)
            }
        }

        eventBus.unreadCountLiveData.observe(this, {
            mDatabind.passengerInfo.apply {
                sendSmsLabel.apply {
                    ViewUtils.setVisible(this,it > 0)
                }
            }
        })
    }

    private fun drawRoute() {
        try {
            orderDetailInfo?.let { orderDetail ->
                if (orderDetail.track_start_point == null && orderDetail.track_end_point == null &&
                    orderDetail.plan_route == null && orderDetail.actual_route == null
                ) {
                    mDatabind?.priceLayout?.let {
                        ViewUtils.hide(it)
                    }
                    return
                }
                mDatabind?.priceLayout?.let {
                    ViewUtils.show(it)
                }
                if (orderDetail.track_start_point != null)
                    originLocation = LocationVO(
                        LatLng(
                            orderDetail.track_start_point!!.lat,
                            orderDetail.track_start_point!!.lng
                        ),
                        orderDetail.start_point_name, LocationVO.LocationVOType.ORIGIN, ""
                    )

                if (orderDetail.track_end_point != null)
                    destLocation = LocationVO(
                        LatLng(
                            orderDetail.track_end_point!!.lat,
                            orderDetail.track_end_point!!.lng
                        ),
                        orderDetail.end_point_name, LocationVO.LocationVOType.DEST, ""
                    )

                mDatabind?.mapView?.let {
                    val mapDrawer = MapRouteHelper(it.map)
                    freshDrawerRoute(mapDrawer, it, orderDetail, originLocation, destLocation)
                    routeDrawer = mapDrawer
                }
            }
        } catch (e: Exception) {
            DebugLog.w("画线出错${e.message}")
        }

    }

    private fun freshDrawerRoute(
        mapDrawer: MapRouteHelper,
        mapView: com.amap.api.maps.TextureMapView,
        orderDetail: OrderDetailInfo,
        originLocation: LocationVO?,
        destLocation: LocationVO?
    ) {
        orderDetail.plan_route?.let {
            DebugLog.w("开始画规划路线${it.size}")
            mapDrawer.drawRoute(mapView, it, 1, originLocation, destLocation)
        }
        orderDetail.actual_route?.let {
            DebugLog.w("开始画实际路线${it.size}")
            mapDrawer.drawRoute(mapView, it, 2, originLocation, destLocation)
        }
        mapDrawer.drawRoute(mapView, null, 3, originLocation, destLocation)
    }

    fun back() {
        if (backPage == "home") {
            startActivity(Intent(this, HomeHostActivity::class.java))
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        originLocation = null
        destLocation = null
        routeDrawer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        getOrderDetailInfo()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }



    inner class MapRefresher{
        fun refreshRoute(){
            try {
                routeDrawer?.fitBetween(originLocation,destLocation)
            }catch (e :Exception){
            }
        }
    }
}
