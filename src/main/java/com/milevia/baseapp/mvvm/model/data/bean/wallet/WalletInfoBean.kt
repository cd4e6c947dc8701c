/*
 * Holds a wallet response: result code, message, success flag and three balances counted in fen.
 */
package com.milevia.baseapp.mvvm.model.data.bean.wallet

//资金信息
data class WalletInfoBean(
    var code: Int,
    var msg: String,
    var success: Boolean,

    var data: Data
) {

    data class Data(
        var available_balance: Int,//可用余额(分)
        var total_balance: Int,//累计赚取(分)
        var on_way_balance: Int//在途资金(分)
    )

}
