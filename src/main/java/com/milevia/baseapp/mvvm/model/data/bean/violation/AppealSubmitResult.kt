/*
 * Holds the appeal number from a submit, which may be null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violation

data class AppealSubmitResult(
    val appeal_no: String?
)
