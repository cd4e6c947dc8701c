/*
 * Wraps a response with a status code, a success flag, a message and a Data payload.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class RouteEvaluationResultContent(
    var code: Int,
    var data: Data,
    var msg: String,
    var success: Boolean
)
