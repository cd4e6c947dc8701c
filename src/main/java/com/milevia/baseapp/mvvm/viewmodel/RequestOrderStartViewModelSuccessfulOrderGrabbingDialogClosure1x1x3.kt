/*
 * Notifies the given cancel listener, saves the order's order_no to SPUtils storage, then
 * dismisses the view model's current popup if one is set.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.lxj.xpopup.interfaces.OnCancelListener
import com.blankj.utilcode.util.SPUtils
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo

internal class RequestOrderStartViewModelSuccessfulOrderGrabbingDialogClosure1x1x3(
    private val clickCallPhoneToPassenger: OnCancelListener,
    private val orderInfo: OrderInfo?,
    private val viewModel: RequestOrderStartViewModel
): () -> Unit {
    override fun invoke() {
        clickCallPhoneToPassenger.onCancel()
        val store = SPUtils.getInstance()
        // order_no is read through a safe call, so a null orderInfo passes null here.
        store.put("auto_call_order_no", orderInfo?.order_no)
        viewModel.currentPopup?.dismiss()
    }
}
