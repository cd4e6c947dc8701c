/*
 * Wraps an order-list response: status fields plus nullable order data.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

//TopOrderList 订单列表实体类
data class TopOrderList(
    var code: Int,
    var data: Data?,
    var msg: String,
    var success: Boolean
) {
    /**
     * Total is sent separately, not derived from order_list.
     */
    data class Data(var order_list: ArrayList<GrabOrderInfo>,var total: Int)
}
