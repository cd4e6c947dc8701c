/*
 * Models a response whose payload is one page of coupon orders plus its paging info.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card

import com.milevia.baseapp.mvvm.model.data.bean.Page
import java.util.ArrayList

/**
 * This is a plain class rather than a data class, so equals, hashCode and toString come from
 * Object.
 */
class CouponsOrderList(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var success: Boolean
) {
    data class Data(
        var list: ArrayList<CouponsOrderInfo>,
        var page: Page
    ) {
        data class CouponsOrderInfo(
            var pay_time: Long,
            var phone: String,
            var pay_amount: Int
        )
    }
}
