/*
 * Suspending request with no parameters that fetches the reward tab list through
 * getHomeRewardTabInfo and returns the raw response.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestUserInfoViewModelRewordHomeCenterClosure :
    suspend () -> ApiResponse<ArrayList<RewardCardInfo>> {
    override suspend fun invoke(): ApiResponse<ArrayList<RewardCardInfo>> =
        apiService.getHomeRewardTabInfo()
}
