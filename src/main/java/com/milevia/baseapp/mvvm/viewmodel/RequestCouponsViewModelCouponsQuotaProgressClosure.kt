/*
 * Requests exchange progress for one rule: the rule number goes under "rule_no" in a JSON body
 * posted through apiService.exchangeProgress.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaProgressBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

class RequestCouponsViewModelCouponsQuotaProgressClosure(private val ruleNo: String?) :
        suspend () -> ApiResponse<QuotaProgressBean> {

    override suspend fun invoke(): ApiResponse<QuotaProgressBean> {
        // ruleNo may be null, so the map is typed Any? and the key is added even when its value is
        // null.
        val map = HashMap<String, Any?>()
        map["rule_no"] = ruleNo
        val body = ApiConfig.createJsonBody(map)
        return apiService.exchangeProgress(body)
    }
}
