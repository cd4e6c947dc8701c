/*
 * Holds a page number and time range from construction and, when invoked inside a coroutine,
 * fetches that page of withdrawal records through apiService.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

internal class RequestWalletViewModelWithdrawBlotterClosure(
    val pageNum: Int,
    val startTime: String,
    val endTime: String
) : suspend () -> WithdrawBlotterBean {
    override suspend fun invoke(): WithdrawBlotterBean {
        // The fixed fourth argument 10 is sent with every page request.
        return apiService.withdrawBlotter(pageNum, startTime, endTime, 10)
    }
}
