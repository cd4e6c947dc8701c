package com.milevia.baseapp.mvvm.model.data.bean.order

//WaypointPoint
data class WaypointPoint(
    var lat: Double?,                  // 纬度
    var lng: Double?                   // 经度
)
