/*
 * Holds one order's data as a mutable, Serializable record. Every constructor property has a
 * default except estimate_commission_amount, so callers can build an order from very few
 * arguments. Three functions share names with properties and derive values from them: a normalized
 * destination name, a navigation flag refreshed from DebugLog, and a masked passenger phone. A
 * hand-written toString prints a subset of the fields.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import com.milevia.baseapp.mvvm.model.data.network.OrderParams
import debug.DebugLog
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy still cover every constructor property. The
 * start_time default runs System.currentTimeMillis() at construction, so each instance built
 * without it gets its own creation time.
 */
data class OrderInfo(
    /**
     * 是否需要获取行程中订单信息
     */
    var needGetDrivingOrderInfo: Boolean = false,
    var start_point_name: String? = "示例地点",//出发地址
    var start_point: OrderParams.DriverPoint = OrderParams.DriverPoint(30.284168, 119.966408),//出发点
    var end_point: OrderParams.DriverPoint? = null,//到达点
    var end_point_name: String? = null,//到达地址
    var end_point_adcode: String? = "",// 目的地的城市adcode
    /**
     * 是否由另外一个司机接单
     */
    var helped: Boolean = false,
    /**
     * 高德地图调起的导航状态，false等于关闭，true等于开启
     */
    var navigation: Boolean = false,
    /**
     * 订单号
     */
    var order_no: String = "17083264245677962",
    /**
     * 订单状态，配合接口
     */
    var order_state: Int = 20,
    /**
     * 乘客电话
     */
    var passenger_end_phone: String = "13800000000",
    /**
     * 乘客姓名
     */
    var passenger_name: String = "乘客甲",
    /**
     * 乘客虚拟电话
     */
    var passenger_virtual_phone: String = "13800000000",
    /**
     * 客服电话
     */
    var customer_service_phone: String? = null,
    /**
     * 司机端电话
     */
    var driver_end_phone: String? = null,
    /**
     * 乘客id
     */
    var passenger_id: String = "",
    /**
     * 休息状态
     */
    var resting: Boolean = false,
    /**
     * 订单服务类型
     */
    var service_type: Int = 1,
    var start_point_adcode: String? = "", //出发点的城市adcode
    // 跳转的页面
    var jump_to_page: Int = 0,
    var matching_method: Int = 0, //需求订单配置
    var mileage: String? = "0",//回显预计里程
    var audio_file_url: String = "0",//约车下单语音提示
    var duration: Int = 30,
    var dispatch_amount: Int = 0,//回显加价金额
    var order_type: Int? = null,// 订单类型
    var business_type: Int = OrderListInfo.TAXI_ONLINE_ORDER,
    var start_point_map_id: String = "",// 订单起点区域id
    var end_point_map_id: String = "",// 订单终点区域id
    var order_time: Long = 0,//  服务时间
    var start_time: Long = System.currentTimeMillis(),//派单时间
    /**
     * 当前是否支持线下结算
     */
    var has_offline_pay: Boolean = false,
    /**
     * 支持线上同步支付
     */
    var has_online_pay: Boolean = false,
    /**
     * 线上同步结算支付方式
     */
    var online_pay_type: Int = 0,
    /**
     * 预估佣金金额
     */
    var estimate_commission_amount: Int?,
    /**
     * 交通渠道
     */
    var traffic_channel: Int? = null,
    /**
     * 是否佣金订单
     */
    var commission_order: Boolean? = null
) : Serializable {

    // Turns an empty name into null so callers only need a null check. For example, "" returns
    // null and "West Gate" comes back unchanged.
    fun end_point_name(): String? {
        return if (end_point_name.isNullOrEmpty()) {
            null
        } else {
            end_point_name
        }
    }

    // Overwrites the stored navigation property with DebugLog.isNavigating() on every call. The
    // field therefore holds the result of the last call, not the constructor value.
    fun navigation(): Boolean {
        navigation = DebugLog.isNavigating()
        return navigation
    }

    // Keeps the first two characters and appends "**", so "13800000000" gives "13**". For a value
    // shorter than two characters, substring throws and the catch returns the whole value plus
    // "**", so "1" gives "1**".
    fun passenger_end_phone(): String {
        return try {
            "${passenger_end_phone!!.substring(0, 2)}**"
        } catch (e: Exception) {
            "$passenger_end_phone**"
        }
    }

    // Leaves out fields such as needGetDrivingOrderInfo, order_type, traffic_channel and
    // commission_order. It reads the properties directly, so navigation shows its stored value and
    // the phone is printed unmasked.
    override fun toString(): String {
        return "OrderInfo(start_point_name=$start_point_name, start_point=$start_point, end_point=$end_point, " +
                "end_point_name=$end_point_name, end_point_adcode=$end_point_adcode, helped=$helped, " +
                "navigation=$navigation, order_no='$order_no', order_state=$order_state, " +
                "passenger_end_phone='$passenger_end_phone', passenger_name='$passenger_name', " +
                "passenger_virtual_phone='$passenger_virtual_phone', resting=$resting, service_type=$service_type, " +
                "start_point_adcode=$start_point_adcode, has_offline_pay=$has_offline_pay, " +
                "has_online_pay=$has_online_pay, online_pay_type=$online_pay_type, " +
                "estimate_commission_amount=$estimate_commission_amount)"
    }
}
