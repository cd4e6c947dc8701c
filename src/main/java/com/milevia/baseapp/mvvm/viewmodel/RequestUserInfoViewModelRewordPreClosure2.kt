/*
 * Handles a reward info response by passing it to the success callback when code is 0. For any
 * other code it toasts the server message and passes null.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import app.common.ToastHelper

/**
 * 服务器返回结果的处理，如果成功就回调，失败就弹Toast
 */
internal class RequestUserInfoViewModelRewordPreClosure2(
    private val success: (ApiResponse<ArrayList<RewardCardInfo>>?) -> Unit
) : (ApiResponse<ArrayList<RewardCardInfo>>) -> Unit {
    // 接口成功后，会返回服务器结果
    override fun invoke(it: ApiResponse<ArrayList<RewardCardInfo>>) {
        if (it.code == 0) {
            success(it)
        } else {
            ToastHelper.showToast(it.msg)
            // The callback also runs on failure, so the caller hears back exactly once for each
            // response.
            success(null)
        }
    }
}
