/*
 * A compound view that displays an order's fee breakdown, filled in through two Data Binding
 * attributes. Its XML-inflating constructor looks up the child views once. The onClickChangeFee
 * adapter wires the change button, and the updateOrderDetailInfo adapter pushes an OrderDetailInfo
 * into updateOrderDetail. That method toggles sections and writes cent amounts through
 * setAmountText each time the bound value changes.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.view.page.usercenter.order.PricingRuleActivity
import com.milevia.driver.R
import views.ViewUtils

class CostFeeInfoView : ConstraintLayout {
    lateinit var fee_info_root: ConstraintLayout

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references in
     * the layout.
     */
    lateinit var groupOther: Group
    lateinit var cost_button_change: TextView
    lateinit var cost_pricing_rule: View
    lateinit var pay_amount: TextView
    lateinit var pay_amount_value: TextView
    lateinit var meter_amount_value: TextView
    lateinit var other_fees_value: TextView
    lateinit var platform_commission_amount: TextView
    lateinit var platform_commission_amount_value: TextView
    lateinit var driver_income_amount: TextView
    lateinit var driver_income_amount_value: TextView
    lateinit var passenger_payment_value: TextView
    lateinit var platform_subsidy_amount: TextView
    lateinit var platform_subsidy_amount_value: TextView

    constructor(context: Context) : super(context)

    /**
     * Only this constructor inflates the layout and assigns the lateinit fields, so the view must
     * be created from XML; the binding adapters touch these fields.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_cost_fee_info, this).let {
            fee_info_root = it.findViewById(R.id.fee_info_root)
            groupOther = it.findViewById(R.id.groupOther)
            cost_button_change = it.findViewById(R.id.cost_button_change)
            cost_pricing_rule = it.findViewById(R.id.cost_pricing_rule)
            pay_amount = it.findViewById(R.id.pay_amount)
            pay_amount_value = it.findViewById(R.id.pay_amount_value)
            meter_amount_value = it.findViewById(R.id.meter_amount_value)
            other_fees_value = it.findViewById(R.id.other_fees_value)
            platform_commission_amount = it.findViewById(R.id.platform_commission_amount)
            platform_commission_amount_value = it.findViewById(R.id.platform_commission_amount_value)
            driver_income_amount = it.findViewById(R.id.driver_income_amount)
            driver_income_amount_value = it.findViewById(R.id.driver_income_amount_value)
            platform_subsidy_amount = it.findViewById(R.id.platform_subsidy_amount)
            platform_subsidy_amount_value = it.findViewById(R.id.platform_subsidy_amount_value)
            passenger_payment_value = it.findViewById(R.id.passenger_payment_value)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {

        // Declared as an extension and marked @JvmStatic, so the generated static method takes the
        // view as its first parameter, which is the form Data Binding calls.
        @JvmStatic
        @BindingAdapter("onClickChangeFee")
        fun CostFeeInfoView.bindOnClickChangeFee(listener: View.OnClickListener?) {
            setChangeClickListener(this, listener)
        }

        @JvmStatic
        @BindingAdapter("updateOrderDetailInfo")
        fun CostFeeInfoView.bindOrderDetailInfo(info: OrderDetailInfo?) {
            updateOrderDetail(this, info)
        }

        private fun setChangeClickListener(costView: CostFeeInfoView, listener: View.OnClickListener?) {
            // A null listener leaves any click listener already on the button in place.
            listener?.let {
                costView.cost_button_change.setOnClickListener(it)
            }
        }

        // Amounts are given in cents and shown with two decimals
        fun setAmountText(amount: Int, tvAmount: TextView) {
            tvAmount.text =
                if (amount != 0) "%.02f".format(amount / 100.0) else "0.00"
        }

        private fun updateOrderDetail(costView: CostFeeInfoView, orderDetail: OrderDetailInfo?) {
            // A null order returns early and leaves every view showing its previous values.
            orderDetail ?: return
            costView.apply {

                // With no cost details the whole block is hidden. Inside the else branch,
                // cost_details is read directly after this null check.
                if (orderDetail.cost_details == null) {
                    ViewUtils.hide(fee_info_root)
                } else {
                    ViewUtils.show(fee_info_root)

                    ViewUtils.showIf(
                        cost_pricing_rule,
                        orderDetail.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type
                    )

                    // The listener is replaced on every update, so it opens the pricing rules for
                    // the latest order number. The view's context must be an Activity for the cast
                    // to succeed.
                    cost_pricing_rule.setOnClickListener {
                        PricingRuleActivity.start(costView.context as Activity, orderDetail.order_no)
                    }

                    cost_button_change.setVisibility(orderDetail.costButtonChange() )
                    setAmountText(orderDetail.cost_details.order_amount, costView.pay_amount_value)
                    setAmountText(orderDetail.cost_details.meter_amount, costView.meter_amount_value)
                    val otherAmount = orderDetail.cost_details.surcharge_amount
                    if (orderDetail.cost_details.meter_amount != 0) {
                        costView.other_fees_value.text = "%.02f".format(otherAmount / 100.0)
                    }
                    // other_fees_value ends up holding the surcharge from this call. For example,
                    // a surcharge_amount of 250 shows as 2.50.
                    setAmountText(otherAmount, costView.other_fees_value)

                    // The same two states control both the group and the amounts below, so the
                    // visible views and their values stay in step.
                    ViewUtils.showIf(
                        costView.groupOther,
                        (orderDetail.driver_order_state == 3 || orderDetail.driver_order_state == 6)
                    )

                    // In any other state the amount views are hidden but keep their old text, so
                    // the next update with state 3 or 6 overwrites them before showing them.
                    if (orderDetail.driver_order_state == 3 || orderDetail.driver_order_state == 6) {
                        setAmountText(orderDetail.cost_details.driver_income_amount, costView.driver_income_amount_value)
                        // The passenger payment reuses order_amount, so it always matches
                        // pay_amount_value.
                        setAmountText(orderDetail.cost_details.order_amount, costView.passenger_payment_value)
                        setAmountText(
                            orderDetail.cost_details.platform_subsidy_amount,
                            costView.platform_subsidy_amount_value
                        )
                        // Commission is written here but not shown or hidden explicitly in either
                        // branch. Its visibility comes only from the layout or groupOther.
                        setAmountText(
                            orderDetail.cost_details.platform_commission_amount,
                            costView.platform_commission_amount_value
                        )
                        ViewUtils.show(costView.driver_income_amount_value)
                        ViewUtils.show(costView.passenger_payment_value)
                        ViewUtils.show(costView.platform_subsidy_amount_value)
                    } else {
                        ViewUtils.hide(costView.driver_income_amount_value)
                        ViewUtils.hide(costView.passenger_payment_value)
                        ViewUtils.hide(costView.platform_subsidy_amount_value)
                    }
                }
            }

        }

    }

}
