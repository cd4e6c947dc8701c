/*
 * Builds a fixed JSON body, logs it, and sends it through the API service's centerConfigQuery as a
 * suspend function that returns the wrapped config response.
 */
package com.milevia.baseapp.mvvm.model.util.map

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.configBean.OriginalConfig
import com.milevia.baseapp.mvvm.model.data.network.getApiService
import logging.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.net.request.JsonRequestBody

internal class MapUtilPrivacyGetMapKeyClosure2 : suspend () -> ApiResponse<OriginalConfig> {

    override suspend fun invoke(): ApiResponse<OriginalConfig> {
        // The payload is a hand-written literal, so any added field must keep its quotes, commas
        // and braces valid JSON.
        val params = "{\n" +
                "    \"platform\":2,\n" +
                "    \"app_version\":\"1.1.3\"" +
                "}"
        Logger.log("params $params")
        val body =
            JsonRequestBody.create("Content-Type, application/json".toMediaTypeOrNull(), params)
        return getApiService().centerConfigQuery(body)
    }
}
