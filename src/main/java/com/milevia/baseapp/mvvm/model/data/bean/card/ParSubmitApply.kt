/*
 * Carries the fields submitted for an application; only sms_code and card_no may be null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card

import java.io.Serializable

data class ParSubmitApply(
    var apply_amount: Int,
    var apply_quota_amount: Int,
    var id_card: String,
    var name: String,
    var rule_no: String,
    var sms_code: String?,
    var vehicle_plate_number: String,
    var verify_amount: Int,
    var card_no: String? =null
) : Serializable
