/*
 * Result handler for committing an order as paid. Each call first stops the payment-state polling
 * loop. On success it opens the order-complete screen for this order and business type, then
 * finishes the activity. On failure it passes the error code to the optional error callback, if
 * one was given, and clears the busy flag.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import android.app.Activity
import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestInitiateCollectionViewModel

/**
 * 提交已支付回调
 * 功能：处理提交已支付结果，成功时跳转到订单完成界面并关闭当前页，失败时回调错误处理
 */
internal class ConversationActivityCompanionCommitPaidClosure(
    private val viewModel: RequestInitiateCollectionViewModel,
    private val activity: Activity,
    private val orderNo: String,
    private val businessType: Int,
    private val error: ((Int) -> Unit)?
) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, errorCode: Int) {
        viewModel.cancelLoopPayState()
        if (success) {
            OrderCompleteActivity.jumpToOrderComplete(activity, orderNo, false, null, businessType)
            activity.finish()
        } else {
            error?.invoke(errorCode)
            TakingOrderService.setOrderBusy(false)
        }
    }
}
