/*
 * Suspending request that wraps the activity number in a one-field JSON object and posts it to the
 * reward signup call.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import app.net.request.JsonRequestBody
import http.MediaTypeParser
import org.json.JSONObject

internal class RequestUserInfoViewModelRewordJoinClosure(private val activityNo: String) :
    suspend () -> EmptyData {
    override suspend fun invoke(): EmptyData {
        // The activity number is quoted and escaped as a JSON string value
        val body = JsonRequestBody.create(
            MediaTypeParser.parse("Content-Type, application/json"),
            "{\n" +
                    "    \"activity_no\": ${JSONObject.quote(activityNo)}\n" +
                    "}"
        )
        // For an activity number A1 the posted body holds "activity_no": "A1", with any quotes or
        // backslashes in the number escaped.
        return apiService.signRewardRules(body)
    }
}
