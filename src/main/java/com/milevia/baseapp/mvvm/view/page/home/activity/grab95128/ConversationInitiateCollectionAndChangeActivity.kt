/*
 * Shows the fare-collection screen for one order. It loads the order's fee details, fills one
 * meter-fare field and three extra-fee fields, keeps the totals up to date, and sends the amounts
 * to the server. Control runs from initView to loadOrderDetailData to requestHttpOrderDetail,
 * whose fee-details callback runs bindPayTypeViews, initFeeData and initImUnreadMes in that order.
 * Each edit to the four inputs re-runs calculateTotalFee, which reads every field again and
 * rewrites the total texts. Click handlers live in the ProxyClick inner class and read the shared
 * fields businessType, evaluation and isPlatformPricing, which are set earlier from the intent or
 * the fee details.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity.grab95128

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.milevia.baseapp.databinding.ActivityGrabConversationInitiateCollectionAndChangeBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.Fare
import com.milevia.baseapp.mvvm.model.data.bean.FareType
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel
import com.milevia.driver.R
import app.common.ToastHelper
import ext.gone
import ext.visible
import ext.visibleIf
import logging.Logger
import number.NumberFormatter
import debug.DebugLog
import formatter.DistanceFormatter

/**
 * Screen state lives in StateCompleteViewModel. Three more activity-scoped view models handle
 * collection, order and fee details, and phone or IM requests.
 */
class ConversationInitiateCollectionAndChangeActivity :
    BaseDbActivity<StateCompleteViewModel, ActivityGrabConversationInitiateCollectionAndChangeBinding>() {
    companion object {
        /**
         * initView reads back the "evaluation" and "business_type" keys written here, so the key
         * strings must stay in step with it.
         */
        fun start(activity: Activity, orderNo: String, evaluation: Boolean, businessType: Int) {
            val bundle = Bundle().apply {
                putString("orderNo", orderNo)
                putBoolean("evaluation", evaluation)
                putInt("business_type", businessType)
            }
            val intent = Intent(activity, ConversationInitiateCollectionAndChangeActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }


    /**
     * Assigned in initView before any fee data loads. The offline-pay confirm handler set in
     * bindPayTypeViews calls through it.
     */
    lateinit var proxyClick: ProxyClick

    @Volatile
    var businessType: Int = OrderListInfo.CONVERSATION_95128_ORDER

    @Volatile
    var evaluation = false

    /**
     * Set only inside initFeeData's echo branch; otherwise it stays false. initiateCollection
     * reads it to decide whether the minimum-fare check applies.
     */
    var isPlatformPricing = false

    val requestInitiateViewModel by viewModels<RequestInitiateCollectionViewModel>()

    val orderDetailsViewModel by viewModels<RequestOrderDetailsViewModel>()

    val orderStartViewModel by viewModels<RequestOrderStartViewModel>()


    override fun createObserver() {
        // Hands order-event observing to the ConversationActivity helper for this screen's
        // orderNo.
        ConversationActivity.observeOrderEvents(this, orderNo)
    }

    override fun initView(bundle: Bundle?) {

        mDatabind.setStateCompleteViewModel(mViewModel)

        // Must be set before loading, because requestHttpOrderDetail returns early when the view
        // model's orderNo is empty.
        mViewModel.orderNo = orderNo
        mDatabind.setConversationViewModel(DistanceFormatter)

        proxyClick = ProxyClick(this)
        mDatabind.setProxyClick(proxyClick)

        Logger.log("ConversationInitiateCollectionAndChangeActivity ${OrderInitiateCollectionFragment.isToolbarVisibleFlag}")


        mDatabind.includeOrderToolbar.toolbar.apply {
            setTitle("订单收款")
            setVisibility(true)
            this.setStatuesBarHeight(true)
            leftNavOnClick {
                finish()

            }

        }

        addLoadingObserve(orderDetailsViewModel)

        // Both extras are read before loadOrderDetailData, because the fee request and later
        // clicks use businessType and evaluation.
        evaluation = intent.getBooleanExtra("evaluation", false)
        businessType = intent.getIntExtra("business_type", 3)
        loadOrderDetailData()
    }

    override fun onResume() {
        super.onResume()
        // The agreement text is rebuilt on every resume, not only on creation.
        initAgreementText()
    }

    fun parseAmount(text: EditText?): Double {
        // A null view, empty text or unparsable text such as "." all give 0.0. For example, "12.5"
        // gives 12.5.
        return text?.text?.let { value ->
            if (value.isNotEmpty()) value.toString().toDoubleOrNull() ?: 0.0 else 0.0
        } ?: 0.0
    }

    fun loadOrderDetailData() {
        DebugLog.w("getOrderDetail-获取订单数据")
        requestHttpOrderDetail()

    }

    fun initFeeData(meterFeeDetailsBean: MeterFeeDetailsBean?) {


        // The four listeners are registered before the echo block below writes saved amounts. The
        // direct calculateTotalFee call shows totals before any edit.
        mDatabind?.inputLargeView?.setOnTextChanged {

            calculateTotalFee()

        }
        mDatabind?.secondInputView?.setOnTextChanged {
            calculateTotalFee()
        }
        mDatabind?.thirdInputView?.setOnTextChanged {
            calculateTotalFee()
        }
        mDatabind?.firstInputView?.setOnTextChanged {
            calculateTotalFee()
        }

        calculateTotalFee()

        // The echo branch runs in edit mode or when the bean's total in fen is above zero; a null
        // bean counts as 0.
        if (HomeInitiateCollectionActivity.isEditMode() || (meterFeeDetailsBean?.allFenAmount
                ?: 0) > 0
        ) {
            // 回显状态
            meterFeeDetailsBean?.let {
                if (it.meter_amount() != 0) {
                    // Converts fen to yuan with two decimals, so 1250 becomes "12.50". A zero
                    // meter amount leaves the field as it is.
                    mDatabind?.inputLargeView?.inputEditView?.setText(String.format("%.02f", it.meter_amount() / 100.0))
                }
                // The flag is true if any of the three extras is non-zero. It lets
                // updateTotalAmount write their sum to backText.
                val isAnyNotZero = it.road_bridge_amount() != 0 || it.parking_amount() != 0 || it.dispatch_amount() != 0
                updateTotalAmount(it.road_bridge_amount(), it.parking_amount(), it.dispatch_amount(), isAnyNotZero)
                // Any non-zero extra reveals all three extra fields and the bottom layout, and
                // switches the button to its delete label. A zero extra clears its own field.
                if (it.road_bridge_amount() != 0) {
                    mDatabind?.secondInputView?.visible()
                    mDatabind?.thirdInputView?.visible()
                    mDatabind?.firstInputView?.visible()
                    mDatabind?.bottomLinearLayout?.visible()
                    mDatabind?.secondInputView?.inputEditView?.setText(String.format("%.02f", it.road_bridge_amount() / 100.0))
                    mDatabind?.priceText?.setText("删除附加费用")
                } else {
                    mDatabind?.secondInputView?.inputEditView?.setText("")
                }
                if (it.parking_amount() != 0) {
                    mDatabind?.secondInputView?.visible()
                    mDatabind?.thirdInputView?.visible()
                    mDatabind?.firstInputView?.visible()
                    mDatabind?.bottomLinearLayout?.visible()
                    mDatabind?.thirdInputView?.inputEditView?.setText(String.format("%.02f", it.parking_amount() / 100.0))
                    mDatabind?.priceText?.setText("删除附加费用")
                } else {
                    mDatabind?.thirdInputView?.inputEditView?.setText("")
                }
                if (it.dispatch_amount() != 0) {
                    mDatabind?.secondInputView?.visible()
                    mDatabind?.thirdInputView?.visible()
                    mDatabind?.firstInputView?.visible()
                    mDatabind?.bottomLinearLayout?.visible()
                    mDatabind?.firstInputView?.inputEditView?.setText(String.format("%.02f", it.dispatch_amount() / 100.0))
                    mDatabind?.priceText?.setText("删除附加费用")
                } else {
                    mDatabind?.firstInputView?.inputEditView?.setText("")
                }
            }
            // Stored on the field, not just used locally, so initiateCollection can skip the
            // minimum-fare check for platform-priced orders.
            isPlatformPricing =
                meterFeeDetailsBean?.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            mDatabind?.changeText?.text = if (isPlatformPricing) {
                "发起收费前和乘客确认金额"
            } else {
                "请按照计价金额收取费用，发起收费前和乘客确认金额"
            }

            mDatabind?.submitText?.text = if (isPlatformPricing) {
                "请确认车费"
            } else {
                "请输入车费"
            }

            mDatabind?.imageView?.visibility = if (isPlatformPricing) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 定义变量来存储条件判断的结果
            val isPlatformPricing = isPlatformPricing

            // 根据条件动态设置大小和颜色
            val defaultSizeSp = if (isPlatformPricing) 24f else 30f // 大小设置为24sp或30sp
            val textColorRes =
                if (isPlatformPricing) R.color.color_999999 else R.color.black222 // 根据条件选择颜色资源
            val textColor = ColorUtils.getColor(textColorRes) // 获取颜色值

            // 设置inputLargeView的大小
            mDatabind?.inputLargeView?.unitSymbol?.apply {
                // The unit symbol uses 20sp or 24sp, a step smaller than the amount text it sits
                // beside.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isPlatformPricing) 20f else 24f)
                setTextColor(textColor) // 设置颜色
            }
            mDatabind?.inputLargeView?.inputEditView?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSizeSp)
                setTextColor(textColor) // 设置颜色
            }
            // 设置输入框状态
            mDatabind?.inputLargeView?.setEditable(meterFeeDetailsBean?.canEdit(2) ?: true)
            // Each field has its own canEdit index: 2 for the meter field just above, 0 for
            // road/bridge, 1 for parking and 3 for dispatch. With no bean, every field stays
            // editable.
            mDatabind?.secondInputView?.setEditable(meterFeeDetailsBean?.canEdit(0) ?: true)
            mDatabind?.thirdInputView?.setEditable(meterFeeDetailsBean?.canEdit(1) ?: true)
            mDatabind?.firstInputView?.setEditable(meterFeeDetailsBean?.canEdit(3) ?: true)

        }
    }

    fun setPayTypeVisibility(businessType: Int) {
        // Switches on the shared MeterFeeDetailsBean.orderPayType. Type 1 hides both views, 2
        // shows the offline-pay view and 3 shows amountText; any other value leaves both
        // unchanged.
        when (MeterFeeDetailsBean.orderPayType) {
            1 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.amountText?.gone()
            }

            2 -> {
                mDatabind?.offLinePlayView?.visible()
                mDatabind?.amountText?.gone()
            }

            3 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.amountText?.visible()
            }
        }
    }

    fun bindPayTypeViews(meterFeeDetailsBean: MeterFeeDetailsBean?) {
        when (MeterFeeDetailsBean.orderPayType) {
            1 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.amountText?.gone()
            }

            2 -> {
                mDatabind?.offLinePlayView?.visible()
                // The offline-pay view shows the bean's dispatch_amount as its fee.
                mDatabind?.offLinePlayView?.setFee(meterFeeDetailsBean?.dispatch_amount())
                mDatabind?.amountText?.gone()
            }

            3 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.amountText?.visible()
            }
        }
        // Confirming in the offline-pay view runs the same commitPaid path as ProxyClick.
        mDatabind?.offLinePlayView?.setOnConfirmClick {
            proxyClick.commitPaid()
        }
    }


    fun requestHttpOrderDetail() {
        Logger.log("获取订单详情 requestHttpOrderDetail ${mViewModel.orderNo}")
        // With no order number, nothing loads and the fee fields stay empty.
        if (mViewModel.orderNo.isEmpty()) return
        setPayTypeVisibility(businessType)
        // Pay-type views are set once before the request and again in its callback, where
        // initFeeData then fills the fields.
        orderDetailsViewModel.requestFeeDetails(orderNo, businessType) {
            bindPayTypeViews(it)
            initFeeData(it)
            initImUnreadMes(it)
        }
    }


    fun initImUnreadMes(meterFeeDetailsBean: MeterFeeDetailsBean?) {

        meterFeeDetailsBean?.let {
            // Asks for unread IM messages for the bean's order_no; a null bean skips the query.
            orderStartViewModel.queryImUnreadMessages(it.order_no, { obj ->

            }) { errorMsg ->

            }
        }

    }

    /**
     * 更新附加费用后的合计金额
     */
    fun updateTotalAmount(roadBridge: Int, parking: Int, dispatch: Int, isVisible: Boolean) {
        // Sums the three extras in fen and writes them to backText as yuan, but only when
        // isVisible is true. For example, 500 + 300 + 0 gives 800, shown as "8.00".
        // calculateTotalFee also writes backText, so whichever runs last sets it.
        val total = roadBridge + parking + dispatch
        if (isVisible) {
            mDatabind?.backText?.text = if (total == 0) "0.00" else String.format("%.02f", total / 100.0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun calculateTotalFee() {
        // The fields map as follows: inputLargeView is the meter fare, secondInputView
        // road/bridge, thirdInputView parking and firstInputView dispatch.
        val meterFee = parseAmount(mDatabind?.inputLargeView?.inputEditView)
        val roadFee = parseAmount(mDatabind?.secondInputView?.inputEditView)
        val parkFee = parseAmount(mDatabind?.thirdInputView?.inputEditView)
        val dispatchFee = parseAmount(mDatabind?.firstInputView?.inputEditView)

        var total = meterFee + roadFee + parkFee + dispatchFee
        if (total == 0.0) {
            mDatabind?.backText?.text = "00.00"
        }
        // The displayed total is the sum of all four fields in yuan. For example, 12.5 + 3 + 0 + 2
        // gives "17.50".
        mDatabind?.backText?.text = buildString { append(String.format("%.02f", total)) }

        // The platform-pricing panel depends on the cached fee details. If they have not loaded
        // yet, both panels keep their current visibility.
        val orderDetails = orderDetailsViewModel.feeDetails.value
        if (orderDetails != null) {
            val isPlatformPricing = orderDetails.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            mDatabind?.includePlatformPricingAmount?.platformPricingAmount?.visibleIf(isPlatformPricing)
            mDatabind?.contentLayout?.visibleIf(!isPlatformPricing)

            if (isPlatformPricing) {
                mDatabind?.includePlatformPricingAmount?.platformPricingAmountTotalAmount?.text = String.format("%.02f", total)
                // The order total is split_amount in fen converted to yuan plus the three extras.
                // For example, 2000 fen + 5 + 0 + 2 gives "27.00".
                var orderTotalAmount = orderDetails.split_amount().toDouble() / 100
                    orderTotalAmount += parseAmount(mDatabind?.secondInputView?.inputEditView)
                    orderTotalAmount += parseAmount(mDatabind?.thirdInputView?.inputEditView)
                    orderTotalAmount += parseAmount(mDatabind?.firstInputView?.inputEditView)
                mDatabind?.includePlatformPricingAmount?.orderTotalAmount?.text = String.format("%.02f", orderTotalAmount)
            }
        }
    }

    /**
     * 收费规则提示文字
     */
    fun initAgreementText() {
        // Builds the rule text into titleText from three spans. The middle warning span has its
        // own foreground colour.
        SpanUtils.with(mDatabind.titleText)
            .append("请按照计价金额收取费用，")
            .setForegroundColor(ColorUtils.getColor(R.color.black666))
            .append("违规收取将受到平台处罚").setForegroundColor(-65536)
            .append("。行程中产生的附加费将全部给到司机。\n添加规则：附加费用请与乘客协商后添加，避免客诉和处罚。")
            .setForegroundColor(ColorUtils.getColor(R.color.black666)).create()
    }

    /**
     * Holds the click handlers bound into the layout through data binding. It is inner so it can
     * reach the bindings and view models.
     */
    inner class ProxyClick(var activity: Activity) {

        /**
         * 调用客服电话
         */
        fun clickCallCustomerServicePhone() {
            orderStartViewModel.getPhone("get_customer_service_phone", mViewModel.orderNo, { phone ->
                if (!phone.isNullOrEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; nothing happens
                    // when the returned phone is null or empty.
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                }
            }) {

            }
        }

        /**
         * 确定支付事件
         */
        fun commitPaid() {
            // Delegates payment confirmation to ConversationActivity's helper, passing this
            // screen's order number, evaluation flag and businessType.
            ConversationActivity.commitPaid(
                this@ConversationInitiateCollectionAndChangeActivity,
                requestInitiateViewModel,
                orderNo,
                evaluation,
                businessType
            ) {

            }
        }

        fun getFeeButtonText(): String {
            // secondInputView's visibility stands in for all three extra fields, which are always
            // shown or hidden together.
            return if (mDatabind.secondInputView.visibility != View.VISIBLE) "添加附加费用" else "删除附加费用"
        }

        /**
         * 发起收款
         */
        fun initiateCollection() {
            // The fare list starts empty. Once the checks below pass, it holds four entries in a
            // fixed order: meter, road/bridge, parking, dispatch.
            val feesParams = FeesParams(arrayListOf(), mViewModel.orderNo, businessType)

            val meterNum = mDatabind.inputLargeView.inputEditView?.text.toString()
            val roadBridgeNum = mDatabind.secondInputView.inputEditView?.text.toString()
            val parkingNum = mDatabind.thirdInputView.inputEditView?.text.toString()
            val dispatchNum = mDatabind.firstInputView.inputEditView?.text.toString()
            // An empty meter field stops here with a toast, before anything is added to the list.
            if (meterNum.isEmpty()) {
                ToastHelper.showToast("请输入车费金额")
                return
            }

            val meterNumDouble = meterNum.toDouble()
            feesParams.fare_list.add(Fare(NumberFormatter.yuanToFen(meterNum), FareType.METER))

            var total = meterNumDouble
            // The minimum fare is compared with the meter fare alone, before extras are added, and
            // the check is skipped under platform pricing. With a minimum of 10 and a meter of 8,
            // the toast shows and no request is sent.
            if (total < HomeInitiateCollectionActivity.getMinFare().toDouble() && !isPlatformPricing) {
                ToastHelper.showToast("最低车费${HomeInitiateCollectionActivity.getMinFare().toDouble()}元")
                return
            }
            if (roadBridgeNum.isNotEmpty()) {
                total += roadBridgeNum.toDouble()
                feesParams.fare_list.add(Fare(NumberFormatter.yuanToFen(roadBridgeNum), FareType.ROAD_BRIDGE))
            } else {
                // An empty extra still sends a zero entry, so every fare type is present in the
                // request.
                feesParams.fare_list.add(Fare(0, FareType.ROAD_BRIDGE))


            }

            if (parkingNum.isNotEmpty()) {
                total += parkingNum.toDouble()
                feesParams.fare_list.add(Fare(NumberFormatter.yuanToFen(parkingNum), FareType.PARKING))
            } else {
                feesParams.fare_list.add(Fare(0, FareType.PARKING))
            }

            if (dispatchNum.isNotEmpty()) {
                total += dispatchNum.toDouble()
                feesParams.fare_list.add(Fare(NumberFormatter.yuanToFen(dispatchNum), FareType.DISPATCH))
            } else {
                feesParams.fare_list.add(Fare(0, FareType.DISPATCH))
            }

            val totalFee = String.format("%.02f", total)
            val meterFee = String.format("%.02f", meterNumDouble)
            // Extras are total minus meter. For example, a meter of 30, road/bridge of 5, empty
            // parking and dispatch of 2 give 37.00, 30.00 and 7.00.
            val additionalFee = String.format("%.02f", total - meterNumDouble)
            val content = "收款总金额${totalFee} 元。计价金额${meterFee} 元，附加费用${additionalFee}元, 请确认。"

            // The dialog title is the total, and count is 0. Only confirm sends the amount update,
            // and a successful update closes the screen.
            activity.showCountdownDialog("$totalFee", content,
                confirmBtnText = "确定",
                cancelBtnText = "取消", count =
                0, cancelListener = {
                }, confirmListener = {

                orderDetailsViewModel.requestUpdateOrderAmount(feesParams, {
                    finish()
                }, {

                })
            })

        }

        /**
         * 切换同意
         */
        fun toggleAgreement() {
            mDatabind.agreeCheckBox.apply {
                // Flips the checkbox from code, so tapping elsewhere can toggle agreement.
                isChecked = !isChecked
            }
        }

        /**
         * 收费项目切换 点击添加费用 和 删除附加费用
         */
        fun toggleFeesVisibility() {
            // Hiding clears the three extra fields, so they add nothing to the totals and
            // initiateCollection sends zero entries for them.
            val isVisible = mDatabind.secondInputView.visibility == View.VISIBLE
            if (isVisible) {
                mDatabind.secondInputView.gone()
                mDatabind.thirdInputView.gone()
                mDatabind.firstInputView.gone()
                mDatabind.bottomLinearLayout.gone()
                // 清空EditText
                mDatabind.secondInputView.inputEditView?.setText("")
                mDatabind.thirdInputView.inputEditView?.setText("")
                mDatabind.firstInputView.inputEditView?.setText("")
            } else {
                mDatabind.secondInputView.visible()
                mDatabind.thirdInputView.visible()
                mDatabind.firstInputView.visible()
                mDatabind.bottomLinearLayout.visible()
                val orderDetailInfo = mViewModel.orderDetailInfo.value
                // The dispatch amount comes from the state view model's order details and is 0
                // when those details or cost_details are null.
                val dispatchAmount: Int = orderDetailInfo?.cost_details?.dispatch_amount ?: 0
                updateTotalAmount(0, 0, dispatchAmount, isVisible = true)
            }
            // Set after the visibility change, so the label describes the new state.
            mDatabind.priceText.text = getFeeButtonText()
            // Recomputes from the fields, which also rewrites backText after updateTotalAmount
            // above.
            calculateTotalFee()
        }
    }
}
