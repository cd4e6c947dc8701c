/*
 * Carries one order offered to a driver, with nullable end point, name and mileage and defaulted
 * audio URL and duration, plus a masked phone accessor and a hand-written text form.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams

data class GrabOrderInfo(
    var business_type: Int,
    var order_type: Int,
    var driver_distance_order: String?,
    var end_point: RoutingParams.Point?,
    var end_point_name: String?,
    var mileage: String?,
    var order_no: String,
    var order_state: Int,
    var order_time: Long,
    var passenger_phone: String,
    var start_point: RoutingParams.Point,
    var start_point_name: String,
    var audio_file_url: String = "",
    var duration: Int = 0)  {
    /**
     * Keeps the first two characters and appends "**", so "13800" gives "13**".
     */
    fun  passenger_phone(): String{
        var phone=passenger_phone
        try {
            // A number shorter than two characters makes substring throw, and the catch keeps it
            // whole before the mask is added.
            phone=passenger_phone.substring(0,2)
        }catch (e:Exception){
        }
        return phone+"**"
    }

    /**
     * Leaves out order_type, audio_file_url and duration.
     */
    override fun toString(): String {
        return "GrabOrderInfo(business_type=$business_type, driver_distance_order=$driver_distance_order" +
                ", end_point=$end_point, end_point_name=$end_point_name, mileage='$mileage'" +
                ", order_no='$order_no', order_state=$order_state, order_time=$order_time" +
                ", passenger_phone='$passenger_phone', start_point=$start_point" +
                ", start_point_adcode, start_point_name=$start_point_name)"
    }
}
