/*
 * Builds a JSON body holding only rule_no and posts it through apiService.applyExchange when
 * invoked as a suspend function value, returning the EmptyData reply.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData

/**
 * 卡券申领
 * rule_no
 */
class RequestCouponsViewModelCouponsApplyServiceClosure(
    val rule_no: String,
) : suspend () -> EmptyData {

    override suspend fun invoke(): EmptyData {

        val map = HashMap<String, Any?>()
        map["rule_no"] = rule_no
        val body = ApiConfig.createJsonBody(map)

        return apiService.applyExchange(body)
    }
}
