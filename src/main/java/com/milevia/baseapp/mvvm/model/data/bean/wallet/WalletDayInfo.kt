/*
 * Models one day of wallet history: a day label, a day total and that day's flow records. Each
 * record turns its numeric type codes into display text, a plus or minus sign and a drawable icon.
 * The display methods read only the record's own fields, so they can be called in any order.
 */
package com.milevia.baseapp.mvvm.model.data.bean.wallet

import com.milevia.driver.R

import java.util.ArrayList

/**
 * 钱包账单明细类
 */
data class WalletDayInfo(var day_time: String,
                    var day_total_amount: Int,
                    var flowing_records: ArrayList<FlowingRecord>) {

    data class FlowingRecord(var amount: Int,
                        var blotter_type: Int,
                        var flow_name: String?,
                        var create_time: Long,
                        var operation_status: Int,
                        var trading_type: Int) {


        /**
         * 获取流水类型text
         */
        fun blotterTypeToString(): String {
            // A non-empty flow_name always wins over the code mapping, while a null or empty one
            // falls through to it.
            if (flow_name != null && flow_name!!.isNotEmpty()) {
                return flow_name!!
            }
            when (blotter_type) {
                1,
                6 -> {
                    return "订单收入"
                }

                4 -> {
                    return "订单退款"

                }

                5 -> {
                    return "奖励收入"
                }
            }
            // Unmapped codes show as the raw number, so blotter_type 3 gives "3".
            return blotter_type.toString()
        }

        /**
         * 获取流水类型icon资源id
         */
        fun queryOrderIconId(): Int {
            return when (blotter_type) {
                4 -> {
                    R.drawable.ic_order_type_flag1
                }

                5 -> {
                    R.drawable.ic_order_type_flag3
                }

                else -> {
                    // Every code except 4 and 5, including 1 and 6, uses this icon.
                    R.drawable.ic_order_type_flag2
                }
            }
        }


        /**
         * +/- 交易类型转字符串
         */
        fun tradingTypeToString(): String {
            // Only codes 1, 5 and 6 count as credit, and any other value, including 0, shows a
            // minus.
            return if (trading_type == 1
                || trading_type == 5
                || trading_type == 6
            ) "+"
            else "-"
        }

        // flow_name is not part of the string form
        override fun toString(): String {
            return "FlowingRecord(amount=$amount, blotter_type=$blotter_type, create_time=$create_time" +
                    ", operation_status=$operation_status, trading_type=$trading_type)"
        }
    }
}
