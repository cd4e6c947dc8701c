/*
 * Forwards the ended-reward response to the success callback unchanged, whatever its code, so
 * checking the code is left to the caller.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardEnd

internal class RequestUserInfoViewModelRewordEndClosure2(private val success: (ApiResponse<RewardEnd>) -> Unit) :
    (ApiResponse<RewardEnd>) -> Unit {
    override fun invoke(it: ApiResponse<RewardEnd>) {
        success(it)
    }
}
