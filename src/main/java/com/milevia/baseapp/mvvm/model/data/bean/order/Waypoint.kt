package com.milevia.baseapp.mvvm.model.data.bean.order

//Waypoint
data class Waypoint(
    var waypoint_no: String?,                  // 途径点编号
    var sort: Int?,
    var point: WaypointPoint?,
    var waypoint_adcode: String?,
    var waypoint_map_id: String?
)
