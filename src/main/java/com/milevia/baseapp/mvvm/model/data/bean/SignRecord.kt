/*
 * Wraps a response whose payload is a list of SignRecordInfo entries.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.util.ArrayList

data class SignRecord(
    var code: Int,
    var data: ArrayList<SignRecordInfo>,
    var msg: String,
    var success: Boolean
)
