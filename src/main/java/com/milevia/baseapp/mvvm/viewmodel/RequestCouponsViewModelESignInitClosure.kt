/*
 * Suspend request block that prepares contract signing: it puts the application number into a map
 * under application_no, turns it into a JSON body and returns the getInitiateSign response
 * unchanged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.SignData
import com.milevia.baseapp.mvvm.model.data.network.apiService
import app.net.ApiConfig

/**
 * 签署合同 准备签署
 */
class RequestCouponsViewModelESignInitClosure(private val applyNo: String) : suspend () -> ApiResponse<SignData> {
    override suspend fun invoke(): ApiResponse<SignData> {
        val map = HashMap<String, Any>()
        map["application_no"] = applyNo
        return apiService.getInitiateSign(ApiConfig.createJsonBody(map))
    }
}
