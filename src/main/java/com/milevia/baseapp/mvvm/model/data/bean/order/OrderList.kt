/*
 * Models a paged order-list response: a wrapper with a code, message and success flag holds Data,
 * which pairs an ArrayList of ListOrderInfo entries with Page counters. Each entry stores its
 * start and end points twice, as flat name/lat/lng/adcode strings and as nested Route objects,
 * along with order states, amounts and an optional pick-up route. Every field is a mutable var,
 * and the data classes base equality and copy on all constructor properties.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import java.util.ArrayList

data class OrderList(
    var code: String,
    var `data`: Data,
    var msg: String,
    var success: Boolean
) {
    data class Data(
        var list: ArrayList<ListOrderInfo>,
        var page: Page
    ) {
        data class ListOrderInfo(
            var pricing_type_name: String?,
            var accepted_time: Long,
            var order_time: Long,
            var driver_order_state: Int,
            var driver_order_state_name: String,
            var driver_name: String?,
            var matching_method: Int?,
            var start_point: OrderDetailInfo.Route?,
            var end_point: OrderDetailInfo.Route?,
            var end_point_adcode: String,
            var end_point_lat: String,
            var end_point_lng: String,
            var end_point_name: String?,
            var order_no: String,
            var order_state: Int,
            var service_type: Int,
            var start_point_adcode: String,
            var passenger_end_phone: String,
            var start_point_lat: String,
            var start_point_lng: String,
            var start_point_name: String,
            var pick_up_distance:String?,
            var pay_amount: Int,
            var driver_receivable_amount: Int?,
           var pick_up_route:ArrayList<OrderDetailInfo.Route>?,
            var pick_point: OrderDetailInfo.Route
        ){
            // Returns null when the end point name is missing or empty
            fun end_point_name(): String? {
                // Only null and "" are filtered, so a blank name such as " " is returned
                // unchanged. Calls written with parentheses reach this function rather than the
                // property of the same name.
                if (end_point_name!=null&&end_point_name!="") {
                    return end_point_name
                }
                return null
            }
        }

        data class Page(
            var page_num: Int,
            var page_size: Int,
            var pages: Int,
            var total: Int
        )
    }
}
