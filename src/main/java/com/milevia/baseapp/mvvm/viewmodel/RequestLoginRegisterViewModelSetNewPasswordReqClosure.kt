/*
 * Packages a set-password call as a parameterless suspend function that callers can hold and run
 * later; running it builds a request body from the map and returns the server's response.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.basecomponent.network.EmptyData
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import java.util.HashMap

/**
 * Suspend block that sends the new-password request built from [map].
 */
internal class RequestLoginRegisterViewModelSetNewPasswordReqClosure(
    private val map: HashMap<String, Any>
) : suspend () -> ApiResponse<EmptyData> {
    override suspend fun invoke(): ApiResponse<EmptyData> {
        // The map is read only now, not at construction, so changes made to it before invoke runs
        // end up in the body.
        val body = ApiConfig.createJsonBody(map)
        return apiService.setPassword(body)
    }
}
