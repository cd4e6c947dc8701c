/*
 * Builds the JSON body for a violation appeal and sends it through apiService.submitTicketAppeal
 * as a suspendable call. The raw ApiResponse comes back unchanged, so callers must check its code
 * themselves.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealAttachment
import com.milevia.baseapp.mvvm.model.data.bean.violation.AppealSubmitResult
import com.milevia.baseapp.mvvm.model.data.network.apiService
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.net.request.JsonRequestBody

internal class RequestViolationAppealViewModelSubmitAppealClosure3(
    private val ticketNo: String,
    private val appealReason: String,
    private val attachments: List<AppealAttachment>?
) : suspend () -> ApiResponse<AppealSubmitResult> {
    override suspend fun invoke(): ApiResponse<AppealSubmitResult> {
        // HashMap keeps no key order, so the order of fields in the JSON is not fixed.
        val body = HashMap<String, Any?>()
        body["ticket_no"] = ticketNo
        body["appeal_reason"] = appealReason
        // A null or empty attachment list leaves the attachments key out, so the body then carries
        // only ticket_no and appeal_reason.
        if (!attachments.isNullOrEmpty()) {
            body["attachments"] = attachments
        }
        val jsonBody = GsonUtils.toJson(body)
        return apiService.submitTicketAppeal(
            JsonRequestBody.create("application/json".toMediaTypeOrNull(), jsonBody)
        )
    }
}
