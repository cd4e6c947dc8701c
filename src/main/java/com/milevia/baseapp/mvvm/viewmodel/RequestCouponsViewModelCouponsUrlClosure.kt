/*
 * Fetches contract info for one application number via apiService.getContractInfo, passing the
 * number directly rather than in a JSON body.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData
import com.milevia.baseapp.mvvm.model.data.network.apiService

class RequestCouponsViewModelCouponsUrlClosure(private val applicationNo: String) :
        suspend () -> StringTypeData {

    override suspend fun invoke(): StringTypeData {
        return apiService.getContractInfo(applicationNo)
    }
}
