/*
 * Calls apiService.isRepeatedapply with no arguments when invoked and returns its IntData reply
 * unchanged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.IntData

/**
 * 卡券是否重复申领
 */
class RequestCouponsViewModelCouponsIsRepeatedApplyClosure : suspend () -> IntData {

    override suspend fun invoke(): IntData {
        return apiService.isRepeatedapply()
    }
}
