/*
 * Holds a server response, a code, message and success flag, whose data pairs a list of bank cards
 * with paging info.
 */
package com.milevia.baseapp.mvvm.model.data.bean.bank

import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.Page

data class BankListBeanList(
    var code: Int,
    var msg: String,
    var success: Boolean,
    var data: Data
) {

    data class Data(
        var list:ArrayList<BankCardInfo>,
        var page: Page
    )
}
