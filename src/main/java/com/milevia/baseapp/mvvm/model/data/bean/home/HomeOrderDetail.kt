/*
 * Holds a driver's home-screen order settings and monthly counters as a Serializable bean; every
 * field is nullable, and only duration has no default, so each constructor call must pass it.
 */
package com.milevia.baseapp.mvvm.model.data.bean.home

import java.io.Serializable

import number.NumberFormatter

/**
 *首页状态信息bean
 */
data class HomeOrderDetail(
    var driver_id: String? = "driver_id",
    var config_type: Int? = 2,  //司机订单配置类型 1-先听后取 2-抢单
    var duration: Long?, //自动接单时常
    var status: Boolean? = false,  //自动接单总开关，false-关闭 true-开启
    var total_complete_count: Long? = 0L,  //接单总数量
    var day_count: Int? = 0,  //当天接听的订单数
    var flow_amount: Int? = 0,  //当月流水
    var listen_order_duration: Long? = 0L  //当月听单时长
): Serializable{
    /**
     * Returns the month's flow amount as formatted text; a null flow_amount becomes the string
     * "null" before it is formatted.
     */
    fun getFlowAmount(): String {
        return NumberFormatter.format(flow_amount.toString())
    }
}
