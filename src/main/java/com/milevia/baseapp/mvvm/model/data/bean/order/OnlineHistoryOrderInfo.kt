/*
 * Models one past online order from the server, with state codes, route points, parties and times;
 * most fields may be null, and only show_report_button can be reassigned.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import java.util.ArrayList

data class OnlineHistoryOrderInfo(
    var show_report_button: Boolean?, //是否显示上报按钮
    val order_no: String, //订单号
    val business_type: Int, //业务类型
    val driver_order_state: Int, //订单状态
    val driver_order_state_name: String, //订单状态名称
    val order_state: Int, //订单状态
    val start_point: OrderDetailInfo.Route?, //起点坐标
    val start_point_name: String?, //起点名称
    val end_point: OrderDetailInfo.Route?, //目的地坐标
    val end_point_name: String?, //目的地名称
    val order_time: Long, //订单时间
    val passenger_end_phone: String, //乘客结束电话
    val driver_name: String?, //司机名字
    val company_name: String?, //服务单位名称
    val vehicle_plate_number: String?, //车辆牌照号
    val grab_order_interval_time: String?, //抢单间隔时间
    val accepted_time: Long?, //接单时间
    val pick_up_distance: String?, //接驾距离
    val pick_up_route: ArrayList<OrderDetailInfo.Route>?

) {

    // 目的地名称为空串时视为无
    fun end_point_name(): String? {
        // Null and empty both yield null, so callers need only one null check; any other text
        // passes through unchanged.
        return if (end_point_name.isNullOrEmpty()) null else end_point_name
    }
}
