/*
 * Handles a failed pay-state request by logging it and calling loopPayState again with the same
 * arguments, so an exception restarts polling instead of ending it.
 */
package com.milevia.baseapp.mvvm.viewmodel

import logging.Logger
import com.milevia.basecomponent.network.AppException

internal class RequestInitiateCollectionViewModelLoopPayStateClosure1x3(
    private val viewModel: RequestInitiateCollectionViewModel,
    private val orderNo: String,
    private val businessType: Int,
    private val success: (String) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        Logger.d("loopPayState", "轮训失败，重新获取")
        viewModel.loopPayState(orderNo, businessType, success)
    }
}
