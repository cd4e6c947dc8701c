/*
 * Holds one order's details for a driver: trip times, phones, routes, state codes, payment and
 * invoice settings, and a nested CostDetails with the money amounts. Amounts are stored as
 * integers and the fee helpers divide them by 100 to print two decimals, either with the unit
 * suffix, as a bare number or with a placeholder text for null. costButtonChange turns the payment
 * fields and driver_order_state into an Android View visibility constant. equals and hashCode are
 * written out by hand over every constructor field, in both the outer class and CostDetails, so
 * they must change together whenever a field is added or removed. Route and CostDetails are nested
 * Serializable data classes, so the whole object can be passed as a Java-serialized value.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import android.view.View
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.network.OrderParams
import com.milevia.baseapp.mvvm.view.adapter.wallet.OrderMultiItemAdapter
import number.NumberFormatter
import java.io.Serializable

/**
 * Java serialization of an instance also serializes its routes, its points, its cost_details and
 * start_point_city_code, so each runtime value held in those fields must itself be Serializable or
 * writing the object fails. The fields with defaults (pay_channel, has_offline_pay,
 * has_online_pay, online_pay_type, violation_reason, traffic_channel) can be left out only when
 * callers use named arguments, because required fields such as is_contact and cost_details come
 * after some of them.
 */
data class OrderDetailInfo(
    /**
     * 司机接单的时间
     */
    var accepted_time: Long,

    var passenger_end_phone:String,

    /**
     * 客服电话
     */
    var customer_service_phone:String,//客服号码

    /**
     * 虚拟号
     */
    var passenger_virtual_phone:String,

    /**
     * 行驶记录
     */
    var actual_route: ArrayList<Route>,

    /**
     * 取消原因
     */
    var cancel_reason:String,

    var distance:String,

    var driver_arrive_start_point_time:Long,

    /**
     * 2.已约单 3.未接驾，4.已接驾，5.已出发，6 交易完成
     */
    var driver_order_state:Int,

    var end_billing_time: Long,

    var end_point_name:String?,

    var evaluation_state:Int,

    var helped:Boolean,

    var order_booking_time: Long,

    /**
     * 订单行程时长
     */
    var order_duration: String,

    var order_no:String,
    /**
     * 0:待支付
     * 1,拒绝 ? 2 会取消 3 不会
     * 2:请求中
     * 3:未开始
     * 4:已开始
     * 5:待收班
     * 6:已完成
     * 7:司机已取消
     * 8:乘客已取消
     * 9,点点通
     */
    var order_state: Int,

    var driver_order_state_name:String,

    var driver_receivable_amount:Int,

    /**
     * 提交订单的时间
     */
    var order_time:Long,

    var cancel_time:Long,

    var passenger_phone:String,

    var pay_state:Int,

    var plan_route: ArrayList<Route>,

    var resting:Boolean,

    /**
     * 0:即时叫车专车订单
     * 1:即时叫车快车订单
     * 2:即时叫车出租车订单
     * 3:即时叫车代驾订单
     * 4:预约单
     * 5:平台调度订单
     */
    var service_type:Int,

    var start_billing_time: Long,

    var start_point_city_code:Any,

    var start_point: OrderParams.DriverPoint?,

    var end_point: OrderParams.DriverPoint?,

    var track_start_point: OrderParams.DriverPoint?,

    var track_end_point: OrderParams.DriverPoint?,

    var start_point_name:String,
    /**
     * 0:电子发票， 1:纸质发票
     */
    var invoice_type: Int,

    var invoice_type_name: String,
    var pay_code_url: String,

    var pay_channel_name: String?,
    /**
     * 0 第三方支付 1 PC个人向 2 APP个人向  3 线下
     */
    var pay_channel: Int = 0,

    /**
     * 是否启用线下收款
     */
    var has_offline_pay: Boolean = false,

    /**
     * 是否启用线上收款
     */
    var has_online_pay: Boolean = false,
    /**
     * 0 未收款 1.平台向个人收 2。个人向个人收
     */
    var online_pay_type: Int = 0,

    /**
     * 是否收款 定点外址也增加
     */
    var is_contact: Boolean,

    var cost_details: CostDetails,
    /**
     * （0:任务券包 1:组队任务 2:出台阶梯 3:出台奖励 4:包时奖励 5:奖励调整 6:特殊补贴 7:500单跑单达人 8:车载接单结束后的返程）
     */

    var business_type:Int ,

    var violation_reason: String? = null,

    var traffic_channel: Int? = null,


    ) :Serializable{

    // Builds the label from the numeric driver_order_state through the adapter's shared stateText
    // mapping, not from the driver_order_state_name field, so the two can disagree.
    fun getDriverOrderState(): String {

        return OrderMultiItemAdapter.Companion.stateText(driver_order_state)
    }
    // Returns View.VISIBLE or View.GONE for direct use in setVisibility, and never View.INVISIBLE.
    fun costButtonChange():Int{
        // These two checks come before the state check and hide the button whatever the state is;
        // traffic_channel is nullable, and a null value simply fails the comparison with 1.
        if(traffic_channel==1 || online_pay_type == 2){

            return View.GONE

        }

        // Only driver_order_state 2 shows the button; for example, traffic_channel null,
        // online_pay_type 1 and state 2 give VISIBLE, and the same order in state 3 gives GONE.
        return when(driver_order_state){
            2-> View.VISIBLE
            else-> View.GONE
        }

    }

    /**
     * 终点名称，为空字符串时返回 null
     */
    fun end_point_name(): String? {
        // Both null and "" become null, so callers need only one null check; a string made only of
        // spaces is returned unchanged.
        return if (end_point_name != null && end_point_name != "") end_point_name else null
    }


    // The amount is divided by 100.0 and printed with two decimals in the default locale before
    // the suffix is added, so 1234 gives "12.34元" and 5 gives "0.05元"; null gives "0元" with no
    // decimals, unlike a real 0, which gives "0.00元".
    fun getOrderFee(amount: Int?): String {
        return if (amount == null) {
            "0元"
        } else {
            String.format("%.02f", amount / 100.0).plus("元")
        }

    }

    // Same conversion as getOrderFee but with no unit suffix; null returns "0", while an amount of
    // 0 returns "0.00".
    fun getOrderFee0(amount: Int?): String {
        return if (amount == null) {
            "0"
        } else {
            "" + String.format("%.02f", amount / 100.0)
        }

    }

    // A null amount returns a fixed placeholder text instead of a number, which lets the caller
    // show a pending entry; any other value is formatted as in getOrderFee0.
    fun getOrderFee0AccountDetailsRoot(amount: Int?): String {

        // Logs the raw integer on every call, before the null check, so null amounts are logged
        // too.
        Logger.log("getOrderFee0AccountDetailsRoot $amount")
        return if (amount == null) {
            "入帐中"
        } else {
            "" + String.format("%.02f", amount / 100.0)
        }

    }

    // Compares every constructor field in declaration order and stops at the first difference; the
    // ArrayList fields compare their Route elements one by one, and cost_details uses
    // CostDetails.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailInfo) return false

        // Primitive fields are compared by value and the String and nullable fields by equals, so
        // two nulls count as equal.
        if (accepted_time != other.accepted_time) return false
        if (passenger_end_phone != other.passenger_end_phone) return false
        if (customer_service_phone != other.customer_service_phone) return false
        if (passenger_virtual_phone != other.passenger_virtual_phone) return false
        if (actual_route != other.actual_route) return false
        if (cancel_reason != other.cancel_reason) return false
        if (distance != other.distance) return false
        if (driver_arrive_start_point_time != other.driver_arrive_start_point_time) return false
        if (driver_order_state != other.driver_order_state) return false
        if (end_billing_time != other.end_billing_time) return false
        if (end_point_name != other.end_point_name) return false
        if (evaluation_state != other.evaluation_state) return false
        if (helped != other.helped) return false
        if (order_booking_time != other.order_booking_time) return false
        if (order_duration != other.order_duration) return false
        if (order_no != other.order_no) return false
        if (order_state != other.order_state) return false
        if (driver_order_state_name != other.driver_order_state_name) return false
        if (driver_receivable_amount != other.driver_receivable_amount) return false
        if (order_time != other.order_time) return false
        if (cancel_time != other.cancel_time) return false
        if (passenger_phone != other.passenger_phone) return false
        if (pay_state != other.pay_state) return false
        if (plan_route != other.plan_route) return false
        if (resting != other.resting) return false
        if (service_type != other.service_type) return false
        if (start_billing_time != other.start_billing_time) return false
        if (start_point_city_code != other.start_point_city_code) return false
        if (start_point != other.start_point) return false
        if (end_point != other.end_point) return false
        if (track_start_point != other.track_start_point) return false
        if (track_end_point != other.track_end_point) return false
        if (start_point_name != other.start_point_name) return false
        if (invoice_type != other.invoice_type) return false
        if (invoice_type_name != other.invoice_type_name) return false
        if (pay_code_url != other.pay_code_url) return false
        if (pay_channel_name != other.pay_channel_name) return false
        if (pay_channel != other.pay_channel) return false
        if (has_offline_pay != other.has_offline_pay) return false
        if (has_online_pay != other.has_online_pay) return false
        if (online_pay_type != other.online_pay_type) return false
        if (is_contact != other.is_contact) return false
        if (cost_details != other.cost_details) return false
        if (business_type != other.business_type) return false
        if (violation_reason != other.violation_reason) return false
        if (traffic_channel != other.traffic_channel) return false

        return true
    }

    // Must cover exactly the fields used in equals so that equal objects hash alike; it uses the
    // usual multiply-by-31 chaining, and Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = accepted_time.hashCode()
        result = 31 * result + passenger_end_phone.hashCode()
        result = 31 * result + customer_service_phone.hashCode()
        result = 31 * result + passenger_virtual_phone.hashCode()
        result = 31 * result + actual_route.hashCode()
        result = 31 * result + cancel_reason.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + driver_arrive_start_point_time.hashCode()
        // Int fields are added as they are, Booleans as 1 or 0, and nullable fields as 0 when
        // null.
        result = 31 * result + driver_order_state
        result = 31 * result + end_billing_time.hashCode()
        result = 31 * result + (end_point_name?.hashCode() ?: 0)
        result = 31 * result + evaluation_state
        result = 31 * result + (if (helped) 1 else 0)
        result = 31 * result + order_booking_time.hashCode()
        result = 31 * result + order_duration.hashCode()
        result = 31 * result + order_no.hashCode()
        result = 31 * result + order_state
        result = 31 * result + driver_order_state_name.hashCode()
        result = 31 * result + driver_receivable_amount
        result = 31 * result + order_time.hashCode()
        result = 31 * result + cancel_time.hashCode()
        result = 31 * result + passenger_phone.hashCode()
        result = 31 * result + pay_state
        result = 31 * result + plan_route.hashCode()
        result = 31 * result + (if (resting) 1 else 0)
        result = 31 * result + service_type
        result = 31 * result + start_billing_time.hashCode()
        result = 31 * result + start_point_city_code.hashCode()
        result = 31 * result + (start_point?.hashCode() ?: 0)
        result = 31 * result + (end_point?.hashCode() ?: 0)
        result = 31 * result + (track_start_point?.hashCode() ?: 0)
        result = 31 * result + (track_end_point?.hashCode() ?: 0)
        result = 31 * result + start_point_name.hashCode()
        result = 31 * result + invoice_type
        result = 31 * result + invoice_type_name.hashCode()
        result = 31 * result + pay_code_url.hashCode()
        result = 31 * result + (pay_channel_name?.hashCode() ?: 0)
        result = 31 * result + pay_channel
        result = 31 * result + (if (has_offline_pay) 1 else 0)
        result = 31 * result + (if (has_online_pay) 1 else 0)
        result = 31 * result + online_pay_type
        result = 31 * result + (if (is_contact) 1 else 0)
        result = 31 * result + cost_details.hashCode()
        result = 31 * result + business_type
        result = 31 * result + (violation_reason?.hashCode() ?: 0)
        result = 31 * result + (traffic_channel?.hashCode() ?: 0)
        return result
    }

    // Prints only part of the fields; the amounts, cost_details, the tracking points, the invoice
    // and payment fields and traffic_channel are left out of the text.
    override fun toString(): String {
        return "OrderDetailInfo(accepted_time=$accepted_time, passenger_end_phone='$passenger_end_phone', customer_service_phone='$customer_service_phone', passenger_virtual_phone='$passenger_virtual_phone', actual_route=$actual_route, cancel_reason=$cancel_reason, distance='$distance', driver_arrive_start_point_time=$driver_arrive_start_point_time, driver_order_state=$driver_order_state, end_billing_time=$end_billing_time, end_point_name='$end_point_name', evaluation_state=$evaluation_state, helped=$helped, order_booking_time=$order_booking_time, order_duration='$order_duration', order_no='$order_no', order_state=$order_state, driver_order_state_name='$driver_order_state_name', order_time=$order_time, cancel_time=$cancel_time, passenger_phone='$passenger_phone', pay_state=$pay_state, plan_route=$plan_route, resting=$resting, service_type=$service_type, start_billing_time=$start_billing_time, start_point_city_code=$start_point_city_code, start_point=$start_point, end_point=$end_point, start_point_name='$start_point_name')"
    }
    // One coordinate of a planned or actual route; as a data class it compares by lat and lng,
    // which is what the outer equals relies on when it compares route lists.
    data class Route(var lat:Double,var lng:Double):Serializable
    // Money amounts for one order, stored as integers that the outer helpers divide by 100 for
    // display; every Int amount defaults to 0, but order_no and the two nullable amounts have no
    // default and must always be passed.
    data class CostDetails(
        /**
         * 司机应收租金
         */
        var driver_income_amount:Int =0,

        var meter_amount:Int =0,

        var order_amount:Int =0,

        var order_no:String,

        var parking_amount:Int =0,

        var dispatch_amount:Int =0,

        var surcharge_amount:Int =0,

        var pay_amount:Int =0,

        /**
         * 平台服务费
         */
        var platform_commission_amount:Int =0,

        var road_bridge_amount:Int =0,

        var passenger_discount_amount:Int =0,

        var platform_subsidy_amount:Int =0,

        /**
         * 司机实收
         */
        var driver_receivable_amount:Int =0,
        /**
         * 司机钱包入账
         */
        var wallet_income_amount:Int?,
        /**
         * 验证费
         */
        var card_verify_amount:Int?

    ):Serializable{
        /**
         * Each of these five getters passes the raw integer, as decimal text, to
         * NumberFormatter.format and does not divide by 100 itself, unlike the outer getOrderFee
         * helpers.
         */
        fun getMeterAmount():String{


            return   NumberFormatter.format(meter_amount.toString())
        }

        fun getParkingAmount():String{

            return   NumberFormatter.format(parking_amount.toString())
        }

        fun getDispatchAmount():String{

            return   NumberFormatter.format(dispatch_amount.toString())
        }

        fun getRoadBridgeAmount():String{

            return   NumberFormatter.format(road_bridge_amount.toString())
        }

        fun getOrderAmount():String{

            return   NumberFormatter.format(order_amount.toString())
        }
        /**
         * Compares all fifteen fields, including order_no and the two nullable amounts, in
         * declaration order, and returns false at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CostDetails) return false

            if (driver_income_amount != other.driver_income_amount) return false
            if (meter_amount != other.meter_amount) return false
            if (order_amount != other.order_amount) return false
            if (order_no != other.order_no) return false
            if (parking_amount != other.parking_amount) return false
            if (dispatch_amount != other.dispatch_amount) return false
            if (surcharge_amount != other.surcharge_amount) return false
            if (pay_amount != other.pay_amount) return false
            if (platform_commission_amount != other.platform_commission_amount) return false
            if (road_bridge_amount != other.road_bridge_amount) return false
            if (passenger_discount_amount != other.passenger_discount_amount) return false
            if (platform_subsidy_amount != other.platform_subsidy_amount) return false
            if (driver_receivable_amount != other.driver_receivable_amount) return false
            if (wallet_income_amount != other.wallet_income_amount) return false
            if (card_verify_amount != other.card_verify_amount) return false

            return true
        }

        /**
         * Keeps to the same field set as equals; the nullable amounts add 0 when null.
         */
        override fun hashCode(): Int {
            var result = driver_income_amount
            result = 31 * result + meter_amount
            result = 31 * result + order_amount
            result = 31 * result + order_no.hashCode()
            result = 31 * result + parking_amount
            result = 31 * result + dispatch_amount
            result = 31 * result + surcharge_amount
            result = 31 * result + pay_amount
            result = 31 * result + platform_commission_amount
            result = 31 * result + road_bridge_amount
            result = 31 * result + passenger_discount_amount
            result = 31 * result + platform_subsidy_amount
            result = 31 * result + driver_receivable_amount
            result = 31 * result + (wallet_income_amount?.hashCode() ?: 0)
            result = 31 * result + (card_verify_amount?.hashCode() ?: 0)
            return result
        }

        /**
         * Unlike the outer toString, this one prints every field.
         */
        override fun toString(): String {
            return "CostDetails(driver_income_amount=$driver_income_amount, meter_amount=$meter_amount, order_amount=$order_amount, order_no=$order_no, parking_amount=$parking_amount, dispatch_amount=$dispatch_amount, surcharge_amount=$surcharge_amount, pay_amount=$pay_amount, platform_commission_amount=$platform_commission_amount, road_bridge_amount=$road_bridge_amount, passenger_discount_amount=$passenger_discount_amount, platform_subsidy_amount=$platform_subsidy_amount, driver_receivable_amount=$driver_receivable_amount, wallet_income_amount=$wallet_income_amount, card_verify_amount=$card_verify_amount)"
        }


    }
    // Since invoice_type_name is declared non-null, the fallback text is used only if a null
    // reaches the field at runtime despite Kotlin's checks; an empty string is returned as it is.
    val invoiceType: String get() = invoice_type_name?:"电子发票"


    companion object{
         /**
          * Can be called without an instance; it formats details.driver_receivable_amount from the
          * nested CostDetails, not the outer field of the same name, so 2550 gives "25.50元" and
          * null details give "0元".
          */
         fun getOrderFee(details: CostDetails?): String {
           return if (details==null) {
                "0元"
            } else {
               String.format("%.02f", details.driver_receivable_amount / 100.0).plus("元")
            }

        }
    }


}
