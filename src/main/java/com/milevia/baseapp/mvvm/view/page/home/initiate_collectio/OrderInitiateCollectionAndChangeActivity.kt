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
import com.milevia.baseapp.mvvm.model.base.getEventBus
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
import formatting.DateUtils
import formatting.DistanceFormatter
import logging.Logger
import numbers.NumberFormatter
import app.common.ToastHelper
import viewext.gone
import viewext.show
import viewext.visibility

/**
 * 订单变更
 */
class OrderInitiateCollectionAndChangeActivity : BaseDbActivity<StateCompleteViewModel, ActivityInitiateCollectionAndChangeBinding>() {
    var isOnlinePricing = false
        private set
    var businessType: Int? = null
        private set
    lateinit var proxyClick: ProxyClick

    private val initiateCollectionViewModel: RequestInitiateCollectionViewModel by viewModels()

    private val orderDetailsViewModel: RequestOrderDetailsViewModel by viewModels()

    private val orderStartViewModel: RequestOrderStartViewModel by viewModels()

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        mDatabind.setFormatter(DistanceFormatter)
        proxyClick = ProxyClick(this)
        mDatabind.setClick(proxyClick)
        loadIntentExtras()
        val bt = mDatabind.titleBar.barView.apply {
            setTitle("订单收款")
        }
        Logger.debug("OrderInitiateCollectionAndChangeActivity ${OrderInitiateCollectionFragment.isHomeMapFragment()}")
        bt.setVisibility(isToolbarVisible())
        setStatuesBarHeight(bt, true)
        bt.leftNavOnClick {
            if (!isToolbarVisible()) return@leftNavOnClick
            finish()
        }
        addLoadingObserve(orderDetailsViewModel)
        initRedPointClicks()
    }

    private fun initRedPointClicks(){
        //初始化订单接口请求
        requestOrderDetail()
        mDatabind.orderCardInfo.setOnClicks({
            orderStartViewModel.requestPhone("get_passenger_phone", mViewModel.orderNo, {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }, {})
        }, {
            DetailsImActivity.start(this, getOrderNo())
        })
    }

    override fun onResume() {
        super.onResume()
        loadIntentExtras()
        showFeeNotice()
    }


    private fun loadIntentExtras() {
        businessType = intent.extras?.getInt("businessType")
        mViewModel.orderNo = intent.extras?.getString("orderNo", "") ?: ""
    }

    private fun initImUnreadMessages(bean: MeterFeeDetailsBean?) {
        if (bean != null) {
            orderStartViewModel.requestImUnreadCount(
                bean.order_no,
                {},
                {}
            )
        }
        getEventBus().imUnreadCount.observe(this) {
            mDatabind.orderCardInfo?.redPoint?.visibility(it > 0)
        }
    }

    private fun applyFeeData(bean: MeterFeeDetailsBean?) {
        val db = mDatabind ?: return
        db.feesMeter?.setOnTextChanged { recalcTotal() }
        db.feesBridge?.setOnTextChanged { recalcTotal() }
        db.feesParking?.setOnTextChanged { recalcTotal() }
        db.feeDispatch?.setOnTextChanged { recalcTotal() }
        recalcTotal()

        val allFenGt0 = (bean?.allFenAmount ?: 0) > 0
        if (HomeInitiateCollectionActivity.isInitiateCollectionInitPlatformPricing() || allFenGt0) {

            if (bean != null) {
                if (bean.meter_amount() != 0) {
                    db.feesMeter?.inputEditView?.setText(String.format("%.02f", bean.meter_amount() / 100.0))
                }
                updateTotalAmount(
                    bean.road_bridge_amount(), bean.parking_amount(), bean.dispatch_amount(),
                    // 至少有一项 > 0
                    bean.road_bridge_amount() != 0 || bean.parking_amount() != 0 || bean.dispatch_amount() != 0
                )
                if (bean.road_bridge_amount() != 0) {
                    db.feesBridge?.show()
                    db.feesParking?.show()
                    db.feeDispatch.show()
                    db.otherFeesRoot.show()
                    db.feesBridge?.inputEditView?.setText(String.format("%.02f", bean.road_bridge_amount() / 100.0))
                    db.otherFeesToggle.text = "删除附加费用"
                } else {
                    db.feesBridge?.inputEditView?.setText("")
                }

                if (bean.parking_amount() != 0) {
                    db.feesBridge?.show()
                    db.feesParking?.show()
                    db.feeDispatch.show()
                    db.otherFeesRoot.show()
                    db.feesParking?.inputEditView?.setText(String.format("%.02f", bean.parking_amount() / 100.0))
                    db.otherFeesToggle.text = "删除附加费用"
                } else {
                    db.feesParking?.inputEditView?.setText("")
                }
                if (bean.dispatch_amount() != 0) {
                    db.feesBridge?.show()
                    db.feesParking?.show()
                    db.feeDispatch.show()
                    db.otherFeesRoot.show()
                    db.feeDispatch?.inputEditView?.setText(String.format("%.02f", bean.dispatch_amount() / 100.0))
                    db.otherFeesToggle.text = "删除附加费用"
                } else {
                    db.feeDispatch?.inputEditView?.setText("")
                }
            }
            isOnlinePricing = bean?.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            db.feeTip.text = if (isOnlinePricing) "发起收费前和乘客确认金额"
                else "请按照计价金额收取费用，发起收费前和乘客确认金额"

            db.feeTitle.text = if (isOnlinePricing) "请确认车费"
            else "请输入车费"

            db.platformPricingIcon.visibility = if (isOnlinePricing) View.VISIBLE else View.GONE

            val textSize = if (isOnlinePricing) 20f else 24f
            val textColor =
                if (isOnlinePricing) ColorUtils.getColor(R.color.color_999999) else ColorUtils.getColor(R.color.black222)
            val textSize2 = if (isOnlinePricing) 24f else 30f
            db.feesMeter?.unitSymbol?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                textSize
            )
            db.feesMeter?.unitSymbol?.setTextColor(textColor)
            db.feesMeter?.inputEditView?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                textSize2
            )
            db.feesMeter?.inputEditView?.setTextColor(textColor)

            db.feesMeter?.setEditable(bean?.canEdit(2) ?: true)
            db.feesBridge?.setEditable(bean?.canEdit(0) ?: true)
            db.feesParking?.setEditable(bean?.canEdit(1) ?: true)
            db.feeDispatch?.setEditable(bean?.canEdit(3) ?: true)
        }
    }

    fun showFeeNotice(){
        SpanUtils.with(mDatabind.feeNotice)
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


    fun updateTotalAmount(roadBridge: Int, park: Int, dispatch: Int, applyDisplay: Boolean) {
        val roadBridge_ = roadBridge
        val new_add_fee = roadBridge_ + park + dispatch
        if (applyDisplay) {
            if (new_add_fee == 0) {
                mDatabind?.totalAmount?.text = "0.00"
            } else {
                mDatabind?.totalAmount?.text = String.format("%.02f", new_add_fee / 100.0)
            }
        }
    }

    private fun applyPayTypeViews(bean: MeterFeeDetailsBean?) {
        when (MeterFeeDetailsBean.getOrderPayType()) {
            1 -> {
                mDatabind?.offlinePlayView?.gone()
                mDatabind?.payTypeTip?.gone()
            }
            2 -> {
                mDatabind?.offlinePlayView?.show()
                mDatabind?.offlinePlayView?.setFee(bean?.dispatch_amount())
                mDatabind?.payTypeTip?.gone()
            }
            3 -> {
                mDatabind?.offlinePlayView?.gone()
                mDatabind?.payTypeTip?.show()
            }
        }
        mDatabind?.offlinePlayView?.setClickListeners(onClick = { proxyClick.commitPaid() })
    }

    fun applyPayTypeVisibility(businessType: Int) {
        when (MeterFeeDetailsBean.getOrderPayType()) {
            1 -> {
                mDatabind?.offlinePlayView?.gone()
                mDatabind?.payTypeTip?.gone()
            }
            2 -> {
                mDatabind?.offlinePlayView?.show()
                mDatabind?.payTypeTip?.gone()
            }
            3 -> {
                mDatabind?.offlinePlayView?.gone()
                mDatabind?.payTypeTip?.show()
            }
        }
    }

    inner class ProxyClick(mActivity: Activity) {
        var activity: Activity = mActivity

        fun otherFeesText(): String {
            return if (mDatabind.feesBridge.visibility != View.VISIBLE) "添加附加费用"
            else "删除附加费用"
        }

        private fun emptyAction(){}
        // 点击 [提交] 按钮
        fun initiateCollection() {
            val feesParams = FeesParams(arrayListOf(), mViewModel.orderNo)
            val priceText = mDatabind.feesMeter.inputEditView?.text.toString()
            val f2Text = mDatabind.feesBridge.inputEditView?.text.toString()
            val f3Text = mDatabind.feesParking.inputEditView?.text.toString()
            val f4Text = mDatabind.feeDispatch.inputEditView?.text.toString()
            // 打车金额必须填写
            if (priceText.isEmpty()) {
                ToastHelper.showToast("请输入车费金额")
                return
            }
            val priceNumber = priceText.toDouble()
            feesParams.fare_list.add(Fare(NumberFormatter.toFen(priceText), FareType.METER))
            var allPrices = priceText.toDouble()
            if (priceNumber < HomeInitiateCollectionActivity.getMinimumFare() && !isOnlinePricing) {
                ToastHelper.showToast("最低车费" + HomeInitiateCollectionActivity.getMinimumFare().toDouble() + "元")
                return
            }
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
            val allPricesText = String.format("%.02f", allPrices)
            fun submitInitiateCollection() {
                if (!isToolbarVisible()) {
                    orderDetailsViewModel.initiateCollection(
                        feesParams,
                        { activity.finish() },
                        {}
                    )
                } else {
                    orderDetailsViewModel.changeCollection(
                        feesParams,
                        { finish() },
                        {}
                    )
                }
            }
            activity.showCountdownDialog(
                title = allPricesText,
                msg = "收款总金额${allPricesText} 元。计价金额${String.format("%.02f", priceText.toDouble())} 元，附加费用${
                    String.format("%.02f",
                        allPrices - priceText.toDouble()
                    )
                }元, 请确认。",
                cancel = "确定",
                ok = "取消",
                layoutId = R.layout.view_initiate_collection,
                onCancel = { emptyAction() },
                onCancelAction = { submitInitiateCollection() },
            )
        }

        // 点击 [添加附加费用] or [删除附加费用]
        fun toggleOtherFees() {

            if (mDatabind.feesBridge.visibility == View.VISIBLE) {
                mDatabind.feesBridge.gone()
                mDatabind.feesParking.gone()
                mDatabind.feeDispatch.gone()
                mDatabind.otherFeesRoot.gone()
                mDatabind.feesBridge.inputEditView?.setText("")
                mDatabind.feesParking.inputEditView?.setText("")
                mDatabind.feeDispatch.inputEditView?.setText("")
            } else {
                mDatabind.feesBridge.show()
                mDatabind.feesParking.show()
                mDatabind.feeDispatch.show()
                mDatabind.otherFeesRoot.show()
                val allDispatchFee = mViewModel.orderDetailInfo.value?.cost_details?.dispatch_amount ?: 0
                updateTotalAmount(0, 0, allDispatchFee, true)
            }
            mDatabind.otherFeesToggle.text = otherFeesText()
            recalcTotal()
        }

        fun clickCallCustomerServicePhone() {
            orderStartViewModel.requestPhone("get_customer_service_phone", mViewModel.orderNo, {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }, {})
        }

        fun commitPaid() {
            if (businessType != null) {
                try {
                    ConversationActivity.start(
                        this@OrderInitiateCollectionAndChangeActivity,
                        initiateCollectionViewModel,
                        getOrderNo(),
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

    private fun requestOrderDetail(){
        Logger.debug("获取订单详情 requestHttpOrderDetail ${mViewModel.orderNo}")
        if (mViewModel.orderNo.isEmpty()) return
        applyPayTypeVisibility(this.businessType!!)
        // 下单收款订单详情 | 查订单详情 接口
        orderDetailsViewModel.requestOrderDetail(
            getOrderNo(), businessType!!
        ) { bean ->
            applyPayTypeViews(bean)
            applyPassengerInfo(bean)
            applyFeeData(bean)
            initImUnreadMessages(bean)
        }
    }

    private fun applyPassengerInfo(bean: MeterFeeDetailsBean?) {
        mDatabind.orderCardInfo.itemTitleView?.leftTitleText?.text = "尾号${bean?.passenger_end_phone}乘客"
        mDatabind.orderCardInfo.itemTitleView?.leftTitleText?.setTypeface(null, Typeface.BOLD)

        OrderCompleteCardInfoInitiateCollection.setAcceptTime(
            mDatabind.orderCardInfo,
            "接单时间：" + DateUtils.formatDateTime(
                bean?.accepted_time!!,
                "yyyy年MM月dd日 HH:mm"
            )
        )
        mDatabind.orderCardInfo?.run {
            OrderCompleteCardInfoInitiateCollection.setEndPoint(
                this,
                bean?.end_point_name
            )
            OrderCompleteCardInfoInitiateCollection.setStartPoint(
                this,
                bean?.start_point_name
            )
            OrderCompleteCardInfoInitiateCollection.setEndPointVisible(
                this,
                bean?.business_type == 1 && (bean?.end_point_name?.length ?: 0) > 0
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun recalcTotal() {
        val set0 = parseAmount(mDatabind.feesMeter.inputEditView)
        val set1 = parseAmount(mDatabind.feesBridge.inputEditView)
        val set2 = parseAmount(mDatabind.feesParking.inputEditView)
        val set3 = parseAmount(mDatabind.feeDispatch.inputEditView)
        val total = set0 + set1 + set2 + set3
        if (total == 0.0) {
            mDatabind.totalAmount.text = "00.00"
        }
        mDatabind.totalAmount.text = String.format("%.02f", total)
        val value = orderDetailsViewModel.meterFeeDetails.value
        if (value != null) {
            // 是否支持线上定价
            val needOnlinePricing = value.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type

            mDatabind.platformPricingAmount.platformPricingAmountRoot.visibility(needOnlinePricing)
            mDatabind.totalAmountRoot.visibility(!needOnlinePricing)
            if (needOnlinePricing) {
                mDatabind.platformPricingAmount.inputTotal.text = String.format("%.02f", total)
                // 分账金额（分）换算为元，再加上附加费用
                val splitFeeAllTotal = value.split_amount().toDouble() / 100
                val allPlatFee2 = splitFeeAllTotal + parseAmount(mDatabind.feesBridge.inputEditView) + parseAmount(mDatabind.feesParking.inputEditView) + parseAmount(mDatabind.feeDispatch.inputEditView)
                mDatabind.platformPricingAmount.platformTotal.text = String.format("%.02f", allPlatFee2)
            }
        }
    }

    private fun parseAmount(editText: EditText?): Double {
        return if (editText?.text?.isNotEmpty() == true) {
            editText.text.toString().toDouble()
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
        fun setToolbarVisible(bToolbarVisible: Boolean) {
            isToolbarVisible = bToolbarVisible
        }
        /**
         * 启动Activity
         */
        fun start(activity: Activity, bToolbarVisible: Boolean, orderNo: String, businessType: Int) {
            setToolbarVisible(bToolbarVisible)
            val newIntent = Intent(activity, OrderInitiateCollectionAndChangeActivity::class.java)
            newIntent.putExtra("orderNo", orderNo)
            newIntent.putExtra("businessType", businessType)
            activity.startActivity(newIntent)
        }
    }
}
