/*
 * Suspending request step asking whether another driver is already signed in on this vehicle; it
 * returns apiService.hasSignedDriver()'s EmptyData response unchanged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 查询是否有别的司机已登录该车辆
 * @return 响应数据
 */
class RequestUserInfoViewModelRequestCheckThereUsersLoginClosure : suspend () -> EmptyData {

    override suspend fun invoke(): EmptyData {
        return apiService.hasSignedDriver()
    }
}
