/*
 * Shows a pull-to-refresh list of grab-hall orders of the CONVERSATION_95128_ORDER type. The list
 * is fetched for the last known location, over a one-day window that ends at the latest refresh.
 * onResume, pull-down and the new-orders banner all lead into onRefresh, which also restarts the
 * view model's automatic new-order polling. Load-more reuses the same window. Rows can be grabbed
 * through the host GrabHallOrderActivity, or have their conversation content played, with playback
 * chaining from item to item through ContentToggler.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevia.baseapp.databinding.FragmentGrabConversation95128Binding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.map.util.LocationInterval
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter
import com.milevia.baseapp.mvvm.view.adapter.GrabConversationOrderListAdapter
import com.milevia.baseapp.mvvm.view.customView.BottomSelectTaskPopupView
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import com.milevia.baseapp.mvvm.viewmodel.GrabHallOrderViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.driver.R
import dates.DateUtils
import media.ContentToggler
import e2.ServiceStateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import interval.IntervalUtil
import logging.Logger
import paging.PageNextUtil
import app.common.ToastHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ext.changeVisible
import java.util.Date

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class Conversation95128GrabFragment : BaseDbFragment<GrabHallOrderViewModel, FragmentGrabConversation95128Binding>() {

   /**
    * Issues the hall order list requests; initView passes it to addLoadingObserve before any
    * request is made.
    */
   internal val userInfoViewModel: RequestUserInfoViewModel by viewModels()
   /**
    * Page cursor shared by refresh and load-more: onRefresh resets it, each request takes
    * nextPage(), and each failed or skipped request calls loadFailed().
    */
   val pageNextUtil = PageNextUtil()

   /**
    * Only the indices of sortNames are read, to build popup options whose text comes from
    * sortDescriptions at the same index, so both arrays must keep the same length and order.
    */
   var sortNames = arrayOf("距离", "里程", "时间")
   var sortDescriptions = arrayOf(
      "接驾距离：由近到远",
      "订单里程：由长到短",
      "发单时间：由新到老"
   )
   /**
    * Pending banner-hide coroutine; delayViewHide cancels it before launching another, so that
    * method leaves at most one scheduled.
    */
   @Volatile
   private var job: Job? = null
   /**
    * Sent as the second argument of every list request and used as the preselected value of the
    * sort popup; the pull-down, banner-click and load-more paths set it to 0 before requesting.
    */
   @Volatile
   var pageNo = 0
   /**
    * Query window bounds in "yyyy-MM-dd HH:mm:ss"; only onRefresh recomputes them, so load-more
    * pages query the window of the preceding refresh.
    */
   private var startTime = ""
   private var endTime = ""

   init {
      // startTime is derived from endTime, so endTime is set first
      endTime = currentTimeString()
      startTime = oneDayAgoTimeString()
   }

   /**
    * One day in milliseconds: 24*60*60*1000 = 86,400,000, subtracted from endTime by
    * oneDayAgoTimeString.
    */
   private val dayTime = 24 * 60 * 60 * 1000

   override fun createObserver() {
      // When true, the new-orders view is shown and handed to delayViewHide to schedule its
      // hiding; when false it is hidden at once, and passing null cancels any pending hide without
      // scheduling another.
      mViewModel.enabledEvent.observe(this) { show ->
         val textView: TextView? = if (show) {
            mDatabind?.newOrders?.changeVisible(true)
            mDatabind?.newOrders
         } else {
            mDatabind?.newOrders?.changeVisible(false)
            null
         }
         delayViewHide(textView)
      }

      // Observed with an empty block, so countdown values have no effect here.
      mViewModel.countdownEvent.observe(this) { }
   }

   /**
    * Advances sequential playback from the second and third playConversation callbacks. With 5
    * items and position 3 playing, 3 < 4 so item 4 plays without animation; at position 4 the
    * check fails and media is released, ending the chain.
    */
   internal fun playNext(mAdapter: BaseQuickAdapter<*, *>) {
      val currentPos = ContentToggler.getPlayPosition()
      Logger.debug("playPosition $currentPos")
      if (currentPos < mAdapter.data.size - 1) {
         val nextPos = currentPos + 1
         Logger.debug("playPosition 播放下一个$nextPos")
         playConversation(mAdapter, nextPos, false)
      } else {
         Logger.debug("playPosition 播放结束")
         ContentToggler.releaseMedia()
      }
   }

   /**
    * Shows loading, then hands the row's conversationContentRoot view and item to ContentToggler.
    * The first callback dismisses loading; the second and third chain to playNext and clear
    * ServiceStateManager's running flag; the fourth clears the flag and dismisses loading. The
    * adapter must be a GrabConversationOrderListAdapter or the cast throws.
    */
   fun playConversation(
      mAdapter: BaseQuickAdapter<*, *>,
      position: Int,
      withAnim: Boolean
   ) {
      showLoading("")
      val root = mAdapter.getViewByPosition(position, R.id.conversationContentRoot)
      ContentToggler.toggleConversationContent(
         root,
         (mAdapter as GrabConversationOrderListAdapter).getItem(position),
         position,
         withAnim,
         { dismissLoading() },
         {
            playNext(mAdapter)
            ServiceStateManager.setRunning(false)
         },
         {
            playNext(mAdapter)
            ServiceStateManager.setRunning(false)
         },
         {
            ServiceStateManager.setRunning(false)
            dismissLoading()
         }
      )
   }

   /**
    * Uses the same pattern oneDayAgoTimeString parses, so endTime can be read back.
    */
   fun currentTimeString(): String {
      return DateUtils.dateToString(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss")
   }

   /**
    * Parses endTime and subtracts dayTime, so endTime must be set first; an endTime at 10:00:00
    * yields 10:00:00 on the previous day.
    */
   fun oneDayAgoTimeString(): String {
      return DateUtils.dateToString(Date(DateUtils.stringToDate(endTime, "yyyy-MM-dd HH:mm:ss").time - dayTime), "yyyy-MM-dd HH:mm:ss")
   }

   override fun initView(savedInstanceState: Bundle?) {
      mDatabind?.setProxyClick(ProxyClick())
      addLoadingObserve(userInfoViewModel)
      initAdapter()
      // The debounced tap disables the enabled state, which hides the banner through the observer,
      // restarts polling and refreshes from page one.
      com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(mDatabind?.newOrders) {
         mViewModel?.setEnabledState(false)
         requestNewOrder()
         mDatabind?.refreshLayout?.let { layout ->
            pageNo = 0
            onRefresh(pageNextUtil, layout)
         }
      }
   }

   /**
    * Starts the view model's automatic new-order update with a closure holding the last location
    * (possibly null) and this fragment; onPause cancels the resulting autoUpdateJob.
    */
   internal fun requestNewOrder() {
      val location = GrabHallOrderActivity.lastLocation
      Logger.info("startRequestNewOrder ->自动获取订单 ${Conversation95128GrabFragment::class.java.simpleName}")
      mViewModel.autoUpdateGrabHallNewOrder(
         Conversation95128GrabFragmentStartRequestNewOrderClosure(
            location,
            this
         )
      )
   }


   fun initAdapter() {
      mDatabind?.recyclerView?.apply {
         layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
         }
         // Starts empty; onRefresh and the load-more closure fill it.
         adapter = GrabConversationOrderListAdapter(
            lifecycleScope,
            arrayListOf()
         )
         (adapter as GrabConversationOrderListAdapter).apply {
            addChildClickViewIds(R.id.grabOrder)
            addChildClickViewIds(R.id.imageView13)
            // 抢单
            setOnItemChildClickListener { mAdapter, view, position ->
               onChildClick(this, mAdapter, view, position)
            }
         }
      }

      mDatabind?.refreshLayout?.apply {
         // 下拉刷新
         setOnRefreshListener {
            onPullDownRefresh(it)
         }
         // 加载更多
         setOnLoadMoreListener {
            onLoadMore(it)
         }
      }
   }

   /**
    * For callPhone, reads the row's ProgressCircleView tip id and asks the host activity to grab
    * the order by order_no. On completion the row is removed, or, if it was the only row, the list
    * is cleared and the empty layout shown. Any exception, including a null order_no hitting !! or
    * a failed cast, is only logged. For imageView13, the row's conversation plays with animation.
    */
   private fun onChildClick(
      adapter: GrabConversationOrderListAdapter,
      mAdapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
   ) {
      if (view.id == R.id.callPhone) {
         val tipsId = mAdapter.getViewByPosition(position, R.id.pv_distance_tips) as ProgressCircleView
         val tipsId1 = tipsId.getCurrTipsId()
         try {
            (mActivity as GrabHallOrderActivity).grabTakingOrder(
               (adapter.data[position] as HallGrabOrderList.Data.OrderType).getGrabOrderInfo()?.order_no!!,
               OrderListInfo.CONVERSATION_95128_ORDER,
               userInfoViewModel,
               tipsId1
            ) {
               try {
                  val mAdapter1 = (mAdapter as GrabConversationOrderListAdapter)
                  if (mAdapter1.data.size == 1) {
                     mAdapter1.setList(null)
                     mAdapter1.setEmptyView(R.layout.empty_order_hall_grab)
                  } else {
                     mAdapter1.remove(mAdapter1.getItem(position))
                  }
               } catch (e: Exception) {
                  Logger.debug("initTopOrderList ${e.message}")
               }
            }
         } catch (e: Exception) {
            Logger.debug("initTopOrderList ${e.message}")
         }
      } else if (view.id == R.id.imageView13) {
         playConversation(mAdapter, position, true)
      }
   }


   /**
    * Restarts polling, moves the one-day window to end now, resets the cursor, then either
    * requests the first page or, without a location fix, starts locating and fails the refresh.
    */
   fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: RefreshLayout) {
      // 请求新订单
      requestNewOrder()
      endTime = currentTimeString()
      startTime = oneDayAgoTimeString()
      pageNextUtil.reset()
      val location = GrabHallOrderActivity.lastLocation
      Logger.debug("myCurrentLocation ${location?.latitude}")
      // Without latitude no request is made. Location starts with an interval chosen by whether
      // the app's order detail status is true, a toast asks to retry, and the refresh fails with
      // the empty layout shown.
      if (location?.latitude == null) {
         IntervalUtil.getInstance().initLocation(
            appContext,
            IntervalUtil.createOption(
               if(appViewModel.getOrderDetail()?.status == true) {
                  LocationInterval.TAKING_ORDER
               }else{
                  LocationInterval.NOT_TAKING_ORDER
               }
            )
         )
         IntervalUtil.getInstance().startLocation()
         ToastHelper.showToast("获取定位中，请稍后重试")
         refreshLayout.finishRefresh(false)
         pageNextUtil.loadFailed()
         (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).setEmptyView(R.layout.empty_order_hall_grab)
         return
      }
      // The last closure receives the same layout and cursor.
      userInfoViewModel.requestHallTopOrderList(
         pageNextUtil.nextPage(),
         pageNo,
         startTime,
         endTime,
         location.latitude,
         location.longitude,
         OrderListInfo.CONVERSATION_95128_ORDER,
         {
            (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).setList(null)
            // The list was cleared before this check, so a nonzero code leaves it empty. On code 0
            // the total label shows page.total, or 0 when missing, and a non-empty list replaces
            // the empty view.
            if (it?.code == 0) {
               (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).apply {
                  mDatabind?.total?.let { tv ->
                     tv.text = "附近" + (it.data?.page?.total ?: 0) + "单"
                  }

                  if ((it.data?.list?.size ?: 0) > 0) {
                     removeEmptyView()
                     setList(it.data?.list)
                  }else{
                     setEmptyView(R.layout.empty_order_hall_grab)
                  }
               }
               // Ends the refresh animation after a 1000 ms delay.
               refreshLayout.finishRefresh(1000)
            } else {
               refreshLayout.finishRefresh(false)
               pageNextUtil.loadFailed()
            }
         },
         Conversation95128GrabFragmentOnRefreshClosure2(refreshLayout, pageNextUtil)
      )
   }

   /**
    * Every resume re-fetches the first page and restarts polling; pageNo keeps its value.
    */
   override fun onResume() {
      super.onResume()
      mDatabind?.refreshLayout?.let {
         onRefresh(pageNextUtil, it)
      }
   }

   /**
    * Stops polling and playback while paused; onResume restarts polling through onRefresh, but not
    * playback.
    */
   override fun onPause() {
      super.onPause()
      mViewModel.autoUpdateJob?.cancel()
      ContentToggler.releaseMedia()
   }

   fun delayViewHide(v: View?) {
      job?.cancel()
      if(v != null){
         // The closure receives the view it hides; the job is kept so a later call or onDestroy
         // can cancel it.
         job = lifecycleScope.launch(block = Conversation95128GrabFragmentDelayViewHindClosure(v))
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      job?.cancel()
   }
   /**
    * The page is taken from the cursor before the location check, and loadFailed runs if that
    * check fails. The request uses the window of the last refresh, and both closures receive this
    * fragment, the page p and the layout.
    */
   private fun onLoadMore(it: RefreshLayout) {
      Logger.info("上拉加载更多")
      val p = pageNextUtil.nextPage()
      val location = GrabHallOrderActivity.lastLocation
      if (location?.latitude == null) {
         it.finishLoadMore(false)
         pageNextUtil.loadFailed()
         (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).setEmptyView(R.layout.empty_order_hall_grab)
         return
      }
      pageNo = 0
      userInfoViewModel.requestHallTopOrderList(
         p,
         pageNo,
         startTime,
         endTime,
         location.latitude,
         location.longitude,
         OrderListInfo.CONVERSATION_95128_ORDER,
         Conversation95128GrabFragmentInitAdapterClosure2x2x1(this, p, it),
         Conversation95128GrabFragmentInitAdapterClosure2x2x2(it, this)
      )
   }

   private fun onPullDownRefresh(it: RefreshLayout) {
      Logger.info("下拉刷新")
      pageNo = 0
      onRefresh(pageNextUtil, it)
      // Releasing after the refresh request stops any conversation still playing.
      ContentToggler.releaseMedia()
   }

   inner class ProxyClick {
      // 排列方式
      fun showSortPopup() {
         // One option per sort index, with the index as its value string; index 1 gives value "1"
         // with the mileage description. pageNo's string is passed as the current selection, and
         // the selection closure receives this fragment.
         val list = arrayListOf<CouponsTaskAdapter.CouponsTaskInfo>()
         for (index in sortNames.indices) {
            list.add(
               CouponsTaskAdapter.CouponsTaskInfo(
                  sortDescriptions[index],
                  "$index",
                  Gravity.CENTER
               )
            )
         }
         com.lxj.xpopup.XPopup.Builder(mActivity)
            .hasStatusBarShadow(true)
            .isDarkTheme(false)
            .asCustom(
               BottomSelectTaskPopupView(
                  mActivity,
                  list,
                  pageNo.toString(),
                  "排列方式",
                  Conversation95128GrabFragmentProxyClickSelectSortClosure(this@Conversation95128GrabFragment)
               )
            )
            .show()
      }

   }

}
