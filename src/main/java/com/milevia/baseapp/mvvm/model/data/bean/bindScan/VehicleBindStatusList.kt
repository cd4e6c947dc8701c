/*
 * Holds a server response whose data is a list of vehicle binding statuses.
 */
package com.milevia.baseapp.mvvm.model.data.bean.bindScan

data class VehicleBindStatusList(
    var code: Int,
    var msg: String,
    var success: Boolean,
    var data: ArrayList<VehicleBindStatus>
)
