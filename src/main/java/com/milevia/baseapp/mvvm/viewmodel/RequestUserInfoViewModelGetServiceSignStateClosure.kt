/*
 * Suspend request closure that calls apiService.getUserInfo and returns its ApiResponse; the
 * sign-state success handler reads sign_state and disable from it.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestUserInfoViewModelGetServiceSignStateClosure : suspend () -> ApiResponse<UserInfo> {
    override suspend fun invoke(): ApiResponse<UserInfo> {
        return apiService.getUserInfo()
    }
}
