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
import util.DateUtils
import util.DistanceFormatter
import util.DebugLog
import app.common.ToastHelper
import viewext.gone
import viewext.visible
import viewext.visibleOrGone
import number.NumberFormatter
import log.Logger
import presenter.BaseActivityPresenter

class OrderInitiateCollectionFragment : BaseDbFragment<StateCompleteViewModel, FragmentMapOrderInitiateCollectionBinding>() {

    lateinit var proxyClick: OrderInitiateCollectionFragment.ProxyClick
    private val initiateCollectionViewModel: RequestInitiateCollectionViewModel by viewModels()
    private val orderDetailsViewModel: RequestOrderDetailsViewModel by viewModels()
    private val orderStartViewModel: RequestOrderStartViewModel by viewModels()

    override fun createObserver() {}

    override fun initData() {
        super.initData()
        initOrderData()
        initFeeTips()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.viewModel = mViewModel
        mDatabind?.distanceFormatter = DistanceFormatter
        proxyClick = ProxyClick((mActivity))
        mDatabind?.click = proxyClick
        mViewModel.bindFragment(this)
        mDatabind?.toolbar?.vObjectTitle?.run {
            setTitle("订单收款")
            Logger.debug("OrderInitiateCollectionFragment $toolbarVisibility")
            setVisibility(toolbarVisibility)
            setStatuesBarHeight(this,true)
            leftNavOnClick { onBackClick(it) }
        }
        addLoadingObserve(orderDetailsViewModel)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showLoading(message: String) {
        showLoading(message, false)
    }

    @SuppressLint("SetTextI18n")
    fun updateTotalAmount() {
        var totalAmount = 0.0
        totalAmount += parseAmount(mDatabind?.feesMeter?.inputEditView)
        totalAmount += parseAmount(mDatabind?.feesBridge?.inputEditView)
        totalAmount += parseAmount(mDatabind?.feesParking?.inputEditView)
        totalAmount += parseAmount(mDatabind?.feeDispatch?.inputEditView)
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
        val orderInfo = orderDetailsViewModel.orderInfo.value

        orderInfo?.let {
            val isPlatformCost =
                it.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            mDatabind?.platformPricingAmount?.platformPricingAmountRoot?.visibleOrGone(isPlatformCost)
            mDatabind?.totalAmountRoot?.visibleOrGone(!isPlatformCost)
            if (isPlatformCost){
                // 总额
                mDatabind?.platformPricingAmount?.platformTotalAmount?.setText(
                    String.format(
                        "%.02f",
                        totalAmount
                    )
                )
                var cost_totalAmount = 0.0
                cost_totalAmount += it.split_amount().toDouble() / 100
                cost_totalAmount += parseAmount(mDatabind?.feesBridge?.inputEditView)
                cost_totalAmount += parseAmount(mDatabind?.feesParking?.inputEditView)
                cost_totalAmount += parseAmount(mDatabind?.feeDispatch?.inputEditView)
                // 车费
                mDatabind?.platformPricingAmount?.platformFareAmount?.setText(
                    String.format(
                        "%.02f",
                        cost_totalAmount
                    )
                )
            }
        }

    }

    fun parseAmount(editText: EditText?): Double {
        val amountText = editText?.text
        if (!amountText.isNullOrEmpty()) {
            return amountText.toString().toDouble()
        }
        return 0.0
    }

    /**
     * 获取展示数据
     */
    private fun initOrderData(){
        if (mActivity is MapActivity){
            DebugLog.w("getOrderDetail-获取订单数据")
            requestOrderDetail(true)
        }else {
            if (arguments != null) {
                val orderInfo: OrderDetailInfo? = arguments?.get(MyOrderFragment.TAG) as OrderDetailInfo?
                orderInfo?.let {
                    mViewModel.updateOrderDetail(it)
                    DebugLog.w("getOrderDetail-收到订单列表的数据"+mViewModel.orderDetailInfo.value)
                }
            }
        }
        mDatabind?.orderCardInfo?.setOnAcceptClickListener({ onGetPassengerPhoneClick(it) },{onOrderDetailClick(it)})
    }

    /**
     * 收费提示内容
     */
    private fun initFeeTips() {
        SpanUtils.o(mDatabind?.feeTips)
            .a("请按照计价金额收取费用，")
            .j(ColorUtils.getColor(R.color.black666))
            .a("违规收取将受到平台处罚").j(Color.RED)
            .a("。行程中产生的附加费将全部给到司机。\n添加规则：附加费用请与乘客协商后添加，避免客诉和处罚。")
            .j(ColorUtils.getColor(R.color.black666)).d()

    }


    private fun observeUnreadMessages(it: MeterFeeDetailsBean?) {
        it?.let { orderInfo ->
            orderStartViewModel.getImUnreadMessage(orderInfo.order_no, {
            }, { }
            )
        }
        appViewModel.mUnReadMessage.observe(this){
            updateRedPoint(it)
        }
    }

    private fun updateRedPoint(integer: Int?) {
        mDatabind?.orderCardInfo?.redPoint?.visibleOrGone(integer!! > 0)
    }

    private fun applyPassengerInfo(it: MeterFeeDetailsBean?) {
        mDatabind?.orderCardInfo?.itemTitleView?.leftTitleText?.setText("尾号${it?.passenger_end_phone}乘客")
        mDatabind?.orderCardInfo?.itemTitleView?.leftTitleText?.setTypeface(null, Typeface.BOLD)
        OrderCompleteCardInfoInitiateCollection.run {
            mDatabind?.orderCardInfo.setAcceptTime(
                "接单时间：" + DateUtils.format(it?.accepted_time!!, "yyyy年MM月dd日 HH:mm")
            )
            mDatabind?.orderCardInfo?.apply {
                setEndPointName(it.end_point_name)
                setStartPointName(it.start_point_name)
                setVisibleCall(true)
            }
        }
    }

    private fun onGetPassengerPhoneClick(view: View) {
        orderStartViewModel.getPhone(
            "get_passenger_phone", mViewModel.orderNo, {
            }, { })
    }

    /**
     * 订单详情
     */
    private fun onOrderDetailClick(view: View) {
        OrderDetailsFragment.show(mActivity,
            this,
            mViewModel.orderDetailInfo.value) }

    private fun applyPayTypeView(it: MeterFeeDetailsBean?) {
        when ( MeterFeeDetailsBean.orderPayType )  {
            1 ->{
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.payTips?.gone()
            }
            2 ->{//线下支付流程
                mDatabind?.offLinePlayView?.visible()
                mDatabind?.offLinePlayView?.fee =  it?.dispatch_amount()
                mDatabind?.payTips?.gone()
            }
            3 ->{
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.payTips?.visible()
            }
        }
        mDatabind?.offLinePlayView?.setOnPayClick(clickEvent = { onCommitPaidClick (it)})
    }

    private fun applyPayTypeVisibility(orderType: Int) {
        when ( MeterFeeDetailsBean.orderPayType )  {
            1 ->{
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.payTips?.gone()
            }
            2 ->{//线下支付流程
                mDatabind?.offLinePlayView?.visible()
                mDatabind?.payTips?.gone()
            }
            3 ->{
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.payTips?.visible()
            }
        }
    }


    private fun onCommitPaidClick(view:View) {
        proxyClick.commitPaid()
    }

    private fun onBackClick(view:View) {
        (mActivity as MapActivity).handleKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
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
        applyPayTypeVisibility(mViewModel.orderType)
        orderDetailsViewModel.getOrderDetail(mViewModel.orderNo,  mViewModel.orderType){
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
        mDatabind?.feesMeter?.onTextChanged = { updateTotalAmount()  }
        mDatabind?.feesBridge?.onTextChanged = { updateTotalAmount()  }
        mDatabind?.feesParking?.onTextChanged = { updateTotalAmount()  }
        mDatabind?.feeDispatch?.onTextChanged = {
            updateTotalAmount()
        }
        updateTotalAmount()
        if (HomeInitiateCollectionActivity.canInitiateCollection() ||
            ((it?.allFenAmount ?: 0) > 0)
        ) {
            if (it != null) {
                if (it.meter_amount() != 0) {
                    // 车费
                    mDatabind?.feesMeter?.inputEditView?.setText(
                        String.format("%.02f", it.meter_amount() / 100.0)
                    )
                }

                showFeeTotal(
                    it.road_bridge_amount(),
                    it.parking_amount(),
                    it.dispatch_amount(),
                    it.road_bridge_amount() != 0 || it.parking_amount() != 0 || it.dispatch_amount() != 0
                )
                // 路桥费
                if (it.road_bridge_amount() != 0) {
                    mDatabind?.feesBridge?.visible()
                    mDatabind?.feesParking?.visible()
                    mDatabind?.feeDispatch?.visible()
                    mDatabind?.otherFeesRoot?.visible()
                    mDatabind?.feesBridge?.inputEditView?.setText(
                        String.format("%.02f", it.road_bridge_amount() / 100.0)
                    )
                    mDatabind?.otherFeesAction?.setText("删除附加费用")
                } else {
                    mDatabind?.feesBridge?.inputEditView?.setText("")
                }
                // 停车费
                if (it.parking_amount() != 0) {
                    mDatabind?.feesBridge?.visible()
                    mDatabind?.feesParking?.visible()
                    mDatabind?.feeDispatch?.visible()
                    mDatabind?.otherFeesRoot?.visible()
                    mDatabind?.feesParking?.inputEditView?.setText(
                        String.format("%.02f", it.parking_amount() / 100.0)
                    )
                    mDatabind?.otherFeesAction?.setText("删除附加费用")
                }else {
                    mDatabind?.feesParking?.inputEditView?.setText("")
                }
                // 调度费
                if (it.dispatch_amount() != 0) {
                    mDatabind?.feesBridge?.visible()
                    mDatabind?.feesParking?.visible()
                    mDatabind?.feeDispatch?.visible()
                    mDatabind?.otherFeesRoot?.visible()
                    mDatabind?.feeDispatch?.inputEditView?.setText(
                        String.format("%.02f", it.dispatch_amount() / 100.0)
                    )
                    mDatabind?.otherFeesAction?.setText("删除附加费用")
                }else {
                    mDatabind?.feeDispatch?.inputEditView?.setText("")
                }
            }
            isOnlinePricing = if (it == null){
                false
            } else it.online_pay_type ==
                    OnlinePayTypeEnum.PLATFORM_PRICING.type

            mDatabind?.collectionTips?.setText(if (isOnlinePricing) "发起收费前和乘客确认金额"
            else "请按照计价金额收取费用，发起收费前和乘客确认金额")
            mDatabind?.fareTitle?.setText(if (isOnlinePricing) "请确认车费"
            else "请输入车费")

            mDatabind?.platformPricingIcon?.visibility = if (isOnlinePricing) View.VISIBLE else View.GONE
            val textSize = if (isOnlinePricing) 20f else 24f
            val inputTextSize = if (isOnlinePricing) 24f else 30f
            val textColor = ColorUtils.getColor(
                if (isOnlinePricing) R.color.color_999999
                else R.color.black222
            )
            mDatabind?.feesMeter?.unitSymbol?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                setTextColor(textColor)
            }
            mDatabind?.feesMeter?.inputEditView?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, inputTextSize)
                setTextColor(textColor)
            }


            // 是否允许编辑
            mDatabind?.feesMeter?.setEditable(
                it?.canEdit(2) ?: true
            )
            mDatabind?.feesBridge?.setEditable(
                it?.canEdit(0) ?: true
            )
            mDatabind?.feesParking?.setEditable(
                it?.canEdit(1) ?: true
            )
            mDatabind?.feeDispatch?.setEditable(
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

    inner class ProxyClick( mActivity: Activity): BaseActivityPresenter(mActivity) {

        // 发起收费
        fun initiateCollection() {
            val feeParamsInitiate = FeesParams(ArrayList(), mViewModel.orderNo)
            // 车费
            val meterAmount = mDatabind?.feesMeter?.inputEditView?.text.toString()
            // 路桥费
            val roadBridgeAmount = mDatabind?.feesBridge?.inputEditView?.text.toString()
            // 停车费
            val parkingAmount = mDatabind?.feesParking?.inputEditView?.text.toString()
            // 调度费
            val dispatchAmount = mDatabind?.feeDispatch?.inputEditView?.text.toString()
            var totalPrice:Double
            if (meterAmount.isEmpty()){
                ToastHelper.show("请输入车费金额")
                return
            }else {
                totalPrice = meterAmount.toDouble()
                val fare = Fare(
                    amount= NumberFormatter.format(meterAmount),
                    fareType = FareType.METER)
                feeParamsInitiate.fare_list.add(fare)
            }
            if (totalPrice<HomeInitiateCollectionActivity.getMinAmount() &&
                !getIsOnlinePricing()
            ){
                ToastHelper.show("最低车费${HomeInitiateCollectionActivity.getMinAmount().toDouble()}元")
                return
            }
            if (roadBridgeAmount.isNotEmpty()){
                totalPrice += roadBridgeAmount.toDouble()
                val fare = Fare(
                    amount=NumberFormatter.format(roadBridgeAmount),
                    fareType = FareType.ROAD_BRIDGE)
                feeParamsInitiate.fare_list.add(fare)
            }else {
                feeParamsInitiate.fare_list.add(Fare(amount=0,
                    fareType = FareType.ROAD_BRIDGE))
            }
            if (parkingAmount.isNotEmpty()){
                totalPrice += parkingAmount.toDouble()
                val fare = Fare(
                    amount=NumberFormatter.format(parkingAmount),
                    fareType = FareType.PARKING)
                feeParamsInitiate.fare_list.add(fare)
            }else {
                feeParamsInitiate.fare_list.add(Fare(amount=0,
                    fareType = FareType.PARKING))
            }
            if (dispatchAmount.isNotEmpty()){
                totalPrice += dispatchAmount.toDouble()
                val fare = Fare(
                    amount=NumberFormatter.format(dispatchAmount),
                    fareType = FareType.DISPATCH)

                feeParamsInitiate.fare_list.add(fare)
            }else {
                feeParamsInitiate.fare_list.add(Fare(amount=0,
                    fareType = FareType.DISPATCH))
            }
            val format = String.format("%.02f", totalPrice)  //收款金额
            val format2 = String.format("%.02f", meterAmount.toDouble())
            val format3 = String.format("%.02f", (totalPrice - meterAmount.toDouble()))
            val message = "收款总金额$format 元。计价金额$format2 元，附加费用${format3}元, 请确认。"
                getActivity().showSimpleDialog(format,
                    message,
                    "确定",
                    "取消", viewResId = com.milevia.driver.R.layout.view_initiate_collection,
                    cancelFunction = {  },
                    function = {
                        if (!isToolbarVisibleFlag){
                            // 更新订单费用详情
                                orderDetailsViewModel.updateOrderFees(feeParamsInitiate, {
                                }, {})

                        }else {
                            orderDetailsViewModel.modifyOrderFees(feeParamsInitiate, {
                            }, {})

                        }
                    })
        }

        override fun clickCallCustomerServicePhone() {
            orderStartViewModel.getPhone(
                "get_customer_service_phone", mViewModel.orderNo, {
                }, { })
        }

        // 联系95128
        fun commitPaid() {
            ConversationActivity.start(getActivity(),
                initiateCollectionViewModel,
                mViewModel.orderNo,
                false,
                mViewModel?.orderDetailInfo?.value?.business_type?: OrderListInfo.TAXI_ONLINE_ORDER
            ) {


            }
        }

        fun getFeeActionText(): String {
            return if (mDatabind?.feesBridge?.visibility ==  View.VISIBLE) { "删除附加费用" } else "添加附加费用"
        }

        fun toggleOtherFees() {
            if (mDatabind?.feesBridge?.visibility == View.VISIBLE) {
                mDatabind?.feesBridge?.gone()
                mDatabind?.feesParking?.gone()
                mDatabind?.feeDispatch?.gone()
                mDatabind?.otherFeesRoot?.gone()

                mDatabind?.feesBridge?.inputEditView?.setText("")
                mDatabind?.feesParking?.inputEditView?.setText("")
                mDatabind?.feeDispatch?.inputEditView?.setText("")

            } else {
                mDatabind?.feesBridge?.visible()
                mDatabind?.feesParking?.visible()
                mDatabind?.feeDispatch?.visible()
                mDatabind?.otherFeesRoot?.visible()
                showFeeTotal(
                    0, 0,
                    mViewModel.orderDetailInfo.value?.cost_details?.dispatch_amount ?: 0,
                    true
                )
            }
            mDatabind?.otherFeesAction?.setText(getFeeActionText())
            updateTotalAmount()
        }

    }

    companion object {
        @Volatile
        private var isOrderPaid = false
        // 是否显示标题
        @Volatile
        private var toolbarVisibility = false
        val isToolbarVisibleFlag: Boolean
            get() = toolbarVisibility

        /**
         * 是否是已支付订单
         */
        fun setFlags(isOrderPaid: Boolean, toolbarVisibility: Boolean) {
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
