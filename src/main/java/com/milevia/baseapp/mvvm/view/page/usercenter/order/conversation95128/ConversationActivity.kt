package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.blankj.utilcode.util.SPUtils
import com.milevia.baseapp.databinding.ActivityConversation95128Binding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.ParamsCommitPaid
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.model.util.record.RecordManager
import com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationWaitingForPaymentActivity
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderVerifyPhoneNumberFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.im.DetailsImActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateConversationActivityViewModel
import com.milevia.basecomponent.network.EmptyData
import com.milevia.driver.R
import com.milevia.webservice.entity.DispatchOrderEntity
import app.common.FlagHolder
import app.common.FloatingPermission
import app.common.ToastHelper
import debug.DebugLog
import ext.hide
import order.CurrentOrderHolder
import logging.Logger
import recorder.PaymentRecorder
import stack.ActivityStack

class ConversationActivity :
    BaseDbActivity<StateConversationActivityViewModel, ActivityConversation95128Binding>() {
    var orderInfo: OrderInfo? = null;
    val maxRetryCount = 10;
    var requestRetryCount: Int = 0;//请求次数
    private var verifyPhoneFragment: OrderVerifyPhoneNumberFragment? = null
    val orderStartViewModel: RequestOrderStartViewModel by ViewModelLazy(
        RequestOrderStartViewModel::class,
        ConversationActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ConversationActivitySpecialInlinedViewModelsDefaultClosure(this)
    )
    val mRequestUserViewModel: RequestUserInfoViewModel by ViewModelLazy(
        RequestUserInfoViewModel::class,
        ConversationActivitySpecialInlinedViewModelsDefaultClosure4(this),
        ConversationActivitySpecialInlinedViewModelsDefaultClosure3(this)
    )
    lateinit var proxyClick: ProxyClick


    override fun createObserver() {
        super.createObserver()
        observeOrderEvents(this@ConversationActivity, orderNo)
        eventBus.modifyDestinationLiveData
            .observe(this) {
                it?.let {
                    eventBus.updateOrderInfoLiveData(it)
                    updateOrderInfo(it)
                    DebugLog.w("正在修改起点")
                    // Every edited order updates the stored info, but only 95128 orders are routed
                    // to a new page.
                    if (it.business_type == OrderListInfo.CONVERSATION_95128_ORDER) {
                        val bundle = Bundle()
                        DebugLog.w("正在修改起点" + it)
                        bundle.putSerializable("orderInfo", it)
                        dispatchOrderByState("", this, bundle)
                    }
                }
            }

    }

    override fun initView(savedInstanceState: Bundle?) {
        proxyClick = ProxyClick()
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxy(proxyClick)
        var barView = mDatabind.orderToolbarBinding.toolbar
        barView.setTitle("订单履约");
        barView.setVisibility(false)
        barView.setStatuesBarHeight(true);
        // The toolbar's back action is empty, so the toolbar gives no way out either.
        barView.leftNavOnClick {

        }

        try {
            // A missing extra makes this a null cast that throws, so the catch below handles both
            // an absent and a wrong-typed order by asking the server for the unfinished order.
            orderInfo = intent.extras?.getSerializable("orderInfo") as OrderInfo
            Logger.log("mOrderInfo " + orderInfo.toString())
            showOrderInfoView()
        } catch (e: Exception) {
            Logger.log("电话单出现问题" + e.message)
            requestUnfinishOrder()
        }

        queryImUnreadMessages()
        observeRecordingState()
    }

    private fun queryImUnreadMessages() {
        // Ensure we only query the unread messages when orderInfo is not null
        orderInfo?.order_no?.let { orderStartViewModel.queryImUnreadMessages(it, {}, {}) }
        // Safe call to prevent NullPointerException when conversationContentRoot is null
        mDatabind?.orderInfoView?.let {
            // The current count is shown first, then changes are followed; any count above 0 shows
            // the dot.
            Conversation95128OrderInfoView.bindShowRedPoint(it, (eventBus.unreadCountLiveData.value ?: 0) > 0)
        }
        eventBus.unreadCountLiveData.observe(this) {
            mDatabind?.orderInfoView?.let { view ->
                Conversation95128OrderInfoView.bindShowRedPoint(view, it > 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复状态（无论是否首次进入）
        PaymentRecorder.resumeRecording()
        FloatingPermission.setForced(false)
        // 首次进入检测（只执行一次）
        if (!hasCheckedOrder) {
            hasCheckedOrder=true
            if (orderInfo?.order_state == ServerOrderStatus.RECEIVED_ORDER.eventId){
                orderStartViewModel.successfulOrderGrabbingDialog(mDatabind?.orderInfoView,this,orderInfo,{
                    //自动拨打乘客号码
                    proxyClick.clickCallPhoneToAutoPassenger()
                }, {
                    mDatabind?.contentImage?.hide()
                })
            }else{
                mDatabind?.contentImage?.hide()
            }
        }
        updateSliderButtonStatus()
        Logger.log("展示ConversationActivity")
    }

    private var hasCheckedOrder = false

    private fun updateSliderButtonStatus() {
        val orderState = orderInfo?.order_state
        when (orderState) {
            ServerOrderStatus.RECEIVED_ORDER.eventId -> {
                mViewModel.sliderStatus.value = SliderButtonStatus.CONFIRM_GO
            }

            ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId -> {
                mViewModel.sliderStatus.value = SliderButtonStatus.GO_TO_COLLECT_PAYMENT
            }

            else -> {

            }
        }
    }

    private fun observeRecordingState() {
        // 注册监听录音状态
        val isRecording = RecordManager.getInstance().isRecording()
        // The recording view starts from RecordManager's present state, because events only report
        // later changes.
        updateRecordingView(isRecording)
        eventBus.recordingLiveData.observe(this, Observer { isRecording ->
            updateRecordingView(isRecording)
        })
    }

    private fun updateRecordingView(isRecording: Boolean) {
        Logger.log("updateRecordingViewState" + isRecording)
        if (isRecording) {
            mDatabind.recordingView.visibility = View.VISIBLE
            // The timer counts from the recording's start time, so elapsed time stays correct when
            // the page is rebuilt.
            mDatabind.recordingView.refreshTimer(RecordManager.getInstance().getStartTime)  // 传入录音开始时间
        } else {
            mDatabind.recordingView.visibility = View.GONE
            mDatabind.recordingView.cancelHide()
        }
    }


    override fun onRestart() {
        super.onRestart()
        queryImUnreadMessages()
    }

    //重新检测未完成订单
    internal fun requestUnfinishOrder() {
        // The counter rises before each request, so ten requests are made in all: the tenth
        // failure finds 10 < 10 false and shows the dialog. Confirming the dialog resets the count
        // and allows another ten; any success resets it too.
        requestRetryCount++
        mRequestUserViewModel?.requestUnfinishOrder({ info ->
            requestRetryCount = 0
            info?.let {
                Logger.log("获取未完成订单成功")
                orderInfo = it
                // orderNo is kept in step with the fetched order so later lookups use the
                // recovered number.
                orderNo = it.order_no
                Logger.log("mOrderInfo " + orderInfo.toString())
                showOrderInfoView()
            } ?: run {
                // No unfinished order on the server leaves nothing to show, so the page closes.
                finish()
                Logger.log("没有未完成订单，结束")
            }
        }) { error ->
            if (requestRetryCount < maxRetryCount) {
                requestUnfinishOrder();
            } else {
                ErrorDialog.showNeedGetDrivingOrderInfoDialog("conv_unfinish") {
                    requestRetryCount = 0
                    Logger.log("requestUnfinishOrder->>errorRequestUnfinishOrder->>>>" + requestRetryCount)
                    requestUnfinishOrder()
                }
            }

        }

    }

    internal fun showOrderInfoView() {
        orderInfo?.let {
            updateSliderStatus(orderInfo)
            Conversation95128OrderInfoView.bindOrderInfo(mDatabind.orderInfoView, it)
        }
    }

    private fun updateSliderStatus(orderInfo: OrderInfo?) {
        orderInfo?.order_state?.let {
            when (it) {
                ServerOrderStatus.RECEIVED_ORDER.eventId -> {
                    // Only orders without a start point get CONFIRM_GO here, while
                    // updateSliderButtonStatus sets it for every received order on each resume.
                    if (this.orderInfo?.start_point == null) {
                        mViewModel.sliderStatus.postValue(SliderButtonStatus.CONFIRM_GO)
                    }
                }

                ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN.eventId -> {
                    mViewModel.sliderStatus.postValue(SliderButtonStatus.GO_TO_COLLECT_PAYMENT)
                }

                else -> {

                }
            }
        }


    }

    fun updateOrderInfo(orderInfo: OrderInfo) {
        // The field is assigned before updateSliderStatus runs, because that method reads
        // start_point from this.orderInfo rather than from its argument.
        this.orderInfo = orderInfo
        updateSliderStatus(orderInfo)
    }

    override fun onPause() {
        super.onPause()
        // A requested record-resume state is reported on the next pause only, then cleared.
        // resumeRecordState lives in the companion, so it is shared by all instances.
        if (resumeRecordState) {
            eventBus.resumeRecordStateEvent.value = true
            resumeRecordState = false;
        } else {
            eventBus.resumeRecordStateEvent.value = false
        }
    }

    inner class ProxyClick {
        init {
            // The slider listener is attached when ProxyClick is built, which needs mDatabind, so
            // ProxyClick is created in initView before the binding uses it. onResume relies on it
            // already existing.
            mDatabind.sliderButton.setSliderListener(ConversationActivityProxyClickClosure(this@ConversationActivity));
        }

        fun sendDispatchOrder() {
            val dispatchOrderEntity =         DispatchOrderEntity(
                1,
                false,
                DispatchOrderEntity.Message(
                    "17345737791812778",
                    "1",
                    "17345737791812778"
                ),
                1
            )

            eventBus.updateOrderDispatchLiveData(dispatchOrderEntity);
        }

        // 联系客服
        fun clickCallCustomerServicePhone() {
            orderInfo?.let {
                orderStartViewModel.getPhone(
                    "get_customer_service_phone",
                    it.order_no,
                    ConversationActivityProxyClickClickCallCustomerServicePhoneClosure1x1(this@ConversationActivity),
                    {}
                )
            }
        }

        // 自由拨打电话
        fun callPhone(phone: String) {
            RequestOrderStartViewModel.dialPhone(phone, this@ConversationActivity);
        }

        //自动拨打乘客号码
        fun clickCallPhoneToAutoPassenger() {
            DebugLog.w("拨打乘客电话")
            orderInfo?.let {
                // The order number is saved before the phone is fetched, whether or not the call
                // succeeds.
                SPUtils.getInstance().put("auto_call_order_no", it.order_no)
                orderStartViewModel.getPhone(
                    "get_passenger_phone", it.order_no,
                    success = ConversationActivityProxyClickClickCallPhoneToAutoPassengerClosure1x1(this@ConversationActivity),
                    error = {}
                )
            }
        }

        // 拨打乘客电话
        fun clickCallPhoneToPassenger() {
            orderInfo?.let {
                orderStartViewModel.getPhone(
                    "get_passenger_phone", it.order_no,
                    success = ConversationActivityProxyClickClickCallPhoneToPassengerClosure1x1(this@ConversationActivity),
                    error = {}
                )
            }
        }

        //取消点单
        fun showDriverCancelsOrder() {
            orderStartViewModel.getTodayCancelableCount(
                null,
                ConversationActivityProxyClickShowDriverCancelsOrderClosure(this@ConversationActivity),
                {}
            )
        }

        fun openImChat() {
            orderInfo?.let {
                DetailsImActivity.start(
                    this@ConversationActivity,
                    it.order_no,
                    orderInfo?.passenger_id,
                    it.passenger_end_phone()
                )
            }
        }
    }

    /**
     * Back never leaves the page. It closes the phone-check fragment if one is shown, and
     * otherwise shows a toast saying exit is not allowed while an order is running.
     */
    override fun onBackPressed() {
        removeVerifyPhoneFragment()
    }

    fun removeVerifyPhoneFragment() {
        verifyPhoneFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
            // 重置状态
            verifyPhoneFragment = null
        } ?: ToastHelper.showToast("订单进行中禁止退出后台")

    }

    internal fun showVerifyPhoneFragment() {
        if (verifyPhoneFragment == null) {
            verifyPhoneFragment = OrderVerifyPhoneNumberFragment()
        } else {
            if (verifyPhoneFragment == null) return
        }

        // The same fragment instance is reused, and replace swaps it into fragment_container each
        // time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, verifyPhoneFragment!!)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.sliderButton?.onTouchDown();
    }

    fun showErrorDialogForOrder(it: EmptyData, orderNo: String) {
        reDrivingOrder(this, orderStartViewModel, it, orderNo)
    }

    companion object {
        internal var resumeRecordState = false;
        /**
         * 提交付款逻辑
         */
        fun commitPaid(
            activity: Activity,
            mRequestInitiateCollectionViewModel: RequestInitiateCollectionViewModel,
            orderNo: String,
            needCountDown: Boolean,
            paidType: Int,
            finishCallBack: ((Int) -> Unit)? = null
        ) {
            // The order is marked busy before payment is submitted; the closure receives
            // everything needed to finish the flow.
            TakingOrderService.setOrderBusy(true)
            mRequestInitiateCollectionViewModel.commitPaid(
                ParamsCommitPaid(
                    paidType,
                    null,
                    orderNo
                ), ConversationActivityCompanionCommitPaidClosure(
                    mRequestInitiateCollectionViewModel,
                    activity,
                    orderNo,
                    paidType,
                    finishCallBack
                )
            )

        }

        fun updateResumeRecordState(state: Boolean) {
            this.resumeRecordState = state
        }

        fun driverCancelled(activity: Activity, orderInfo: OrderInfo?) {
            // The passed order is marked as driver-cancelled so that dispatchOrderByState routes
            // it to the completion page.
            orderInfo?.order_state = ServerOrderStatus.DRIVER_CANCELLATION.eventId;
            TakingOrderService.setCurrentOrder("")
            TtsUtil.playCancelSuccess()
            DebugLog.w("司机取消点单成功")

            val bundle = Bundle()
            bundle.putSerializable(
                "orderInfo",
                orderInfo
            )
            dispatchOrderByState("", activity, bundle)
            // The holder is cleared only after the order has been routed.
            CurrentOrderHolder.clear();
        }

        fun observeOrderEvents(activity: AppCompatActivity, orderNo: String) {
            TakingOrderService.setCurrentOrder("")
            // The cancellation, status and call-order streams all end in dispatchOrderByState, and
            // each is observed for the lifetime of the given activity.
            eventBus.otherCancellationLiveData
                .observe(activity) { item ->
                    DebugLog.w("订单扭转中取消")
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "orderInfo",
                        item
                    )
                    dispatchOrderByState(
                        "",
                        activity,
                        bundle
                    )
                }
            observeCallOrders(activity)
            observeOrderStatus(activity)
        }

        private fun observeOrderStatus(activity: AppCompatActivity) {
            // 收到订单状态的变化
            eventBus.orderStatusLiveData
                .observe(activity) { item ->
                    if (item != null) {
                        DebugLog.w("是点击通知过来的 电召单中收到订单变化" + item.order_state)
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "orderInfo",
                            item
                        )
                        dispatchOrderByState(
                            "",
                            activity,
                            bundle
                        )
                    } else {
                        DebugLog.w("收到的订单状态的变化，但是不是当前订单，不处理,但是订单信息不存在，不处理")
                    }
                }
        }

        fun observeCallOrders(activity: AppCompatActivity) {
            //电召单订单状态变化
            eventBus.orderLiveData
                .observe(
                    activity
                ) { item ->
                    DebugLog.w("电召单中收到订单变化" + item.order_state)
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "orderInfo",
                        item
                    )

                    dispatchOrderByState(
                        "",
                        activity,
                        bundle
                    )
                }

        }

        /**
         * This is the single router for every order update. The bundle must hold an OrderInfo
         * under "orderInfo", and a null bundle does nothing. "orderNo" is added to the same bundle
         * so that restartWithOrder forwards it.
         */
        fun dispatchOrderByState(msg: String, activity: Activity, bundle: Bundle?) {
            // 这里统一处理收到的订单信息，跳转到对应页面
            bundle?.let {
                val orderInfo = it.getSerializable("orderInfo") as OrderInfo
                DebugLog.w(ServerOrderStatus.fromEventId(orderInfo.order_state).toString()+orderInfo)
                eventBus.updateOrderInfoLiveData(orderInfo)
                it.putString("orderNo", orderInfo.order_no);
                when (ServerOrderStatus.fromEventId(orderInfo.order_state)) {
                    // With a start point the map takes over and this activity is not finished;
                    // without one, this page is reopened with the same bundle. FlagHolder is
                    // disabled while an order is in progress and enabled again after arrival or a
                    // terminal state.
                    ServerOrderStatus.RECEIVED_ORDER, ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT -> {
                        if (orderInfo.start_point != null) {
                            Logger.log("存在定位，电召单进入地图界面" + orderInfo)
                            // The map gets a fresh bundle holding only orderInfo, without the
                            // "orderNo" entry.
                            val bundle = Bundle().apply {
                                this.putSerializable("orderInfo", orderInfo)
                            }
                            MapActivity.jumpToMapActivity("电召首次", activity, bundle)
                            FlagHolder.setEnabled(false)
                        } else {
                            restartWithOrder(msg, activity, bundle)
                            FlagHolder.setEnabled(false)
                            activity.finish()
                        }

                    }

                    ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN -> {
                        if (orderInfo.end_point != null) {
                            Logger.log("存在定位，电召单进入地图界面" + orderInfo)
                            val bundle = Bundle().apply {
                                this.putSerializable("orderInfo", orderInfo)
                            }
                            MapActivity.jumpToMapActivity("电召乘客", activity, bundle)
                            FlagHolder.setEnabled(false)
                        } else {
                            restartWithOrder(msg, activity, bundle)
                            activity.finish()
                        }
                    }

                    ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION -> {
                        TakingOrderService.setCurrentOrder("")
                        launchPaymentCollection(
                            activity, orderInfo.order_no, orderInfo.start_point_name != null
                        )
                        activity.finish()
                        FlagHolder.setEnabled(true)
                    }

                    ServerOrderStatus.DRIVER_CANCELLATION, ServerOrderStatus.PASSENGER_CANCELLATION, ServerOrderStatus.CUSTOMER_SERVICE_CANCELLATION, ServerOrderStatus.COMPLETED -> {
                        // A null order number is stored as the fixed string "123" instead.
                        SPUtils.getInstance().put("auto_call_order_no", orderInfo.order_no ?: "123")
                        OrderLoopHandler.endOrder();
                        TakingOrderService.setCurrentOrder("")
                        OrderCompleteActivity.jumpToOrderComplete(
                            activity,
                            orderInfo.order_no,
                            false,
                            null,
                            orderInfo.business_type,
                            true
                        )
                        CurrentOrderHolder.clear();
                        activity.finish()
                        FlagHolder.setEnabled(true)
                    }

                    // The waiting-for-payment page finishes this activity itself, unless it is
                    // already showing.
                    ServerOrderStatus.WAITING_FOR_PAYMENT -> {
                        showWaitingForPaymentPage(activity, orderInfo)
                        // The holder is cleared here as well, whether or not a new page was
                        // opened.
                        CurrentOrderHolder.clear();
                    }

                    else -> {
                        // Unknown states only show a toast; the current page stays open.
                        ToastHelper.showToast("电召单状态不支持,请升级");
                    }
                }
            }
        }

        internal fun showWaitingForPaymentPage(activity: Activity, orderInfo: OrderInfo) {
            val currentActivity = ActivityStack.currentActivity()

            // The current activity is matched by simple class name, so a second waiting page is
            // never stacked on an existing one; renaming ConversationWaitingForPaymentActivity
            // would silently break this check.
            if (currentActivity?.javaClass?.simpleName == "ConversationWaitingForPaymentActivity") {
                DebugLog.w("已经在当前界面，不处理")
            } else {
                TakingOrderService.setCurrentOrder("")
                ConversationWaitingForPaymentActivity.start(
                    activity,
                    orderInfo.order_no,
                    orderInfo.business_type,
                    "",
                    orderInfo.start_point_name != null
                )
                activity.finish()
                //修改状态值
                FlagHolder.setEnabled(false)
            }
        }

        internal fun launchPaymentCollection(
            activity: Activity,
            orderNo: String?,
            initiateCollectionSuccess: Boolean
        ) {
            // A null order number is passed as an empty string, and the business type is always
            // the 95128 type, whatever the order carries.
            ConversationInitiatePaymentCollectionActivity.start(
                activity,
                orderNo ?: "",
                OrderListInfo.CONVERSATION_95128_ORDER,
                initiateCollectionSuccess
            )
            // The recorder is bound to the order before this activity closes.
            PaymentRecorder.bindOrder(orderNo)
            activity.finish()
        }

        fun restartWithOrder(msg: String, activity: Activity, bundle: Bundle?) {
            bundle?.let {
                val orderInfo = it.getSerializable("orderInfo") as OrderInfo
                // The caller is replaced by a new ConversationActivity that carries every extra of
                // the bundle plus orderNo.
                val jumpIntent =
                    Intent(activity, ConversationActivity::class.java)
                jumpIntent.putExtras(it)
                jumpIntent.putExtra("orderNo", orderInfo.order_no)
                activity.startActivity(jumpIntent)
                activity.finish()

            }

        }

        fun reDrivingOrder(
            activity: Activity, vm: RequestOrderStartViewModel,
            it: EmptyData, orderNo: String,
        ) {
            ErrorDialog.showReDrivingOrderDialog {
                //特殊订单状态码则重新查询订单信息
                if (MapActivity.isOrderStateChanged(it.code)) {
                    DebugLog.w("$orderNo" + "当前订单已经有状态，重新获取订单数据状态")
                    vm.getDrivingOrder(
                        orderNo,
                        {
                            vm.getDrivingOrder(
                                orderNo,
                                ConversationActivityCompanionReDrivingOrderClosure1x1x1(activity, orderNo),
                                {}
                            )
                        },
                        {}
                    )
                } else {
                    if (activity is ConversationActivity) {
                        activity.removeVerifyPhoneFragment()
                    }
                }
            }

        }
    }
}
