/*
 * Runs the in-app turn-by-turn driving screen on top of the AMap navigation SDK: it plans a route
 * for the current order leg, starts guidance, shows progress and speaks the guidance text.
 * initView caches views and calls initMapNavi, which makes this fragment the single listener on
 * the shared AMapNavi instance. onInitNaviSuccess then calls initNaviState, which picks the leg to
 * the passenger's boarding point or to the drop-off from MapActivity's order status. Each leg
 * either asks the server for a route through the view model or plans locally through
 * calculateDriverRoute. onCalculateRouteSuccess starts navigation on the shortest path, and
 * failures replan from the current position. State is shared through the companion statics and
 * DebugLog, which hold route points, waypoint numbers and the latest navigation fix across
 * instances.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope

import app.net.ApiConfig
import stack.ActivityStack

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.AMapNaviViewOptions
import com.amap.api.navi.MyNaviListener
import com.amap.api.navi.ParallelRoadListener
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus
import com.amap.api.navi.enums.MapStyle
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.InnerNaviInfo
import com.amap.api.navi.model.NaviCongestionInfo
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.model.NaviPath
import com.amap.api.navi.model.NaviPoi
import com.amap.api.navi.view.DriveWayView
import com.amap.api.navi.view.OverviewButtonView
import com.amap.api.navi.view.RouteOverLay

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils

import com.milevia.baseapp.databinding.FragmentMapNaviBinding
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.Waypoint
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.ext.showTipDialog
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.customView.map.TrafficProgressBar
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.viewmodel.StateNaviViewModel
import com.milevia.basecomponent.network.AppException
import com.milevia.driver.R
import com.milevia.webservice.entity.PassengerLocation

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.Logger

import dates.DateUtils
import debug.DebugLog
import distance.DistanceUtils

import order.CurrentOrderHolder

import request.OrderRequests

import routeplan.RoutePlanManager

import app.common.ToastUtil

import turntip.TurnTipState

/**
 * Implements the SDK listener interfaces itself, so the SDK calls back directly into this
 * instance. Most callbacks only log or are empty. The ones that act are route success and failure,
 * info updates, navigation text, location changes, waypoint arrival and init success.
 */
class NaviFragment : BaseDbFragment<StateNaviViewModel, FragmentMapNaviBinding>(),
    ParallelRoadListener, MyNaviListener, AMap.OnPolylineClickListener, AMapNaviViewListener {
    /**
     * View references filled in initView and written from onNaviInfoUpdate and updateRemainInfo.
     * They are null until initView runs, and every write uses a safe call, so an earlier callback
     * updates nothing.
     */
    private var nextRoadNameView: TextView? = null
    private var nextDistanceView: TextView? = null
    private var trafficProgressBar: TrafficProgressBar? = null

    private var distanceUnitView: TextView? = null
    private var remainDistanceView: TextView? = null
    private var remainTimeView: TextView? = null
    private var stepDistanceView: TextView? = null
    private var stepDistanceUnitView: TextView? = null
    private var nextTurnTipView: MyNextTurnTipView? = null
    private var overviewButtonView: OverviewButtonView? = null
    private var driveWayView: DriveWayView? = null

    /**
     * Set to true in reCalculateRouteForYaw. configNaviViewOptions checks it first and only logs
     * when it is set.
     */
    @Volatile
    var yawRecalculating: Boolean = false

    // 乘客共享位置的标记
    private var passengerMarker: Marker? = null

    /**
     * Read by onLocationChange to decide whether to store or clear the navigation fix. It is set
     * to true in onDestroy and onDestroyView and to false in onResume.
     */
    @Volatile
    private var paused: Boolean = false

    /**
     * Last accepted broadcast key and its time in milliseconds, used by checkNotRepeat. initView
     * resets the text, so a new view starts with no remembered broadcast.
     */
    private var lastNavigationText = ""
    private var lastTextTime = 0L
    private val latLngList = arrayListOf<NaviLatLng>()
    private val backupLatLngList = arrayListOf<NaviLatLng>()
    /**
     * Overlays destroyed by clearCustomRoutes. onPolylineClick walks the same list.
     */
    private val routeOverLays = ArrayList<RouteOverLay>()

    val logTagValue = "navi"

    /**
     * Shared across fragment instances. The view, the SDK handle and the current listener live
     * here so that a recreated fragment can find and detach the previous listener before attaching
     * itself.
     */
    companion object {
        @Volatile
        var naviView: AMapNaviView? = null // 导航视图组件，用于显示导航界面，包括地图和导航信息

        @Volatile
        private var aMapNavi: AMapNavi? = null // 高德导航核心类，负责路径规划、导航逻辑和语音播报

        @Volatile
        var listenerFragment: NaviFragment? = null // 当前监听导航回调的Fragment，确保监听器唯一

        @Volatile
        var cleanupPending = true // 是否需要清理资源

        /**
         * Re-arms or disarms the one-shot cleanup in onDestroyView, which sets cleanupPending back
         * to false after running once.
         */
        fun setCleanup(cleanup: Boolean) {
            cleanupPending = cleanup
        }

        /**
         * Returns the fragment published at the end of onInitNaviSuccess. It is null before that,
         * and again after onDestroy or onDestroyView has cleared it.
         */
        fun getInstance(): NaviFragment? {
            return instance
        }

        @Volatile
        private var instance: NaviFragment? = null

        fun getAMapNaviInstance() = aMapNavi

        fun getNaviViewInstance() = naviView

    }

    private var routeStarted = true

    /**
     * Changes the view's current options object in place and writes it back with setViewOptions.
     * initMapNavi calls this only after naviView is assigned, because naviView is both the source
     * of the options and their target.
     */
    private fun configNaviViewOptions(mAMapNaviViewOptions: AMapNaviViewOptions?) {
        mAMapNaviViewOptions?.apply {
            setAutoDrawRoute(true)
            setLayoutVisible(false)
            setTrafficLine(true)
            setAutoLockCar(true)                    // 自动锁定车头方向
            setRouteListButtonShow(false)           // 不显示路线列表按钮
            setAfterRouteAutoGray(true)             // 启用导航后路线自动置灰
            setCompassEnabled(false)
            setLaneInfoShow(true)
            setMapStyle(MapStyle.DAY, "")
            setCameraBubbleShow(false)

            // region 设置起点导航图标
            if (yawRecalculating) {
                Logger.log("不展示起点")
            } else if (CurrentOrderHolder.isRestoredOrder()) {
                ApiConfig.routeConfig.isAlwaysServerRoute()
            }
            // The start marker uses the ic_1px drawable whichever branch above ran.
            setStartPointBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_1px
                )
            )
            // The end icon follows the activity's order status. On the leg to the passenger's
            // boarding point the destination is drawn with navi_start; on any other status,
            // including null, it is drawn with navi_end.
            val status = (mActivity as MapActivity).mViewModel?.orderStatus?.value
            val endPointIcon =
                if (status == OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT) {
                    R.mipmap.navi_start // 起点图标
                } else {
                    R.mipmap.navi_end   // 终点图标
                }
            // endregion
            // 设置终点图标位图
            setEndPointBitmap(BitmapFactory.decodeResource(resources, endPointIcon))
            setCarBitmap(BitmapFactory.decodeResource(resources, R.mipmap.location_marker))
        }
        naviView?.setViewOptions(mAMapNaviViewOptions)
    }

    override fun createObserver() {
        super.createObserver()
        // 乘客共享位置更新时，重新绘制乘客位置标记
        eventBus.passengerLocationLiveData.observe(this) { msg ->
            if (CurrentOrderHolder.getCurrentOrder()?.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
                // Both coordinates must be non-null before the marker is touched, so a partial
                // update leaves the old marker in place.
                if ((msg?.msg as PassengerLocation?)?.p?.lat != null && (msg?.msg as PassengerLocation?)?.p?.lng != null) {
                    try {
                        // The previous marker is removed before the new one is added, so at most
                        // one passenger marker is on the map. Any exception while drawing is only
                        // logged.
                        passengerMarker?.remove()
                        val options = MarkerOptions()
                            .position(
                                LatLng(
                                    (msg?.msg as PassengerLocation?)?.p?.lat!!,
                                    (msg?.msg as PassengerLocation?)?.p?.lng!!
                                )
                            )
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
                            .draggable(false)
                        // If naviView or its map is null, passengerMarker becomes null and the
                        // next update has nothing to remove.
                        passengerMarker = naviView?.map?.addMarker(options)
                    } catch (e: Exception) {
                        Logger.log("共享位置绘制出错")
                    }
                }
            }
        }
    }

    /**
     * Wires the three route buttons. Each one changes the route-source flags and then calls
     * RoutePlanManager.refresh.
     */
    override fun initData() {
        super.initData()
        DebugLog.log("计算路线--initData")
        mDatabind?.yawRecalculation?.setOnClickListener {
            // Setting yawReporting makes the local-planning condition in naviToPassengerEndPoint
            // and naviToPassengerStartingPoint true, whatever the other flags say.
            mViewModel.yawReporting = true
            aMapNavi?.stopNavi()
            Logger.debug(logTagValue, "路线规划-》手动刷新导航路线——使用服务器路线规划")
            ApiConfig.routeConfig.setAlwaysServerRoute(true)
            CurrentOrderHolder.setLocalRoutePlan(false)
            // Clearing the navigation-locating flag makes buildRoutingParams use the device
            // location instead of the last navigation fix.
            DebugLog.setNaviLocating(false)
            RoutePlanManager.getInstance().refresh()
        }
        mDatabind?.LocalPathPlanning?.setOnClickListener {
            Logger.debug(logTagValue, "路线规划-》手动刷新导航路线——使用本地路线规划")
            ApiConfig.routeConfig.setAlwaysServerRoute(false)
            CurrentOrderHolder.setLocalRoutePlan(true)
            DebugLog.setNaviLocating(false)
            RoutePlanManager.getInstance().refresh()
        }
        mDatabind?.deleteWaypoints?.setOnClickListener {
            deleteWaypoint()
        }
    }

    /**
     * Caches the view references before calling initMapNavi, because initMapNavi hands
     * nextTurnTipView, overviewButtonView and driveWayView to the navigation view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setProxyClick(ProxyClick())
        BarUtils.setStatusBarLightMode(mActivity.window, true)
        nextRoadNameView = mDatabind?.textNextRoadName
        nextDistanceView = mDatabind?.textNextRoadDistance
        distanceUnitView = mDatabind?.textNextRoadDistanceUnit
        trafficProgressBar = mDatabind?.myTrafficBar
        remainDistanceView = mDatabind?.pathRetainDistance
        remainTimeView = mDatabind?.pathRetainTime
        // stepDistanceView and stepDistanceUnitView point at the binding's remaining-distance-unit
        // and remaining-time-unit views. updateRemainInfo writes the remaining time into the first
        // and toggles the visibility of the second.
        stepDistanceView = mDatabind?.pathRetainDistanceUnit
        stepDistanceUnitView = mDatabind?.pathRetainTimeUnit
        nextTurnTipView = mDatabind?.mNextTurnTipView
        overviewButtonView = mDatabind?.mOverviewButtonView
        driveWayView = mDatabind?.mDriveWayView

        LogUtils.i("导航")
        DebugLog.log("计算路线--onActivityCreated")
        initMapNavi(savedInstanceState)
        lastNavigationText = ""
    }

    /**
     * 初始化地图导航功能。
     *
     * 此函数负责创建和配置高德地图SDK中的导航视图（AMapNaviView）和导航管理器（AMapNavi），
     * 并设置必要的监听器和UI组件，为后续的导航操作做好准备。它还处理导航实例的复用和监听器的正确添加/移除。
     *
     * @param savedInstanceState 如果Fragment重新创建，此参数包含之前保存的Fragment状态数据。
     *                           可以为null，表示首次创建。
     */
    private fun initMapNavi(savedInstanceState: Bundle?) {
        // naviView is static, so the view from the latest initMapNavi call replaces any earlier
        // one. onCreate receives savedInstanceState before anything configures the view.
        naviView = mDatabind?.navi_view
        naviView?.onCreate(savedInstanceState) // 调用SDK的onCreate生命周期方法

        // 获取高德导航的单例实例
        aMapNavi = AMapNavi.getInstance(appContext)

        // region 导航回调（tts）的添加和移除
        // listenerFragment 是一个静态变量，用于跟踪当前注册了导航监听器的Fragment实例，
        // 先移除旧实例上的监听器。
        listenerFragment?.let {
            // Errors while detaching the old listener are logged and ignored, so this instance is
            // still registered.
            try {
                DebugLog.log("导航tts监听 -》移除tts ${it.hashCode()}")
                aMapNavi?.removeAMapNaviListener(it) // 移除导航事件监听器
                aMapNavi?.removeParallelRoadListener(it) // 移除平行道路监听器
            } catch (e: Exception) {
                DebugLog.log("导航tts监听 -》移除tts ${it.hashCode()} ${e.message}")
            }
        }

        // 将当前Fragment实例注册为监听器
        listenerFragment = this
        // From here on this instance receives the SDK callbacks. A later fragment's initMapNavi
        // will detach it again.
        DebugLog.log("导航tts监听 -》添加tts ${hashCode()}")
        aMapNavi?.addAMapNaviListener(this) // 添加导航事件监听器
        aMapNavi?.addParallelRoadListener(this) // 添加平行道路监听器
        // endregion

        // region 设置用户偏好
        // 不使用内置TTS
        aMapNavi?.setUseInnerVoice(false, true)
        // endregion

        // region GPS状态检查和启动
        // 获取GPS是否准备就绪的状态
        val gpsReady = aMapNavi?.isGpsReady ?: false
        DebugLog.log("获取手机卫星定位是否准备就绪$gpsReady")

        // 如果GPS未准备好，则以1秒的间隔启动GPS定位
        if (!gpsReady) {
            // GPS is started only when the SDK reports it is not ready, with a 1000 ms interval.
            // gpsReady defaults to false when aMapNavi is null, and in that case the safe call
            // does nothing.
            aMapNavi?.startGPS(1000)
        }
        // endregion

        Logger.info(
            logTagValue,
            "${(mActivity as MapActivity).mViewModel?.orderStatus?.value?.msg} 起点，${DebugLog.getStartPoi()}"
        )
        // region 应用NaviView的个性化选项
        // 获取AMapNaviView当前的选项配置
        val mAMapNaviViewOptions: AMapNaviViewOptions? = naviView?.viewOptions

        // 应用个性化配置
        configNaviViewOptions(mAMapNaviViewOptions)
        // endregion

        aMapNavi?.setMultipleRouteNaviMode(false) // 禁用多路线导航模式，只导航单条主路线

        // The assertion requires the binding's navigation view to exist at this point. The
        // following calls wire the polyline click listener and the lazy guidance views cached in
        // initView.
        naviView!!.setNaviMode(0)
        naviView?.map?.setOnPolylineClickListener(this)
        naviView?.setLazyNextTurnTipView(nextTurnTipView)
        naviView?.setLazyOverviewButtonView(overviewButtonView)
        naviView?.setLazyDriveWayView(driveWayView)
        naviView?.setLazyZoomInIntersectionView(mDatabind?.mZoomInIntersectionView)
        naviView?.setShowTrafficLightView(true)
        Logger.debug("initMapNavi", "走过的路的颜色")
    }

    /**
     * 初始化导航状态，根据当前订单状态决定是启动导航到乘客起点还是终点。
     *
     * 此方法从activity的ViewModel中读取当前订单状态，
     * 并调用相应的算路方法（[naviToPassengerStartingPoint] 或 [naviToPassengerEndPoint]）。
     * 算路成功后在 `onCalculateRouteSuccess` 回调中开始导航。
     *
     * @see OrderStatus 表示不同的订单状态。
     */
    private fun initNaviState() {
        // Called from onInitNaviSuccess and restartNavi. A status other than the two navigation
        // states only logs, and a null status skips the when entirely.
        DebugLog.log("开始算路 initNaviState")
        // region 获取当前订单状态，并执行对应的导航操作
        (mActivity as MapActivity).mViewModel?.orderStatus?.value?.let {
            DebugLog.log("开始算路中。。。 ${it.msg}")
            when (it) {
                OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT -> {
                    routeStarted = true
                    naviToPassengerStartingPoint()
                }

                OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT -> {
                    routeStarted = true
                    naviToPassengerEndPoint()
                }

                else -> {
                    Logger.debug(logTagValue, "导航不关心状态，未知状态${it.msg}")
                }
            }
        }
        // endregion
        DebugLog.log("开始算路中。。。->结束")
    }

    /**
     * 构建服务端路线规划的请求参数，优先使用导航定位数据，高精度定位时使用当前定位数据
     */
    private fun buildRoutingParams(orderNo: String?): RoutingParams {
        // Example: a device fix with locationType 5 sets useNaviLocation to false, so the device
        // latitude, longitude and bearing are sent even while navigation is locating. With
        // locationType 2 and isNaviLocating true, the navigation fix is used instead.
        val location = DebugLog.getLocation()
        var useNaviLocation = true
        if (location != null && (location.locationType == 1 || location.locationType == 5)) {
            DebugLog.log("路线规划-》使用--属于高精度定位---使用定位的数据")
            useNaviLocation = false
        }
        val params: RoutingParams
        if (DebugLog.isNaviLocating() && useNaviLocation) {
            // Missing fields of the navigation fix fall back to 0.0 for latitude and longitude and
            // 0 for bearing, so the request is still built.
            val latitude = DebugLog.getNaviLocation()?.coord?.latitude ?: 0.0
            val longitude = DebugLog.getNaviLocation()?.coord?.longitude ?: 0.0
            val bearing = DebugLog.getNaviLocation()?.bearing ?: 0f
            params = RoutingParams(orderNo, RoutingParams.Point(latitude, longitude), bearing)
            DebugLog.log("路线规划-》使用--导航的--的数据$params ${DebugLog.isNaviLocating()}")
        } else {
            val currentLocation = DebugLog.getLocation()
            val latitude = currentLocation?.latitude ?: 0.0
            val longitude = currentLocation?.longitude ?: 0.0
            val bearing = currentLocation?.bearing ?: 0f
            params = RoutingParams(orderNo, RoutingParams.Point(latitude, longitude), bearing)
            DebugLog.log("路线规划-》使用--当前位置--的数据$params ${DebugLog.isNaviLocating()}")
        }
        return params
    }

    /**
     * 以当前定位生成起点，定位不可用时返回 null
     */
    internal fun getCurrentPoi(): NaviPoi? {
        // A null location makes the assertions throw, and the empty catch turns that into a null
        // return. Callers such as reCalculateRouteForYaw and deleteWaypoint then pass a null start
        // to calculateDriverRoute.
        var poi: NaviPoi? = null
        try {
            val address = DebugLog.getLocation()?.address
            val latitude = DebugLog.getLocation()!!.latitude
            val longitude = DebugLog.getLocation()!!.longitude
            poi = NaviPoi(address, LatLng(latitude, longitude), "")
        } catch (e: Exception) {
        }
        return poi
    }

    // 导航去乘客终点
    private fun naviToPassengerEndPoint() {
        DebugLog.log("始终走服务器端路线规划？" + ApiConfig.routeConfig.isAlwaysServerRoute())
        DebugLog.resetRoute()
        // Start, end and waypoints are held in AtomicReference so that the server success closure
        // and the error lambda share the same holders. The error lambda reads whatever they
        // contain when it runs.
        val start = AtomicReference<NaviPoi?>(
            NaviPoi(
                CurrentOrderHolder.getStartLocation()?.name,
                CurrentOrderHolder.getStartLocation()?.latLng,
                ""
            )
        )
        val end = AtomicReference<NaviPoi?>(
            NaviPoi(
                CurrentOrderHolder.getEndLocation()?.name,
                CurrentOrderHolder.getEndLocation()?.latLng,
                CurrentOrderHolder.getEndLocation()?.poiId ?: ""
            )
        )
        val waysPoiIds = AtomicReference<ArrayList<NaviPoi>?>(ArrayList())
        // Kotlin groups this as (restored order and not always-server) or yawReporting. A restored
        // order plans locally unless server routing is forced, and a pending yaw report always
        // plans locally.
        if (CurrentOrderHolder.isRestoredOrder() && !ApiConfig.routeConfig.isAlwaysServerRoute() || mViewModel.yawReporting) {
            DebugLog.log("导航去乘客终点--是--恢复---未完成订单——走本地路线规划,是偏航么" + mViewModel.yawReporting)
            // The local branch replaces the order's start with the current position and plans with
            // no waypoints.
            val poi = getCurrentPoi()
            start.set(poi)
            calculateDriverRoute(poi, end.get(), waysPoiIds.get())
            // yawReporting stays true after local planning, so later calls of this method keep
            // taking the local branch until the server branch below, or another caller, clears it.
            mViewModel.yawReporting = true
        } else {
            DebugLog.log("导航去乘客终点--不是--恢复---订单——走服务器路线规划")
            // The server branch clears yawReporting before the request. On any request error it
            // falls back to local planning with the holders' current contents.
            mViewModel.yawReporting = false
            mViewModel.getRoutingPointPost(
                buildRoutingParams(CurrentOrderHolder.getCurrentOrder()?.order_no),
                NaviFragmentNaviToPassengerEndPointClosure(start, this, end, waysPoiIds),
                { error: AppException ->
                    DebugLog.log("导航去乘客终点--不是--恢复---未完成订单——走服务器路线规划->路线服务器获取数据出错" + error.message)
                    calculateDriverRoute(start.get(), end.get(), waysPoiIds.get())
                }
            )
        }
    }

    // 导航去乘客起点
    private fun naviToPassengerStartingPoint() {
        DebugLog.log("始终走服务器端路线规划？" + ApiConfig.routeConfig.isAlwaysServerRoute())
        DebugLog.resetRoute()
        // The start keeps the boarding point's name but takes the device coordinates, using 0.0
        // for a missing value. The assertions require getStartLocation() to be non-null here.
        val start = AtomicReference<NaviPoi?>(
            NaviPoi(
                CurrentOrderHolder.getStartLocation()!!.name,
                LatLng(
                    DebugLog.getLocation()?.latitude ?: 0.0,
                    DebugLog.getLocation()?.longitude ?: 0.0
                ),
                ""
            )
        )
        val end = AtomicReference<NaviPoi?>(
            NaviPoi(
                CurrentOrderHolder.getStartLocation()!!.name,
                CurrentOrderHolder.getStartLocation()!!.latLng,
                CurrentOrderHolder.getStartLocation()?.poiId ?: ""
            )
        )
        val waysPoiIds = AtomicReference<ArrayList<NaviPoi>?>(ArrayList())
        // Same branch rule as naviToPassengerEndPoint, but this method never changes yawReporting
        // itself.
        if (CurrentOrderHolder.isRestoredOrder() && !ApiConfig.routeConfig.isAlwaysServerRoute() || mViewModel.yawReporting) {
            DebugLog.log("导航去乘客起点--是--恢复---未完成订单——走本地路线规划" + mViewModel.yawReporting)
            val poi = getCurrentPoi()
            start.set(poi)
            calculateDriverRoute(poi, end.get(), waysPoiIds.get())
        } else {
            DebugLog.log("导航去乘客起点--不是--恢复---未完成订单——走服务器路线规划")
            mViewModel.getRoutingPointPost(
                buildRoutingParams(CurrentOrderHolder.getCurrentOrder()?.order_no),
                NaviFragmentNaviToPassengerStartingPointClosure(start, this, end, waysPoiIds),
                { error: AppException ->
                    DebugLog.log("导航去乘客起点--不是--恢复---未完成订单——走服务器路线规划->路线服务器获取数据出错" + error.message)
                    calculateDriverRoute(start.get(), end.get(), waysPoiIds.get())
                }
            )
        }
    }

    // 启动司机端路径规划，基于起点、终点和途经点列表
    internal fun calculateDriverRoute(
        startPoi: NaviPoi?,
        endPoi: NaviPoi?,
        midList: ArrayList<NaviPoi>?
    ) {
        // The points are stored in DebugLog on the caller's thread before planning starts.
        // reCalculateRouteForYaw and deleteWaypoint later read the end point and the waypoints
        // back from there.
        DebugLog.setRoutePois(startPoi, endPoi, midList)

        // 在 IO 线程中发起路线计算
        lifecycleScope.launch(Dispatchers.IO) {
            Log.d("navi_trace", "calculateDriverRoute: ${Thread.currentThread().name}")
            DebugLog.log("导航-------------路线规划开始")
            mViewModel.calculateRoute(getAMapNaviInstance())
        }
    }

    /**
     * 将途经点按顺序转换为导航用的 POI 列表和对应的 waypoint_no 列表
     */
    internal fun buildWaypointPois(list: ArrayList<Waypoint>?): Pair<ArrayList<NaviPoi>, ArrayList<String?>> {
        // Points and waypoint numbers are added together, so both lists share indexes, and a
        // waypoint missing lat or lng is skipped in both. Example: three sorted waypoints where
        // the second lacks lng give two points plus the numbers of the first and third. A null
        // list returns two empty lists.
        val points = ArrayList<NaviPoi>()
        val wayNos = ArrayList<String?>()
        list?.sortedWith(WaypointSortComparator())?.forEach { waypoint ->
            val lat = waypoint.point?.lat
            val lng = waypoint.point?.lng
            if (lat != null && lng != null) {
                points.add(NaviPoi("途经点", LatLng(lat, lng), waypoint.waypoint_map_id ?: ""))
                wayNos.add(waypoint.waypoint_no)
            }
        }
        return Pair(points, wayNos)
    }

    override fun onSelectRouteId(type: Int) {

    }

    override fun OnUpdateTrafficFacility(p0: AMapNaviTrafficFacilityInfo?) {

    }

    override fun OnUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {

    }

    /**
     * Only logs. End-of-navigation handling runs from the "本次导航结束" broadcast in
     * onGetNavigationText.
     */
    override fun onArriveDestination() {
        Logger.debug(logTagValue, "到达目的地")
    }

    /**
     * 处理导航到达某个途经点的事件，并上报对应的 waypoint_no。
     * @param waypointId 刚到达的途经点 ID。
     */
    override fun onArrivedWayPoint(waypointId: Int) {
        Logger.debug(logTagValue, "到达途径点 wayID=$waypointId")

        // 1. 获取本次导航保存的 waypoint_no 列表
        val waypointNos = DebugLog.getWaypointNos()

        // waypointId is used directly as an index into the stored waypoint numbers. Example: with
        // ["w1", "w2"], id 1 reports "w2", while id 2 or -1 returns here without reporting.
        if (waypointId < 0 || waypointNos == null || waypointId >= waypointNos.size) {
            Logger.debug(logTagValue, "到达途径点 wayID 越界或没有可用映射，不上报")
            return
        }

        // 2. 根据 SDK 的 wayID 找到对应的 waypoint_no
        val waypointNo = waypointNos[waypointId]
        if (waypointNo.isNullOrEmpty()) {
            Logger.debug(logTagValue, "到达途径点 wayID=$waypointId 没有对应的 waypoint_no，不上报")
            return
        }

        // 3. 去重：已经上报过的 waypoint_no 不再重复上报
        if (DebugLog.getReportedWaypointNos().contains(waypointNo)) {
            Logger.debug(logTagValue, "到达途径点 waypoint_no=$waypointNo 已上报过，跳过")
            return
        }

        // 4. 获取 order_no
        val orderNo = CurrentOrderHolder.getCurrentOrder()?.order_no
        if (orderNo.isNullOrEmpty()) {
            Logger.debug(logTagValue, "到达途径点 order_no 为空，不上报")
            return
        }

        // 5. 先标记为已上报，再调用接口
        DebugLog.getReportedWaypointNos().add(waypointNo)

        Logger.debug(logTagValue, "到达途径点 准备上报 order_no=$orderNo waypoint_no=$waypointNo")

        mViewModel.passWaypoint(orderNo, waypointNo)
    }

    override fun onCalculateRouteFailure(errorCode: Int) {

    }

    /**
     * 当路线计算失败时触发，记录错误信息并重新规划路线。
     *
     * @param result 包含路线计算错误码和错误描述的对象。
     */
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult) {
        // 输出错误码
        Logger.debug(logTagValue, "路线规划失败回调，包括算路、导航中偏航、用户改变算路策略、行程点等触发的重算，具体算路结果可以通过AMapCalcRouteResult获取 可以通过CalcRouteResult获取算路错误码、算路类型以及路线id")
        Logger.debug("dm", "--------------------------------------------")
        Logger.debug("dm", "路线计算失败：错误码=" + result.errorCode + ",Error Message= " + result.errorDescription)
        ToastUtil.show(result.errorDescription.toString())
        Logger.debug("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/")
        Logger.debug("dm", "--------------------------------------------")
        // Every failure result is passed to reCalculateRouteForYaw along with the SDK error code.
        reCalculateRouteForYaw(errorCode = result.errorCode)
    }

    override fun onPlayRing(voiceMode: Int) {

    }

    /**
     * 导航过程中的信息更新回调。
     *
     * 更新剩余距离、剩余时间、下一道路名称和路况进度条。
     *
     * @param naviInfo 包含导航过程中更新的详细信息的`NaviInfo`对象。
     */
    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
        // The latest NaviInfo is stored in DebugLog before any formatting or view update.
        DebugLog.setNaviInfo(naviInfo)
        val pathRetainTimeInt = naviInfo?.pathRetainTime!!
        val dateStr = DateUtils.secToTimeNoSecondUnit(pathRetainTimeInt)
        Logger.verbose(
            "date", "导航过程中的信息更新，请看NaviInfo的具体说明\n " +
                    "路段剩余距离${naviInfo?.curStepRetainDistance}" +
                    "路程剩余距离:${naviInfo?.pathRetainDistance}" +
                    "米剩余时间$dateStr :$pathRetainTimeInt"
        )
        val pathRetainDistance = naviInfo?.pathRetainDistance!!
        naviInfo?.let {
            nextRoadNameView?.text = it.nextRoadName//更新路名
        }

        TurnTipState.update(naviInfo)

        // A step distance that formats to "0" is shown as "马上". The unit view is filled from the
        // same raw meter value.
        val distance = naviInfo?.curStepRetainDistance ?: 0
        val distanceString = DistanceUtils.formatDistance(distance)

        nextDistanceView?.let {
            it.text = if (distanceString == "0") "马上" else distanceString
        }

        distanceUnitView?.let {
            it.text = DistanceUtils.distanceUnit(distance)
        }

        // The remaining path distance is formatted the same way, and its unit string comes from
        // the same meter value.
        val totalDistance = DistanceUtils.formatDistance(pathRetainDistance).toString()
        val stringBuilder = DistanceUtils.distanceUnit(pathRetainDistance).toString()

        updateRemainInfo(totalDistance, stringBuilder, dateStr.toString())

        // The traffic bar gets the full length of the path from getShortestNaviPath(false), or 0
        // if there is none, plus the remaining distance. Passing false keeps the path selection
        // from logging on every update.
        val trafficStatuses =
            aMapNavi!!.getTrafficStatuses(0, 0)
        val wholeDistance = getShortestNaviPath(false)?.allLength ?: 0
        trafficProgressBar?.updateTraffic(wholeDistance, naviInfo?.pathRetainDistance!!, trafficStatuses)
    }

    override fun hideModeCross() {

    }

    /**
     * A result of -1 means zero or one path, so the SDK's current naviPath is returned. Otherwise
     * the id is looked up in naviPaths, and any exception, such as the assertion on a null
     * aMapNavi, yields null.
     */
    fun getShortestNaviPath(print: Boolean = true): AMapNaviPath? {
        val selectPathId = getShortestPathId(print)
        if (selectPathId == -1) {
            return aMapNavi?.naviPath
        } else {
            return try {
                aMapNavi!!.naviPaths[selectPathId]
            } catch (e: Exception) {
                DebugLog.log("getNaviPathShortes ${e.message}")
                null
            }
        }
    }


    /**
     * 多路径时，选择最短的那一条路径并返回路径id；没有路径或只有一条路径时返回 -1，使用默认路径
     *
     * @throws NullPointerException
     * 有多条路径且 aMapNavi 或者 NaviPaths 为空的时候抛这个异常
     *
     * @param haveOnlyOneUsePrimary 是否打印选择过程的日志，默认为true
     */
    fun getShortestPathId(haveOnlyOneUsePrimary: Boolean = true): Int {
        // 没有路径或只有一条路径时使用默认路径
        return if (aMapNavi?.naviPaths?.isEmpty() == true || aMapNavi?.naviPaths?.size == 1) {
            if (haveOnlyOneUsePrimary) {
                DebugLog.log("getNaviPathShortest 只有一条路径，使用默认的 ${aMapNavi?.naviPaths?.isEmpty()}, mAMapNavi?.naviPaths?.size${aMapNavi?.naviPaths?.size}")
            }
            -1
        } else { // 有多条路径时,选择最短的那一条
            // Example: paths {7: 5200 m, 8: 4100 m, 9: 4100 m}, met in that order, give 8. The
            // first entry seeds the minimum, and only a strictly shorter length replaces it. The
            // order is the HashMap's key iteration order.
            var minDistancePathId = 0
            val naviPaths = aMapNavi!!.naviPaths
            logNaviPaths(naviPaths)
            var minDistancePath: AMapNaviPath? = null
            for (key in naviPaths!!.keys) {
                val data = naviPaths[key]
                if (haveOnlyOneUsePrimary) {
                    DebugLog.log("getNaviPathShortest 多条路径，轮训路线的id $key allLength${data?.allLength}")
                }
                if (minDistancePath == null) {
                    minDistancePathId = key
                    minDistancePath = data
                } else if (data!!.allLength < minDistancePath.allLength) {
                    minDistancePathId = key
                    if (haveOnlyOneUsePrimary) {
                        DebugLog.log("getNaviPathShortest 多条路径，比较短的路线id $minDistancePathId 距离${data.allLength}")
                    }
                    minDistancePath = data
                }
            }
            if (haveOnlyOneUsePrimary) {
                DebugLog.log("getNaviPathShortest 多条路径，使用最短的 $minDistancePathId ")
            }
            minDistancePathId
        }
    }

    private fun logNaviPaths(naviPaths: HashMap<Int, AMapNaviPath>?) {
    }

    /**
     * 选择最短路线（多路径时）并开始导航，同时上报路线。
     */
    internal fun myStartNavi() {
        // TurnTipState is disabled before navigation starts. The total distance handed to
        // MapActivity comes from the selected path, or from the SDK's current path when there is
        // only one.
        TurnTipState.setEnabled(false)
        DebugLog.log("计算路线成功，开始导航")

        val shortestPath = getShortestNaviPath()
        val shortestPathId = getShortestPathId()
        if (shortestPathId != -1) {
            // With several paths, the shortest id is made the main route before startNavi. The
            // result of selectRouteId is only logged, so navigation starts either way.
            val isSuccess = aMapNavi?.selectRouteId(shortestPathId)
            DebugLog.log("计算路线成功，开始导航 选择主路线 路线组的ID ${shortestPathId}  路线id${shortestPath?.pathid} 选择结果$isSuccess")
            // 模拟导航时设置模拟速度
            if (DebugLog.getNaviType() == 2) {
                aMapNavi?.setEmulatorNaviSpeed(20)
            }
            // 开始导航
            aMapNavi?.startNavi(DebugLog.getNaviType())
            val fragmentActivity = activity as MapActivity
            // Looked up with the same id, and 0 when the lookup returns null.
            val totalDistance = aMapNavi?.naviPaths?.get(shortestPathId)?.allLength ?: 0
            fragmentActivity.setTotalDistance(totalDistance)
        } else {
            // 模拟导航时设置模拟速度
            if (DebugLog.getNaviType() == 2) {
                aMapNavi?.setEmulatorNaviSpeed(20)
            }
            // 开始导航
            aMapNavi?.startNavi(DebugLog.getNaviType())
            val fragmentActivity = activity as MapActivity
            fragmentActivity.setTotalDistance(
                aMapNavi?.naviPath?.allLength ?: 0
            )
        }
        // The chosen path is reported with false, while the yaw branch of onCalculateRouteSuccess
        // reports with true. The closure then runs on Dispatchers.IO in GlobalScope, outside this
        // fragment's lifecycle.
        mViewModel.reportYawRoute(shortestPath, false)
        GlobalScope.launch(Dispatchers.IO, block = NaviFragmentMyStartNaviClosure(shortestPath))
    }

    /**
     * Stops navigation, then posts initNaviState to the view's queue so that replanning runs on
     * the main thread after the current work. If naviView is null, no replanning is posted.
     */
    fun restartNavi() {
        aMapNavi?.stopNavi()
        naviView?.post {
            initNaviState()
        }
    }

    override fun onCalculateRouteSuccess(routeIds: IntArray?) {
        Logger.info(logTagValue, "计算成功准备开始导航--多路径算路成功回调")
    }

    /**
     * 当路线计算成功时触发。
     * 偏航重算时只上报路线，否则清除自定义路线并开始导航。
     *
     * @param calcRouteResult 包含路线计算详细信息的对象。
     */
    override fun onCalculateRouteSuccess(calcRouteResult: AMapCalcRouteResult?) {
        // calcRouteType 1 is the case this code treats as a yaw reroute. The new main path is
        // reported, and the method returns without clearing routes or calling myStartNavi.
        val isNaviLose = calcRouteResult?.calcRouteType == 1
        if (isNaviLose) {
            DebugLog.log("收到偏航 偏航重新算路，不处理")
            DebugLog.log("主动上报偏航数据")
            mViewModel.reportYawRoute(aMapNavi?.naviPath, true)
            return
        } else {
            DebugLog.log("收到偏航 不是偏航，开始导航${calcRouteResult?.calcRouteType}")
        }

        // Start-up runs on the main dispatcher. It clears overlays, starts navigation and
        // dismisses the loading dialog that onInitNaviSuccess opened.
        lifecycleScope.launch(Dispatchers.Main) {
            Logger.debug("initMapNavi", "drawCustomRoute 开始绘制路线-》计算成功")
            Logger.debug(logTagValue, "getNaviPathShortest 计算成功准备开始导航--多路径算路成功回调${calcRouteResult?.routeid?.size}")
            clearCustomRoutes()//清除所有自定义路线
            myStartNavi()//开始导航
            dismissLoading()
        }
    }

    override fun onReCalculateRouteForYaw() {
        // yawReporting makes the next naviToPassenger call plan locally. Within
        // naviToPassengerEndPoint, only its server branch clears it.
        mViewModel.yawReporting = true
        Logger.debug(logTagValue, "收到偏航， 自动重新规划路线")
    }

    override fun notifyParallelRoad(parallelRoadType: Int) {
    }

    override fun notifyParallelRoad(aMapNaviParallelRoadStatus: AMapNaviParallelRoadStatus) {
    }

    /**
     * 处理路线计算失败的逻辑，以当前位置为起点重新规划路线。
     *
     * 没有途经点时不重新规划；错误码为 2 时弹出提示框，让用户选择退出应用或重新规划路线。
     *
     * @param errorCode 路线计算失败的错误码。
     */
    fun reCalculateRouteForYaw(errorCode: Int) {
        // Navigation is stopped before replanning, and yawRecalculating is set for
        // configNaviViewOptions.
        aMapNavi?.stopNavi()

        yawRecalculating = true

        DebugLog.log("计算路线成功，偏航后重新")

        // 获取当前位置的 POI 信息作为重新规划的起点
        val currentPoi: NaviPoi? = getCurrentPoi()

        val midPois = arrayListOf<NaviPoi>()
        DebugLog.log("计算路线成功，偏航后重新->只拿当前位置")
        // A stored waypoint list that is non-null but empty stops here and clears the waypoint
        // numbers. Only error code 2 shows a non-cancelable dialog: confirm replans from the
        // current position to the stored end, and cancel exits the app. A null list falls through
        // to the replan below.
        if (DebugLog.getWayPois() != null && DebugLog.getWayPois()!!.size == 0) {
            DebugLog.log("计算路线成功，偏航后重新->只拿当前位置->没有途经点，不处理")
            DebugLog.setWaypointNos(null)
            if (errorCode == 2) {
                // The dialog needs the top activity and the main thread, so it is launched in
                // GlobalScope on Dispatchers.Main. With no top activity, only a toast is shown.
                GlobalScope.launch(Dispatchers.Main) {
                    val topActivity = ActivityStack.currentActivity()
                    if (topActivity != null) {
                        topActivity.showTipDialog(
                            "温馨提示", "网络异常，无法规划路线", "退出应用", "重新规划", false,
                            onConfirm = {
                                DebugLog.setWaypointNos(null)
                                calculateDriverRoute(currentPoi, DebugLog.getEndPoi(), null)
                            },
                            onCancel = { AppUtils.exitApp() },
                            cancelable = false,
                            theme = BaseApplication.dialogTheme()
                        )
                    } else {
                        ToastUtil.show("状态不一致，重新获取异常")
                    }
                }
            }
            return
        }

        DebugLog.log("计算路线成功，偏航后重新->只拿当前位置->重新规划路线")

        // The replan keeps only the current position and the stored end: midPois is empty and the
        // waypoint numbers are reset to an empty list. After that, onArrivedWayPoint finds no
        // mapping and reports nothing until the list is set again.
        DebugLog.setWaypointNos(ArrayList())
        calculateDriverRoute(currentPoi, DebugLog.getEndPoi(), midPois)
    }

    /**
     * 更新剩余距离和剩余时间，剩余时间为 "0" 时显示即将到达
     */
    private fun updateRemainInfo(distance: String?, distanceUnit: String?, time: String?) {
        remainDistanceView?.text = distance
        remainTimeView?.text = distanceUnit
        // Compares the already formatted time string, so only an exact "0" hides the unit view.
        // Any other value makes it visible again.
        if (time == "0") {
            stepDistanceView?.text = "即将到达"
            stepDistanceUnitView?.visibility = View.GONE
        } else {
            stepDistanceView?.text = time
            stepDistanceUnitView?.visibility = View.VISIBLE
        }
    }

    /**
     * 100 毫秒内重复的播报内容返回 false
     */
    private fun checkNotRepeat(text: String): Boolean {
        // Example: a key accepted at 10000 ms is rejected if it comes again at 10050 ms but
        // accepted at 10120 ms. A rejected call does not update lastTextTime, so the 100 ms window
        // counts from the last accepted text.
        if (lastNavigationText == text && System.currentTimeMillis() - lastTextTime < 100) {
            DebugLog.log("重复不播报")
            return false
        }
        lastTextTime = System.currentTimeMillis()
        lastNavigationText = text
        return true
    }

    /**
     * 导航播报信息回调。
     *
     * @param type 播报类型。
     * @param text 播报的文本内容。
     */
    override fun onGetNavigationText(type: Int, text: String) {
        Logger.info(logTagValue, "$type 播报类型和播报文字回调$text")
        // The key includes the type, so the same text with a different type is not treated as a
        // repeat.
        if (!checkNotRepeat("$type $text")) {
            return
        }

        // Any text containing this literal is dropped without being spoken or handled further.
        if (text.contains("\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9\u5230\u8fbe\u9014\u7ecf\u70b9")) {
            return
        }
        when {
            // The navigation state in DebugLog is cleared first, then the server order state picks
            // the spoken message. States before the arrival-at-boarding-point event give the
            // pickup message; later states give the drop-off message and start MapActivity's
            // reminder loop. Exceptions are only logged.
            text.contains("本次导航结束") -> {
                try {
                    val currentOrder = CurrentOrderHolder.getCurrentOrder()
                    if (currentOrder != null) {
                        endNaviState()
                        val stateOrder = ServerOrderStatus.fromEventId(currentOrder.order_state).eventId
                        Logger.log("已经导航至乘客 $stateOrder")
                        if (stateOrder < ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT.eventId) {
                            TtsUtil.speakText("已经导航至乘客上车点，本次导航结束")
                        } else {
                            TtsUtil.speakText("已经导航至乘客下车点，本次导航结束")
                            val mapActivity = mActivity as MapActivity
                            mapActivity.loopEndDesFriendlyReminder()
                        }
                    }

                } catch (e: Exception) {
                    Logger.debug(
                        logTagValue,
                        "$type 播报类型和播报文字回调$text ${e.message}"
                    )
                }
            }

            // This broadcast is swallowed: it is neither spoken nor logged beyond the line at the
            // top.
            text.contains("随后到达目的地附近") -> {
            }

            else -> {
                // All other broadcasts are spoken through TtsUtil, because initMapNavi turned off
                // the SDK's inner voice.
                TtsUtil.speakText(text)
            }
        }

    }

    override fun onGetNavigationText(text: String?) {
        Logger.info(logTagValue, text.toString())
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
        Logger.debug(logTagValue, "GPS开关状态回调$enabled")
    }

    override fun onGpsSignalWeak(enabled: Boolean) {
    }

    /**
     * AMapNavi初始化成功后的回调，开始算路。
     */
    override fun onInitNaviSuccess() {
        // A failure in calculateStrategy is logged and does not stop initNaviState. The loading
        // dialog shown here is dismissed in onCalculateRouteSuccess, and instance is published
        // only after planning has started.
        try {
            mViewModel.calculateStrategy(aMapNavi)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.debug(logTagValue, e.message)
        }
        initNaviState()
        Logger.debug(logTagValue, "导航初始化成功时的回调函数")
        showLoading("数据加载中")
        instance = this
    }

    override fun onInitNaviFailure() {
        // 初始化错误
        ToastUtil.show("init navi Failed")
        // No planning starts and instance stays unset.
        DebugLog.log("计算路线--onInitNaviFailure")
    }

    override fun onInnerNaviInfoUpdate(info: InnerNaviInfo?) {
    }

    override fun onInnerNaviInfoUpdate(infos: Array<out InnerNaviInfo>?) {
    }

    /**
     * 导航定位更新，页面暂停时清空导航定位
     */
    override fun onLocationChange(location: AMapNaviLocation?) {
        // While paused, each fix clears the stored navigation location and the locating flag, so
        // buildRoutingParams uses the device location. A null fix changes nothing.
        if (location != null) {
            if (!paused) {
                DebugLog.setNaviLocation(location)
                DebugLog.setNaviLocating(true)
            } else {
                DebugLog.setNaviLocation(null)
                DebugLog.setNaviLocating(false)
            }
        } else {
            Logger.log("地图导航定位,数据null")
        }
    }

    /**
     * 导航开始的事件回调。
     *
     * @param type 导航的类型。
     */
    override fun onStartNavi(type: Int) {
        (mActivity as MapActivity).successfulOrderGrabbing()
        // The thread name is logged for tracing. The loading view is then hidden through
        // lifecycleScope on Dispatchers.Main.
        Log.d("navi_trace", "onStartNavi: ${Thread.currentThread().name}")
        Logger.info(logTagValue, "启动导航后的回调函数:$type")
        lifecycleScope.launch(Dispatchers.Main) {
            (mActivity as MapActivity).setLoadingVisible(false, "开始导航")
        }
    }


    override fun hideLaneInfo() {
        Logger.info(logTagValue, "隐藏车道信息")
    }

    override fun hideCross() {
        Logger.info(logTagValue, "隐藏转弯回调")
    }

    override fun onEndEmulatorNavi() {
        Logger.info(logTagValue, "结束导航")
    }

    override fun onReCalculateRouteForTrafficJam() {
        Logger.debug(logTagValue, "拥堵后重新计算路线回调")
    }

    override fun onNaviMapMode(naviMode: Int) {
        Logger.debug(
            logTagValue,
            "导航视角变化回调\n参数:\nnaviMode - 导航视角，0:车头朝上状态；1:正北朝上模式。$naviMode"
        )
    }

    override fun onMapTypeChanged(type: Int) {
        Logger.debug(logTagValue, "AMapNaviView地图白天黑夜模式切换回调")
    }

    override fun onLockMap(isLock: Boolean) {
        Logger.debug(
            logTagValue,
            "已过时。 \n请使用 AMapNaviViewListener.onNaviViewShowMode(int)"
        )
    }

    override fun onStopNavi() {
        DebugLog.log("计算路线--onStopNavi")
    }

    override fun onSuggestChangePath(newPathId: Long, oldPathId: Long, saveTime: Int, reason: String?) {
    }

    override fun onNaviRouteNotify(notify: AMapNaviRouteNotifyData?) {
    }

    override fun onNaviCancel() {
        Logger.debug(
            logTagValue,
            "导航页面左下角返回按钮点击后弹出的『退出导航』对话框中选择『确定』后的回调接口"
        )
    }

    override fun updateCameraInfo(infos: Array<out AMapNaviCameraInfo>?) {
    }

    override fun onUpdateNaviPath() {
        Logger.debug("initMapNavi", "drawCustomRoute 开始绘制路线-》 主路线更新，需要重新绘制路线")
    }

    override fun onTrafficStatusUpdate() {
        Logger.info(logTagValue, "交通状态更新")
    }

    override fun onUpdateGpsSignalStrength(strength: Int) {
    }

    override fun onUpdateTmcStatus(infos: NaviCongestionInfo?) {
    }

    override fun updateIntervalCameraInfo(
        current: AMapNaviCameraInfo?,
        next: AMapNaviCameraInfo?,
        pathRetainDistance: Int
    ) {
    }

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {
    }

    override fun showLaneInfo(infos: Array<out AMapLaneInfo>?, backgroundInfo: ByteArray?, recommendedInfo: ByteArray?) {
        Logger.info(logTagValue, "显示车道信息")
    }

    override fun showModeCross(cross: AMapModelCross?) {
    }

    override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {
    }

    override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {
    }

    override fun onServiceAreaUpdate(infos: Array<out AMapServiceAreaInfo>?) {
        Logger.debug(
            logTagValue,
            "服务区信息回调函数 注意：该接口仅驾车模式有效"
        )
    }

    override fun updateBackupPath(paths: Array<out NaviPath>?) {
        Logger.debug("initMapNavi", "drawCustomRoute 开始绘制路线-》备选路线更新，需要重新绘制路线")
    }

    override fun showCross(cross: AMapNaviCross?) {
        Logger.info(logTagValue, "显示转弯回调")
    }

    override fun onNaviBackClick(): Boolean {
        Logger.debug(
            logTagValue,
            "返回:\n返回值：false-由SDK主动弹出『退出导航』对话框，true-SDK不主动弹出『退出导航』对话框，由用户自定义"
        )
        return false
    }

    override fun onNaviSetting() {
        Logger.debug(logTagValue, "界面右下角设置按钮的点击回调")
    }

    override fun onNaviTurnClick() {
        Logger.debug(
            logTagValue,
            "已过时。 \n界面左上角转向操作的点击回调"
        )
    }

    override fun onNextRoadClick() {
        Logger.debug(logTagValue, "void onNextRoadClick()\n已过时。 \n界面下一道路名称的点击回调")
    }

    override fun onScanViewButtonClick() {
        Logger.debug(logTagValue, "界面全览按钮的点击回调。")
    }

    override fun onNaviViewShowMode(showMode: Int) {
        Logger.debug(logTagValue, "导航视图展示模式变化回调\n参数:\nshowMode - 展示模式，具体类型可参考AMapNaviViewShowMode\n从以下版本开始:\n6.2.0")
    }

    override fun onNaviViewLoaded() {
        Logger.debug(logTagValue, "导航view加载完成回调。")
    }

    override fun onResume() {
        super.onResume()
        // Clearing paused lets onLocationChange store navigation fixes again. naviView receives
        // the lifecycle call explicitly, like onCreate in initMapNavi and onDestroy below.
        paused = false
        naviView?.onResume()
        DebugLog.log("计算路线--onResume")
    }

    override fun onPause() {
        super.onPause()
        // paused is not set here, so navigation fixes are still stored while the fragment is only
        // paused. naviShowing is set to false.
        naviView?.onPause()
        DebugLog.log("计算路线--onPause")
        appViewModel.naviShowing.setValue(false)
    }

    override fun onStop() {
        DebugLog.log("计算路线--onStop 计算路线--onStop")
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DebugLog.log("计算路线--onActivityCreated")
    }

    /**
     * 导航结束，清空导航状态
     */
    private fun endNaviState() {
        // Called from the end-of-navigation broadcast and from both teardown methods.
        DebugLog.setNaviInfo(null)
        DebugLog.setNaviLocating(false)
        DebugLog.setNaviLocation(null)
        DebugLog.log("导航结束，结束状态")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs unconditionally, unlike the cleanup in onDestroyView. Because aMapNavi and naviView
        // are shared statics, stopping and destroying them here affects any other instance that
        // still uses them.
        paused = true
        DebugLog.log("计算路线--onDestroy")

        // 停止导航，移除导航监听器并销毁导航实例
        if (aMapNavi != null) {
            aMapNavi?.stopNavi()
            DebugLog.log("导航tts监听 -》移除tts ${hashCode()}")
            aMapNavi?.removeAMapNaviListener(this) // 移除导航事件监听器
            aMapNavi?.removeParallelRoadListener(this) // 移除平行道路监听器
            DebugLog.setNaviLocating(false)
            DebugLog.log("计算路线-onDestroy")
            // Destroys the SDK singleton, but the companion's aMapNavi field is left as it is.
            // initMapNavi assigns it again through getInstance.
            AMapNavi.destroy()
        }

        // 销毁导航视图
        if (naviView != null) {
            naviView?.onDestroy()
            DebugLog.setNaviLocating(false)
        }

        endNaviState()
        if (instance != null) {
            instance = null
        }

        // Clearing the static view reference means that later calls through naviView, such as
        // restartNavi's post, do nothing.
        naviView = null
    }

    override fun onDestroyView() {
        DebugLog.log("计算路线--onDestroyView")
        super.onDestroyView()
        paused = true
        // Runs only while cleanupPending is true, then clears it, so a second onDestroyView skips
        // the block until setCleanup(true) re-arms it. Unlike onDestroy, it also stops speech and
        // leaves the SDK instance and the view alive.
        if (cleanupPending) {
            cleanupPending = false
            System.currentTimeMillis()
            DebugLog.log("计算路线--onDestroyView")
            // 停止导航，停止 TTS，移除导航监听器
            if (aMapNavi != null) {
                aMapNavi?.stopNavi()
                aMapNavi?.stopSpeak()
                DebugLog.log("导航tts监听 -》移除tts ${hashCode()}")
                aMapNavi?.removeAMapNaviListener(this) // 移除导航事件监听器
                aMapNavi?.removeParallelRoadListener(this) // 移除平行道路监听器
                DebugLog.setNaviLocating(false)
                DebugLog.log("计算路线-onDestroyView")
            }

            if (naviView != null) {
                DebugLog.setNaviLocating(false)
            }

            endNaviState()
            if (instance != null) {
                instance = null
            }

            DebugLog.log("计算路线--onDestroyView ${instance == null}")
        }

    }

    /**
     * 清除所有自定义路线
     */
    internal fun clearCustomRoutes() {
        // Called from onCalculateRouteSuccess before myStartNavi.
        destroyRouteOverLays()
    }

    /**
     * 销毁并移除自定义路线
     */
    private fun destroyRouteOverLays() {
        // Each overlay is destroyed before the list is cleared, so none stays drawn without a
        // reference.
        routeOverLays.forEach {
            it.destroy()
        }
        routeOverLays.clear()
    }

    /**
     * 删除第一个途经点后，以当前位置为起点重新规划路线
     */
    private fun deleteWaypoint() {
        // A stopNavi failure is logged, and planning still continues from the current position to
        // the stored end.
        try {
            aMapNavi?.stopNavi()
        } catch (e: Exception) {
            DebugLog.log("删除途径点点异常" + e.message)
        }
        // Example: stored waypoints [P0, P1, P2] with numbers [n0, n1, n2] give midPois [P1, P2]
        // and numbers [n1, n2], keeping indexes aligned for onArrivedWayPoint. With one or no
        // stored waypoint, both lists end up empty.
        val startPoi = getCurrentPoi()
        val midPois = ArrayList<NaviPoi>()
        val waypointNos = ArrayList<String>()
        val oldWayPois = DebugLog.getWayPois()
        if (oldWayPois != null) {
            DebugLog.log("计算路线成功->删除途经点前数据" + oldWayPois.size)
            if (oldWayPois.size >= 2) {
                for (i in 1 until oldWayPois.size) {
                    midPois.add(oldWayPois[i])
                    DebugLog.getWaypointNos()?.getOrNull(i)?.let {
                        waypointNos.add(it)
                    }
                }
            }
        }
        DebugLog.setWaypointNos(waypointNos)
        DebugLog.log("计算路线成功->删除途经点后数据" + midPois.size + "->重新规划")
        calculateDriverRoute(startPoi, DebugLog.getEndPoi(), midPois)
    }

    override fun onPolylineClick(polyline: Polyline) {
        // 点击路线时切换导航主路线
        routeOverLays.forEach {
            aMapNavi?.selectMainPathID(it.getAMapNaviPath().pathid)
            Logger.debug("onPolylineClick", "onPolylineClickllllll")
        }
    }

    /**
     * Bound to the layout through setProxyClick in initView.
     */
    inner class ProxyClick {
        fun closeNaiv() {
            DebugLog.log("司机操作主动关闭导航")
            // Speech stops first. The order number comes from MapActivity's order and falls back
            // to TakingOrderService when that order or its number is null. closeNavi is then
            // called with empty callbacks.
            TtsUtil.stopSpeaking()
            val mapActivity = activity as MapActivity
            val order = mapActivity.mOrderInfo
            var actualOrderNo: String?
            actualOrderNo = if (order?.order_no == null) {
                TakingOrderService.getCurrentOrderNo()
            } else {
                order.order_no
            }
            OrderRequests.closeNavi(mapActivity.orderStartViewModel, actualOrderNo, {}, {}, false)
        }
    }

}
