/*
 * Holds a reply's code, message, success flag and integer data value.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class CancelCountData(
    var code: Int,
    var msg: String,
    var success: Boolean,
    var data :Int
)
