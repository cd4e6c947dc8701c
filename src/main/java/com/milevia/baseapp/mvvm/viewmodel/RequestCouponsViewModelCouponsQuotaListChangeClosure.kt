/*
 * Fetches the quota list when invoked, with no request parameters, and returns the apiService
 * reply as a QuotaListBean.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

class RequestCouponsViewModelCouponsQuotaListChangeClosure : suspend () -> QuotaListBean {

    override suspend fun invoke(): QuotaListBean {
        return apiService.getReurchaseList()
    }
}
