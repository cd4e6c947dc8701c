/*
 * Suspend function object that fetches the driver detail from apiService and returns the
 * ApiResponse as is, leaving its code and data to the caller.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse

internal class RequestPersonalHomePageViewModelGetUserInfoDetailClosure :
    suspend () -> ApiResponse<UserInfoDetail> {

    override suspend fun invoke(): ApiResponse<UserInfoDetail> {
        return apiService.getDriverDetailInfo()
    }
}
