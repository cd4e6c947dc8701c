/*
 * Shows a finished or cancelled trip's details and ratings, either inside the map activity or
 * after being opened from the order list. Detail data flows one way: onResume calls loadOrderData,
 * which either fetches the order over the network or reads it from the arguments. The result is
 * published through mViewModel.updateOrderDetailsResult and then rendered by the observer set up
 * in createObserver. orderInfo holds the last rendered detail so duplicates are skipped, and it is
 * cleared on pause or after a rating so the next value renders again. ProxyClick handles the
 * page's buttons.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.view.adapter.MyOrderListAdapter
import com.milevia.baseapp.mvvm.view.adapter.wallet.OrderMultiItemAdapter
import com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel
import com.milevia.baseapp.databinding.FragmentMapOrderCompleteBinding
import com.milevia.driver.R
import presenter.BaseActivityPresenter
import logging.Logger
import debug.DebugLog
import formatter.DistanceFormatter
import app.common.ToastHelper
import app.order.settings.OrderConfigCache
import navigation.navController
import navigation.navigateTo
import ext.visibleOrGone
import java.io.Serializable

@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
class OrderCompleteFragment : BaseDbFragment<StateCompleteViewModel, FragmentMapOrderCompleteBinding>() {
    /**
     * Scoped to this fragment and used for every network call here: the detail fetch, the route
     * rating and the online or rest switch.
     */
    private val requestViewModel: RequestOrderDetailsViewModel by viewModels()
    @Volatile
    var orderInfo: OrderDetailInfo? = null
    companion object{
        /**
         * Shared by every instance of this fragment; when true, the next fetched detail is also
         * handed to MyOrderFragment.setDetailInfo and the flag is reset.
         */
        @Volatile
        var isLoad = false
    }
    @SuppressLint("SetTextI18n", "StringFormatMatches")
    override fun createObserver() {
        mViewModel.orderDetailInfo.observe(this) {
            // Equal string forms are treated as the same content, so views are not rebound and the
            // evaluation setup is not repeated.
            if (orderInfo.toString() == it.toString()) {
                return@observe
            }
            orderInfo = it
            DebugLog.w("getOrderDetail-监听到数据$it")
            // Stored so later refreshes and rating submissions target this order.
            mViewModel.orderNo = it.order_no
            try {
                val stateTip = MyOrderListAdapter.STATE_FORMATTER.getStateText(it.driver_order_state)
                mDatabind!!.viewOrderCardInfo.itemTitleView?.leftTitleText?.text = "订单$stateTip"
                // For these three states the rating views are initialised and updated with
                // showEvaluationWindow false; every other state only updates them with
                // showEvaluationWindow true.
                when(it.order_state) {
                    ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId,
                    ServerOrderStatus.COMPLETED.eventId,
                    ServerOrderStatus.WAITING_FOR_PAYMENT.eventId -> {
                        mViewModel.initEvaluation(
                            fragment = this,
                            mRequestUserViewModel = requestViewModel,
                            orderNo = it.order_no,
                            driverRouteEvaluationView = mDatabind!!.routeEvaluationView,
                            starEvaluationView = mDatabind!!.starEvaluationView,
                            updateDriverRoute = true
                        )
                        mViewModel.updateEvaluationViews(mDatabind = mDatabind!!, showEvaluationWindow = false)
                    }
                    else -> {
                        mViewModel.updateEvaluationViews(mDatabind = mDatabind!!, showEvaluationWindow = true)
                    }
                }
            }catch (e: Exception){
                Logger.log("createObserver " + e.message)
            }
        }
        // Every message on the event bus triggers a re-fetch of the order whose number is
        // currently in mViewModel.orderNo.
        eventBus.messageLiveData.observe(this) {
            requestHttpOrderDetail()
        }
    }

    override fun initData() {

        super.initData()

    }

    override fun initView(savedInstanceState: Bundle?) {
        // updateRouteEvaluationVisibility returns the ProxyClick itself, so the view group's
        // visibility is set before the click handler is bound.
        mDatabind?.setProxyClick(ProxyClick(mActivity)
            .updateRouteEvaluationVisibility())
        //绑定ViewModel
        mDatabind?.setViewModel(mViewModel)

        mDatabind?.setOrderData(DistanceFormatter)
        mViewModel.loadOrderInfo(this)
        //初始化标题栏
        mDatabind?.viewToolbar?.toolbar?.run {
            setTitle("行程信息")
            setStatuesBarHeight(this, true)
            leftNavOnClick { mViewModel.navigateBack(this@OrderCompleteFragment) }
        }
        //听单状态监听
        if (mActivity is MapActivity){
            createObserverTakingStatus()
        }
    }

    /**
     * 听单状态监听
     */
    fun createObserverTakingStatus() {
        // Each status change recomputes the view group's visibility from the current config.
        eventBus?.takingStatusLiveData?.observe(this) {
            mDatabind?.mProxyClick?.updateRouteEvaluationVisibility()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing this lets the value delivered after the next resume render even if it matches
        // what was shown before.
        orderInfo = null
    }

    override fun onResume() {
        super.onResume()
        loadOrderData()
        RegularlyObtainDataUtil.let {
            // The flag is consumed once: it is reset before the job restarts, so later resumes do
            // not reset the job again.
            if (it.orderInProgress) {
                it.orderInProgress = false
                //重置任务
                it.resetJobWithPopup()
            }
        }
    }
    /**
     * h获取是从地图来的订单的数据，还是订单列表势来的
     */
    fun loadOrderData(){
        // In the map flow the order number is already in the view model, so the detail is fetched
        // directly and the loading view is hidden.
        if (mActivity is MapActivity) {
            DebugLog.w("getOrderDetail-获取订单数据")
            requestHttpOrderDetail()
            (mActivity as MapActivity).setLoadingVisible(false, "订单已结束")
        } else {
            DebugLog.w("getOrderDetail-订单列表过来的数据")
            // In the list flow the detail arrives as a serialized argument under
            // MyOrderFragment.getKey() and is shown at once without a network call.
            val orderDetailInfo =
                arguments?.get(MyOrderFragment.getKey())
            if (orderDetailInfo != null) {
                mViewModel.updateOrderDetailsResult(
                    orderDetailInfo
                        as OrderDetailInfo
                )
            }
            orderDetailInfo as OrderDetailInfo
            //是否重新获取数据刷新数据
            if (isLoad){
                isLoad = true
                //刷新数据
                mViewModel.orderNo = orderDetailInfo.order_no
                //请求订单详情
                requestHttpOrderDetail()
            }
        }
    }
    /**
     * 是否是订单履约（地图界面）中的完成页
     */
    private fun isFromRegularlyObtainDataFragment(): Boolean = mActivity is MapActivity

    private fun requestHttpOrderDetail() {
        Logger.log("获取订单详情 requestHttpOrderDetail " + mViewModel.orderNo)
        // Only the success callback acts; failures are ignored and the current view stays as it
        // is.
        requestViewModel.getOrderDetail(mViewModel.orderNo, {
            if (isLoad) {
                isLoad = false
                MyOrderFragment.setDetailInfo(it)
            }
            mViewModel.updateOrderDetailsResult(it)
        }, {}, businessType = OrderListInfo.TAXI_ONLINE_ORDER)
    }

    // 处理按键的点击事件
    inner class ProxyClick(mActivity: Activity) : BaseActivityPresenter(mActivity){
        /**
         * 详情
         */
        override fun toOrderDetails() {
            // Inside the map activity the activity shows the details itself; otherwise the current
            // detail is bundled and passed through navigation.
            if (isFromRegularlyObtainDataFragment()) {
                (activity as MapActivity).showOrderDetails()
            } else {
                val bundle = Bundle()
                bundle.putSerializable(
                    MyOrderFragment.getKey(),
                    mViewModel.orderDetailInfo.value as Serializable?
                )
                this@OrderCompleteFragment.navController().navigateTo(
                    R.id.action_orderCompleteFragment2_to_orderDetailsFragment2,
                    bundle
                )
            }
        }

        /**
         * 提交评价
         */
        fun evaluationRoute(isSatisfied: Boolean) {
            // Reset so that the detail republished after a successful rating is rendered again.
            orderInfo = null
            // An already reviewed route only shows a toast, and nothing is sent.
            val isReviewed = mDatabind?.routeEvaluationView?.getMReviewed() == true
            if (isReviewed ){
                ToastHelper.showToast("您已经评价过了")
                return
            }
             LogUtils.d("司机开始评价$isSatisfied")
            // A null state from the rating view means nothing is submitted.
            val evaluationState = mDatabind?.routeEvaluationView?.selectEvaluation(isSatisfied)
            if (evaluationState != null) {
                requestViewModel.submitRouteEvaluation(
                    mViewModel.orderNo,
                    evaluationState,
                    "route_planning",
                    {
                        // On code 0 the cached detail's evaluation_state is patched locally and
                        // republished instead of being fetched again.
                        if (it.code == 0) {
                            DebugLog.w("评价成功，开始获取订单结果")
                            //直接更新上次订单评价状态
                            val orderDetailInfo = mViewModel.orderDetailInfo.value
                            if (orderDetailInfo != null) {
                                orderDetailInfo.evaluation_state = evaluationState
                                mViewModel.updateOrderDetailsResult(orderDetailInfo)
                            }
                            ToastHelper.showToast(it.msg)
                        } else {
                            DebugLog.w("评价失败，$it")
                        }
                    },
                    {
                        ToastHelper.showToast(it.errorMsg)
                    }
                )
            }
        }

        /**
         * 获取订单信息保留两位小数
         * @param info OrderDetailInfo?
         * @return String
         */
        @SuppressLint("DefaultLocale")
        fun formatOrderCost(info: OrderDetailInfo?): String {
            // Returns "0元" when the amount should be shown but cannot be computed, and an empty
            // string when it should be hidden. cost_details takes priority over
            // driver_receivable_amount.
            var result = "0元"
            val isShow = OrderMultiItemAdapter.Companion.isAmountShown(info?.driver_order_state)
            if (isShow) {
                if (info?.cost_details != null) {
                    result = OrderDetailInfo.getOrderFee(info?.cost_details)
                } else if (info?.driver_receivable_amount != null) {
                    try {
                        // The amount is divided by 100 and kept to two decimals, so 1234 becomes
                        // "12.34" and the result is "12.34元".
                        val amount = String.format("%.02f", info?.driver_receivable_amount!! / 100.0)
                        result = "${amount}元"
                    } catch (e: Exception) {

                    }
                }
            } else {
                result = ""
            }
            return result
        }
        /**
         * 取消状态描述
         * @param status 状态码
         * @return String 描述
         */
        fun describeCancelStatus(status: Int): String {
            // Maps the three cancellation ids to readable text; any other code gives the unknown
            // label followed by the number.
            return when (status) {
                ServerOrderStatus.DRIVER_CANCELLATION.eventId -> "司机取消订单"
                ServerOrderStatus.PASSENGER_CANCELLATION.eventId -> "乘客取消订单"
                ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION.eventId -> "平台关闭订单"
                else -> "未知状态$status"
            }
        }
        fun updateRouteEvaluationVisibility() = this.also {
            // The group is visible only inside the map activity and only while taking orders is
            // enabled in OrderConfigCache.
            mDatabind?.viewGroup?.visibleOrGone(isFromRegularlyObtainDataFragment() && OrderConfigCache.isTakingOrderEnabled())
        }
        /**
         * 切换工作状态
         * @param online Boolean
         */
        fun rest(online: Boolean) {
            var _status = online
            val statusMsg = if (online) "上线" else "休息"
            requestViewModel.requestVerificationDocuments(_status, {
                // Any code other than 0 or 331040 shows the message and stops, so the status is
                // not changed and the page stays open.
                if (!(it.code == 0 || it.code == 331040)) {
                    ToastHelper.showToast(it.msg.toString())
                    DebugLog.w(statusMsg + "异常" + it.msg)
                    return@requestVerificationDocuments
                }
                // Code 331040 is accepted, but it forces the status to rest whatever was
                // requested.
                if (it.code == 331040) {
                    _status = false
                }
                // The resulting status is published app-wide before the map page is left.
                appViewModel.updateDriverStatusChangeLiveData(_status)
                if (_status.not()) {
                    try {
                        Logger.write("断开长连接")
                    } catch (e: Exception) {
                        Logger.write("断开长连接" + e.message)
                    }
                }
                exitMapPage()
            }, {
                ToastHelper.showToast(it.message.toString())
                DebugLog.w(statusMsg + it.message)
            })
        }
        /**
         * 退出地图界面
         */
        fun exitMapPage() {
            // Outside the map activity this does nothing. Inside it, the fragment queue is cleared
            // before the synthetic back key, so the back handling has no stacked fragments to
            // return to.
            if (isFromRegularlyObtainDataFragment()) {
                MapActivity.stackFragmentQueue().clear()
                (activity as MapActivity).handleBackKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
        }
    }
}
