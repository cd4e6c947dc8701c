/*
 * Sorts voucher records by day_time, largest first, reading each day_time as a number once its
 * dashes are removed.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CardVoucherVerification

class ExchangeFlowDayComparator: Comparator<CardVoucherVerification?> {

    override fun compare(item0: CardVoucherVerification?, item1: CardVoucherVerification?): Int {
        var ret = 0
        if (item0?.day_time == item1?.day_time) {
            ret = 0
        } else {
            // A null or non-numeric day_time makes toLong throw.
            val t0 = (item0?.day_time ?: "").replace("-", "").toLong()
            val t1 = (item1?.day_time ?: "").replace("-", "").toLong()
            // For "12-3" against "12-2", 123 exceeds 122, so -1 puts the first item earlier.
            ret = if (t0 - t1 > 0) -1 else 1
        }
        return ret
    }
}
