/*
 * Builds the request for one page of coupon exchange order details: a JSON body holding the
 * caller's page number, sent through apiService when invoked.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsOrderList
import com.milevia.baseapp.mvvm.model.data.network.apiService

class RequestCouponsViewModelCouponsOrderDetailsListClosure2(private val pageNum: Int) :
        suspend () -> CouponsOrderList {

    override suspend fun invoke(): CouponsOrderList {
        val map = HashMap<String, Any>()
        map["page_num"] = pageNum
        // Page size is fixed at 5, whatever page the caller asks for.
        map["page_size"] = 5
        val body = ApiConfig.createJsonBody(map)
        return apiService.getExchangeOrderDetails(body)
    }
}
