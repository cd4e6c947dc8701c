/*
 * Serializable payment state of one order; both channel flags are false unless set.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import java.io.Serializable

data class PayStateBean(
    var business_type: Int,
    var order_no: String,
    var pay_state: Int,
    var has_offline_pay: Boolean = false,
    var has_online_pay: Boolean = false,
) : Serializable
