/*
 * Shows a driver the collection screen for one order and lets them submit the fare and extra fees.
 * Order data comes from a fee-details request when the host is MapActivity, and otherwise from an
 * OrderDetailInfo passed in the arguments. The fee-details callback sets the pay-type views, the
 * passenger card, the fee inputs and the unread-message badge, in that order. Four amount inputs
 * (meter fare, road/bridge, parking, dispatch) are filled from fen values and re-totalled on every
 * edit. ProxyClick turns the inputs into a FeesParams, asks for confirmation and submits one of
 * two requests, chosen by the static toolbar flag, which setFlags must set before the view is
 * created.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.milevia.baseapp.databinding.FragmentMapOrderInitiateCollectionBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.Fare
import com.milevia.baseapp.mvvm.model.data.bean.FareType
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.ext.showLoading
import com.milevia.baseapp.mvvm.model.ext.showSimpleDialog
import com.milevia.baseapp.mvvm.view.customView.OrderCompleteCardInfoInitiateCollection
import com.milevia.baseapp.mvvm.view.page.home.fragment.order.MyOrderFragment
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.driver.R
import dates.DateUtils
import formatter.DistanceFormatter
import debug.DebugLog
import app.common.ToastHelper
import ext.gone
import ext.visible
import ext.visibleOrGone
import number.NumberFormatter
import logging.Logger
import presenter.BaseActivityPresenter

/**
 * Uses StateCompleteViewModel as mViewModel for order number, business type and order details, and
 * binds FragmentMapOrderInitiateCollectionBinding.
 */
class OrderInitiateCollectionFragment : BaseDbFragment<StateCompleteViewModel, FragmentMapOrderInitiateCollectionBinding>() {

    /**
     * Assigned in initView; the pay-click path reaches commitPaid through it, so it must be set
     * before any click arrives.
     */
    lateinit var proxyClick: OrderInitiateCollectionFragment.ProxyClick
    /**
     * These three view models are scoped to this fragment by viewModels(), so their state lasts
     * only as long as this fragment instance.
     */
    private val initiateCollectionViewModel: RequestInitiateCollectionViewModel by viewModels()
    private val orderDetailsViewModel: RequestOrderDetailsViewModel by viewModels()
    private val orderStartViewModel: RequestOrderStartViewModel by viewModels()

    /**
     * Left empty because results are handled in the callbacks passed to the request methods, not
     * through observers.
     */
    override fun createObserver() {}

    /**
     * Loads the order data before building the fee-tip text; both write into the binding that
     * initView has already set up.
     */
    override fun initData() {
        super.initData()
        initOrderData()
        initFeeTips()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setViewModel(mViewModel)
        mDatabind?.setDistanceFormatter(DistanceFormatter)
        // The presenter needs the host activity for dialogs and phone calls, and the binding
        // exposes it to the layout's click handlers.
        proxyClick = ProxyClick((mActivity))
        mDatabind?.setProxyClick(proxyClick)
        mViewModel.loadOrderInfo(this)
        // Toolbar visibility is read from the companion flag, so setFlags or setToolbarVisibleFlag
        // must run before this view is created.
        mDatabind?.toolbar?.toolbar?.run {
            setTitle("订单收款")
            Logger.debug("OrderInitiateCollectionFragment $toolbarVisibility")
            setVisibility(toolbarVisibility)
            setStatuesBarHeight(this,true)
            leftNavOnClick { onBackClick(it) }
        }
        // Ties the loading indicator to requests made through orderDetailsViewModel, such as the
        // fee-details request.
        addLoadingObserve(orderDetailsViewModel)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Always passes false as the extra argument to the extension, whatever message is shown.
     */
    override fun showLoading(message: String) {
        showLoading(message, false)
    }

    @SuppressLint("SetTextI18n")
    fun updateTotalAmount() {
        var totalAmount = 0.0
        totalAmount += parseAmount(mDatabind?.priceView?.inputEditView)
        totalAmount += parseAmount(mDatabind?.bridgeFeeView?.inputEditView)
        totalAmount += parseAmount(mDatabind?.parkingFeeView?.inputEditView)
        totalAmount += parseAmount(mDatabind?.dispatchFeeView?.inputEditView)
        if (totalAmount == 0.0) {
            mDatabind?.totalAmountText?.setText("00.00")
        }
        mDatabind?.totalAmountText?.setText(
            String.format(
                "%.02f",
                totalAmount
            )
        )

        // 是否在线计费
        val orderInfo = orderDetailsViewModel.feeDetails.value

        // feeDetails is null until the fee request returns; until then only the plain total is
        // updated and the visibility of the two total layouts is left as it is.
        orderInfo?.let {
            // Platform pricing shows the split total layout and hides the normal total root; any
            // other pay type does the reverse.
            val isPlatformCost =
                it.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            mDatabind?.platformPricingAmount?.platformPricingAmount?.visibleOrGone(isPlatformCost)
            mDatabind?.totalAmountRoot?.visibleOrGone(!isPlatformCost)
            if (isPlatformCost){
                // 总额
                mDatabind?.platformPricingAmount?.platformPricingAmountTotalAmount?.setText(
                    String.format(
                        "%.02f",
                        totalAmount
                    )
                )
                var cost_totalAmount = 0.0
                cost_totalAmount += it.split_amount().toDouble() / 100
                cost_totalAmount += parseAmount(mDatabind?.bridgeFeeView?.inputEditView)
                cost_totalAmount += parseAmount(mDatabind?.parkingFeeView?.inputEditView)
                cost_totalAmount += parseAmount(mDatabind?.dispatchFeeView?.inputEditView)
                // 车费
                mDatabind?.platformPricingAmount?.orderTotalAmount?.setText(
                    String.format(
                        "%.02f",
                        cost_totalAmount
                    )
                )
            }
        }

    }

    /**
     * Returns 0.0 for a null view, empty text or text that does not parse, so "abc" adds nothing
     * to a total and never throws.
     */
    fun parseAmount(editText: EditText?): Double {
        val amountText = editText?.text
        if (!amountText.isNullOrEmpty()) {
            return amountText.toString().toDoubleOrNull() ?: 0.0
        }
        return 0.0
    }

    /**
     * 获取展示数据
     */
    private fun initOrderData(){
        // Inside MapActivity the data is fetched by order number. Elsewhere the caller is expected
        // to have put an OrderDetailInfo under MyOrderFragment.getKey(); a missing value leaves
        // the view model unchanged.
        if (mActivity is MapActivity){
            DebugLog.w("getOrderDetail-获取订单数据")
            requestOrderDetail(true)
        }else {
            if (arguments != null) {
                val orderInfo: OrderDetailInfo? = arguments?.get(MyOrderFragment.getKey()) as OrderDetailInfo?
                orderInfo?.let {
                    mViewModel.updateOrderDetailsResult(it)
                    DebugLog.w("getOrderDetail-收到订单列表的数据"+mViewModel.orderDetailInfo.value)
                }
            }
        }
        // Registered on both paths, so the phone and detail buttons work whether the data came
        // from the network or from arguments.
        mDatabind?.completeCardInfo?.setIncludeImClickListeners({ onGetPassengerPhoneClick(it) },{onOrderDetailClick(it)})
    }

    /**
     * 收费提示内容
     */
    private fun initFeeTips() {
        // Builds one styled string with three segments: grey, then a red warning in the middle,
        // then grey again with a line break before the second rule.
        SpanUtils.with(mDatabind?.hintContentText)
            .append("请按照计价金额收取费用，")
            .setForegroundColor(ColorUtils.getColor(R.color.black666))
            .append("违规收取将受到平台处罚").setForegroundColor(Color.RED)
            .append("。行程中产生的附加费将全部给到司机。\n添加规则：附加费用请与乘客协商后添加，避免客诉和处罚。")
            .setForegroundColor(ColorUtils.getColor(R.color.black666)).create()

    }


    /**
     * Asks the server for the unread count of this order, ignoring both callbacks, then shows or
     * hides the red dot through the shared eventBus LiveData, observed with the fragment as
     * lifecycle owner.
     */
    private fun observeUnreadMessages(it: MeterFeeDetailsBean?) {
        it?.let { orderInfo ->
            orderStartViewModel.queryImUnreadMessages(orderInfo.order_no, {
            }, { }
            )
        }
        eventBus.unreadCountLiveData.observe(this){
            updateRedPoint(it)
        }
    }

    private fun updateRedPoint(integer: Int?) {
        // The red dot is shown only for a positive count.
        mDatabind?.completeCardInfo?.redPoint?.visibleOrGone(integer!! > 0)
    }

    private fun applyPassengerInfo(it: MeterFeeDetailsBean?) {
        // The title shows only the passenger phone tail in bold; the path group is made INVISIBLE,
        // not GONE, so it still takes up layout space.
        mDatabind?.completeCardInfo?.itemTitleView?.leftTitleText?.setText("尾号${it?.passenger_end_phone}乘客")
        mDatabind?.completeCardInfo?.itemTitleView?.leftTitleText?.setTypeface(null, Typeface.BOLD)
        mDatabind?.completeCardInfo?.let { card ->
            card.groupPathInfo?.visibility = View.INVISIBLE
            card.acceptedTimeRoot?.visible()
            // The details and their accepted_time must be non-null here, because the non-null
            // assertion throws otherwise; the time is formatted as year, month, day, hour and
            // minute.
            card.acceptedTime?.text =
                "接单时间：" + DateUtils.format(it?.accepted_time!!, "yyyy年MM月dd日 HH:mm")
            OrderCompleteCardInfoInitiateCollection.setDestText(card, it.end_point_name)
            OrderCompleteCardInfoInitiateCollection.setOriginText(card, it.start_point_name)
            OrderCompleteCardInfoInitiateCollection.setSendSmsVisibility(card, true)
        }
    }

    /**
     * Both callbacks are empty, so any result handling lives inside getPhone; the request key
     * selects the passenger number.
     */
    private fun onGetPassengerPhoneClick(view: View) {
        orderStartViewModel.getPhone(
            "get_passenger_phone", mViewModel.orderNo, {
            }, { })
    }

    /**
     * 订单详情
     */
    private fun onOrderDetailClick(view: View) {
        // Passes the current orderDetailInfo value, which may still be null if nothing has loaded
        // yet.
        OrderDetailsFragment.show(mActivity,
            this,
            mViewModel.orderDetailInfo.value) }

    /**
     * Branches on the static MeterFeeDetailsBean.orderPayType, not on the given details. Type 1
     * hides both views, 2 shows the offline-pay card with the dispatch fee, 3 shows only the hint
     * card, and any other value leaves visibility as it was.
     */
    private fun applyPayTypeView(it: MeterFeeDetailsBean?) {
        when ( MeterFeeDetailsBean.orderPayType )  {
            1 ->{
                mDatabind?.offLinePlay?.gone()
                mDatabind?.hintCard?.gone()
            }
            2 ->{//线下支付流程
                mDatabind?.offLinePlay?.visible()
                mDatabind?.offLinePlay?.setFee(it?.dispatch_amount())
                mDatabind?.hintCard?.gone()
            }
            3 ->{
                mDatabind?.offLinePlay?.gone()
                mDatabind?.hintCard?.visible()
            }
        }
        // The pay click is wired whatever the pay type and forwards to proxyClick.commitPaid.
        mDatabind?.offLinePlay?.setOnPayClick(clickEvent = { onCommitPaidClick (it)})
    }

    /**
     * Called before the fee request so the views match the pay type before data arrives. It uses
     * the same static orderPayType as applyPayTypeView but sets no fee.
     */
    private fun applyPayTypeVisibility(orderType: Int) {
        when ( MeterFeeDetailsBean.orderPayType )  {
            1 ->{
                mDatabind?.offLinePlay?.gone()
                mDatabind?.hintCard?.gone()
            }
            2 ->{//线下支付流程
                mDatabind?.offLinePlay?.visible()
                mDatabind?.hintCard?.gone()
            }
            3 ->{
                mDatabind?.offLinePlay?.gone()
                mDatabind?.hintCard?.visible()
            }
        }
    }


    private fun onCommitPaidClick(view:View) {
        proxyClick.commitPaid()
    }

    /**
     * MapActivity gets a synthetic ACTION_UP back key so its own back handling runs; any other
     * host uses the normal back press.
     */
    private fun onBackClick(view:View) {
        if (mActivity is MapActivity) {
            (mActivity as MapActivity).handleBackKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            mActivity.onBackPressed()
        }
    }

    /**
     * 是否在线计费
     */
    fun getIsOnlinePricing() :Boolean {
        return isOnlinePricing
    }

    private var isOnlinePricing = false

    // 获取订单详情
    private fun requestOrderDetail(showDialog: Boolean) {
        Logger.debug("获取订单详情 requestHttpOrderDetail ${mViewModel.orderNo}")
        if (mViewModel.orderNo.isEmpty()){
            return
        }
        applyPayTypeVisibility(mViewModel.businessType)
        orderDetailsViewModel.requestFeeDetails(mViewModel.orderNo, mViewModel.businessType) {
            Logger.debug("""updateTotalAmount it?.online_pay_type${it?.online_pay_type}""")
            applyPayTypeView(it)
            applyPassengerInfo(it)
            initFeeData(it)
            observeUnreadMessages(it)
        }

    }

    /**
     * 初始化费用信息数据
     */
    private fun initFeeData(it: MeterFeeDetailsBean?) {
        mDatabind?.priceView?.onTextChanged = { updateTotalAmount()  }
        mDatabind?.bridgeFeeView?.onTextChanged = { updateTotalAmount()  }
        mDatabind?.parkingFeeView?.onTextChanged = { updateTotalAmount()  }
        mDatabind?.dispatchFeeView?.onTextChanged = {
            updateTotalAmount()
        }
        updateTotalAmount()
        if (HomeInitiateCollectionActivity.isEditMode() ||
            ((it?.allFenAmount ?: 0) > 0)
        ) {
            if (it != null) {
                // Server amounts are in fen and shown in yuan, so 3050 becomes "30.50"; a zero
                // meter amount leaves the fare input as it is.
                if (it.meter_amount() != 0) {
                    // 车费
                    mDatabind?.priceView?.inputEditView?.setText(
                        String.format("%.02f", it.meter_amount() / 100.0)
                    )
                }

                // The extras total is written only when at least one of the three extras is
                // non-zero.
                showFeeTotal(
                    it.road_bridge_amount(),
                    it.parking_amount(),
                    it.dispatch_amount(),
                    it.road_bridge_amount() != 0 || it.parking_amount() != 0 || it.dispatch_amount() != 0
                )
                // 路桥费
                if (it.road_bridge_amount() != 0) {
                    // Any one non-zero extra reveals all three extra inputs and their root and
                    // switches the action text to delete, so the toggle button agrees with what is
                    // on screen.
                    mDatabind?.bridgeFeeView?.visible()
                    mDatabind?.parkingFeeView?.visible()
                    mDatabind?.dispatchFeeView?.visible()
                    mDatabind?.otherFeesRoot?.visible()
                    mDatabind?.bridgeFeeView?.inputEditView?.setText(
                        String.format("%.02f", it.road_bridge_amount() / 100.0)
                    )
                    mDatabind?.actionText?.setText("删除附加费用")
                } else {
                    // Zero amounts clear the field, so it reads empty instead of "0.00" and
                    // parseAmount counts it as 0.
                    mDatabind?.bridgeFeeView?.inputEditView?.setText("")
                }
                // 停车费
                if (it.parking_amount() != 0) {
                    mDatabind?.bridgeFeeView?.visible()
                    mDatabind?.parkingFeeView?.visible()
                    mDatabind?.dispatchFeeView?.visible()
                    mDatabind?.otherFeesRoot?.visible()
                    mDatabind?.parkingFeeView?.inputEditView?.setText(
                        String.format("%.02f", it.parking_amount() / 100.0)
                    )
                    mDatabind?.actionText?.setText("删除附加费用")
                }else {
                    mDatabind?.parkingFeeView?.inputEditView?.setText("")
                }
                // 调度费
                if (it.dispatch_amount() != 0) {
                    mDatabind?.bridgeFeeView?.visible()
                    mDatabind?.parkingFeeView?.visible()
                    mDatabind?.dispatchFeeView?.visible()
                    mDatabind?.otherFeesRoot?.visible()
                    mDatabind?.dispatchFeeView?.inputEditView?.setText(
                        String.format("%.02f", it.dispatch_amount() / 100.0)
                    )
                    mDatabind?.actionText?.setText("删除附加费用")
                }else {
                    mDatabind?.dispatchFeeView?.inputEditView?.setText("")
                }
            }
            // Null details count as not platform-priced.
            isOnlinePricing = if (it == null){
                false
            } else it.online_pay_type ==
                    OnlinePayTypeEnum.PLATFORM_PRICING.type

            mDatabind?.passengerConfirmsAmount?.setText(if (isOnlinePricing) "发起收费前和乘客确认金额"
            else "请按照计价金额收取费用，发起收费前和乘客确认金额")
            mDatabind?.titleText?.setText(if (isOnlinePricing) "请确认车费"
            else "请输入车费")

            mDatabind?.flagPlatformPricing?.visibility = if (isOnlinePricing) View.VISIBLE else View.GONE
            // Platform pricing shows the fare smaller and in grey (20/24 dp); otherwise it uses
            // 24/30 dp in a dark colour.
            val textSize = if (isOnlinePricing) 20f else 24f
            val inputTextSize = if (isOnlinePricing) 24f else 30f
            val textColor = ColorUtils.getColor(
                if (isOnlinePricing) R.color.color_999999
                else R.color.black222
            )
            mDatabind?.priceView?.unitSymbol?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                setTextColor(textColor)
            }
            mDatabind?.priceView?.inputEditView?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, inputTextSize)
                setTextColor(textColor)
            }


            // 是否允许编辑
            mDatabind?.priceView?.setEditable(
                it?.canEdit(2) ?: true
            )
            mDatabind?.bridgeFeeView?.setEditable(
                it?.canEdit(0) ?: true
            )
            mDatabind?.parkingFeeView?.setEditable(
                it?.canEdit(1) ?: true
            )
            mDatabind?.dispatchFeeView?.setEditable(
                it?.canEdit(3) ?: true
            )
        }
    }

    /**
     * 显示费用合计
     */
    private fun showFeeTotal(roadBridgeAmount: Int, parkingAmount: Int,dispatchAmount: Int, visibility: Boolean) {
        val totalPrice = roadBridgeAmount + parkingAmount + dispatchAmount
        if (visibility) {
            val balance =  mDatabind?.totalAmountText
            balance?.setText(
                if (totalPrice == 0) "0.00" else
                    String.format("%.02f", totalPrice / 100.0)
            )
        }
    }

    /**
     * Inner class, so it reads this fragment's binding, view models and isOnlinePricing directly.
     */
    inner class ProxyClick( mActivity: Activity): BaseActivityPresenter(mActivity) {

        // 发起收费
        fun initiateCollection() {
            val feeParamsInitiate = FeesParams(ArrayList(), mViewModel.orderNo)
            // 车费
            val meterAmount = mDatabind?.priceView?.inputEditView?.text.toString()
            // 路桥费
            val roadBridgeAmount = mDatabind?.bridgeFeeView?.inputEditView?.text.toString()
            // 停车费
            val parkingAmount = mDatabind?.parkingFeeView?.inputEditView?.text.toString()
            // 调度费
            val dispatchAmount = mDatabind?.dispatchFeeView?.inputEditView?.text.toString()
            var totalPrice:Double
            if (meterAmount.isEmpty()){
                ToastHelper.show("请输入车费金额")
                return
            }else {
                totalPrice = meterAmount.toDouble()
                val fare = Fare(
                    NumberFormatter.toFen(meterAmount),
                    FareType.METER)
                feeParamsInitiate.fare_list.add(fare)
            }
            // The minimum fare applies only outside platform pricing; with a minimum of 10, a fare
            // of 8 stops here and nothing is sent.
            if (totalPrice<HomeInitiateCollectionActivity.getMinFare() &&
                !getIsOnlinePricing()
            ){
                ToastHelper.show("最低车费${HomeInitiateCollectionActivity.getMinFare().toDouble()}元")
                return
            }
            if (roadBridgeAmount.isNotEmpty()){
                totalPrice += roadBridgeAmount.toDouble()
                val fare = Fare(
                    NumberFormatter.toFen(roadBridgeAmount),
                    FareType.ROAD_BRIDGE)
                feeParamsInitiate.fare_list.add(fare)
            }else {
                feeParamsInitiate.fare_list.add(Fare(0,
                    FareType.ROAD_BRIDGE))
            }
            if (parkingAmount.isNotEmpty()){
                totalPrice += parkingAmount.toDouble()
                val fare = Fare(
                    NumberFormatter.toFen(parkingAmount),
                    FareType.PARKING)
                feeParamsInitiate.fare_list.add(fare)
            }else {
                feeParamsInitiate.fare_list.add(Fare(0,
                    FareType.PARKING))
            }
            if (dispatchAmount.isNotEmpty()){
                totalPrice += dispatchAmount.toDouble()
                val fare = Fare(
                    NumberFormatter.toFen(dispatchAmount),
                    FareType.DISPATCH)

                feeParamsInitiate.fare_list.add(fare)
            }else {
                feeParamsInitiate.fare_list.add(Fare(0,
                    FareType.DISPATCH))
            }
            // The dialog shows the total, the fare and the extras as total minus fare; fare 30
            // plus bridge 5 plus parking 10 reads 45.00, 30.00 and 15.00.
            val format = String.format("%.02f", totalPrice)  //收款金额
            val format2 = String.format("%.02f", meterAmount.toDouble())
            val format3 = String.format("%.02f", (totalPrice - meterAmount.toDouble()))
            val message = "收款总金额$format 元。计价金额$format2 元，附加费用${format3}元, 请确认。"
                // On confirm, a hidden toolbar sends the driver fee confirmation and a visible
                // toolbar sends an order amount update; cancel does nothing.
                getActivity().showSimpleDialog(format,
                    message,
                    "确定",
                    "取消", viewResId = com.milevia.driver.R.layout.view_initiate_collection,
                    cancelFunction = {  },
                    function = {
                        if (!isToolbarVisibleFlag){
                            // 更新订单费用详情
                                orderDetailsViewModel.requestDriverConfirmFees(feeParamsInitiate, {
                                }, {})

                        }else {
                            orderDetailsViewModel.requestUpdateOrderAmount(feeParamsInitiate, {
                            }, {})

                        }
                    })
        }

        /**
         * Same pattern as the passenger phone request, but with the customer-service request key.
         */
        override fun clickCallCustomerServicePhone() {
            orderStartViewModel.getPhone(
                "get_customer_service_phone", mViewModel.orderNo, {
                }, { })
        }

        // 联系95128
        fun commitPaid() {
            // When the order details or their business type are missing, the call falls back to
            // OrderListInfo.TAXI_ONLINE_ORDER.
            ConversationActivity.commitPaid(requireActivity(),
                initiateCollectionViewModel,
                mViewModel.orderNo,
                false,
                mViewModel?.orderDetailInfo?.value?.business_type?: OrderListInfo.TAXI_ONLINE_ORDER
            ) {


            }
        }

        /**
         * Bridge visibility stands for all three extras, since they are always shown and hidden
         * together.
         */
        fun getFeeActionText(): String {
            return if (mDatabind?.bridgeFeeView?.visibility ==  View.VISIBLE) { "删除附加费用" } else "添加附加费用"
        }

        /**
         * Hiding also clears the three extra inputs, so the totals drop back to the fare alone.
         * Showing writes the cost_details dispatch amount in fen as the extras total, and then
         * updateTotalAmount recomputes everything from the inputs.
         */
        fun toggleOtherFees() {
            if (mDatabind?.bridgeFeeView?.visibility == View.VISIBLE) {
                mDatabind?.bridgeFeeView?.gone()
                mDatabind?.parkingFeeView?.gone()
                mDatabind?.dispatchFeeView?.gone()
                mDatabind?.otherFeesRoot?.gone()

                mDatabind?.bridgeFeeView?.inputEditView?.setText("")
                mDatabind?.parkingFeeView?.inputEditView?.setText("")
                mDatabind?.dispatchFeeView?.inputEditView?.setText("")

            } else {
                mDatabind?.bridgeFeeView?.visible()
                mDatabind?.parkingFeeView?.visible()
                mDatabind?.dispatchFeeView?.visible()
                mDatabind?.otherFeesRoot?.visible()
                showFeeTotal(
                    0, 0,
                    mViewModel.orderDetailInfo.value?.cost_details?.dispatch_amount ?: 0,
                    true
                )
            }
            mDatabind?.actionText?.setText(getFeeActionText())
            updateTotalAmount()
        }

    }

    companion object {
        @Volatile
        private var isOrderPaid = false
        val isOrderPaidFlag: Boolean
            get() = isOrderPaid
        // 是否显示标题
        @Volatile
        private var toolbarVisibility = false
        val isToolbarVisibleFlag: Boolean
            get() = toolbarVisibility

        /**
         * 是否是已支付订单
         */
        fun setFlags(isOrderPaid: Boolean, toolbarVisibility: Boolean) {
            // Sets both flags in one call; each setter only stores its value.
            setOrderPaidFlag(isOrderPaid)
            setToolbarVisibleFlag(toolbarVisibility)
        }

        /**
         * 是否是已支付订单
         */
        fun setOrderPaidFlag(isOrderPaid: Boolean) {
            this.isOrderPaid = isOrderPaid
        }

        // 是否显示标题
        fun setToolbarVisibleFlag(toolbarVisibility: Boolean) {
            this.toolbarVisibility = toolbarVisibility
        }
    }

}
