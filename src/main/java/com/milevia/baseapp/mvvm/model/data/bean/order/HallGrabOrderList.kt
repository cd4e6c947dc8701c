/*
 * Models a response with a status code, message, success flag and optional paged list of entries.
 * Each entry carries three nullable order fields, and its order_key string picks which one
 * getGrabOrderInfo returns.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class HallGrabOrderList(
    var code: Int,
    var data: Data?,
    var msg: String,
    var success: Boolean
) {
    data class Data(
        var list: java.util.ArrayList<OrderType>?,
        var page: Page
    ) {
        data class OrderType(
            var order_key: String,
            var taxi_online_order: GrabOrderInfo?,
            var taxi_calling_order: GrabOrderInfo?,  // 网约车访客车单
            var taxi_offline_order: GrabOrderInfo?
        ) {

            /**
             * 返回有效的订单类型
             */
            fun getGrabOrderInfo(): GrabOrderInfo? {
                // Any other order_key gives null, as does a matching key whose field is null, so
                // callers must check the result.
                return when (order_key) {
                    "taxi_online_order" -> taxi_online_order
                    "taxi_offline_order" -> taxi_offline_order
                    "taxi_calling_order" -> taxi_calling_order
                    else -> null
                }
            }
        }
    }


}
