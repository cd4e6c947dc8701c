package com.milevia.baseapp.mvvm.viewmodel

import callback.CancelCallback
import com.blankj.utilcode.util.b0_2
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo

internal class RequestOrderStartViewModelSuccessfulOrderGrabbingDialogClosure1x1x3(
    private val clickCallPhoneToPassenger: CancelCallback,
    private val orderInfo: OrderInfo?,
    private val viewModel: RequestOrderStartViewModel
): () -> Unit {
    override fun invoke() {
        clickCallPhoneToPassenger.onCancel()
        val store = b0_2.c()
        store.l("auto_call_order_no", orderInfo?.order_no)
        viewModel.currentPopup?.m()
    }
}
