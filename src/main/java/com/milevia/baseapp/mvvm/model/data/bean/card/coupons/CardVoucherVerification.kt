package com.milevia.baseapp.mvvm.model.data.bean.card.coupons

import java.util.ArrayList

/**
 * @Description Card vouchers Verification
 */
data class CardVoucherVerification(
    var day_time: String, // 20190927
    var day_total_amount: Int, // 49100
    var flowing_records: ArrayList<FlowingRecord>
)
