/*
 * Posts a verification-code request for the given phone number through the shared apiService, and
 * only when this suspend closure is invoked.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import api.RequestBodyHelper

//发送代金券验证码
class RequestCouponsViewModelSendCouponsVerificationCodeClosure(
    private val mobile: String
) : suspend () -> ApiResponse<EmptyData> {
    override suspend fun invoke(): ApiResponse<EmptyData> {
        val map = HashMap<String, Any>().apply {
            this["phone"] = mobile
            // The business code is fixed, so every request from this closure sends the same one.
            this["biz_code"] = "BULLION_APPLICATION"
        }
        return apiService.requestVerifyCode(RequestBodyHelper.toJsonRequestBody(map))
    }
}
