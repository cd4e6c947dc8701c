/*
 * Shows the detail screen for an offline order by putting an OrderDetailInfo into
 * RequestOrderViewModel.mOrderDetailInfo and using it to show or hide the pricing-rule link, the
 * account-details section and the violation card. The detail comes from the "orderDetailInfo"
 * intent extra when one is present; otherwise createObserver requests it by orderNo and applies
 * the same view rules in the success callback. start launches the screen with only an "orderNo"
 * extra, so screens opened through it always take the request path. initView hands the view model
 * to the binding and sets up the toolbar, whose back action finishes the activity.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import app.order.settings.OrderConfigCache
import logging.Logger
import app.common.ToastHelper
import ext.visible

import com.milevia.baseapp.databinding.ActivityOnOffDetailBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.order.OnlinePayTypeEnum
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel

class OffLineDetailActivity : BaseDbActivity<BaseViewModel,ActivityOnOffDetailBinding>() {

    /**
     * Created lazily by viewModels() and kept apart from the BaseViewModel type argument of the
     * base class; initView hands this instance to the binding.
     */
    val viewModel: RequestOrderViewModel by viewModels()

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var detailState:DetailState

    inner class DetailState{

    }

    companion object {

        fun start(activity: Activity, orderNo: String) {
            val intent = Intent(activity, OffLineDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderNo", orderNo)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    override fun createObserver() {
        super.createObserver()
        // A missing extra, or an extra that is not an OrderDetailInfo, becomes null through as?
        // and falls through to the network request below.
        val info = intent.getSerializableExtra("orderDetailInfo") as? OrderDetailInfo
        if (info != null) {
            viewModel.mOrderDetailInfo.set(info)
            // The pricing-rule link is shown only when online_pay_type equals
            // OnlinePayTypeEnum.PLATFORM_PRICING.type; any other value hides it.
            mDatabind?.costPricingRule?.visible( info.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type)
            mDatabind?.costPricingRule?.setOnClickListener {
                PricingRuleActivity.Companion.start(this@OffLineDetailActivity, orderNo)
            }
            // 开关开启时显示账户明细
            if (OrderConfigCache.isViolationFlag()) {
                mDatabind!!.accountDetailsRoot.visible(true)
            } else {
                mDatabind?.accountDetailsRoot?.visible(false)
            }
            // 有违规原因且未要求隐藏时显示违规卡片
            mDatabind?.violationRoot?.visible(!info.violation_reason.isNullOrEmpty() && !intent.getBooleanExtra("hideViolationRoot", false))
            // A null violation_reason is shown as an empty string, and the card above stays hidden
            // in that case. An extra "hideViolationRoot" of true hides the card even when a reason
            // exists.
            mDatabind?.invoiceTypeText?.text = info.violation_reason ?: ""

            mDatabind?.violationRoot?.setOnClickListener {
                // Uses the captured info's order_no, or an empty string when it is null.
                val orderNo = info.order_no ?: ""
                ViolationDetailActivity.Launcher.startForOrder(this@OffLineDetailActivity, orderNo, info)
            }
            // Returning here skips getOrderDetail, so a detail passed in through the intent is
            // never fetched again.
            return
        }
        // On success the same visibility rules run on the fetched detail. On error only errorMsg
        // is shown as a toast, and no view is changed.
        viewModel.getOrderDetail(
                orderNo,
                success = {
                    viewModel.mOrderDetailInfo.set(it)
                    mDatabind?.costPricingRule?.visible( it.online_pay_type == OnlinePayTypeEnum.PLATFORM_PRICING.type)
                    mDatabind?.costPricingRule?.setOnClickListener {
                        PricingRuleActivity.Companion.start(this@OffLineDetailActivity, orderNo)
                    }
                    // 开关开启时显示账户明细
                    if (OrderConfigCache.isViolationFlag()) {
                        mDatabind!!.accountDetailsRoot.visible(true)
                    } else {
                        mDatabind?.accountDetailsRoot?.visible(false)
                    }
                    // 有违规原因且未要求隐藏时显示违规卡片
                    mDatabind?.violationRoot?.visible(!it.violation_reason.isNullOrEmpty() && !intent.getBooleanExtra("hideViolationRoot", false))
                    mDatabind?.invoiceTypeText?.text = it.violation_reason ?: ""
                    mDatabind?.violationRoot?.setOnClickListener {
                        // Reads mOrderDetailInfo when the card is clicked rather than capturing
                        // the response, and passes that stored detail on to the violation screen.
                        val no = orderNo ?: viewModel.mOrderDetailInfo.get()?.order_no ?: ""
                        ViolationDetailActivity.Launcher.startForOrder(this@OffLineDetailActivity, no,viewModel.mOrderDetailInfo.get())
                    }
                },
                error = {
                    ToastHelper.show(it.errorMsg)
                }
        )
    }


    override fun initView(savedInstanceState: Bundle?) {
        Logger.debug("orderNo" + orderNo)
        mDatabind.setViewModel(viewModel)
        detailState =DetailState()

        mDatabind.toolbarBinding.toolbar.let {
            it.setTitle("订单详情")
            it.setStatuesBarHeight(true)
            it.leftNavOnClick{
                finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

}
