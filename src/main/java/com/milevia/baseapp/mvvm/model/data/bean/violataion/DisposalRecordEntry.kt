/*
 * Wraps a Data page with a code, a message and a success flag, all required.
 */
package com.milevia.baseapp.mvvm.model.data.bean.violataion

data class DisposalRecordEntry(
    var code: Int,
    var data: Data,
    var msg: String,
    var success: Boolean
)
