/*
 * Suspending request step for the sign-in task state: it returns apiService.getUserInfo()'s
 * ApiResponse<UserInfo>, so that state is read from the user info response.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.UserInfo
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 请求签到任务状态
 * @return 响应数据
 */
class RequestUserInfoViewModelRequestSignTaskingStateClosure : suspend () -> ApiResponse<UserInfo> {

    override suspend fun invoke(): ApiResponse<UserInfo> {
        return apiService.getUserInfo()
    }
}
