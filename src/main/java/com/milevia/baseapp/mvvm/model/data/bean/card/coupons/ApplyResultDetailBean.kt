/*
 * Holds one application result detail and turns raw fields into display values: timestamps become
 * "yyyy-MM-dd HH:mm" strings via timeStampToString, and state codes choose labels and View
 * visibility constants. application_state drives three helpers together: at 4 the shown time is
 * success_time labelled "到账时间", otherwise audit_time labelled "审核时间"; at 1 the time row is GONE.
 * contract_state alone decides whether the contract entry shows. The methods only read fields, so
 * they need no call order.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card.coupons

import android.view.View.GONE
import android.view.View.VISIBLE
import dates.DateUtils.timeStampToString

import java.io.Serializable

/**
 * 申请结果详情
 */
data class ApplyResultDetailBean(
    var amount: Int, // 100
    var application_no: String,
    var application_time: Long, // 1568883283000
    var audit_amount: Int, // 100
    var audit_id: String, // 1
    var audit_remark: String, // 审核中
    var audit_time: Long, // 1568883443000
    var success_time: Long, // 1568883443000
    var audit_type: Int, // 2
    var contract_state: Int, // 0
    var contract_state_name: String,
    var bank_card_number: String,
    var application_state_name: String, // 通过
    var application_state: Int, // 3
    var bank_name: String, // 中国银行
    var create_time: Long, // 1568883119000
    var id: String, // 161
    var id_card: String,
    var interest_rate: String, // 利息：0.00%，罚息：0.00%
    var limit_amount: Int, // 625
    var name: String,
    var payable_amount: Int, // 100
    var phone: String,
    var product_id: String, // 10000000000000000000000000000006
    var state: Int, // 1
    var state_name: String, // 在用
    var super_bank_code: String, // 01040000
    var bank_card_type_name: String,
    var tenant_no: String,
    var update_time: Long, // 1568883813000
    var user_id: String,
    var vehicle_plate_number: String
) : Serializable {

    // 申请时间
    fun applicationTime(): String {
        return timeStampToString(application_time, "yyyy-MM-dd HH:mm")
    }

    // 审核时间（已到账时为到账时间）
    fun auditTime(): String {
        // Example: application_state 4 picks success_time and 3 picks audit_time, matching the
        // label from auditTimeString().
        val time = if (application_state == 4) success_time else audit_time
        return timeStampToString(time, "yyyy-MM-dd HH:mm")
    }

    // 到账时间
    fun auditTimeString(): String {
        return if (application_state == 4) "到账时间" else "审核时间"
    }

    // 审核时间是否显示
    fun auditTimeVisible(): Int {
        // Only state 1 hides the time row; every other value, including 4, shows it.
        return if (application_state == 1) GONE else VISIBLE
    }

    // 合同显示
    fun contractUrl(): Int {
        // Returns a View visibility int, not a URL: VISIBLE only when contract_state is 2.
        return if (contract_state == 2) VISIBLE else GONE
    }

    /**
     * Replaces the generated data-class string and leaves out success_time, contract_state,
     * contract_state_name, application_state and application_state_name.
     */
    override fun toString(): String {
        return "ApplyResultDetailBean(amount=$amount, application_no='$application_no', application_time=$application_time, " +
                "audit_amount=$audit_amount, audit_id='$audit_id', audit_remark='$audit_remark', audit_time=$audit_time, " +
                "audit_type=$audit_type, bank_card_number='$bank_card_number', bank_name='$bank_name', " +
                "create_time=$create_time, id='$id', id_card='$id_card', interest_rate='$interest_rate', " +
                "limit_amount=$limit_amount, name='$name', payable_amount=$payable_amount, phone='$phone', " +
                "product_id='$product_id', state=$state, state_name='$state_name', super_bank_code='$super_bank_code', " +
                "bank_card_type_name='$bank_card_type_name', tenant_no='$tenant_no', update_time=$update_time, " +
                "user_id='$user_id', vehicle_plate_number='$vehicle_plate_number')"
    }
}
