/*
 * Suspend request block for the quota list: it sends rule_no as a JSON body to quotaList and
 * returns the QuotaListBean.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.card.QuotaListBean
import com.milevia.baseapp.mvvm.model.data.network.apiService
import app.net.ApiConfig

class RequestCouponsViewModelQuotaListClosure(private val ruleNo: String?) : suspend () -> QuotaListBean {
    override suspend fun invoke(): QuotaListBean {
        // The map's values are typed Any? so a null ruleNo can still be stored under rule_no.
        val map = HashMap<String, Any?>()
        map["rule_no"] = ruleNo
        return apiService.quotaList(ApiConfig.createJsonBody(map))
    }
}
