/*
 * Suspend request closure that commits a grab-order request with the given ParGrab, first waiting
 * one second if the view model's needDelay flag is set.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import kotlinx.coroutines.delay

internal class RequestUserInfoViewModelGrabTakingOrderNoPermissionsClosure1x2(
    private val viewModel: RequestUserInfoViewModel,
    private val parGrab: ParGrab
) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        // Wait one second before committing while a delay is pending
        if (viewModel.needDelay) {
            delay(1000)
            // Clearing the flag after the wait means only the first commit after the flag is set
            // is delayed.
            viewModel.needDelay = false
        }
        return apiService.commitGrabOrder(parGrab)
    }
}
