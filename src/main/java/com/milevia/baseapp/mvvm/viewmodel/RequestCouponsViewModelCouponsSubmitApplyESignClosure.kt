/*
 * Submits an already built exchange application body through apiService.createExchangeApplication
 * when invoked and returns the StringTypeData reply.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.model.data.network.apiService

class RequestCouponsViewModelCouponsSubmitApplyESignClosure(private val body: ParSubmitApply) :
        suspend () -> StringTypeData {

    override suspend fun invoke(): StringTypeData {
        return apiService.createExchangeApplication(body)
    }
}
