/*
 * Shows the nearby online-taxi grab-order hall: pull-to-refresh, load-more and resume all fetch
 * order pages through RequestUserInfoViewModel, using the location in
 * GrabHallOrderActivity.lastLocation plus the chosen sort and a time window. Two LiveData streams
 * on GrabHallOrderViewModel drive the UI. enabledEvent shows or hides the new-orders button and
 * arms a delayed hide. countdownEvent carries a chosen sort index and triggers a refresh. Paging
 * state lives in pageNextUtil, which each refresh resets and each load-more advances, rolling back
 * when a request cannot be made or fails. Auto-polling for new orders is cancelled in onPause and
 * restarted by the refresh that onResume runs.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.milevia.baseapp.databinding.FragmentGrabOnlineBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter
import com.milevia.baseapp.mvvm.view.adapter.GrabHallOrderListAdapter
import com.milevia.baseapp.mvvm.view.customView.BottomSelectTaskPopupView
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.baseapp.mvvm.viewmodel.GrabHallOrderViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.driver.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dates.DateUtils.dateToString
import dates.DateUtils.stringToDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import interval.IntervalUtil
import logging.Logger
import paging.PageNextUtil
import app.common.ToastHelper
import views.ViewUtils
import java.util.ArrayList
import java.util.Date

/**
 * Uses the shared GrabHallOrderViewModel as mViewModel, while list requests go through its own
 * userInfoViewModel.
 */
class OnLineGrabFragment : BaseDbFragment<GrabHallOrderViewModel, FragmentGrabOnlineBinding>() {
    /**
     * Read and written from LiveData observers and request callbacks, and must stay a valid index
     * into sortNames.
     */
    @Volatile
    var sortIndex = 0

    /**
     * Holds at most one pending hide timer, because each new one cancels the previous.
     */
    @Volatile
    private var delayHideJob: Job? = null

    override fun createObserver() {
        // When true the button is shown and a hide timer armed; when false it is hidden and
        // delayViewHind(null) only cancels any pending timer.
        mViewModel.enabledEvent.observe(this) {
            if (it) {
                mDatabind?.newOrders?.let { it1 -> ViewUtils.setVisible(it1, true) }
            } else {
                mDatabind?.newOrders?.let { it1 -> ViewUtils.setVisible(it1, false) }
            }
            delayViewHind(if (it) mDatabind?.newOrders else null)
        }
        // Setting a value here (as the sort popup does) updates sortIndex and its label before
        // refreshing, so the new request already uses the new sort; a null value still refreshes
        // with the old sort.
        mViewModel.countdownEvent.observe(this) {
            it?.let {
                sortIndex = it
                mDatabind?.sortOrderType?.text = sortNames[it]
            }
            mDatabind?.let { it1 -> onRefresh(pageNextUtil, it1.refreshLayout) }
        }
    }

    private fun delayViewHind(view: View?) {
        delayHideJob?.cancel()
        view?.let {
            // Runs in lifecycleScope, so the job is also cancelled when the fragment's lifecycle
            // ends.
            delayHideJob = lifecycleScope.launch(block = OnLineGrabFragmentDelayViewHindClosure(it))
        }
    }

    internal val userInfoViewModel: RequestUserInfoViewModel by viewModels()
    private val orderStartViewModel: RequestOrderStartViewModel by viewModels()

    val  pageNextUtil= PageNextUtil()
    /**
     * Index i of sortNames, sortDescriptions and the popup's ruleNo all refer to the same sort,
     * and that index is sent to the server as sortIndex.
     */
    var sortNames = arrayOf("距离","里程","时间")
    var sortDescriptions = arrayOf("接驾距离：由近到远","订单里程：由长到短","发单时间：由新到老")

    private fun formatNow(): String {
        return dateToString(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Parses endTime, so endTime must already hold the current value. For example, with
     * oneDayMillis at 86,400,000 the window is the 24 hours ending at endTime.
     */
    private fun formatStartTime(): String {
        return dateToString(Date(stringToDate(endTime, "yyyy-MM-dd HH:mm:ss").time - oneDayMillis), "yyyy-MM-dd HH:mm:ss")
    }

    private var startTime = ""
    private var endTime = ""

    /**
     * Sets an initial window. onRefresh recomputes both values before every first-page request.
     */
    init {
        endTime = formatNow()
        startTime = formatStartTime()
    }

    private val oneDayMillis = 24 * 60 * 60 * 1000

    inner class ProxyClick {
        fun selectSort() {
            // Builds one popup entry per sort option, with its index as ruleNo so the callback can
            // turn it back into an Int.
            val list = ArrayList<CouponsTaskAdapter.CouponsTaskInfo>()
            for (i in sortNames.indices) {
                list.add(
                    CouponsTaskAdapter.CouponsTaskInfo(
                        sortDescriptions[i],
                        i.toString(),
                        17
                    )
                )
            }

            // The current sortIndex is passed so the popup can mark the active choice, and a
            // selection is routed through countdownEvent rather than set directly.
            XPopup.Builder(mActivity).hasStatusBarShadow(true)
                .isDarkTheme(false).asCustom(
                    BottomSelectTaskPopupView(
                        mActivity, list, sortIndex.toString(),
                        "排列方式",
                        { selectInfo: CouponsTaskAdapter.CouponsTaskInfo ->
                            mViewModel.countdownEvent.value = selectInfo.ruleNo.toInt()
                            Logger.debug("selectInfo $selectInfo")
                        }
                    )
                ).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setProxyClick(ProxyClick())
        addLoadingObserve(userInfoViewModel)
        //初始化列表适配器
        initAdapter()
        //监听刷新
        ClickUtils.applySingleDebouncing(mDatabind?.newOrders) {
            mViewModel?.setEnabledState(false)
            startRequestNewOrder()
            mDatabind?.refreshLayout?.let {
                onRefresh(pageNextUtil, it)
            }
        }
    }

    internal fun startRequestNewOrder() {
        val location = GrabHallOrderActivity.lastLocation
        Logger.info("startRequestNewOrder ->自动获取订单 " + OnLineGrabFragment::class.java.simpleName)
        // The closure receives the location read now and this fragment.
        mViewModel.autoUpdateGrabHallNewOrder(OnLineGrabFragmentStartRequestNewOrderClosure(location, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        delayHideJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-polling while in the background. onResume restarts it via onRefresh, which
        // calls startRequestNewOrder.
        mViewModel.autoUpdateJob?.cancel()
    }

    fun onRefresh(pageNext: PageNextUtil, refreshLayout: RefreshLayout) {
        //查询是否有新订单
        startRequestNewOrder()
        // endTime has to be set before startTime, because formatStartTime derives the start from
        // it. Load-more reuses this same window, so all pages of one refresh share it.
        endTime = formatNow()
        startTime = formatStartTime()
        pageNext.reset()
        val myCurrentLocation = GrabHallOrderActivity.lastLocation
        Logger.debug("myCurrentLocation ${myCurrentLocation?.latitude}")
        // Without a latitude no list request is made. Location is started with an interval that
        // depends on whether an order is in progress, and the user is asked to retry.
        if (myCurrentLocation?.latitude == null) {
            //设置定位时间
            IntervalUtil.getInstance().setLocationInterval(appContext,
                IntervalUtil.getLocationInterval(
                    if (appViewModel.getOrderDetail()?.status == true) LocationInterval.TAKING_ORDER else LocationInterval.NOT_TAKING_ORDER
                )
            )
            //开启定位
            IntervalUtil.getInstance().startLocation()
            //提示用户正在获取定位
            ToastHelper.showToast("获取定位中，请稍后重试")
            refreshLayout.finishRefresh(false)
            pageNext.rollbackPage()
            mDatabind?.recyclerView?.adapter?.asGrabAdapter()?.setEmptyView(R.layout.empty_order_hall_grab)
        } else {
            // pageNext.nextPage() is evaluated as the first argument, after the reset above.
            userInfoViewModel.getHallGrabOrderList(
                pageNext.nextPage(),
                sortIndex,
                startTime,
                endTime,
                myCurrentLocation?.latitude ?: 0.0,
                myCurrentLocation?.longitude ?: 0.0,
                OrderListInfo.TAXI_ONLINE_ORDER,
                { list ->
                    mDatabind?.recyclerView?.adapter?.asGrabAdapter()?.setList(null)
                    if (list?.code == 0) {

                        mDatabind?.recyclerView?.adapter?.asGrabAdapter()?.let {
                            mDatabind?.total?.text =
                                "附近${list?.data?.page?.total ?: 0}单"
                            if ((list?.data?.list?.size ?: 0) > 0) {
                                it.removeEmptyView()
                                it.setList(list?.data?.list)
                            } else {
                                it.setEmptyView(R.layout.empty_order_hall_grab)
                            }
                        }
                        // A successful refresh is finished after 1000 ms.
                        refreshLayout.finishRefresh(1000)
                    } else {
                        refreshLayout.finishRefresh(false)
                        pageNext.rollbackPage()
                    }
                },
                OnLineGrabFragmentOnRefreshClosure2(refreshLayout, pageNext)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        mDatabind?.refreshLayout?.let {
            onRefresh(pageNextUtil, it)
        }
    }


    private fun initAdapter() {
        //初始化布局管理器
        mDatabind?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = GrabHallOrderListAdapter(arrayListOf(),R.layout.item_grab_order_list_hall)
            (adapter as GrabHallOrderListAdapter).apply f@{
                addChildClickViewIds(R.id.grabOrder)
                // Grabs the tapped order, sending "0" when it has no order_no. The completion
                // block then drops that row, or shows the empty view when it was the last one.
                setOnItemChildClickListener { adapter, view, position ->
                    try {
                        (mActivity as GrabHallOrderActivity).grabTakingOrder(
                            (data[position] as HallGrabOrderList.Data.OrderType).getGrabOrderInfo()?.order_no?:"0",
                            OrderListInfo.TAXI_ONLINE_ORDER,
                            userInfoViewModel
                        ) {
                            (adapter as GrabHallOrderListAdapter).apply {
                                try {
                                    // For a single row the list is cleared and the empty view set
                                    // instead of removing by position.
                                    if (data.size == 1) {
                                        setList(null)
                                        setEmptyView(R.layout.empty_order_hall_grab)
                                    } else {
                                        remove(getItem(position))
                                    }
                                } catch (e: Exception) {
                                    Logger.debug("initTopOrderList ${e.message}")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The activity cast and the row cast both happen inside this try, so a
                        // failure is only logged.
                        Logger.debug("initTopOrderList ${e.message}")
                    }
                }
            }
        }
        mDatabind?.refreshLayout?.run {
            setOnRefreshListener {
                Logger.info("下拉刷新")
                onRefresh(pageNextUtil, it)
            }
            setOnLoadMoreListener {
                Logger.info("上拉加载更多")
                // The page is advanced before the location check, which is why the no-location
                // branch must roll it back.
                val currPage = pageNextUtil.nextPage()
                val myCurrentLocation = GrabHallOrderActivity.lastLocation
                if (myCurrentLocation?.latitude == null) {
                    it.finishLoadMore(false)
                    pageNextUtil.rollbackPage()
                    mDatabind?.recyclerView?.adapter?.asGrabAdapter()
                        ?.setEmptyView(R.layout.empty_order_hall_grab)
                } else {
                    userInfoViewModel.getHallGrabOrderList(
                        currPage,
                        sortIndex,
                        startTime,
                        endTime,
                        myCurrentLocation?.latitude ?: 0.0,
                        myCurrentLocation?.longitude ?: 0.0,
                        OrderListInfo.TAXI_ONLINE_ORDER,
                        OnLineGrabFragmentInitAdapterClosure2x2x1(this@OnLineGrabFragment, currPage, it),
                        OnLineGrabFragmentInitAdapterClosure2x2x2(it, this@OnLineGrabFragment)
                    )
                }
            }
        }
    }

    /**
     * A null receiver gives null, and a receiver of another type makes the cast throw
     * ClassCastException, which is caught and also gives null, so callers can chain with ?. either
     * way.
     */
    internal fun Any?.asGrabAdapter(): GrabHallOrderListAdapter? {
        return try {
            (this as GrabHallOrderListAdapter?)
        } catch (e: Exception) {
            null
        }
    }

}
