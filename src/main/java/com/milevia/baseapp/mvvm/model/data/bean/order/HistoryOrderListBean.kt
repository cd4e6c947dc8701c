/*
 * Wraps a history order response: success flag, code, message and one page of history entries.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class HistoryOrderListBean(
    val success: Boolean,
    val code: Int,
    val msg: String,
    val data: ListPageHistoryOrderListData
)
