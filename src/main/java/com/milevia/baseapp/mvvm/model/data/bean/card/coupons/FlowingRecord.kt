/*
 * Holds one flow record and maps its codes to display text, an icon and a +/- sign.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card.coupons

import com.milevia.driver.R

data class FlowingRecord(
    var amount: Int,
    var operation_time: Long,
    var order_no: String ,
    var flow_name: String?,
    var type: Int,
    var trading_type: Int?,
    var user_id: String
){
    /**
     * A non-empty flow_name wins; otherwise type 1 or 2 gets a fixed label, and any other type
     * gets its number as text.
     */
    fun blotterTypeToString(): String{
        flow_name?.run {
            if (length > 0) {
                return this
            }
        }
        when(type){
            1 -> return "订单核销"
            2 -> return "订单退款"
        }
        return type.toString()
    }

    fun queryOrderIconId(): Int{
        return if (type == 1) R.drawable.ic_order_type_flag4 else R.drawable.ic_order_type_flag1
    }
    fun tradingTypeToString(): String{
        // A null trading_type falls back to type, so null with type 2 gives "-".
        return when(trading_type ?: type){
            2 -> "-"
            1 -> "+"
            else -> "未知类型${trading_type ?: type}"
        }
    }
}
