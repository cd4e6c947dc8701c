/*
 * Holds one taxi order as a mutable record of driver, passenger phone, route, timing, billing and
 * payment fields. Start, end and pickup points and the pickup path all reuse
 * OrderDetailInfo.Route. A helper turns an empty end point name into null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import java.util.ArrayList

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so two orders
 * with the same order_no but a different order_state compare unequal.
 */
data class TaxiOfflineOrder(
    var pricing_type_name:String?,
    var business_type: Int,
    var driver_id: String,
    var driver_name: String,
    var matching_method: Int,
    var start_point: OrderDetailInfo.Route?,
    var end_point: OrderDetailInfo.Route?,
    var pick_up_distance: String?,
    var driver_phone: String,
    var end_billing_time: Long,
    var driver_order_state: Int,
    var driver_order_state_name: String,
    var invoice_state: Int,
    var mileage: String,
    var order_no: String,
    var passenger_end_phone: String,
    var start_point_name: String?,
    var end_point_name: String?,
    var order_state: Int,
    var pay_amount: Int,
    var pay_channel: Int,
    var pay_channel_name: String,
    var pay_state: Int,
    var driver_receivable_amount: Int,
    var pay_state_name: String,
    var start_billing_time: Long,
    var accepted_time: Long,
    var order_time: Long,
    var pick_up_route: ArrayList<OrderDetailInfo.Route>?,
    var pick_point: OrderDetailInfo.Route,
    var audio_file_url: String?,
    var grab_order_reminder_value: String?,
    var duration:Int?
){
    fun end_point_name(): String? {
        // Treats an empty name like a missing one: "" gives null and "Airport" is returned
        // unchanged, while a blank " " still passes through.
        return if (end_point_name != null && end_point_name != "") end_point_name else null
    }
}
