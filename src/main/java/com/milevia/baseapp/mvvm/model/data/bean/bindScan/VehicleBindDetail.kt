/*
 * Holds a vehicle's binding details, with helpers that turn raw fields into display strings.
 */
package com.milevia.baseapp.mvvm.model.data.bean.bindScan

import dates.DateUtils
import java.util.Date

/**
 *    desc   : 查询车辆绑定详情
 */



data class VehicleBindDetail(
    var bound_driver_id: String,
    var bound_driver_name: String,
    var bound_time: Long,
    var plate_number: String,
    var qrcode: String,
    var qrcode_location: Int,
    var qrcode_location_name: String
){
    /**
     * Reads bound_time as epoch milliseconds, as Date(Long) does, and renders it like 2024-01-05
     * 08:30:00.
     */
    fun boundTime(): String {
        return DateUtils.dateToString(Date(bound_time),"yyyy-MM-dd HH:mm:ss")
    }
    /**
     * Gives an empty string when the field holds null.
     */
    fun bound_driver_name():String{
        return bound_driver_name?:""
    }
}
