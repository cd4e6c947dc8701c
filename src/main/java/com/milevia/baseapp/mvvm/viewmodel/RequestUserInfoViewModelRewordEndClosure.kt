/*
 * Suspending request that fetches one page of ended rewards, using the page number and size fixed
 * at construction.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardEnd
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestUserInfoViewModelRewordEndClosure(private val pageNum: Int, private val pageSize: Int) :
    suspend () -> ApiResponse<RewardEnd> {
    override suspend fun invoke(): ApiResponse<RewardEnd> =
        apiService.getEndReward(pageNum, pageSize)
}
