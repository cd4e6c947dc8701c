/*
 * Holds one order's fee lines and derives per-rule and total amounts from them. It also keeps a
 * pay-type code in memory and in a preference store. Per-type lookups take the first entry with a
 * matching rule_type, while totals sum every entry. Both savePay methods map the pay flags to the
 * code the same way.
 */
package com.milevia.baseapp.mvvm.model.data.bean.meter

import com.blankj.utilcode.util.SPUtils
import number.NumberFormatter

data class MeterFeeDetailsBean(
    var order_no: String = "",
    var business_type: Int = 0,
    var fee_detail_list: ArrayList<MeterFeeBean>? = null,
    var generate_order: Boolean = false,
    var fare_generated: Boolean = false,
    var passenger_end_phone: String = "",
    var end_point_name: String?,
    var start_point_name: String?,
    var order_state: Int?,
    var accepted_time: Long?,
    var has_offline_pay: Boolean = false,
    var has_online_pay: Boolean = false,
    var online_pay_type: Int = 0,
) {
    companion object {
        private const val KEY_ORDER_PAY_TYPE = "order_pay_type"

        // Cached in memory; loaded from preferences on first read while still unset
        @Volatile
        var orderPayType: Int = 0
            get() {
                // 0 doubles as "not loaded", so if the stored value is also 0 or missing, the
                // preference is read again on every access.
                if (field == 0) {
                    field = SPUtils.getInstance("order_pay_type_name")
                        .getInt(KEY_ORDER_PAY_TYPE, 0)
                }
                return field
            }

        fun savePay(hasOfflinePay: Boolean, hasOnlinePay: Boolean) {
            // No offline pay gives 1 whatever the online flag; offline plus online gives 3;
            // offline alone gives 2, so 0 is never saved.
            val payType = when {
                !hasOfflinePay -> 1
                hasOnlinePay -> 3
                else -> 2
            }

            orderPayType = payType
            SPUtils.getInstance("order_pay_type_name")
                .put(KEY_ORDER_PAY_TYPE, payType)
        }

    }

    fun canEdit(ruleType: Int): Boolean {
        // Returns true when the list is null or has no entry of that rule type; only the first
        // match is checked.
        return fee_detail_list?.firstOrNull { it.rule_type == ruleType }?.can_edit ?: true
    }

    // Only updates the in-memory value, not the stored preference
    fun savePay() {
        val payType = when {
            !has_offline_pay -> 1
            has_online_pay -> 3
            else -> 2
        }

        orderPayType = payType
    }

    fun getTypeAmount(ruleType: Int): String {
        return NumberFormatter.fenToYuan(typeAmount(ruleType))
    }

    fun getTypeAmountFen(ruleType: Int): Int {
        return typeAmount(ruleType)
    }

    /**
     * First match only: with parking entries of 500 and 300, parking_amount returns 500 but
     * allFenAmount returns 800.
     */
    fun typeAmount(ruleType: Int): Int {
        // 规则类型（0-路桥费 1-停车费 2-计价器 3-调度费 4-分成费）
        return fee_detail_list?.firstOrNull { it.rule_type == ruleType }?.amount ?: 0
    }

    fun road_bridge_amount(): Int = typeAmount(0)

    fun parking_amount(): Int = typeAmount(1)

    /**
     * Rule type 2 is left out, and a null list gives false.
     */
    val isHasExtras: Boolean
        get() = fee_detail_list?.any { it.rule_type != 2 && it.amount > 0 } ?: false

    fun meter_amount(): Int = typeAmount(2)

    fun dispatch_amount(): Int = typeAmount(3)

    fun split_amount(): Int = typeAmount(4)

    /**
     * Sums every entry, duplicates included; a null or empty list gives 0.
     */
    val allAmount: String
        get() = NumberFormatter.fenToYuan(fee_detail_list?.sumOf { it.amount } ?: 0)

    val allFenAmount: Int
        get() = fee_detail_list?.sumOf { it.amount } ?: 0

    val allFenAmountFen: Int
        get() = allFenAmount
}
