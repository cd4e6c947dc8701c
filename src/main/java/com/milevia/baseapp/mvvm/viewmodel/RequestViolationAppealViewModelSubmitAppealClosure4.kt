/*
 * Routes a finished appeal response to either the success or the error callback, depending on its
 * status code.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealSubmitResult
import com.milevia.basecomponent.network.AppException

internal class RequestViolationAppealViewModelSubmitAppealClosure4(
    private val success: (AppealSubmitResult) -> Unit,
    private val error: (AppException) -> Unit
) : (ApiResponse<AppealSubmitResult>) -> Unit {
    override fun invoke(response: ApiResponse<AppealSubmitResult>) {
        // Only code 0 counts as success. Any other code, such as 1, becomes an AppException that
        // carries the server's code and msg with no cause.
        if (response.code == 0) {
            success(response.data)
        } else {
            error(AppException(response.code, response.msg, null))
        }
    }
}
