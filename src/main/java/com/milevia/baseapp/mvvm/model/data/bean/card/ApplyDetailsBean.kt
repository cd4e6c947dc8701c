/*
 * Holds one application's amounts, holder name, certificate number and rule number in a
 * serializable data class.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card

import java.io.Serializable

data class ApplyDetailsBean(
    var apply_amount: Int,
    var apply_quota_amount: Int,
    var id_card_certificate_no: String,
    var name: String,
    var rule_no: String,
    var verify_amount: Int
) : Serializable
