package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData

/**
 * Failures go to the error handler or, when ignored, reach the success handler as code 0.
 */
internal class RequestUserInfoViewModelRequestVerificationDocumentsClosure3(
    private val success: (EmptyData) -> Unit,
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // When errors are to be ignored, the failure is reported as an empty success
        if (ApiConfig.shouldIgnoreErrors()) {
            success.invoke(EmptyData(0, "", true))
        } else {
            error(it)
        }
    }
}
