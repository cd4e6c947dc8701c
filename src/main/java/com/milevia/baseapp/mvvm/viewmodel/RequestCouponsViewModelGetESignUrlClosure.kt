/*
 * Suspend request block that asks the server for a signing URL. It sends the redirect path,
 * contract number and app scheme together as one JSON body to getSign. It returns the raw
 * ApiResponse and leaves checking the code to the success handler.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.SignData
import com.milevia.baseapp.mvvm.model.data.network.apiService
import app.net.ApiConfig

/**
 * 签署合同
 */
class RequestCouponsViewModelGetESignUrlClosure(
    private val backPath: String,
    private val contractNo: String,
    private val realBack: String
) : suspend () -> ApiResponse<SignData> {
    override suspend fun invoke(): ApiResponse<SignData> {
        val map = HashMap<String, Any>()
        map["redirect_url"] = backPath
        map["contract_no"] = contractNo
        // realBack is sent under the key app_scheme, a name that differs from the property's.
        map["app_scheme"] = realBack
        return apiService.getSign(ApiConfig.createJsonBody(map))
    }
}
