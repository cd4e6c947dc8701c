/*
 * Lets a driver enter a meter fare plus optional road/bridge, parking and dispatch fees, shows
 * their running sum, and submits them as a collection request. Text-change listeners on the four
 * amount inputs call recalcTotal, while the inner ProxyClick class, bound to the layout, handles
 * showing or hiding the extra-fee inputs, validating and building the fare list, the countdown
 * confirmation dialog and submission. Order type and edit mode sit in the companion object and are
 * set by start before the activity launches, so every instance shares them. For taxi offline
 * orders, confirmation asks the view model to generate the order and then opens
 * WaitingForPaymentActivity.
 */
package com.milevia.baseapp.mvvm.view.page.home.initiate_collectio

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.milevia.baseapp.databinding.ActivityMapOrderInitiateCollectionBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.Fare
import com.milevia.baseapp.mvvm.model.data.bean.FareType
import com.milevia.baseapp.mvvm.model.data.bean.FeesParams
import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoParams
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import app.common.SessionStore
import app.common.ToastHelper
import formatter.DistanceFormatter
import views.ViewUtils
import number.NumberFormatter

class HomeInitiateCollectionActivity : BaseDbActivity<BaseViewModel, ActivityMapOrderInitiateCollectionBinding>() {

    /**
     * Assigned in initView before it is handed to the binding, so it must not be read before
     * initView runs.
     */
    private lateinit var proxyClick : ProxyClick

    /**
     * Click and helper handlers that the layout calls through the binding; being inner, they reach
     * mDatabind and the view models of the enclosing activity.
     */
    inner class ProxyClick {

        /**
         * Starts at construction time, so a collection tap within one second of the handler being
         * created is also rejected.
         */
        var lastClickTime = System.currentTimeMillis()

        /**
         * The label is derived from whether the road/bridge input is visible, which stands in for
         * the whole extra-fee group.
         */
        fun getToggleText(): String = if (mDatabind.mediumInputE.visibility == View.VISIBLE)
            "删除附加费用"
        else
            "添加附加费用"

        fun toggleChecked() {
            mDatabind.checkBox.isChecked = !mDatabind.checkBox.isChecked
        }

        /**
         * Flips the whole extra-fee group (three inputs and two layouts) together, based on the
         * current visibility of mediumInputE.
         */
        fun toggleFeeVisibility() {
            val isRemove = mDatabind.mediumInputE.visibility == View.VISIBLE
            if (isRemove) {
                ViewUtils.hide(mDatabind.mediumInputE)
                ViewUtils.hide(mDatabind.mediumInputF)
                ViewUtils.hide(mDatabind.linearLayoutX)
                ViewUtils.hide(mDatabind.mediumInputA)
                ViewUtils.hide(mDatabind.linearLayoutO)
                // The hidden inputs are cleared so that recalcTotal, which reads every input
                // whether visible or not, counts them as zero.
                mDatabind.mediumInputE.getInputEditView()?.setText("")
                mDatabind.mediumInputF.getInputEditView()?.setText("")
                mDatabind.mediumInputA.getInputEditView()?.setText("")
            } else {
                ViewUtils.show(mDatabind.mediumInputE)
                ViewUtils.show(mDatabind.mediumInputF)
                ViewUtils.show(mDatabind.linearLayoutX)
                ViewUtils.show(mDatabind.mediumInputA)
                ViewUtils.show(mDatabind.linearLayoutO)
                // With zeros this only shows linearLayoutX and writes 0.00; recalcTotal below then
                // overwrites the total with the real sum.
                updateTotalAmount(0, 0, 0, true)
            }
            mDatabind.textViewS.text = getToggleText()
            recalcTotal()
        }

        /**
         * Validates the inputs, builds the fare list and asks for confirmation; nothing is sent
         * until the dialog is confirmed.
         */
        fun initiateCollection() {
            val t = System.currentTimeMillis()
            // Throttle: a second tap less than 1000 ms after the last accepted one only shows a
            // toast.
            if (t - lastClickTime < 1000) {
                ToastHelper.showToast("请勿快速点击")
                return
            }
            lastClickTime = System.currentTimeMillis()

            // The second argument is left empty; only fare_list is filled here.
            val list = FeesParams(arrayListOf(), "")
            val basePrice = mDatabind.largeInputG.getInputEditView()?.text.toString()
            val roadBridge = mDatabind.mediumInputE.getInputEditView()?.text.toString()
            val parking = mDatabind.mediumInputF.getInputEditView()?.text.toString()
            val dispatch = mDatabind.mediumInputA.getInputEditView()?.text.toString()

            if (basePrice.isEmpty()) {
                ToastHelper.showToast("请输入车费金额")
                return
            }

            // The meter fare is always added first, so a list that passes validation holds four
            // entries in the order METER, ROAD_BRIDGE, PARKING, DISPATCH.
            list.fare_list.add(
                Fare(
                    NumberFormatter.parseCents(basePrice),
                    FareType.METER
                )
            )

            // total is kept in yuan as a Double for display, while each Fare amount is converted
            // through NumberFormatter.parseCents.
            var total = basePrice.toDouble()
            // The minimum is checked against the meter fare alone, before any extras are added.
            // For example, 4.50 is rejected against a minimum of 5, and 5.00 passes.
            if (total < com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity.Companion.getMinFare()) {
                ToastHelper.showToast("最低车费${com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity.Companion.getMinFare().toDouble()}\u5143")
                return
            }

            if (roadBridge.isNotEmpty()) {
                total += roadBridge.toDouble()
                list.fare_list.add(
                    Fare(
                        NumberFormatter.parseCents(roadBridge),
                        FareType.ROAD_BRIDGE
                    )
                )
            } else {
                // An empty fee still contributes an explicit zero entry rather than being omitted.
                list.fare_list.add(Fare(0, FareType.ROAD_BRIDGE))
            }
            if (parking.isNotEmpty()) {
                total += parking.toDouble()
                list.fare_list.add(
                    Fare(
                        NumberFormatter.parseCents(parking),
                        FareType.PARKING
                    )
                )
            } else {
                list.fare_list.add(Fare(0, FareType.PARKING))
            }
            if (dispatch.isNotEmpty()) {
                total += dispatch.toDouble()
                list.fare_list.add(
                    Fare(
                        NumberFormatter.parseCents(dispatch),
                        FareType.DISPATCH
                    )
                )
            } else {
                list.fare_list.add(Fare(0, FareType.DISPATCH))
            }

            // Worked example: meter 12.5, road/bridge 3, parking empty, dispatch 2 gives s =
            // "17.50", save = "12.50" and fare = "5.00".
            val s = String.format("%.02f", total)
            val save = String.format("%.02f", basePrice.toDouble())
            val fare = String.format("%.02f", total - basePrice.toDouble())
            val msg = "收款总金额${s} 元。计价金额${save} 元，附加费用${fare}元, 请确认。"

            this@HomeInitiateCollectionActivity.showCountdownDialog(
                title = s,
                content = msg,
                confirmBtnText = "确定",
                cancelBtnText = "取消",
                cancelListener = {
                    onDialogCancel()
                },
                confirmListener = {
                    confirmCollection(list,this@HomeInitiateCollectionActivity)
                }
            )

        }

        fun onDialogCancel() {

        }

        /**
         * Only the taxi offline order type leads to a request here.
         */
        fun confirmCollection(feesParams: FeesParams, mActivity: com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity) {
            if (com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity.Companion.getOrderType() == OrderListInfo.TAXI_OFFLINE_ORDER) {
                // 出租单
                val params = FeesYangZhaoParams(
                    feesParams.fare_list,
                    mDatabind.checkBox.isChecked,
                    SessionStore.getVehicleNo()
                )
                // When the session has no plate number, it is fetched through the view model using
                // a closure built from params and the activity; otherwise the order is generated
                // directly.
                if (params.vehicle_plate_number.isEmpty()) {
                    mActivity.initiateCollectionViewModel.getVehicleNo(
                        HomeInitiateCollectionActivityProxyClickInitiateCollectionClosure2x1(params, mActivity)
                    )
                } else {
                    mActivity.generateYangZhaoOrder(params)
                }
            } else {
                if (com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity.Companion.isEditMode()) {

                } else {

                }

            }
        }

        /**
         * Fetches the customer service phone through requestAddBankViewModel and passes the result
         * to a closure that holds this activity.
         */
        fun clickCallCustomerServicePhone() {
            requestAddBankViewModel.getCustomerServicePhone(
                HomeInitiateCollectionActivityProxyClickClickCallCustomerServicePhoneClosure(this@HomeInitiateCollectionActivity)
            )
        }
    }


    fun getProxyClick() = proxyClick

    fun setProxyClick(proxyClick: ProxyClick) {
        this.proxyClick = proxyClick
    }

    /**
     * Amounts are in cents and the total is written only when isHas is true. For example, 350 +
     * 200 + 0 with isHas shows "5.50", and all zeros show "0.00".
     */
    fun updateTotalAmount(roadBridge: Int, parking: Int, dispatch: Int, isHas: Boolean) {
        val v = roadBridge + parking + dispatch
        if (isHas) {
            mDatabind?.linearLayoutX?.let {
                ViewUtils.showIf(it, isHas)
            }

            if (v == 0) {
                mDatabind?.textViewW?.text = "0.00"
            } else {
                mDatabind?.textViewW?.text = String.format("%.02f", v / 100.0)
            }
        }
    }


    /**
     * This state is static, so a value set by start stays in place for every later instance until
     * start or a setter changes it.
     */
    companion object {


        @Volatile private var isEditMode: Boolean = false

        @Volatile private var orderType: Int = OrderListInfo.TAXI_OFFLINE_ORDER

        /**
         * Minimum meter fare in yuan, compared against the parsed input in initiateCollection.
         */
        private val minFare:Int = 5

        fun getMinFare() = minFare

        fun getOrderType() = orderType

        fun isEditMode() = isEditMode

        fun setOrderType(orderType:Int) {
            HomeInitiateCollectionActivity.orderType = orderType
        }

        fun setEditMode(isEditMode:Boolean) {
            HomeInitiateCollectionActivity.isEditMode = isEditMode
        }

        /**
         * Stores the order type and edit mode before the launch, because the activity reads them
         * from the companion instead of from the Intent.
         */
        fun start(activity: Activity, orderType: Int = OrderListInfo.TAXI_OFFLINE_ORDER, isEditMode:Boolean = false) {
            setOrderType(orderType)
            setEditMode(isEditMode)
            activity.startActivity(Intent(activity,HomeInitiateCollectionActivity::class.java))
        }


    }


    /**
     * On success this screen is finished and the payment-waiting screen is opened with the
     * returned order number and business type.
     */
    internal fun generateYangZhaoOrder(params:FeesYangZhaoParams){

        initiateCollectionViewModel.generateYangzhaoOrder(params) {
            finish()
            WaitingForPaymentActivity.start(this, it.order_no,it.business_type)
        }
    }

    val initiateCollectionViewModel by viewModels<RequestInitiateCollectionViewModel>()

    val requestAddBankViewModel by viewModels<RequestAddBankViewModel>()


    /**
     * The ProxyClick must be created and bound before the layout can dispatch clicks to it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setCollectionState(DistanceFormatter)

        setProxyClick(ProxyClick())
        mDatabind.setProxyClick(proxyClick)

        mDatabind.toolbarBinding.toolbar.setTitle("订单收款")
        mDatabind.toolbarBinding.toolbar.setVisibility(true)
        mDatabind.toolbarBinding.toolbar.setStatuesBarHeight(true)
        mDatabind.toolbarBinding.toolbar.leftNavOnClick {
            finish()
        }

        mDatabind.checkBox.isSelected = false

        // Called with null, so only the text listeners are installed and the edit-mode prefill is
        // skipped.
        initFeeData(null)
    }


    /**
     * Installs listeners that recompute the total on each edit, then, in edit mode with cost
     * details, pre-fills the amounts given in cents.
     */
    fun initFeeData(orderDetailInfo: OrderDetailInfo?) {

        mDatabind.largeInputG.setOnTextChanged { recalcTotal() }
        mDatabind.mediumInputE.setOnTextChanged { recalcTotal() }
        mDatabind.mediumInputF.setOnTextChanged { recalcTotal() }
        mDatabind.mediumInputA.setOnTextChanged { recalcTotal() }

        if (isEditMode) {
            orderDetailInfo?.cost_details?.apply {


                // A zero meter amount leaves the input empty instead of showing 0.00.
                if (meter_amount != 0) {
                    mDatabind.largeInputG.getInputEditView()?.setText(
                        String.format("%.02f", meter_amount / 100.0)
                    )
                }

                // Dispatch is added to the total but does not count toward isHas, so a
                // dispatch-only order does not reveal linearLayoutX here.
                updateTotalAmount(
                    road_bridge_amount,
                    parking_amount,
                    dispatch_amount,
                    road_bridge_amount != 0 || parking_amount != 0
                )

                // Road/bridge and parking each show the same input group and switch the label to
                // the remove text, so either one alone is enough to expand it.
                if (road_bridge_amount != 0) {
                    ViewUtils.show(mDatabind.mediumInputE)
                    ViewUtils.show(mDatabind.mediumInputF)
                    ViewUtils.show(mDatabind.linearLayoutO)
                    mDatabind.mediumInputE.getInputEditView()?.setText(
                        String.format("%.02f", road_bridge_amount / 100.0)
                    )
                    mDatabind.textViewS.text = "删除附加费用"
                }

                if (parking_amount != 0) {
                    ViewUtils.show(mDatabind.mediumInputE)
                    ViewUtils.show(mDatabind.mediumInputF)
                    ViewUtils.show(mDatabind.linearLayoutO)
                    mDatabind.mediumInputF.getInputEditView()?.setText(
                        String.format("%.02f", parking_amount / 100.0)
                    )
                    mDatabind.textViewS.text = "删除附加费用"
                }

            }

        }
    }

    /**
     * The notice is rebuilt on every resume, not only when the activity is created.
     */
    override fun onResume() {
        super.onResume()
        showNotice()
    }

    fun showNotice() {

        SpanUtils.with(mDatabind.textViewK)
            .append("请按照计价金额收取费用，")
            .setForegroundColor(ColorUtils.getColor(R.color.black666))
            .append("违规收取将受到平台处罚").setForegroundColor(Color.RED)
            .append("。行程中产生的附加费将全部给到司机。\n添加规则：附加费用请与乘客协商后添加，避免客诉和处罚。")
            .setForegroundColor(ColorUtils.getColor(R.color.black666))
            .create()

    }

    /**
     * An empty, missing or non-numeric input counts as 0.0 rather than failing.
     */
    fun parseAmount(text: EditText?): Double =
        text?.text?.takeIf { it.isNotEmpty() }?.toString()?.toDoubleOrNull() ?: 0.0


    /**
     * Sums all four inputs in yuan and shows the result to two decimals, for example 12.5 + 3 + 0
     * + 2 gives "17.50".
     */
    fun recalcTotal() {
        val total = parseAmount(mDatabind?.largeInputG?.getInputEditView()) +
                parseAmount(mDatabind?.mediumInputE?.getInputEditView()) +
                parseAmount(mDatabind?.mediumInputF?.getInputEditView()) +
                parseAmount(mDatabind?.mediumInputA?.getInputEditView())
        mDatabind?.textViewW?.text = String.format("%.02f", total)
    }
}
