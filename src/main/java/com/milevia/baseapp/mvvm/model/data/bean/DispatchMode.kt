/*
 * Holds a driver's dispatch settings as a Serializable record; id and driver_user_id are nullable
 * with no default, so callers must pass them, while every other field has a default.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.io.Serializable

data class DispatchMode(

    var id: Int?,
    var driver_user_id:String?,
    var actual_mode: Boolean = true,     // 开启实时交单模式
    var actual_mode_name: String = "实时派单模式",
    var actual_high_speed_rail: Boolean = false,    // 关闭接收高铁
    var actual_airport: Boolean = false,      //接收机场单按钮
    var actual_long_distance: Boolean = false,    // 是否接收省际订单
    var aggregate_flow_page: Boolean = false,  // 开关自定义接单页面内置对象
    var aggregate_flow_mode: Boolean = false   // 开关自定义聚合流程内置对象


): Serializable
