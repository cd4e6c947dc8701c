/*
 * Identifies one waypoint of one order by two string numbers.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class PassWaypointParams(
    val order_no:String, //订单id
    val waypoint_no:String // 途径点搞id
)
