/*
 * Response envelope for one page of orders, with status code, message, success flag and total
 * amount.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class OrderListNew(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var success: Boolean
){
    data class Data(
        var list_page: ListPage,
        var total_amount: Int
    )
}
