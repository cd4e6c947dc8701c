/*
 * Checks the active-reward response code and calls the success callback exactly once, with either
 * the response or null.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo

internal class RequestUserInfoViewModelRewordIngClosure2(private val success: (ApiResponse<ArrayList<RewardCardInfo>>?) -> Unit) :
    (ApiResponse<ArrayList<RewardCardInfo>>) -> Unit {
    override fun invoke(it: ApiResponse<ArrayList<RewardCardInfo>>) {
        if (it.code == 0) {
            success.invoke(it)
        } else {
            // On a nonzero code the message is toasted and null is passed, so the callback must
            // treat null as failure.
            ToastHelper.instance.showToast(it.msg)
            success.invoke(null)
        }
    }
}
