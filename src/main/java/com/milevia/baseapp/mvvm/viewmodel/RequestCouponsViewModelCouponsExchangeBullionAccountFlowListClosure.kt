/*
 * Requests one page of bullion flow records for date and page_num through
 * apiService.exchangeBullionFlowList when invoked.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBullionFlowList
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 获取钱包流水
 * date
 * page_num
 * pageSize
 */
class RequestCouponsViewModelCouponsExchangeBullionAccountFlowListClosure(val date: String, val page_num: Int) :
    suspend () -> ExchangeBullionFlowList {

    override suspend fun invoke(): ExchangeBullionFlowList {
        // Page size is fixed at 5 here, not supplied by the caller.
        val pageSize = 5
        return apiService.exchangeBullionFlowList(
            date,
            page_num,
            pageSize
        )
    }
}
