/*
 * Carries a ticket number, appeal reason and optional attachment list.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation

data class AppealSubmitRequest(
    val ticket_no: String,
    val appeal_reason: String,
    val attachments: List<AppealAttachment>? = null
)
