/*
 * Compares WalletDayInfo entries for the blotter sort in RequestWalletViewModel.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletDayInfo

// Orders days newest first by their numeric yyyyMMdd value
class WalletDayComparator : Comparator<WalletDayInfo> {

    override fun compare(time1: WalletDayInfo?, time2: WalletDayInfo?): Int {
        val areEqual = time1?.day_time == time2?.day_time
        return if (areEqual) {
            0
        } else {
            val day_time1 = time1?.day_time ?: ""
            val day_time2 = time2?.day_time ?: ""
            // "1-2" becomes 12 and "1-1" becomes 11; 12 - 11 > 0 returns -1, so "1-2" sorts first.
            // A null day_time becomes "", and toLong throws.
            if (day_time1.replace("-", "").toLong() - day_time2.replace(
                    "-",
                    ""
                ).toLong() > 0
            ) -1 else 1
        }
    }
}
