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
import d2.DateUtils
import e2.ContentToggler
import e2.ServiceStateManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import c2.IntervalUtil
import c4.Logger
import l2.PageNextUtil
import app.common.ToastHelper
import u4.f_2
import v3.changeVisible
import java.util.Date

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class Conversation95128GrabFragment : BaseDbFragment<GrabHallOrderViewModel, FragmentGrabConversation95128Binding>() {

   internal val userInfoViewModel: RequestUserInfoViewModel by viewModels()
   val pageNextUtil = PageNextUtil()

   var sortNames = arrayOf("距离", "里程", "时间")
   var sortDescriptions = arrayOf(
      "接驾距离：由近到远",
      "订单里程：由长到短",
      "发单时间：由新到老"
   )
   @Volatile
   private var job: Job? = null
   @Volatile
   var pageNo = 0
   private var startTime = ""
   private var endTime = ""

   init {
      // startTime is derived from endTime, so endTime is set first
      endTime = currentTimeString()
      startTime = oneDayAgoTimeString()
   }

   private val dayTime = 24 * 60 * 60 * 1000

   override fun createObserver() {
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

      mViewModel.countdownEvent.observe(this) { }
   }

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

   fun playConversation(
      mAdapter: BaseQuickAdapter<*, *>,
      position: Int,
      withAnim: Boolean
   ) {
      showLoading("")
      val root = mAdapter.H(position, R.id.conversationContentRoot)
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

   fun currentTimeString(): String {
      return DateUtils.dateToString(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss")
   }

   fun oneDayAgoTimeString(): String {
      return DateUtils.dateToString(Date(DateUtils.stringToDate(endTime, "yyyy-MM-dd HH:mm:ss").time - dayTime), "yyyy-MM-dd HH:mm:ss")
   }

   override fun initView(savedInstanceState: Bundle?) {
      mDatabind?.proxyClick = ProxyClick()
      addLoadingObserve(userInfoViewModel)
      initAdapter()
      com.blankj.utilcode.util.f_2.b(mDatabind?.newOrders) {
         mViewModel?.updateEnabled(false)
         requestNewOrder()
         mDatabind?.refreshLayout?.let { layout ->
            pageNo = 0
            onRefresh(pageNextUtil, layout)
         }
      }
   }

   internal fun requestNewOrder() {
      val location = GrabHallOrderActivity.getLastLocation()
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
         adapter = GrabConversationOrderListAdapter(
            lifecycleScope,
            arrayListOf()
         )
         (adapter as GrabConversationOrderListAdapter).apply {
            c(R.id.grabOrder)
            c(R.id.imageView13)
            // 抢单
            f0 { mAdapter, view, position ->
               onChildClick(this, mAdapter, view, position)
            }
         }
      }

      mDatabind?.refreshLayout?.apply {
         // 下拉刷新
         H {
            onPullDownRefresh(it)
         }
         // 加载更多
         F {
            onLoadMore(it)
         }
      }
   }

   private fun onChildClick(
      adapter: GrabConversationOrderListAdapter,
      mAdapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
   ) {
      if (view.id == R.id.callPhone) {
         val tipsId = mAdapter.H(position, R.id.pv_distance_tips) as ProgressCircleView
         val tipsId1 = tipsId.getCurrTipsId()
         try {
            (mActivity as GrabHallOrderActivity).grabTakingOrder(
               (adapter.data[position] as HallGrabOrderList.Data.OrderType).grabOrderInfo?.order_no!!,
               OrderListInfo.CONVERSATION_95128_ORDER,
               userInfoViewModel,
               tipsId1
            ) {
               try {
                  val mAdapter1 = (mAdapter as GrabConversationOrderListAdapter)
                  if (mAdapter1.data.size == 1) {
                     mAdapter1.c0(null)
                     mAdapter1.Z(R.layout.empty_order_hall_grab)
                  } else {
                     mAdapter1.S(mAdapter1.getItem(position))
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


   fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: f_2) {
      // 请求新订单
      requestNewOrder()
      endTime = currentTimeString()
      startTime = oneDayAgoTimeString()
      pageNextUtil.reset()
      val location = GrabHallOrderActivity.getLastLocation()
      Logger.debug("myCurrentLocation ${location?.latitude}")
      if (location?.latitude == null) {
         IntervalUtil.getInstance().initLocation(
            appContext,
            IntervalUtil.createOption(
               if(appViewModel.getHomeOrderDetail()?.status == true) {
                  LocationInterval.TAKING_ORDER
               }else{
                  LocationInterval.NOT_TAKING_ORDER
               }
            )
         )
         IntervalUtil.getInstance().startLocation()
         ToastHelper.showToast("获取定位中，请稍后重试")
         refreshLayout.a(false)
         pageNextUtil.loadFailed()
         (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).Z(R.layout.empty_order_hall_grab)
         return
      }
      userInfoViewModel.requestHallTopOrderList(
         pageNextUtil.nextPage(),
         pageNo,
         startTime,
         endTime,
         location.latitude,
         location.longitude,
         OrderListInfo.CONVERSATION_95128_ORDER,
         {
            (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).c0(null)
            if (it?.code == 0) {
               (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).apply {
                  mDatabind?.total?.let { tv ->
                     tv.text = "附近" + (it.data?.page?.total ?: 0) + "单"
                  }

                  if ((it.data?.list?.size ?: 0) > 0) {
                     V()
                     c0(it.data?.list)
                  }else{
                     Z(R.layout.empty_order_hall_grab)
                  }
               }
               refreshLayout.b(1000)
            } else {
               refreshLayout.a(false)
               pageNextUtil.loadFailed()
            }
         },
         Conversation95128GrabFragmentOnRefreshClosure2(refreshLayout, pageNextUtil)
      )
   }

   override fun onResume() {
      super.onResume()
      mDatabind?.refreshLayout?.let {
         onRefresh(pageNextUtil, it)
      }
   }

   override fun onPause() {
      super.onPause()
      mViewModel.autoUpdateJob?.cancel()
      ContentToggler.releaseMedia()
   }

   fun delayViewHide(v: View?) {
      job?.cancel()
      if(v != null){
         job = lifecycleScope.launch(block = Conversation95128GrabFragmentDelayViewHindClosure(v))
      }
   }

   override fun onDestroy() {
      super.onDestroy()
      job?.cancel()
   }
   private fun onLoadMore(it: f_2) {
      Logger.info("上拉加载更多")
      val p = pageNextUtil.nextPage()
      val location = GrabHallOrderActivity.getLastLocation()
      if (location?.latitude == null) {
         it.e(false)
         pageNextUtil.loadFailed()
         (mDatabind?.recyclerView?.adapter as GrabConversationOrderListAdapter).Z(R.layout.empty_order_hall_grab)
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

   private fun onPullDownRefresh(it: f_2) {
      Logger.info("下拉刷新")
      pageNo = 0
      onRefresh(pageNextUtil, it)
      ContentToggler.releaseMedia()
   }

   inner class ProxyClick {
      // 排列方式
      fun showSortPopup() {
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
         x0.a_2.a_3(mActivity)
            .q(true)
            .t(false)
            .d(
               BottomSelectTaskPopupView(
                  mActivity,
                  list,
                  pageNo.toString(),
                  "排列方式",
                  Conversation95128GrabFragmentProxyClickSelectSortClosure(this@Conversation95128GrabFragment)
               )
            )
            .E()
      }

   }

}
