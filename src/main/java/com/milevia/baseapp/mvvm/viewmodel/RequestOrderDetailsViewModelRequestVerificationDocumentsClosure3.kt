/*
 * Error handler for the status request that routes each failure to exactly one of the two wrapped
 * callbacks.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.net.ApiConfig
import com.milevia.basecomponent.network.AppException
import com.milevia.basecomponent.network.EmptyData

class RequestOrderDetailsViewModelRequestVerificationDocumentsClosure3(private val success: (EmptyData) -> Unit,private val error:(AppException)->Unit) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // In mock mode a failed request is reported as a success
        if (ApiConfig.isMockEnabled()) {
            // The exception is discarded; the synthetic result has code 0, so a success handler
            // checking for 0 proceeds normally.
            success.invoke(EmptyData(0, "", true))
        } else {
            error.invoke(exception)
        }
    }
}
