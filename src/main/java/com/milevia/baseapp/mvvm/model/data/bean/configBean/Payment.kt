/*
 * Models a versioned payment data record whose Content may be null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.configBean

data class Payment (
    var content: Content?,
    var data_id: String,
    var data_type: Int,
    var data_type_name: String,
    var data_version: String,
    var md5: String,
) {
    /**
     * Both payment-method codes are nullable Ints.
     */
    data class Content(
        var el_payment_method:Int?,
        var ol_payment_method:Int?,
    )
}
