/*
 * Shows one order's trip information to the driver, lets them rate the route plan, and leaves
 * either to the home screen or back down the activity stack. Order data reaches
 * mViewModel.orderDetailInfo from one of two sources: the OrderDetailInfo serialized into the
 * Intent, or a network fetch through RequestOrderDetailsViewModel. The observer on that LiveData
 * then calls setOrderDetail, which fills the card and the evaluation views. Two static companion
 * flags are shared by every instance and by callers. isFetchingOrderData is set in
 * jumpToOrderComplete before the activity starts and picks the data source. initialDataLoaded
 * decides whether intent data is followed by a fetch.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.milevia.baseapp.databinding.ActivityMapOrderCompleteBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.view.adapter.MyOrderListAdapter
import com.milevia.baseapp.mvvm.view.adapter.wallet.OrderMultiItemAdapter
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel
import app.order.settings.OrderConfigCache
import debug.DebugLog
import formatter.DistanceFormatter
import logging.Logger
import stack.ActivityStack
import app.common.ToastHelper
import views.ViewUtils

/**
 * 行程信息 （完成评价界面）
 */
class OrderCompleteActivity : BaseDbActivity<StateCompleteViewModel, ActivityMapOrderCompleteBinding>() {
    /**
     * Last result applied by setOrderDetail, kept so identical repeats are skipped; onPause and
     * evaluationRoute set it to null so the next emission is always applied.
     */
    @Volatile
    private var orderDetail: OrderDetailInfo? = null
    private val requestViewModel: RequestOrderDetailsViewModel by viewModels()
    /**
     * Read again from the Intent on every onResume, defaulting to true; back() uses it to choose
     * between opening HomeHostActivity and finishing.
     */
    @Volatile
    private var toHome = true
    /**
     * Set only when the Intent carried "businessType"; a missing extra reads as -1 and leaves the
     * previous value in place. It is forwarded to getOrderDetail.
     */
    @Volatile
    private var businessType: Int? = null

    /**
     * Click and text helpers handed to the data binding layout in initView.
     */
    inner class ProxyClick {
        fun openOrderDetail() {
            // While the fetching flag is set, tapping does not open a detail screen.
            if (isFetchingOrderData()) {
                return
            }
            val value = mViewModel.orderDetailInfo.value ?: return
            // The screen is chosen by business_type: online orders pass the whole value, offline
            // orders pass only order_no, and any other type opens Conversation95128DetailActivity
            // with an empty second argument.
            if (value.business_type == OrderListInfo.TAXI_ONLINE_ORDER) {
                OnLineDetailActivity.launch(this@OrderCompleteActivity, orderNo, false, value)
            } else if (value.business_type == OrderListInfo.TAXI_OFFLINE_ORDER) {
                OffLineDetailActivity.start(this@OrderCompleteActivity, value.order_no)
            } else {
                Conversation95128DetailActivity.start(this@OrderCompleteActivity, orderNo, "")
            }
        }

        fun bindBottomButton(): ProxyClick {
            // The layout is visible only when both the fetching flag and the cached taking-order
            // setting are true. Returning this lets initView bind the result in one expression.
            ViewUtils.setVisible(mDatabind.rootLayout, isFetchingOrderData() && OrderConfigCache.isTakingOrderEnabled())
            return this
        }

        /**
         * Maps the three cancellation event ids to labels; any other code is appended to the
         * fallback text, so 7 gives "未知状态7".
         */
        fun getCancelMessage(code: Int): String = when (code) {
            ServerOrderStatus.DRIVER_CANCELLATION.eventId -> "司机取消订单"
            ServerOrderStatus.PASSENGER_CANCELLATION.eventId -> "乘客取消订单"
            ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION.eventId -> "平台关闭订单"
            else -> "未知状态$code"
        }

        /**
         * Returns an empty string unless isAmountShown accepts driver_order_state. When it does,
         * cost_details takes priority; otherwise driver_receivable_amount is treated as cents, so
         * 1234 becomes "12.34元". A null amount or a formatting exception gives "0元".
         */
        fun getCostText(
            orderDetailInfo: OrderDetailInfo?
        ) = if (OrderMultiItemAdapter.Companion.isAmountShown(orderDetailInfo?.driver_order_state)) {
            if (orderDetailInfo?.cost_details != null) {   // 按费用明细计算价格
                OrderDetailInfo.getOrderFee(orderDetailInfo?.cost_details)
            } else {
                orderDetailInfo?.driver_receivable_amount?.let {  // 服务器计算价格
                    try {
                        String.format(
                            "%.02f", orderDetailInfo?.driver_receivable_amount!! / 100.0
                        ) + '元'
                    } catch (e: Exception) {  // 计算异常
                        "0元"
                    }
                } ?: "0元"
            }
        } else {
            ""  // 订单没有完成和进行中都不显示总价格
        }


        /**
         * 评价行程
         * @param routePlanningEvaluation Boolean
         */
        fun evaluationRoute(routePlanningEvaluation: Boolean) {
            orderDetail = null  //重新评价行程刷新数据以后需要重新匹配重置数据
            // A route that was already reviewed only shows a toast and sends no request.
            if (mDatabind.routeEvaluationView.getMReviewed()) {
                ToastHelper.showToast("您已经评价过了")
                return
            }
            LogUtils.d("司机开始评价" + routePlanningEvaluation)
            val evaluationState = mDatabind.routeEvaluationView.getEvaluationState(routePlanningEvaluation)
            // On code 0 the current value is changed in place and posted again. Because
            // orderDetail may be that same object, its toString would match and setOrderDetail
            // would skip the update; the earlier null reset prevents this.
            requestViewModel.submitRouteEvaluation(mViewModel.orderNo, evaluationState, "route_planning", {
                if (it.code == 0) {
                    DebugLog.w("评价成功，开始获取订单结果")
                    //主页面没请求数据 从详情页面回到主页面以后需要手动修改数据，强制更新
                    mViewModel.orderDetailInfo.value?.let { value ->
                        value.evaluation_state = evaluationState
                        mViewModel.updateOrderDetailsResult(value)
                    }
                    ToastHelper.showToast(it.message)
                } else DebugLog.w("评价失败，$it")
            }, {
                ToastHelper.showToast(it.message)
            })
        }

        /**
         * 关闭页面
         */
        fun closeIfAllowed() {
            if (!isFetchingOrderData()) {
                finish()
            }
        }

        fun rest(online: Boolean) {
            // Holds the status actually applied, which can differ from the status requested.
            var _status = online
            val statusMsg = if (online) "上线" else "休息"
            requestViewModel.requestVerificationDocuments(_status, {
                // Code 331040 is accepted like success but forces the status to false, so
                // appViewModel is told the driver is offline.
                if (it.code == 0 || it.code == 331040) {
                    if (it.code == 331040) {
                        _status = false
                    }
                    appViewModel.updateDriverStatusChangeLiveData(_status)
                    if (!_status) {   //下线
                        try {
                            Logger.trace("断开长连接")
                        } catch (e: Exception) {
                            Logger.trace("断开长连接" + e.message)
                        }
                    }
                    // After a successful status change the page closes, subject to the same
                    // fetching-flag rule.
                    closeIfAllowed()
                } else {
                    ToastHelper.showToast(it.message.toString())
                    DebugLog.w(statusMsg + "异常" + it.message)
                }
            }, {
                ToastHelper.showToast(it.message.toString())
                DebugLog.w(statusMsg + it.message)
            })
        }
    }

    /**
     * These flags live in the companion, so setting them affects whichever instance runs next.
     */
    companion object {
        @Volatile
        private var initialDataLoaded = false

        @Volatile
        private var isFetchingOrderData = false

        fun isInitialDataLoaded() = this.initialDataLoaded

        fun isFetchingOrderData() = isFetchingOrderData

        fun setFetchingOrderData(fetchingOrderData: Boolean) {
            isFetchingOrderData = fetchingOrderData
        }

        fun setInitialDataLoaded(initialDataLoaded: Boolean) {
            this.initialDataLoaded = initialDataLoaded
        }

        /**
         * @param activity Activity
         * @param orderNo String
         * @param fetchingOrderData Boolean 是否可以进行完成后点击按钮查看订单列表还是只有一个退出按钮
         * @param detailInfo OrderDetailInfo?
         * @param businessType Int?
         * @param toHome Boolean false 不跳转新的界面，直接退出到之前队列界面
         */
        fun jumpToOrderComplete(
            activity: Activity,
            orderNo: String,
            fetchingOrderData: Boolean,
            detailInfo: OrderDetailInfo?,
            businessType: Int?,
            toHome: Boolean = true,
        ) {
            // The flag is set before the Intent is built, so the new instance already sees it in
            // its first onResume.
            setFetchingOrderData(fetchingOrderData)
            val intent = Intent(activity, OrderCompleteActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString("orderNo", orderNo)
                bundle.putBoolean("toHome", toHome)
                // The extra is written only when businessType is non-null, which matches the -1
                // check in onResume.
                if (businessType != null) bundle.putInt("businessType", businessType)
                // detailInfo may be null; loadOrderDetail then finds no extra and goes straight to
                // the network fetch.
                bundle.putSerializable(MyOrderFragment.getKey(), detailInfo)
                putExtras(bundle)
            }
            Logger.log("开始进入完成评价界面 jumpToActivity")
            activity.startActivity(intent)
        }
    }

    /**
     * When toHome is true, HomeHostActivity is started without finishing this page. When it is
     * false with a stack size of 3, the page just finishes. When it is false with a stack size of
     * 1, home is started so the app is not left empty.
     */
    fun back() {
        val stackSize = ActivityStack.size()
        val intent = if (toHome) {
            Logger.log("返回 ${ActivityStack.stackInfo()} 回到首页")
            Intent(this@OrderCompleteActivity, HomeHostActivity::class.java)
        } else if (stackSize > 1) {
            Logger.log("返回 $stackSize${ActivityStack.stackInfo()}")
            finish()
            return
        } else {
            Logger.log("返回 ${ActivityStack.stackInfo()} 回到首页")
            Intent(this@OrderCompleteActivity, HomeHostActivity::class.java)
        }
        startActivity(intent)
    }

    /**
     *  订单详情信息
     * @param result 订单列表数据处理
     */
    private fun setOrderDetail(result: OrderDetailInfo) {
        // Results are compared by their string form, so a re-posted but unchanged object is
        // ignored unless orderDetail was cleared first.
        if (orderDetail.toString() == result.toString()) return
        orderDetail = result
        DebugLog.w("getOrderDetail-监听到数据" + result)
        // Later refreshes and evaluations use the order number from the latest result.
        mViewModel.orderNo = result.order_no
        val content: String =
            MyOrderListAdapter.STATE_FORMATTER.getStateText(result.driver_order_state)
        (mDatabind.cardInfo.getItemTitleView()?.leftTitleText)?.text = "订单$content"
        when (result.order_state) {
            // Arrival, completed and waiting-for-payment states set up the evaluation widgets
            // before updateEvaluationViews is called with false; every other state calls it with
            // true and sets nothing up.
            ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION.eventId, ServerOrderStatus.COMPLETED.eventId, ServerOrderStatus.WAITING_FOR_PAYMENT.eventId -> {
                mViewModel.initEvaluation(
                    null,
                    requestViewModel,
                    result.order_no,
                    mDatabind.routeEvaluationView,
                    mDatabind.starEvaluationView,
                    orderDetail?.start_point_name != null
                )
                mViewModel.updateEvaluationViews(mDatabind, false)
            }

            else -> {
                mViewModel.updateEvaluationViews(mDatabind, true)
            }
        }
    }

    /**
     * EventBus 事件分发
     * @param msg String
     */
    private fun refreshRequested(msg: String?) {
        // The message content is ignored, and any refresh event triggers a new fetch.
        requestHttpOrderDetail()
    }

    override fun onBackPressed() {
        // super is not called, so back() alone decides whether the page finishes or home opens.
        back()
    }

    override fun createObserver() {
        //监听订单详情数据更新
        mViewModel.orderDetailInfo.observe(this@OrderCompleteActivity) {
            setOrderDetail(it)
        }
        //接收其他界面回调
        eventBus.orderRefreshEvent.observe(this@OrderCompleteActivity) {
            refreshRequested(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Visibility is computed once here; nothing else in this class recomputes it.
        mDatabind.setProxyClick(ProxyClick().bindBottomButton())
        mDatabind.setViewModel(mViewModel)
        mDatabind.setState(DistanceFormatter)
        mViewModel.orderNo = orderNo
       mDatabind.toolbarBinding.toolbar.apply {
            setTitle("行程信息")
            setStatuesBarHeight(true)
            leftNavOnClick {
               back()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        orderDetail = null
    }

    override fun onResume() {
        super.onResume()
        toHome = intent.getBooleanExtra("toHome", true)
        val businessType = intent.getIntExtra("businessType", -1)
        // Only a real extra overwrites businessType; -1 is read as absent.
        if (businessType != -1) this.businessType = businessType
        loadOrderDetail()
        ActivityStack.apply {
            Logger.log("返回  进入完成界面${size()}${stackInfo()}")
        }
        // A pending in-progress flag is cleared before resetJobWithPopup runs, so the reset
        // happens once per resume that finds the flag set.
        when (RegularlyObtainDataUtil.orderInProgress) {
            true -> {
                RegularlyObtainDataUtil.orderInProgress = false
                RegularlyObtainDataUtil.resetJobWithPopup()
            }

            else -> {
            }
        }
    }

    /**
     * In fetching mode only the network result is used. Otherwise the intent extra is shown at
     * once. If initialDataLoaded is false, the method returns with no fetch; if it is true,
     * orderNo is taken from the extra and a fetch follows. With no extra, the fetch runs directly.
     */
    fun loadOrderDetail() {
        if (isFetchingOrderData) {
            DebugLog.w("getOrderDetail-获取订单数据")
        } else {
            DebugLog.w("getOrderDetail-订单列表过来的数据 $orderNo")
            val objExtra: Any? = intent.extras?.get(MyOrderFragment.getKey())
            if (objExtra != null) {
                // The cast assumes that whatever is stored under the fragment key is an
                // OrderDetailInfo; any other type throws here.
                mViewModel.updateOrderDetailsResult(objExtra as OrderDetailInfo)
                if (!initialDataLoaded) {
                    return
                }
                initialDataLoaded = true
                mViewModel.orderNo = objExtra.order_no
            }
        }
        requestHttpOrderDetail()
    }

    fun requestHttpOrderDetail() {
        Logger.log("获取订单详情 requestHttpOrderDetail ${mViewModel.orderNo}")
        requestViewModel.getOrderDetail(
            mViewModel.orderNo, {
                // The first successful fetch after initialDataLoaded becomes true clears the flag
                // and hands the result to MyOrderFragment. Later fetches only update this page,
                // and the error callback does nothing.
                if (isInitialDataLoaded()) {
                    setInitialDataLoaded(false)
                    MyOrderFragment.setDetailInfo(it)
                }
                //更新单张界面
                mViewModel.updateOrderDetailsResult(it)
            }, {}, businessType = businessType
        )
    }
}
