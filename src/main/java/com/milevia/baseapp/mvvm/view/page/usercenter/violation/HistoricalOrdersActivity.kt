/*
 * Shows recent order history one order at a time. Each page response fills the card with the first
 * order's details, a pick-up route on an AMap map and, for calling orders, an audio recording that
 * can be played. Loading starts only when the map reports it has loaded, which calls initAdapter
 * to request page 1 for the window fixed when the activity object was built. ProxyClick's next and
 * previous handlers move pageIndex within totalPages, request again and release the audio player
 * so the next recording is prepared afresh. Playback state in mediaPlayer, isPrepared, audioUrl
 * and lastPlayedUrl is shared by togglePlayback, the player callbacks and resetPlayer.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.milevia.baseapp.databinding.ActivityHistoricalOrdersBinding
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.order.HistoryOrderList
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.ext.showFixedWidthCountdownDialog
import com.milevia.baseapp.mvvm.model.util.map.util.LocationVO
import com.milevia.baseapp.mvvm.model.util.map.util.MapRouteHelper
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.viewmodel.RequestViolationViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import logging.Logger
import dates.DateUtils
import debug.DebugLog
import formatter.DistanceFormatter
import app.common.ToastHelper
import views.ViewUtils

class HistoricalOrdersActivity : BaseDbActivity<BaseViewModel, ActivityHistoricalOrdersBinding>() {
    /**
     * Assigned in initView before it is handed to data binding; calling getProxyClick before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var proxyClick: ProxyClick

    private var mapView: TextureMapView? = null
    private var aMap: AMap? = null
    /**
     * Becomes true once the first asynchronous prepare completes, so later plays call start()
     * directly instead of preparing again; only resetPlayer sets it back to false.
     */
    private var isPrepared = false
    /**
     * Filled from page.pages of each list response; while it is still 0, loadNextPage refuses to
     * advance and loadPrevPage clamps pageIndex to 1.
     */
    @Volatile
    private var totalPages = 0
    @Volatile
    private var mediaPlayer: MediaPlayer? = null

    // 路线绘制相关属性
    private var originLocation: LocationVO? = null
    private var destLocation: LocationVO? = null
    private var routeDrawer: MapRouteHelper? = null
    val viewModel: RequestViolationViewModel by viewModels()
    private var currentTime:Long = System.currentTimeMillis()

    /**
     * One-based page number sent with every list request; initAdapter resets it to 1 and the
     * ProxyClick handlers step it up or down.
     */
    @Volatile
    private var pageIndex = 1
    // orderNo: BaseDbActivity.orderNo

    @Volatile
    private var audioUrl = ""

    /**
     * The URL last passed to setDataSource; togglePlayback resets the player only when audioUrl
     * differs from it, and resetPlayer clears it so the next order's audio is always loaded.
     */
    @Volatile
    private var lastPlayedUrl = ""

    /**
     * Both bounds are computed once when the activity object is constructed, from the field's
     * initial currentTime; the later reassignment in initView does not change them.
     */
    private var endTime = DateUtils.format(currentTime, "yyyy-MM-dd HH:mm:ss")
    /**
     * Subtracting one day plus one millisecond and keeping only the date gives midnight of the
     * previous calendar day, so the query covers that whole day plus today up to endTime.
     */
    private var startTime = DateUtils.format(currentTime - (24 * 3600 * 1000)-1, "yyyy-MM-dd") + " 00:00:00"

    /**
     * Called from the map-loaded listener set in setupMap, so the first order request is sent only
     * after the map can draw a route.
     */
    private fun onMapLoaded() {
        Logger.info("订单监督地图加载完成")
        initAdapter()
    }

    // ======== 音频播放相关方法 ========
    private fun togglePlayback() {
        // The empty-URL case only shows a toast; execution continues into the player logic below.
        if (audioUrl.isEmpty()) { ToastHelper.instance.showToast("播放链接不存在")
        }
        Logger.info("开始播放")
        // The player is built lazily and rebuilt after resetPlayer nulls it; the completion and
        // error listeners are attached once here.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                setOnCompletionListener { onPlaybackCompleted() }
                // onPlaybackError returns true, which tells MediaPlayer the error was handled, so
                // the completion listener is not also invoked.
                setOnErrorListener { _, _, _ -> onPlaybackError() }
            }
        }
        // isPlaying can throw IllegalStateException when the player is in an invalid state; the
        // catch treats that as not playing so the code falls into the start or prepare path.
        val isCurrentlyPlaying = try { mediaPlayer?.isPlaying } catch (e: Exception) { false }
        if (isCurrentlyPlaying == true) {
            mediaPlayer?.pause()
            updateUiPlayState(false)
        } else { Logger.info("之前不在播放 $audioUrl")
            // A prepared player resumes from its paused position; otherwise a new source has to be
            // set and prepared asynchronously.
            if (isPrepared) {
                mediaPlayer?.start()
                updateUiPlayState(true)
            } else {
                // reset() returns the player to the idle state, which setDataSource requires when
                // a different URL was loaded before.
                if (lastPlayedUrl != audioUrl) { mediaPlayer?.reset() }
                mediaPlayer?.run {
                    lastPlayedUrl = audioUrl
                    try { setDataSource(audioUrl)
                        prepareAsync() } catch (e: Exception) { Logger.info("设置资源异常") }
                    // The listener starts playback and sets isPrepared once preparation finishes,
                    // so the UI switches to playing only after audio is ready.
                    setOnPreparedListener { player ->
                        onPlaybackPrepared(player)
                    }
                }
            }
        }
    }

    private fun onPlaybackCompleted() {
        updateUiPlayState(false)
    }

    /**
     * Resetting leaves the player idle; isPrepared is not cleared here, so only resetPlayer
     * guarantees a fresh prepare.
     */
    private fun onPlaybackError(): Boolean {
        updateUiPlayState(false)
        mediaPlayer?.reset()
        return true
    }

    /**
     * Runs on the prepared callback: it shows the playing UI, starts the player and records that
     * later toggles can call start() directly.
     */
    private fun onPlaybackPrepared(mp: MediaPlayer?) {
        updateUiPlayState(true)
        mp?.start()
        isPrepared = true
    }

    private fun onLeftNavClick() {
        finish()
    }

    // 处理地图触摸事件（防止ScrollView拦截）
    private fun onMapTouch(event: MotionEvent) {
        // On touch-down the container is told not to intercept events, so drags pan the map; up or
        // cancel hands scrolling back to it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> mDatabind.x?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mDatabind.x?.requestDisallowInterceptTouchEvent(false)
        }
    }

    // 配置地图View和AMap属性
    private fun setupMap(savedInstanceState: Bundle?) {
        // 配置 UI 设置
        mapView?.map?.uiSettings?.apply {
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = true
            isZoomControlsEnabled = false
            setAllGesturesEnabled(true)
            setLogoBottomMargin(-60)
        }

        // 配置 AMap 核心属性
        mapView?.map?.apply {
            isMyLocationEnabled = false
            moveCamera(com.amap.api.maps.CameraUpdateFactory.zoomTo(16f))
            setLoadOfflineData(false)
            // This listener is the only trigger for initAdapter, so the order list is not
            // requested until the map finishes loading.
            setOnMapLoadedListener {
                // 地图加载完成后的初始化逻辑
                onMapLoaded()
            }
        }
    }

    // ======== 绑定点击事件 ========
    private fun bindClickListeners() {
        mDatabind.q?.setOnClickListener {
            // 播放/暂停音频
            togglePlayback()
        }
    }

    // 地图初始化方法：创建地图View，调用中间方法配置细节
    private fun initMapView(savedInstanceState: Bundle?) {
        // mapView.onCreate must receive the saved state before the map is used; the lifecycle
        // overrides below forward onResume, onPause and onDestroy in the same way.
        mapView = mDatabind.v
        mapView?.onCreate(savedInstanceState)

        // 获取 AMap 对象
        if (aMap == null) {
            // Cached only when still null, so repeated initialisation keeps the first AMap
            // instance.
            aMap = mapView?.map
        }

        // 调用中间方法配置地图细节
        setupMap(savedInstanceState)
    }

    fun setTotalPages(totalPages: Int) {
        this.totalPages = totalPages
    }
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
    fun setProxyClick(proxyClick: ProxyClick) {
        this.proxyClick = proxyClick
    }

    // ======== 绘制上车路线 ========
    private fun drawPickUpRoute(routePoints: java.util.ArrayList<OrderDetailInfo.Route>?) {
        // A null route list hides the route area; otherwise the first point becomes the origin and
        // the last point the destination, and the whole list is drawn as the actual track.
        routePoints?.let { routes ->
            val firstPoint = routes.firstOrNull()?.let {
                val lat = routes[0]?.lat
                val lng = routes[0]?.lng
                // A null lat or lng on the first point throws NullPointerException here, outside
                // drawRoute's try block.
                val latLng = LatLng(lat!!.toDouble(), lng!!.toDouble())
                LocationVO(latLng, "起点", LocationVO.LocationVOType.ORIGIN, "")
            }
            val lastPoint = routes.lastOrNull()?.let {
                // With a single point there is no separate destination, so dest is null; for
                // example, a one-element list draws an origin only.
                if (routes.size > 1) {
                    val lat = routes.last().lat
                    val lng = routes.last().lng
                    val latLng = LatLng(lat!!.toDouble(), lng!!.toDouble())
                    LocationVO(latLng, "终点", LocationVO.LocationVOType.DEST, "")
                } else {
                    null
                }
            }
            ViewUtils.show(mDatabind.w)
            drawRoute(firstPoint, lastPoint, routePoints)
        }?:run{
            ViewUtils.hide(mDatabind.w)
        }
    }

    /**
     * 绘制路线（规划路线+实际路线）
     */
    private fun drawRoute(
        origin: LocationVO?,
        dest: LocationVO?,
        actualRoute: java.util.ArrayList<OrderDetailInfo.Route>?
    ) {
        try {
            val mapView = mDatabind.v
            mapView?.run {
                // The route helper is created on first use with the map of the bound view and
                // reused for later orders until onDestroy drops it.
                if (routeDrawer == null) {
                    val aMap = this.map
                    routeDrawer = MapRouteHelper(aMap)
                }
                val routeDrawer = routeDrawer ?: return@run
                // 清空地图上之前的即使轨迹
                map?.clear()
                // 1. 绘制规划路线（起点→终点）
                routeDrawer.drawRoute(
                    this,
                    null,
                    4,
                    origin,
                    dest
                )
                // 2. 如果有实际轨迹，额外绘制实际路线
                if (actualRoute != null) {
                    DebugLog.warn("开始画实际路线${actualRoute.size}")
                    // The second pass clears the helper's markers before drawing the actual track,
                    // so endpoint markers are not duplicated from the first pass.
                    routeDrawer.clearMarkers()
                    routeDrawer.drawRoute(
                        this,
                        actualRoute,
                        2,
                        origin,
                        dest
                    )
                }
            }
        } catch (e: Exception) {
            // Any drawing exception is only logged, leaving whatever was drawn before the failure
            // on the map.
            DebugLog.warn("画线出错" + e.message)
        }
    }

    /** 显示车牌号 */
    private fun showPlateNumber(vehiclePlateNumber: String?) {
        mDatabind.M?.let {
            // The plate view is shown only when a plate number exists; the text falls back to an
            // empty string.
            ViewUtils.setVisible(mDatabind.M!!, vehiclePlateNumber != null)
        }
        mDatabind.L?.text = vehiclePlateNumber ?: ""
    }

    private fun bindOrderData(order: HistoryOrderList) {
        // If an order carries both an online and a calling record, both blocks run and the calling
        // block's values overwrite the online ones.
        order.taxi_online_order?.let { taxiOnlineOrder ->
            orderNo = taxiOnlineOrder.order_no
            // Online orders have no recording, so the URL is cleared and the audio view is hidden
            // below.
            audioUrl = ""
            mDatabind.y.text = taxiOnlineOrder.driver_order_state_name
            mDatabind.z.text = "网约${taxiOnlineOrder.passenger_end_phone}"
            mDatabind.f.text = DateUtils.format(taxiOnlineOrder.order_time, "yyyy-MM-dd HH:mm:ss")
            taxiOnlineOrder.start_point_name?.let {
                ViewUtils.show(mDatabind.B)
                mDatabind.A.text = taxiOnlineOrder.start_point_name
            } ?: run {
                ViewUtils.hide(mDatabind.B)
            }
            taxiOnlineOrder.end_point_name()?.let {
                ViewUtils.show(mDatabind.h)
                mDatabind.g.text = taxiOnlineOrder.end_point_name()
            } ?: run {
                ViewUtils.hide(mDatabind.h)
            }
            mDatabind.K?.let { ViewUtils.hide(it)}
            mDatabind.m?.let {
                // The section is hidden for orders whose state equals the matching-failed event
                // id.
                ViewUtils.setVisible(it, taxiOnlineOrder.order_state != ServerOrderStatus.MATCHING_FAILED.getEventId())
            }
            mDatabind.i?.text = taxiOnlineOrder.driver_name
            showPlateNumber(taxiOnlineOrder.vehicle_plate_number)
            setGrabIntervalText(taxiOnlineOrder.grab_order_interval_time)
            setCompanyName(taxiOnlineOrder.company_name)
            // A missing distance is formatted as 0, but the visibility calls below hide both
            // distance views in that case.
            mDatabind.C?.text = DistanceFormatter.format(taxiOnlineOrder.pick_up_distance?.toInt() ?: 0)
            mDatabind.l?.let {
                ViewUtils.hide(it)
            }
            mDatabind.C?.let {
                ViewUtils.setVisible(mDatabind.C!!, taxiOnlineOrder.pick_up_distance != null)
            }
            mDatabind.D?.let {
                ViewUtils.setVisible(mDatabind.D!!, taxiOnlineOrder.pick_up_distance != null)
            }
            // Without a driver name, the driver, route and report views are hidden, the map is
            // cleared and the whole method returns, so a calling-order record on the same item is
            // not bound.
            taxiOnlineOrder.driver_name ?: run {
                mDatabind.m?.let {
                    ViewUtils.hide(it)
                }
                mDatabind.w?.let { ViewUtils.hide(it) }
                mDatabind.u?.let { ViewUtils.hide(it) }
                mDatabind.v?.map?.clear()
                return
            }
            mDatabind.m?.let {
                ViewUtils.show(it)
            }
            mDatabind.w?.let {
                ViewUtils.setVisible(
                    mDatabind.w!!,
                    taxiOnlineOrder.driver_name != null || taxiOnlineOrder.accepted_time != null || taxiOnlineOrder.pick_up_route != null
                )
            }
            drawPickUpRoute(taxiOnlineOrder.pick_up_route)

            mDatabind.u?.let {
                ViewUtils.setVisible(it, taxiOnlineOrder.show_report_button ?: false)
            }
        }
        // Calling orders additionally carry an audio URL, a duration and an optional reminder
        // text.
        order.taxi_calling_order?.let { taxiOnlineOrder ->
            orderNo = taxiOnlineOrder.order_no
            // A null URL becomes an empty string, which togglePlayback answers with a toast.
            audioUrl = taxiOnlineOrder.audio_file_url ?: ""
            mDatabind.y.text = taxiOnlineOrder.driver_order_state_name
            mDatabind.z.text = "电召${taxiOnlineOrder.passenger_end_phone}"
            mDatabind.f.text = DateUtils.format(taxiOnlineOrder.order_time, "yyyy-MM-dd HH:mm:ss")
            setGrabIntervalText(taxiOnlineOrder.grab_order_interval_time)
            setCompanyName(taxiOnlineOrder.company_name)
            taxiOnlineOrder.start_point_name?.let {
                ViewUtils.show(mDatabind.B)
                mDatabind.A.text = taxiOnlineOrder.start_point_name
            } ?: run {
                ViewUtils.hide(mDatabind.B)
            }
            taxiOnlineOrder.end_point_name()?.let {
                ViewUtils.show(mDatabind.h)
                mDatabind.g.text = taxiOnlineOrder.end_point_name()
            } ?: run {
                ViewUtils.hide(mDatabind.h)
            }
            taxiOnlineOrder.audio_file_url?.let {
                mDatabind.K?.let {
                    ViewUtils.show(mDatabind.K!!)
                }
                // A null duration shows as 0'00''.
                mDatabind.j?.text = formatDuration(taxiOnlineOrder.duration?: 0)
            } ?: run {
                mDatabind.K?.let {
                    ViewUtils.hide(mDatabind.K!!)
                }
            }
            mDatabind.i?.text = taxiOnlineOrder.driver_name
            showPlateNumber(taxiOnlineOrder.vehicle_plate_number)

            mDatabind.L?.text = taxiOnlineOrder.vehicle_plate_number ?: ""
            mDatabind.m?.let {
                ViewUtils.setVisible(mDatabind.m!!, taxiOnlineOrder.order_state != ServerOrderStatus.MATCHING_FAILED.getEventId())
            }
            setGrabIntervalText(taxiOnlineOrder.grab_order_interval_time)
            setCompanyName(taxiOnlineOrder.company_name)

            mDatabind.C?.text = DistanceFormatter.format(taxiOnlineOrder.pick_up_distance?.toInt() ?: 0)
            // The reminder view is shown only for a non-null, non-empty text; null or empty text
            // hides it.
            taxiOnlineOrder.grab_order_reminder_text?.length?.takeIf { it > 0 }?.run {
                mDatabind.l?.let {
                    ViewUtils.show(it)
                }
                mDatabind.l?.text = taxiOnlineOrder.grab_order_reminder_text
            } ?: run {
                mDatabind.l?.let {
                    ViewUtils.hide(it)
                }
            }

            mDatabind.C?.let {
                ViewUtils.setVisible(mDatabind.C!!, taxiOnlineOrder.pick_up_distance != null)
            }
            mDatabind.D?.let {
                ViewUtils.setVisible(mDatabind.D!!, taxiOnlineOrder.pick_up_distance != null)
            }
            // Unlike the online branch, a missing driver name here hides only the driver section
            // and leaves the route area and map as they were.
            taxiOnlineOrder.driver_name ?: run {
                mDatabind.m?.let {
                    ViewUtils.hide(it)
                }
                return
            }
            mDatabind.m?.let {
                ViewUtils.show(it)
            }
            mDatabind.w?.let {
                ViewUtils.setVisible(
                    mDatabind.w!!,
                    taxiOnlineOrder.driver_name != null || taxiOnlineOrder.accepted_time != null || taxiOnlineOrder.pick_up_route != null
                )
            }
            drawPickUpRoute(taxiOnlineOrder.pick_up_route)

            mDatabind.u?.let {
                ViewUtils.setVisible(it, taxiOnlineOrder.show_report_button ?: false)
            }
        }
    }

    /**
     * Releasing and nulling the player makes the next togglePlayback build a new one, and clearing
     * isPrepared and lastPlayedUrl forces the new order's URL to be prepared.
     */
    private fun resetPlayer() {
        updateUiPlayState(false)
        isPrepared = false
        lastPlayedUrl = ""
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space, so toggling between the two icons does
     * not shift neighbouring views.
     */
    private fun showPlayingUi() {
        mDatabind.F.visibility = View.VISIBLE
        mDatabind.G.visibility = View.INVISIBLE
    }

    private fun showPausedUi() {
        mDatabind.F.visibility = View.INVISIBLE
        mDatabind.G.visibility = View.VISIBLE
    }

    private fun updateUiPlayState(isPlaying: Boolean) {
        Logger.info("updateUiPlayState $isPlaying")
        if (isPlaying) {
            showPlayingUi()
        } else {
            showPausedUi()
        }
    }

    /**
     * Shows the empty-state view before the request; the response hides it again when the total is
     * non-zero.
     */
    fun initAdapter() {
        mDatabind.k?.let {
            ViewUtils.show(it)
        }
        pageIndex = 1
        getHistoricalOrderList()
    }

    /**
     * proxyClick must exist before it is bound, and the map is initialised last because its loaded
     * callback starts the data request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        proxyClick = ProxyClick()
        currentTime = System.currentTimeMillis()
        mDatabind.setViewModel(viewModel)
        mDatabind.setProxyClick(proxyClick)
        var bar = mDatabind.J.toolbar
        bar.setTitle("订单监督")
        bar.setStatuesBarHeight(true)
        bar.leftNavOnClick {
            onLeftNavClick()
        }
        addLoadingObserve(viewModel)
        bindClickListeners()
        initMapView(savedInstanceState)
    }

    /**
     * The map view is destroyed and the player released before super.onDestroy so neither outlives
     * the activity.
     */
    override fun onDestroy() {
        mapView?.onDestroy()
        routeDrawer = null
        destLocation = null
        originLocation = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        mapView?.onResume()

        // The touch listener is registered again on every resume.
        mapView?.map?.setOnMapTouchListener { event: MotionEvent ->
            onMapTouch(event)
        }
    }

    private fun setCompanyName(text: String?) {
        text?.run {
            mDatabind.e.text = text
        } ?: run {
            mDatabind.e.text = ""
        }
    }

    // 时长格式化转换
    private fun formatDuration(seconds: Int): String {
        // For example, 125 seconds gives 2 minutes and 5 seconds, formatted as 2'05''.
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%d'%02d''", minutes, remainingSeconds)
    }

    // 请求历史订单列表
    private fun getHistoricalOrderList(isLoadMore: Boolean = false) {
        // The success callback updates totalPages, shows the empty state when total is 0, and
        // otherwise binds the first order of the returned list.
        viewModel.getHistoricalOrderList(
            startTime ,
            endTime ,
            pageIndex, { data ->
                data?.run {
                    page?.run {
                        setTotalPages(pages)
                        if (this.total == 0) {
                            ViewUtils.show(mDatabind.k)
                            ToastHelper.instance.showToast("暂无数据")
                        } else {
                            ViewUtils.hide(mDatabind.k)
                            list?.run {
                                // Only element 0 is bound, so each page shows a single order; an
                                // empty list leaves the previous order displayed.
                                if(this.isNotEmpty())get(0)?.run {
                                    bindOrderData(this)
                                }
                            }
                        }
                    }
                }
            }, { })
    }


    /**
     * Returns the orderNo last set by bindOrderData; the report dialog reads it when confirmed.
     */
    fun getOrderNo2(): String {
        return orderNo
    }

    fun getTotalPages(): Int {
        return totalPages
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun getProxyClick(): ProxyClick {
        return proxyClick
    }

    private fun setGrabIntervalText(text: String?) {
        mDatabind.p?.run {
            // The container is visible only when the interval text is non-null and non-empty.
            ViewUtils.setVisible(mDatabind.p, !(text == null || text.isEmpty()))
        }
        mDatabind.n.text = text ?: ""
    }

    inner class ProxyClick {
        /**
         * Confirming calls disposalReport with the currently shown order number; cancelling does
         * nothing. BaseApplication.swipeBackEnabled is passed through as an argument of the
         * dialog.
         */
        fun showReportDialog() {
            val doubleTapExitCallback: OnConfirmListener = OnConfirmListener{
                viewModel.disposalReport(getOrderNo2())
            }
            val cancelListener: OnCancelListener = OnCancelListener{
            }
            val doubleTapExit = BaseApplication.swipeBackEnabled
            this@HistoricalOrdersActivity.showFixedWidthCountdownDialog(
                "举报违规抢单",
                "确认后将由管理人员判定是否存在\n违规抢单。请确认是否举报。",
                "关闭",
                "确定",
                false,
                R.layout.view_popup_bin,
                0,
                doubleTapExitCallback,
                cancelListener,
                false, doubleTapExit,
                0
            )
        }
        @Synchronized
        fun loadNextPage() {
            // Advances only while pages remain; for example, pageIndex 2 with totalPages 5
            // requests page 3, while pageIndex 5 with totalPages 5 shows the end-of-list toast.
            if(pageIndex < totalPages && totalPages != 0) {
                pageIndex++
                getHistoricalOrderList(true)
            }else{
                ToastHelper.instance.showToast("仅展示近2天订单\n没有更多订单了")
            }
            // The player is released in both branches, so any playing audio stops even when no new
            // page is loaded.
            resetPlayer()
        }

        @Synchronized
        fun loadPrevPage() {
            // Page 1 returns early with a toast and, unlike the other paths, leaves the player
            // untouched.
            if(pageIndex == 1) {
                ToastHelper.instance.showToast("当前没有更新的订单了")
                return
            }
            pageIndex--
            if (pageIndex < 1 || totalPages == 0) {
                pageIndex = 1
            }
             getHistoricalOrderList()
            resetPlayer()
        }
    }

}
