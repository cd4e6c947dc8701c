/*
 * Captures paging values and, when invoked as a suspend function, fetches that page of the order
 * list from apiService as an OrderListNew.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListNew
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestOrderStartViewModelGetOrderListClosure(
    private val pageNum: Int,
    private val pageSize: Int
) : suspend () -> OrderListNew {

    override suspend fun invoke(): OrderListNew {
        return apiService.getOrderList(pageNum, pageSize)
    }
}
