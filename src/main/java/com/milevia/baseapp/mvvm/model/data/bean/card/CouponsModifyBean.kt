/*
 * Wraps a response with a status code, message, success flag and an amounts payload.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card

data class CouponsModifyBean(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var success: Boolean
) {
    data class Data(
        var apply_amount: Int,
        var payable_amount: Int
    )
}
