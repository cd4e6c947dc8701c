/*
 * Mirrors a response whose data pairs a paged list of CardVoucherVerification records with their
 * total amount.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card.coupons

import com.milevia.baseapp.mvvm.model.data.bean.Page

data class ExchangeBullionFlowList(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var success: Boolean
) {
    data class Data(
        var page_result: PageResult,
        var total_amount: Int//总金额
    ) {
        /**
         * Pairs the records for one page with its paging details.
         */
        data class PageResult(
            var list: ArrayList<CardVoucherVerification>,
            var page: Page
        )
    }
}
