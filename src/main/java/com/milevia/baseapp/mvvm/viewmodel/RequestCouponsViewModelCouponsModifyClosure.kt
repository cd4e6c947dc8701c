/*
 * Sends rule_no and apply_amount as a JSON body to apiService.modifyExchange when invoked,
 * returning the CouponsModifyBean reply.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.bean.card.CouponsModifyBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 卡券申领 修改
 * rule_no
 * apply_amount
 */
class RequestCouponsViewModelCouponsModifyClosure(
    val rule_no: String?,
    val apply_amount: Int?,
) : suspend () -> CouponsModifyBean {

    override suspend fun invoke(): CouponsModifyBean {

        // Both values are put into the map even when null.
        val map = HashMap<String, Any?>()
        map["rule_no"] = rule_no
        map["apply_amount"] = apply_amount
        val body = ApiConfig.createJsonBody(map)

        return apiService.modifyExchange(body)
    }
}
