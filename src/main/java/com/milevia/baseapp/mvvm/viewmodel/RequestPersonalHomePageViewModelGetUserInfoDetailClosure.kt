package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.UserInfoDetail
import com.milevia.baseapp.mvvm.model.data.network.apiService
import result.ApiResult

internal class RequestPersonalHomePageViewModelGetUserInfoDetailClosure :
    suspend () -> ApiResult<UserInfoDetail> {

    override suspend fun invoke(): ApiResult<UserInfoDetail> {
        return apiService.getDriverInfoDetail()
    }
}
