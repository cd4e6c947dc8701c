/*
 * Shows the driver the fare for an order, lets them edit the meter fare and three extra fees, and
 * submits the amounts for collection. start() writes the shared businessType and passes orderNo,
 * evaluation and business_type as extras. initView binds the click proxy and the recording banner.
 * createObserver subscribes to order events and requests the fee details. The reply fills the
 * inputs and sets the platform-pricing styling, and input listeners keep the totals current.
 * initiateCollection validates the inputs, builds a FeesParams list and submits it after a
 * countdown confirmation dialog; the offline-pay button takes the commitPaid path instead.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity.grab95128

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.milevia.baseapp.databinding.ActivityConversationInitiatePaymentCollectionBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.Fare
import com.milevia.baseapp.mvvm.model.data.bean.FareType
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams
import com.milevia.baseapp.mvvm.model.data.bean.meter.MeterFeeDetailsBean
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialogDefaults
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.util.record.RecordManager
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderInitiateCollectionFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderDetailsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import formatter.DistanceFormatter
import logging.Logger
import number.NumberFormatter
import app.common.ToastHelper
import ext.gone
import ext.visible
import ext.visibleIf

//发起收款
class ConversationInitiatePaymentCollectionActivity :
    BaseDbActivity<BaseViewModel, ActivityConversationInitiatePaymentCollectionBinding>() {

    // 子类特有的viewModel
    private val collectionViewModel: RequestInitiateCollectionViewModel by viewModels()
    private val orderStartViewModel: RequestOrderStartViewModel by viewModels()
    val requestAddBankViewModel: RequestAddBankViewModel by viewModels()
    private val orderDetailsViewModel: RequestOrderDetailsViewModel by viewModels()
    /**
     * Read from the "evaluation" extra in initView and passed on to
     * ConversationActivity.commitPaid; only this class can set it.
     */
    @Volatile
    var evaluation: Boolean = false
        private set
    /**
     * Assigned in initView. The offline-pay click lambda reads it only when tapped, so it must not
     * be touched before initView runs.
     */
    lateinit var proxyClick: ProxyClick
    /**
     * Falls back to the companion businessType when the extra is absent. start() writes both to
     * the same value, so they only differ if the activity is launched some other way.
     */
    private val pageBusinessType: Int by lazy { intent.getIntExtra("business_type", businessType) }

    /**
     * Subscribing before requesting means order events are handled while the fee request is still
     * in flight.
     */
    override fun createObserver() {
        super.createObserver()
        // 订单事件订阅
        ConversationActivity.observeOrderEvents(this,orderNo)
        // 查询费用详情
        requestFeeDetails(orderNo, pageBusinessType)
    }

    // 查询费用详情并回调初始化所有相关 UI
    private fun requestFeeDetails(orderNo: String, type: Int) {
        // 提前根据支付方式类型更新 UI（在接口数据返回前立即显示）
        updatePaymentViewsByType(type)
        // The callback first switches the payment views, then fills the fee inputs, then queries
        // IM unread messages; initFeeData relies on the views already matching the pay type.
        orderDetailsViewModel.requestFeeDetails(orderNo, type) { bean ->
            refreshPaymentType(bean)
            // 费用详情回调（处理费用编辑模式、金额显示等）
            initFeeData(bean)
            // 查询 IM 未读消息
            initImUnreadMes(bean)
        }
    }

    // 查询 IM 未读消息
    private fun initImUnreadMes(bean: MeterFeeDetailsBean?) {
        // A null bean skips the IM query; both result callbacks are empty, so its outcome is not
        // used here.
        if (bean != null) {
            orderStartViewModel.queryImUnreadMessages(bean.order_no, {}, {})
        }
    }

    /**
     * businessType is process-wide. Each start() call overwrites it, and it is the default for
     * pageBusinessType.
     */
    companion object {

        // 当前收款的业务类型
        @Volatile
        var businessType: Int = OrderListInfo.TAXI_OFFLINE_ORDER

        // 静态方法：启动发起收款页面
        fun start(activity: Activity, orderNo: String, type: Int, evaluation: Boolean, flag: Boolean = false) {
            // Written before the intent is built, so the fallback in pageBusinessType agrees with
            // the extra.
            businessType = type
            val intent = Intent(activity, ConversationInitiatePaymentCollectionActivity::class.java)
            val bundle = Bundle()
            // These keys must match the reads: "evaluation" in initView and "business_type" in
            // pageBusinessType.
            bundle.putString("orderNo", orderNo)
            bundle.putBoolean("evaluation", evaluation)
            bundle.putInt("business_type", type)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    /**
     * Leaving this empty, without calling super, swallows the back key. The page closes through
     * the toolbar's left button or after a successful submit.
     */
    override fun onBackPressed() {
        // 禁用返回键
    }

    override fun onResume() {
        super.onResume()
        // The rule text is rebuilt on every resume, not just on creation.
        showRuleTip()
    }

    override fun showLoading(message: String) {
        showLoadingDialog(this, this, message, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.setBillingInfo(DistanceFormatter)
        // The proxy must exist before it is handed to the binding, because the layout's click
        // handlers call into it.
        proxyClick = ProxyClick()
        mDatabind?.setProxyClick(proxyClick)

        // The non-null assertion throws if the binding is missing; later calls use safe calls
        // instead.
        val customTitle = mDatabind!!.toolbarBinding.toolbar
        customTitle.setTitle("订单收款")
        customTitle.setVisibility(false)
        customTitle.setStatuesBarHeight(true)
        customTitle.leftNavOnClick { finish() }
        Logger.log("ConversationInitiatePaymentCollectionActivity ${OrderInitiateCollectionFragment.isToolbarVisibleFlag}")
        mDatabind?.checkBox?.isSelected = false
        evaluation = intent.getBooleanExtra("evaluation",false)

        // 初始化录音状态
        initRecordingState()
    }

    // ── 录音状态更新 ──
    private fun updateRecordingView(isRecording: Boolean) {
        if (isRecording) {
            mDatabind!!.recordingView.visibility = View.VISIBLE
            // Passing the recorder's start time lets the banner timer continue from when recording
            // began, not from zero.
            mDatabind!!.recordingView.refreshTimer(RecordManager.getInstance().getStartTime)
        } else {
            mDatabind!!.recordingView.visibility = View.GONE
            mDatabind!!.recordingView.cancelHide()
        }
    }

    /**
     * Applying the current state first keeps the banner correct before the LiveData emits its
     * first change.
     */
    private fun initRecordingState() {
        // 先同步当前录音状态
        updateRecordingView(RecordManager.getInstance().isRecording())
        // 监听录音状态变化
        eventBus.recordingLiveData.observe(this) { recording ->
            updateRecordingView(recording)
        }
    }

    // 根据支付类型立即更新 UI（在网络请求返回前调用）
    private fun updatePaymentViewsByType(paymentType: Int) {
        // The branch is chosen by the shared MeterFeeDetailsBean.orderPayType, not by paymentType.
        // Values other than 1, 2 and 3 leave both views as they were.
        when (MeterFeeDetailsBean.orderPayType) {
            1 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textViewO?.gone()
            }

            2 -> {
                mDatabind?.offLinePlayView?.visible()
                mDatabind?.textViewO?.gone()
            }

            3 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textViewO?.visible()
            }
        }
    }

    // 接口数据返回后根据支付类型更新 UI
    private fun refreshPaymentType(bean: MeterFeeDetailsBean?) {
        // Mirrors updatePaymentViewsByType, but pay type 2 also shows the dispatch amount on the
        // offline view. A null bean passes null to setFee.
        when (MeterFeeDetailsBean.orderPayType) {

            1 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textViewO?.gone()
            }

            2 -> {
                mDatabind?.offLinePlayView?.visible()
                mDatabind?.offLinePlayView?.setFee(bean?.dispatch_amount())
                mDatabind?.textViewO?.gone()
            }

            3 -> {
                mDatabind?.offLinePlayView?.gone()
                mDatabind?.textViewO?.visible()
            }
        }
        // The click listener is attached whatever the pay type, even while the view is hidden.
        mDatabind?.offLinePlayView?.setOnClick { proxyClick.commitPaid() }
    }

    // 设置费用汇总文字（显示总金额）
    private fun setFeeSummary(feeRoad: Int, feeParking: Int, inputMediumA: Int, isEdit: Boolean) {
        // Amounts are in fen. For example, 500 + 300 + 0 gives 800, shown as "8.00"; nothing is
        // written unless isEdit is true.
        val total = feeRoad + feeParking + inputMediumA
        if (isEdit) {
            mDatabind?.textViewZ?.let { tv ->
                tv.text = if (total == 0) "0.00" else String.format("%.02f", total / 100.0)
            }
        }
    }

    // 费用详情回调处理：初始化金额显示、汇总文字、编辑框状态等
    private fun initFeeData(bean: MeterFeeDetailsBean?) {
        // 监听 editView 输入变化，实时更新总金额
        fun setupTextChangeListeners() {
            // Every keystroke in any of the four fields recomputes both totals through
            // refreshTotalAmount.
            mDatabind?.inputLargeView?.setOnTextChanged { refreshTotalAmount() }
            mDatabind?.inputMediumB?.setOnTextChanged { refreshTotalAmount() }
            mDatabind?.inputMediumC?.setOnTextChanged { refreshTotalAmount() }
            mDatabind?.inputMediumA?.setOnTextChanged { refreshTotalAmount() }
        }
        setupTextChangeListeners()
        // 初始化后立即刷新总金额
        refreshTotalAmount()
        // The block runs in edit mode or when the bean's total is above 0 fen. In edit mode with a
        // null bean, the field values are skipped, platformPricing ends up false, and every field
        // stays editable.
        if (HomeInitiateCollectionActivity.isEditMode() || (bean?.allFenAmount ?: 0) > 0) {
            /** 只有编辑模式或者费用大于0时才给编辑框赋值 */
            if (bean != null) {
                // A zero meter amount leaves the field as it is. For example, 1250 fen becomes
                // "12.50".
                if (bean.meter_amount() != 0) {
                    mDatabind?.inputLargeView?.inputEditView?.setText(String.format("%.02f", bean.meter_amount() / 100.0))
                }
                // The summary is written only when at least one extra fee is non-zero.
                setFeeSummary(
                    bean.road_bridge_amount(),
                    bean.parking_amount(),
                    bean.dispatch_amount(),
                    bean.road_bridge_amount() != 0 || bean.parking_amount() != 0 || bean.dispatch_amount() != 0
                )

                // Any non-zero extra fee reveals all three extra rows and sets the button to the
                // delete label. Zero fees clear their own field.
                if (bean.road_bridge_amount() != 0) {
                    mDatabind?.inputMediumB?.visible()
                    mDatabind?.inputMediumC?.visible()
                    mDatabind?.inputMediumA?.visible()
                    mDatabind?.inputMediumB?.inputEditView?.setText(String.format("%.02f", bean.road_bridge_amount() / 100.0))
                    mDatabind?.textViewV?.text = "删除附加费用"
                } else {
                    mDatabind?.inputMediumB?.inputEditView?.setText("")
                }

                if (bean.parking_amount() != 0) {
                    mDatabind?.inputMediumB?.visible()
                    mDatabind?.inputMediumC?.visible()
                    mDatabind?.inputMediumA?.visible()
                    mDatabind?.inputMediumC?.inputEditView?.setText(String.format("%.02f", bean.parking_amount() / 100.0))
                    mDatabind?.textViewV?.text = "删除附加费用"
                } else {
                    mDatabind?.inputMediumC?.inputEditView?.setText("")
                }

                if (bean.dispatch_amount() != 0) {
                    mDatabind?.inputMediumB?.visible()
                    mDatabind?.inputMediumC?.visible()
                    mDatabind?.inputMediumA?.visible()
                    mDatabind?.inputMediumA?.inputEditView?.setText(String.format("%.02f", bean.dispatch_amount() / 100.0))
                    mDatabind?.textViewV?.text = "删除附加费用"
                } else {
                    mDatabind?.inputMediumA?.inputEditView?.setText("")
                }
            }

            // This is the only place the field is set. It switches the hints, the fee icon, and
            // the font size and colour of the meter field.
            platformPricing = bean?.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            mDatabind?.textViewR?.text = if (platformPricing) {
                "发起收费前和乘客确认金额"
            } else {
                "请按照计价金额收取费用，发起收费前和乘客确认金额"
            }
            mDatabind?.textViewX?.text = if (platformPricing) {
                "请确认车费"
            } else{
                "请输入车费"
            }
            mDatabind?.imageView?.visibility = if (platformPricing) View.VISIBLE else View.GONE
            // Platform pricing uses smaller grey text (20/24 dp); otherwise the text is 24/30 dp
            // in near-black.
            val txtUnitSize = if(platformPricing) 20f else 24f
            val txtEditSize = if(platformPricing) 24f else 30f

            val color = if(platformPricing) ColorUtils.getColor(R.color.color_999999) else ColorUtils.getColor(R.color.black222)

            mDatabind?.inputLargeView?.unitSymbol?.apply {
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtUnitSize)
                setTextColor(color)
            }
            mDatabind?.inputLargeView?.inputEditView?.apply {
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, txtEditSize)
                setTextColor(color)
            }

            // 根据各费用项决定是否可编辑
            mDatabind?.inputLargeView?.setEditable(bean?.canEdit(2) ?: true)
            // canEdit(0) controls road/bridge, 1 parking and 3 dispatch, with 2 for the meter
            // field above. A null bean leaves each field editable.
            mDatabind?.inputMediumB?.setEditable(bean?.canEdit(0) ?: true)
            mDatabind?.inputMediumC?.setEditable(bean?.canEdit(1) ?: true)
            mDatabind?.inputMediumA?.setEditable(bean?.canEdit(3) ?: true)
        }
    }

    /**
     * 刷新总金额：车费 + 路桥费 + 停车费 + 调度费，显示到 totalAmountText
     */
    @SuppressLint("SetTextI18n")
    private fun refreshTotalAmount() {
        // Sums run in yuan as doubles, adding one field at a time. feeC is meter + road/bridge +
        // parking + dispatch; for example, 30 + 5 + 0 + 2 gives "37.00".
        val meterAmt = parseAmount(mDatabind?.inputLargeView?.inputEditView)
        val feeA = meterAmt + parseAmount(mDatabind?.inputMediumB?.inputEditView)
        val feeB = feeA + parseAmount(mDatabind?.inputMediumC?.inputEditView)
        val feeC = feeB + parseAmount(mDatabind?.inputMediumA?.inputEditView)
        if (feeC == 0.0) mDatabind?.textViewZ?.text = "00.00"
        mDatabind?.textViewZ?.text = String.format("%.02f", feeC)
        // Until the fee-details LiveData has a value, only the plain total is updated and neither
        // layout's visibility is touched.
        orderDetailsViewModel.feeDetails.value?.let {
            val isPlatformPricing = it.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
            mDatabind?.platformPricingRoot?.platformPricingAmount?.visibleIf(isPlatformPricing)
            mDatabind?.linearLayoutA2?.visibleIf(!isPlatformPricing)
            if (isPlatformPricing) {
                mDatabind?.platformPricingRoot?.platformPricingAmountTotalAmount?.text =
                    String.format("%.02f", feeC)

                // split_amount comes in fen and is turned into yuan before the typed extra fees
                // are added. For example, 2000 fen plus 5 road/bridge shows "25.00".
                val splitAmt = it.split_amount().toDouble()/100
                val splitA = splitAmt + parseAmount(mDatabind?.inputMediumB?.inputEditView)
                val splitB = splitA + parseAmount(mDatabind?.inputMediumC?.inputEditView)
                val splitC = splitB + parseAmount(mDatabind?.inputMediumA?.inputEditView)
                mDatabind?.platformPricingRoot?.orderTotalAmount?.text =
                    String.format("%.02f", splitC)
            }
        }
    }



    /**
     * Defaults to false and is set only in initFeeData.
     */
    private var platformPricing = false

    /**
     * 解析输入框中的金额，为空时返回 0
     */
    private fun parseAmount(editText: EditText?): Double {
        // Null, empty and unparseable text all give 0.0. For example, "12.5" gives 12.5 and "abc"
        // gives 0.0.
        val text = editText?.text?.toString()
        return if (!text.isNullOrEmpty()) text.toDoubleOrNull() ?: 0.0 else 0.0
    }

    private fun showRuleTip() {
        // Three spans: grey lead-in, the penalty warning in red, then the grey extra-fee rules.
        SpanUtils.with(mDatabind!!.titleText)
            .append("请按照计价金额收取费用，")
            .setForegroundColor( ColorUtils.getColor(R.color.black666))
            .append("违规收取将受到平台处罚")
            .setForegroundColor(Color.RED)
            .append("。行程中产生的附加费将全部给到司机。\n添加规则：附加费用请与乘客协商后添加，避免客诉和处罚。")
            .setForegroundColor(ColorUtils.getColor(R.color.black666))
            .create()
    }

    // 内部类 ProxyClick
    inner class ProxyClick {
        /**
         * Starting at construction time means a tap within one second of the page opening is also
         * rejected.
         */
        private var lastClickTime = System.currentTimeMillis()
        /**
         * ACTION_DIAL only opens the dialer with the number filled in; the driver still has to
         * place the call.
         */
        fun clickCallCustomerServicePhone() {
            // 拨打客服电话逻辑
            requestAddBankViewModel.getCustomerServicePhone { phone ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone?.data}")))
            }
        }
        fun commitPaid() {
            // Delegates the paid-offline flow to ConversationActivity with this page's view model,
            // order and business type, and closes the page on its success callback.
            ConversationActivity.commitPaid(this@ConversationInitiatePaymentCollectionActivity,collectionViewModel,orderNo,evaluation,pageBusinessType) {
                finish()
            }
        }
        /**
         * Only the road/bridge row's visibility decides the label; the three extra rows are always
         * shown or hidden together.
         */
        fun getAddFeeButtonText(): String {
            return if (mDatabind!!.inputMediumB.visibility != View.VISIBLE) {
                "添加附加费用"
            } else {
                "删除附加费用"
            }
        }

        fun initiateCollection() {
            // Taps less than 1000 ms apart are rejected with a toast.
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                ToastHelper.show("请勿快速点击")
                return
            }
            lastClickTime = System.currentTimeMillis()

            // 构建费用参数
            val fees = FeesParams(arrayListOf(), this@ConversationInitiatePaymentCollectionActivity.orderNo)
            // A missing edit view gives the text "null". For the meter fare, that fails the
            // numeric check below.
            val meterStr = mDatabind!!.inputLargeView.inputEditView?.text?.toString() ?: "null"
            val roadStr = mDatabind!!.inputMediumB.inputEditView?.text?.toString() ?: "null"
            val parkingStr = mDatabind!!.inputMediumC.inputEditView?.text?.toString() ?: "null"
            val dispatchStr = mDatabind!!.inputMediumA.inputEditView?.text?.toString() ?: "null"

            // 校验车费
            if (meterStr.isEmpty()) {
                ToastHelper.show("请输入车费金额")
                return
            }
            // 车费必须能解析为数字
            if (meterStr.toDoubleOrNull() == null) {
                ToastHelper.show("请输入正确的车费金额")
                return
            }
            // The meter entry is added before the minimum-fare check; an early return discards
            // fees.
            fees.fare_list.add(Fare(NumberFormatter.toFen(meterStr), FareType.METER))

            // 计算总金额
            var totalAmount = meterStr.toDouble()
            // Only the meter fare is compared with the minimum; extra fees do not count. For
            // example, with a 10 yuan minimum, 9.5 is refused.
            if (totalAmount < HomeInitiateCollectionActivity.getMinFare().toDouble()) {
                ToastHelper.show("最低车费${HomeInitiateCollectionActivity.getMinFare().toDouble()}元")
                return
            }

            // Empty extra fees are sent as 0 fen, so a submitted list always has four entries in
            // the order meter, road/bridge, parking, dispatch.
            if (roadStr.isNotEmpty()) {
                totalAmount += roadStr.toDouble()
                fees.fare_list.add(Fare(NumberFormatter.toFen(roadStr), FareType.ROAD_BRIDGE))
            } else {
                fees.fare_list.add(Fare(0, FareType.ROAD_BRIDGE))
            }
            if (parkingStr.isNotEmpty()) {
                totalAmount += parkingStr.toDouble()
                fees.fare_list.add(Fare(NumberFormatter.toFen(parkingStr), FareType.PARKING))
            } else {
                fees.fare_list.add(Fare(0, FareType.PARKING))
            }
            if (dispatchStr.isNotEmpty()) {
                totalAmount += dispatchStr.toDouble()
                fees.fare_list.add(Fare(NumberFormatter.toFen(dispatchStr), FareType.DISPATCH))
            } else {
                fees.fare_list.add(Fare(0, FareType.DISPATCH))
            }

            // For example, a meter fare of 30 with road/bridge 5 gives a total of "35.00", metered
            // "30.00" and extra "5.00".
            val doubleCharge = String.format("%.02f", totalAmount)
            val meteredChargeShow = String.format("%.02f", meterStr.toDouble())
            val addChargeShow = String.format("%.02f", totalAmount - meterStr.toDouble())
            val content = "收款总金额${doubleCharge} 元。计价金额${meteredChargeShow} 元，附加费用${addChargeShow}元, 请确认。"

            // The dialog only shows the amounts. business_type is set and the fees are sent only
            // on confirm, and the page finishes on success.
            showCountdownDialogDefaults(
                title = doubleCharge,
                content = content,
                confirmText = "确定",
                cancelText = "取消",
                actionClosed = { },
                confirmCallback = {
                    fees.business_type = pageBusinessType
                    orderDetailsViewModel.requestDriverConfirmFees(fees, { finish() }, { })
                },
                customLayout = R.layout.view_initiate_collection,
            )
        }

        /**
         * Flips isChecked, which is separate from the isSelected flag cleared in initView.
         */
        fun toggleAgreement() {
            mDatabind!!.checkBox.isChecked = !mDatabind!!.checkBox.isChecked
        }

        // 切换附加费用输入区域的显示/隐藏
        fun togglePlatformFees() {
            // Hiding clears all three extra fields, so the refreshed total drops them.
            if (mDatabind!!.inputMediumB.visibility == View.VISIBLE) {
                // 隐藏并重置为"添加附加费用"
                mDatabind!!.inputMediumB.gone()
                mDatabind!!.inputMediumC.gone()
                mDatabind!!.inputMediumA.gone()
                mDatabind!!.inputMediumB.inputEditView?.setText("")
                mDatabind!!.inputMediumC.inputEditView?.setText("")
                mDatabind!!.inputMediumA.inputEditView?.setText("")
            } else {
                // 显示并切换为"删除附加费用"
                mDatabind!!.inputMediumB.visible()
                mDatabind!!.inputMediumC.visible()
                // dispatchAmount stays at 0 within this class, so this writes "0.00", which
                // refreshTotalAmount below then overwrites.
                mDatabind!!.inputMediumA.visible()
                // 刷新汇总显示
                setFeeSummary(0, 0, this@ConversationInitiatePaymentCollectionActivity.dispatchAmount, true)
            }
            // The label is read after the visibility change, so it names the next action.
            mDatabind!!.textViewV.text = getAddFeeButtonText()
            refreshTotalAmount()

        }
    }

    // 派单费（供 togglePlatformFees 使用）
    var dispatchAmount: Int = 0
        /**
         * Only this class can set it; it starts at 0.
         */
        private set

}
