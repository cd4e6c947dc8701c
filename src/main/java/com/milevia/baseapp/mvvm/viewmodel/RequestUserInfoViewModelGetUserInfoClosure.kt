/*
 * Suspend request closure that fetches the user info through apiService.getUserInfo, typed here as
 * a BaseResponse of UserInfo.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService
import network.BaseResponse

internal class RequestUserInfoViewModelGetUserInfoClosure : suspend () -> BaseResponse<UserInfo> {
    override suspend fun invoke(): BaseResponse<UserInfo> {
        return apiService.getUserInfo()
    }
}
