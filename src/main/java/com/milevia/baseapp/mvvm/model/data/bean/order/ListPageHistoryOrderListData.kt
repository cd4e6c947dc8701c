/*
 * Holds one page of HistoryOrderList entries together with its Page details.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class ListPageHistoryOrderListData (
    val list : java.util.ArrayList<HistoryOrderList>,
    val page : Page
)
