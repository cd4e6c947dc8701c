/*
 * Paging counters for a list: page number, size, page count and total.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class Page(
    var page_num: Int,
    var page_size: Int,
    var pages: Int,
    var total: Int
)
