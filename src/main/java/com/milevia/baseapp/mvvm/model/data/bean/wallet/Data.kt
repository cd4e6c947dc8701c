/*
 * Wraps one page of daily wallet records with paging info and a total amount.
 */
package com.milevia.baseapp.mvvm.model.data.bean.wallet

import com.milevia.baseapp.mvvm.model.data.bean.Page

import java.util.ArrayList

data class Data(var page_result: PageResult, var total_amount: Int) {
    data class PageResult(var list: ArrayList<WalletDayInfo>, var page: Page)
}
