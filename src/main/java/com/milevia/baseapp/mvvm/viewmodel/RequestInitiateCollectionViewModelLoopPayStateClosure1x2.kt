/*
 * Ends or continues pay-state polling from one response: code 0 with a pay_state other than 1 ends
 * it, and anything else calls loopPayState again with the same arguments.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.order.PayStateBean

internal class RequestInitiateCollectionViewModelLoopPayStateClosure1x2(
    private val viewModel: RequestInitiateCollectionViewModel,
    private val orderNo: String,
    private val businessType: Int,
    private val success: (String) -> Unit
) : (ApiResponse<PayStateBean>) -> Unit {
    override fun invoke(p1: ApiResponse<PayStateBean>) {
        handlePayStateResponse(p1)
    }

    private fun handlePayStateResponse(it: ApiResponse<PayStateBean>) {
        // For example, code 0 with pay_state 1 polls again, while code 0 with pay_state 2
        // finishes.
        if (it.code == 0 && it.data.pay_state != 1) {
            success.invoke(it.data.order_no)
        } else {
            viewModel.loopPayState(orderNo, businessType, success)
        }
    }
}
