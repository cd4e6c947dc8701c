/*
 * Response wrapper whose data holds an order's payment code link, amounts and states, with helpers
 * that format figures to two decimals.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import logging.Logger
import java.io.Serializable

data class PayCodeBean(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var success: Boolean
) : Serializable {
    companion object {
        /**
         * Treats the input as milliseconds and returns minutes, e.g. 90000 gives "1.50";
         * formatting uses the default locale's separator.
         */
        fun getOrderDuration(second: Double): String {
            val f = second / 1000 / 60
            Logger.d("%.02f", f.toString())
            return String.format("%.02f", f)
        }

        /**
         * Divides by 1000 and wraps the result in a label, e.g. 2500 gives "里程：2.50公里".
         */
        fun getOrderMileage(mile: Double): String {
            val f = mile / 1000
            Logger.d("%.02f", f.toString())
            return "里程：" + String.format("%.02f", f) + "公里"
        }
    }

    data class Data(
        var business_type: Int,
        var mileage: String, //车程
        var order_amount: Int,
        var order_duration: String, //时长
        var order_no: String,
        var order_state: Int,
        var pay_amount: Double,
        var pay_code_url: String,
        var pay_state: Int
    )

}
