/*
 * Suspend request closure that fetches an IntData result from apiService.jumpExchangeBullionPage
 * and returns it unchanged to its caller.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.IntData

internal class RequestUserInfoViewModelCouponsHasCouponsClosure : suspend () -> IntData {
    override suspend fun invoke(): IntData {
        return apiService.jumpExchangeBullionPage()
    }
}
