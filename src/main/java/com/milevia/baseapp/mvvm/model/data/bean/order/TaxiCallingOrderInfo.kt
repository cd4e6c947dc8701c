/*
 * Holds one taxi-calling order as a data class of mostly nullable fields, with a helper that folds
 * an empty end point name into null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo.Route

/**
 * Only show_report_button is a var, so only it can change after construction; both points reuse
 * the Route type nested in OrderDetailInfo.
 */
data class TaxiCallingOrderInfo(
    var show_report_button: Boolean?,
    val order_no: String,
    val business_type: Int,
    val driver_order_state: Int,
    val driver_order_state_name: String,
    val order_state:Int,
    val start_point: Route?,//预估上车点
    val start_point_name: String?,
    val end_point: Route?,//预估下车点
    val end_point_name: String?,
    val order_time: Long,//询价时间
    val passenger_end_phone: String,
    val driver_name: String?,
    val vehicle_plate_number: String?,
    val grab_order_interval_time: String?,
    val company_name: String?,
    val accepted_time: Long?,
    val pick_up_distance: String?,
    val pick_up_route: ArrayList<Route>?,
    val audio_file_url: String?,
    val duration: Int?,
    val grab_order_reminder_text: String?
){
    // Returns null instead of an empty name
    fun end_point_name(): String? {
        // For example, "" gives null, while "Station" is returned as it is.
        return if (end_point_name.isNullOrEmpty()) null else end_point_name
    }
}
