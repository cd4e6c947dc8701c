/*
 * Wraps the sign status request, always sent with the fixed type "signIn", as a suspend function
 * object returning the response.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 接口拉取签到状态
 */
internal class RequestUserInfoViewModelSignInClosure : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData =
        apiService.getSignStatus("signIn")
}
