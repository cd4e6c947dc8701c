/*
 * Holds an account number with its repayment and payable amounts.
 */
package com.milevia.baseapp.mvvm.model.data.bean.card.coupons

data class ExchangeBullionAccountBean(
    var account_no: String,
    var repayment_amount: Int,
    var payable_amount: Int,

)
