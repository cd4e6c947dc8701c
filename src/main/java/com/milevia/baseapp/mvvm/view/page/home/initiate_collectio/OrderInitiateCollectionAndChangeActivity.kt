/*
 * Runs the screen where a driver confirms or edits the fare for one order and starts collection.
 * The companion's start sets a shared toolbar flag and passes the order number and business type
 * as extras. initView reads them, and requestOrderDetail fetches the fee details. A single
 * callback then fills the pay-type views, the passenger card, the fee fields and the
 * unread-message dot, in that order. Every edit to one of the four amount fields triggers
 * recalcTotal. The ProxyClick buttons build the fare list, confirm it in a countdown dialog and
 * submit it through orderDetailsViewModel.
 */
package com.milevia.baseapp.mvvm.view.page.home.initiate_collectio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.milevia.baseapp.databinding.ActivityInitiateCollectionAndChangeBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.Fare
import com.milevia.baseapp.mvvm.model.data.bean.FareType
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.im.DetailsImActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel
import com.milevia.driver.R
import dates.DateUtils
import formatter.DistanceFormatter
import logging.Logger
import number.NumberFormatter
import app.common.ToastHelper
import ext.gone
import ext.show
import ext.visibility

/**
 * 订单变更
 */
class OrderInitiateCollectionAndChangeActivity : BaseDbActivity<StateCompleteViewModel, ActivityInitiateCollectionAndChangeBinding>() {
    /**
     * Set only in applyFeeData, from the fee details' online_pay_type. initiateCollection reads it
     * to skip the minimum-fare check, so it stays false until a fee-detail response has arrived.
     */
    var isOnlinePricing = false
        private set
    /**
     * Read from the intent extras on create and on every resume. It is only null when the intent
     * has no extras at all.
     */
    var businessType: Int? = null
        private set
    /**
     * Created in initView before the order request is sent, so applyPayTypeViews can bind the
     * offline confirm button to it.
     */
    lateinit var proxyClick: ProxyClick

    /**
     * Used only by commitPaid, which hands it to ConversationActivity.commitPaid.
     */
    private val initiateCollectionViewModel: RequestInitiateCollectionViewModel by viewModels()

    /**
     * Fetches the fee details, drives the loading observer and sends both kinds of fee submission.
     */
    private val orderDetailsViewModel: RequestOrderDetailsViewModel by viewModels()

    /**
     * Looks up the phone numbers and queries IM unread counts.
     */
    private val orderStartViewModel: RequestOrderStartViewModel by viewModels()

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setDistanceFormatter(DistanceFormatter)
        proxyClick = ProxyClick(this)
        mDatabind.setProxyClick(proxyClick)
        // Extras must be loaded before initRedPointClicks, because the detail request needs
        // orderNo and businessType.
        loadIntentExtras()
        val bt = mDatabind.toolbarBinding.toolbar.apply {
            setTitle("订单收款")
        }
        Logger.debug("OrderInitiateCollectionAndChangeActivity ${OrderInitiateCollectionFragment.isToolbarVisibleFlag}")
        // Visibility comes from the companion's shared flag, not from this intent, so it reflects
        // whichever call to start ran last.
        bt.setVisibility(isToolbarVisible())
        bt.setStatuesBarHeight(true)
        // Back navigation only closes the screen when the toolbar is shown. In hidden mode the
        // screen ends only after a successful submit or payment.
        bt.leftNavOnClick {
            if (!isToolbarVisible()) return@leftNavOnClick
            finish()
        }
        // Registers loading feedback only for orderDetailsViewModel requests.
        addLoadingObserve(orderDetailsViewModel)
        initRedPointClicks()
    }

    private fun initRedPointClicks(){
        //初始化订单接口请求
        requestOrderDetail()
        // The first listener dials the passenger's number once the server returns it. The second
        // opens the IM screen for this order.
        mDatabind.orderCompleteCardInfo.setIncludeImClickListeners({
            orderStartViewModel.getPhone("get_passenger_phone", mViewModel.orderNo, {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }, {})
        }, {
            DetailsImActivity.start(this, mViewModel.orderNo)
        })
    }

    /**
     * Re-reads the extras so a changed intent takes effect, and redraws the fee notice spans on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        loadIntentExtras()
        showFeeNotice()
    }



    private fun loadIntentExtras() {
        // getInt returns 0 for a missing key, so this is null only when the extras bundle itself
        // is absent.
        businessType = intent.extras?.getInt("businessType")
        mViewModel.orderNo = intent.extras?.getString("orderNo", "") ?: ""
    }

    /**
     * The query is skipped for a null bean, but the observer is still registered. Each call adds
     * another observer bound to this activity's lifecycle. The red dot shows whenever the shared
     * unread count is above 0.
     */
    private fun initImUnreadMessages(bean: MeterFeeDetailsBean?) {
        if (bean != null) {
            orderStartViewModel.queryImUnreadMessages(
                bean.order_no,
                {},
                {}
            )
        }
        eventBus.unreadCountLiveData.observe(this) {
            mDatabind.orderCompleteCardInfo?.redPoint?.visibility(it > 0)
        }
    }

    /**
     * Listeners and the first recalcTotal run for every response. Field prefill, pricing styling
     * and editability run only in edit mode or when allFenAmount is positive.
     */
    private fun applyFeeData(bean: MeterFeeDetailsBean?) {
        val db = mDatabind ?: return
        // Each of the four amount fields recalculates the totals on change, so the totals follow
        // what the driver types.
        db.amountView?.setOnTextChanged { recalcTotal() }
        db.roadBridgeFeeView?.setOnTextChanged { recalcTotal() }
        db.parkingFeeView?.setOnTextChanged { recalcTotal() }
        db.dispatchFeeView?.setOnTextChanged { recalcTotal() }
        recalcTotal()

        // A null bean counts as 0, so with a null bean this block runs only in edit mode.
        val allFenGt0 = (bean?.allFenAmount ?: 0) > 0
        if (HomeInitiateCollectionActivity.isEditMode() || allFenGt0) {

            if (bean != null) {
                // The server values are in fen and are shown in yuan with two decimals, e.g. 1250
                // becomes "12.50". A zero meter amount leaves whatever the field already holds.
                if (bean.meter_amount() != 0) {
                    db.amountView?.inputEditView?.setText(String.format("%.02f", bean.meter_amount() / 100.0))
                }
                // Writes the extras total only when at least one extra is nonzero. The last
                // argument is false when all three are zero, so the text is left unchanged.
                updateTotalAmount(
                    bean.road_bridge_amount(), bean.parking_amount(), bean.dispatch_amount(),
                    // 至少有一项 > 0
                    bean.road_bridge_amount() != 0 || bean.parking_amount() != 0 || bean.dispatch_amount() != 0
                )
                // Any nonzero extra reveals all three extra fields and their root, and switches
                // the toggle button to its delete text. A zero extra has its field cleared.
                if (bean.road_bridge_amount() != 0) {
                    db.roadBridgeFeeView?.show()
                    db.parkingFeeView?.show()
                    db.dispatchFeeView.show()
                    db.otherFeesRoot.show()
                    db.roadBridgeFeeView?.inputEditView?.setText(String.format("%.02f", bean.road_bridge_amount() / 100.0))
                    db.submitButton.text = "删除附加费用"
                } else {
                    db.roadBridgeFeeView?.inputEditView?.setText("")
                }

                if (bean.parking_amount() != 0) {
                    db.roadBridgeFeeView?.show()
                    db.parkingFeeView?.show()
                    db.dispatchFeeView.show()
                    db.otherFeesRoot.show()
                    db.parkingFeeView?.inputEditView?.setText(String.format("%.02f", bean.parking_amount() / 100.0))
                    db.submitButton.text = "删除附加费用"
                } else {
                    db.parkingFeeView?.inputEditView?.setText("")
                }
                if (bean.dispatch_amount() != 0) {
                    db.roadBridgeFeeView?.show()
                    db.parkingFeeView?.show()
                    db.dispatchFeeView.show()
                    db.otherFeesRoot.show()
                    db.dispatchFeeView?.inputEditView?.setText(String.format("%.02f", bean.dispatch_amount() / 100.0))
                    db.submitButton.text = "删除附加费用"
                } else {
                    db.dispatchFeeView?.inputEditView?.setText("")
                }
            }
            // Platform pricing changes the hint and title texts and shows the platform flag. It
            // also shrinks the amount to 20sp/24sp in grey instead of 24sp/30sp in black.
            isOnlinePricing = bean?.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            db.passengerConfirmsAmountText.text = if (isOnlinePricing) "发起收费前和乘客确认金额"
                else "请按照计价金额收取费用，发起收费前和乘客确认金额"

            db.titleText.text = if (isOnlinePricing) "请确认车费"
            else "请输入车费"

            db.flagPlatformPricingView.visibility = if (isOnlinePricing) View.VISIBLE else View.GONE

            val textSize = if (isOnlinePricing) 20f else 24f
            val textColor =
                if (isOnlinePricing) ColorUtils.getColor(R.color.color_999999) else ColorUtils.getColor(R.color.black222)
            val textSize2 = if (isOnlinePricing) 24f else 30f
            db.amountView?.unitSymbol?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                textSize
            )
            db.amountView?.unitSymbol?.setTextColor(textColor)
            db.amountView?.inputEditView?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                textSize2
            )
            db.amountView?.inputEditView?.setTextColor(textColor)

            // canEdit indices map to fields as 2 meter, 0 road/bridge, 1 parking and 3 dispatch.
            // With no bean every field stays editable.
            db.amountView?.setEditable(bean?.canEdit(2) ?: true)
            db.roadBridgeFeeView?.setEditable(bean?.canEdit(0) ?: true)
            db.parkingFeeView?.setEditable(bean?.canEdit(1) ?: true)
            db.dispatchFeeView?.setEditable(bean?.canEdit(3) ?: true)
        }
    }

    /**
     * Builds the notice from three spans: grey text, a red penalty sentence, then grey rules for
     * adding extra fees.
     */
    fun showFeeNotice(){
        SpanUtils.with(mDatabind.hintContentText)
            .append("请按照计价金额收取费用，")
            .setForegroundColor(ColorUtils.getColor(R.color.black666))
            .append("违规收取将受到平台处罚")
            .setForegroundColor(Color.RED)
            .append("。行程中产生的附加费将全部给到司机。\n添加规则：附加费用请与乘客协商后添加，避免客诉和处罚。")
            .setForegroundColor(
                ColorUtils.getColor(
                    R.color.black666
                )
            )
            .create()
    }


    /**
     * Adds three fen amounts and writes them as yuan, e.g. 500 + 300 + 0 = 800 gives "8.00". When
     * applyDisplay is false the text is left unchanged.
     */
    fun updateTotalAmount(roadBridge: Int, park: Int, dispatch: Int, applyDisplay: Boolean) {
        val roadBridge_ = roadBridge
        val new_add_fee = roadBridge_ + park + dispatch
        if (applyDisplay) {
            if (new_add_fee == 0) {
                mDatabind?.totalAmountText?.text = "0.00"
            } else {
                mDatabind?.totalAmountText?.text = String.format("%.02f", new_add_fee / 100.0)
            }
        }
    }

    /**
     * Reads the pay type from MeterFeeDetailsBean's static orderPayType. Value 1 hides both the
     * offline view and textView20. Value 2 shows the offline view with the dispatch fee. Value 3
     * shows only textView20. Any other value leaves both views as they were.
     */
    private fun applyPayTypeViews(bean: MeterFeeDetailsBean?) {
        when (MeterFeeDetailsBean.orderPayType) {
            1 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textView20?.gone()
            }
            2 -> {
                mDatabind?.offLinePlayView?.show()
                mDatabind?.offLinePlayView?.setFee(bean?.dispatch_amount())
                mDatabind?.textView20?.gone()
            }
            3 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textView20?.show()
            }
        }
        // The offline view's confirm button reports the order as paid through ProxyClick.
        mDatabind?.offLinePlayView?.setOnConfirmClick { proxyClick.commitPaid() }
    }

    /**
     * Sets the same visibility as applyPayTypeViews, but without a fee. It runs before the request
     * so the views match any pay type already stored.
     */
    fun applyPayTypeVisibility(businessType: Int) {
        when (MeterFeeDetailsBean.orderPayType) {
            1 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textView20?.gone()
            }
            2 -> {
                mDatabind?.offLinePlayView?.show()
                mDatabind?.textView20?.gone()
            }
            3 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textView20?.show()
            }
        }
    }

    /**
     * Holds the click handlers bound from the layout. It keeps the activity to finish it and to
     * start dialogs and dial intents.
     */
    inner class ProxyClick(mActivity: Activity) {
        var activity: Activity = mActivity

        /**
         * The road/bridge field's visibility stands for the whole extra-fee group when choosing
         * the button label.
         */
        fun otherFeesText(): String {
            return if (mDatabind.roadBridgeFeeView.visibility != View.VISIBLE) "添加附加费用"
            else "删除附加费用"
        }

        private fun emptyAction(){}
        // 点击 [提交] 按钮
        fun initiateCollection() {
            // The fare list always gets four entries in the order METER, ROAD_BRIDGE, PARKING,
            // DISPATCH. An empty extra field is sent as 0.
            val feesParams = FeesParams(arrayListOf(), mViewModel.orderNo)
            val priceText = mDatabind.amountView.inputEditView?.text.toString()
            val f2Text = mDatabind.roadBridgeFeeView.inputEditView?.text.toString()
            val f3Text = mDatabind.parkingFeeView.inputEditView?.text.toString()
            val f4Text = mDatabind.dispatchFeeView.inputEditView?.text.toString()
            // 打车金额必须填写
            if (priceText.toDoubleOrNull() == null) {
                // The meter amount must parse as a number. Otherwise nothing is sent.
                ToastHelper.showToast("请输入车费金额")
                return
            }
            val priceNumber = priceText.toDouble()
            feesParams.fare_list.add(Fare(NumberFormatter.toFen(priceText), FareType.METER))
            var allPrices = priceText.toDouble()
            // The minimum fare applies only outside platform pricing. Failing it shows the minimum
            // in yuan and aborts.
            if (priceNumber < HomeInitiateCollectionActivity.getMinFare() && !isOnlinePricing) {
                ToastHelper.showToast("最低车费" + HomeInitiateCollectionActivity.getMinFare().toDouble() + "元")
                return
            }
            // Non-empty extras are added to allPrices in yuan and sent converted to fen by
            // NumberFormatter.toFen.
            if (f2Text.isNotEmpty()) {
                allPrices += f2Text.toDouble()
                feesParams.fare_list.add(Fare(NumberFormatter.toFen(f2Text), FareType.ROAD_BRIDGE))
            } else {
                feesParams.fare_list.add(Fare(0, FareType.ROAD_BRIDGE))
            }
            if (f3Text.isNotEmpty()) {
                allPrices += f3Text.toDouble()
                feesParams.fare_list.add(Fare(NumberFormatter.toFen(f3Text), FareType.PARKING))
            } else {
                feesParams.fare_list.add(Fare(0, FareType.PARKING))
            }
            if (f4Text.isNotEmpty()) {
                allPrices += f4Text.toDouble()
                feesParams.fare_list.add(Fare(NumberFormatter.toFen(f4Text), FareType.DISPATCH))
            } else {
                feesParams.fare_list.add(Fare(0, FareType.DISPATCH))
            }
            // For example, meter 25.5, road/bridge 3 and dispatch 2 give a total of "30.50". The
            // dialog then shows extras of 30.50 − 25.5 = 5.00.
            val allPricesText = String.format("%.02f", allPrices)
            // With the toolbar hidden the driver confirms the fees. With it shown the order amount
            // is updated instead. Both close the screen only on success.
            fun submitInitiateCollection() {
                if (!isToolbarVisible()) {
                    orderDetailsViewModel.requestDriverConfirmFees(
                        feesParams,
                        { activity.finish() },
                        {}
                    )
                } else {
                    orderDetailsViewModel.requestUpdateOrderAmount(
                        feesParams,
                        { finish() },
                        {}
                    )
                }
            }
            // Nothing is sent until the driver presses confirm. Cancel does nothing.
            activity.showCountdownDialog(
                title = allPricesText,
                content = "收款总金额${allPricesText} 元。计价金额${String.format("%.02f", priceText.toDouble())} 元，附加费用${
                    String.format("%.02f",
                        allPrices - priceText.toDouble()
                    )
                }元, 请确认。",
                cancelBtnText = "取消",
                confirmBtnText = "确定",
                cancelListener = { emptyAction() },
                confirmListener = { submitInitiateCollection() },
            )
        }

        // 点击 [添加附加费用] or [删除附加费用]
        fun toggleOtherFees() {

            // Hiding the extras also clears their fields, so hidden fees drop out of both the
            // totals and the next submission.
            if (mDatabind.roadBridgeFeeView.visibility == View.VISIBLE) {
                mDatabind.roadBridgeFeeView.gone()
                mDatabind.parkingFeeView.gone()
                mDatabind.dispatchFeeView.gone()
                mDatabind.otherFeesRoot.gone()
                mDatabind.roadBridgeFeeView.inputEditView?.setText("")
                mDatabind.parkingFeeView.inputEditView?.setText("")
                mDatabind.dispatchFeeView.inputEditView?.setText("")
            } else {
                mDatabind.roadBridgeFeeView.show()
                mDatabind.parkingFeeView.show()
                mDatabind.dispatchFeeView.show()
                mDatabind.otherFeesRoot.show()
                // Shows the order's dispatch amount from orderDetailInfo, 0 if absent, as the
                // extras total. The recalcTotal call below then rewrites totalAmountText from the
                // fields.
                val allDispatchFee = mViewModel.orderDetailInfo.value?.cost_details?.dispatch_amount ?: 0
                updateTotalAmount(0, 0, allDispatchFee, true)
            }
            // Runs after the visibility change, so the label matches the new state.
            mDatabind.submitButton.text = otherFeesText()
            recalcTotal()
        }

        /**
         * Dials the customer service number once the server returns it.
         */
        fun clickCallCustomerServicePhone() {
            orderStartViewModel.getPhone("get_customer_service_phone", mViewModel.orderNo, {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }, {})
        }

        /**
         * Needs businessType. When it is null a network-error toast is shown and nothing is sent.
         * On success the screen closes.
         */
        fun commitPaid() {
            if (businessType != null) {
                try {
                    ConversationActivity.commitPaid(
                        this@OrderInitiateCollectionAndChangeActivity,
                        initiateCollectionViewModel,
                        mViewModel.orderNo,
                        false,
                        businessType!!,
                        { finish() }
                    )
                } catch (ex: Exception) {
                }
            } else {
                ToastHelper.showToast("网络异常，请稍后重试")
            }
        }
    }

    /**
     * Runs once from initView. It needs the intent extras already loaded.
     */
    private fun requestOrderDetail(){
        Logger.debug("获取订单详情 requestHttpOrderDetail ${mViewModel.orderNo}")
        // An empty order number also covers missing extras. That keeps the businessType!! below
        // from ever seeing a null.
        if (mViewModel.orderNo.isEmpty()) return
        applyPayTypeVisibility(this.businessType!!)
        // 下单收款订单详情 | 查订单详情 接口
        orderDetailsViewModel.requestFeeDetails(
            mViewModel.orderNo, businessType!!
        ) { bean ->
            applyPayTypeViews(bean)
            // The order matters: pay-type views, passenger card, fee fields, then the unread dot.
            // The fee fields come last so recalcTotal sees feeDetails.
            applyPassengerInfo(bean)
            applyFeeData(bean)
            initImUnreadMessages(bean)
        }
    }

    /**
     * Titles the card with the passenger's phone tail in bold, shows the accept time and the start
     * and end names.
     */
    private fun applyPassengerInfo(bean: MeterFeeDetailsBean?) {
        mDatabind.orderCompleteCardInfo.itemTitleView?.leftTitleText?.text = "尾号${bean?.passenger_end_phone}乘客"
        mDatabind.orderCompleteCardInfo.itemTitleView?.leftTitleText?.setTypeface(null, Typeface.BOLD)

        OrderCompleteCardInfoInitiateCollection.Companion().setGroupPathInfo(
            mDatabind.orderCompleteCardInfo,
            "接单时间：" + DateUtils.formatDateTime(
                bean?.accepted_time!!,
                "yyyy年MM月dd日 HH:mm"
            )
        )
        mDatabind.orderCompleteCardInfo?.run {
            OrderCompleteCardInfoInitiateCollection.setDestText(
                this,
                bean?.end_point_name
            )
            OrderCompleteCardInfoInitiateCollection.setOriginText(
                this,
                bean?.start_point_name
            )
            // The destination card is shown only for business_type 1 with a non-empty end point
            // name.
            destCardRoot?.visibility(
                bean?.business_type == 1 && (bean?.end_point_name?.length ?: 0) > 0
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun recalcTotal() {
        // Missing or unparsable fields count as 0.0, so partial input still gives a total.
        val set0 = parseAmount(mDatabind.amountView.inputEditView)
        val set1 = parseAmount(mDatabind.roadBridgeFeeView.inputEditView)
        val set2 = parseAmount(mDatabind.parkingFeeView.inputEditView)
        val set3 = parseAmount(mDatabind.dispatchFeeView.inputEditView)
        val total = set0 + set1 + set2 + set3
        // The formatted total written just below replaces this value, so a zero total reads
        // "0.00".
        if (total == 0.0) {
            mDatabind.totalAmountText.text = "00.00"
        }
        mDatabind.totalAmountText.text = String.format("%.02f", total)
        // Until fee details arrive, only the plain total is updated and both pricing containers
        // keep their current visibility.
        val value = orderDetailsViewModel.feeDetails.value
        if (value != null) {
            // 是否支持线上定价
            val needOnlinePricing = value.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type

            mDatabind.platformPricingAmountBinding.platformPricingAmount.visibility(needOnlinePricing)
            mDatabind.totalAmountRoot.visibility(!needOnlinePricing)
            if (needOnlinePricing) {
                mDatabind.platformPricingAmountBinding.platformPricingAmountTotalAmount.text = String.format("%.02f", total)
                // 分账金额（分）换算为元，再加上附加费用
                val splitFeeAllTotal = value.split_amount().toDouble() / 100
                // Under platform pricing the order total is the split amount converted from fen
                // plus the three extras, leaving out the meter field. For example, 3000 fen with
                // extras 5 and 2 gives "37.00".
                val allPlatFee2 = splitFeeAllTotal + parseAmount(mDatabind.roadBridgeFeeView.inputEditView) + parseAmount(mDatabind.parkingFeeView.inputEditView) + parseAmount(mDatabind.dispatchFeeView.inputEditView)
                mDatabind.platformPricingAmountBinding.orderTotalAmount.text = String.format("%.02f", allPlatFee2)
            }
        }
    }

    /**
     * Returns 0.0 for a null field, empty text or text that is not a number.
     */
    private fun parseAmount(editText: EditText?): Double {
        return if (editText?.text?.isNotEmpty() == true) {
            editText.text.toString().toDoubleOrNull() ?: 0.0
        } else {
            0.0
        }
    }

    companion object {

        @Volatile
        private var isOrderPaid: Boolean = false
        @Volatile
        private var isToolbarVisible: Boolean = false
        fun isOrderPaid() = isOrderPaid
        fun isToolbarVisible() = isToolbarVisible
        /**
         * Takes effect for the next instance to read it. start calls this before launching.
         */
        fun setToolbarVisible(bToolbarVisible: Boolean) {
            isToolbarVisible = bToolbarVisible
        }
        /**
         * 启动Activity
         */
        fun start(activity: Activity, bToolbarVisible: Boolean, orderNo: String, businessType: Int) {
            // Must run before startActivity, because initView reads the flag rather than an extra.
            setToolbarVisible(bToolbarVisible)
            val newIntent = Intent(activity, OrderInitiateCollectionAndChangeActivity::class.java)
            newIntent.putExtra("orderNo", orderNo)
            newIntent.putExtra("businessType", businessType)
            activity.startActivity(newIntent)
        }
    }
}
