/*
 * Pairs a mutable list of OrderListInfo entries with its Page details.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class ListPage(
    var list: java.util.ArrayList<OrderListInfo>,
    var page: Page,
)
