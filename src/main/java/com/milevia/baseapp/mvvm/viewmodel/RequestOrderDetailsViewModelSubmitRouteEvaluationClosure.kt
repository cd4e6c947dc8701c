/*
 * Suspending request that sends an order number, grade and score code as a JSON body to
 * apiService.submitEvaluation.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import java.util.HashMap

class RequestOrderDetailsViewModelSubmitRouteEvaluationClosure(private val orderNo: String, private val grade: Int, private val scoreCode: String) : suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        val params=HashMap<String,Any>()
        params["order_no"]=orderNo
        params["grade"]=grade
        params["score_code"]=scoreCode
        // ApiConfig.createJsonBody converts the map, and the server's EmptyData is returned as is.
        return apiService.submitEvaluation(ApiConfig.createJsonBody(params))
    }
}
