/*
 * Response wrapper with code, message, success flag and data that may be null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class RoutingPathBean(
        var code: Int,
        var `data`: Data?,
        var msg: String,
        var success: Boolean
)
