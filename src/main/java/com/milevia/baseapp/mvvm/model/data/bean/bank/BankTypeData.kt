/*
 * Holds a server response, a code, message and success flag, whose data gives a bank name, card
 * type, type name and number.
 */
package com.milevia.baseapp.mvvm.model.data.bean.bank

data class BankTypeData(
    var code: Int,
    var msg: String,
    var success: Boolean,
    var data: Data
) {


    data class Data(
        var bank_name: String,
        var bank_card_type: String,
        var bank_card_type_name: String,

        var bank_card_number: String
    )
}
