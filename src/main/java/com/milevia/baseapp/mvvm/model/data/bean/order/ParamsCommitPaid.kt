/*
 * Request body naming an order, its business type and an optional paid amount.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class ParamsCommitPaid(
        var business_type: Int,
        var actual_amount: Int?,
        var order_no: String
)
