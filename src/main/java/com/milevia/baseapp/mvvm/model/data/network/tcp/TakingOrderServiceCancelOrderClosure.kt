/*
 * Handles a cancel-order notice by fetching the current info for orderNo through apiService and
 * passing it to service.processOrderInfo. The request failing, a nonzero response code and a
 * success code with null data each build one message that is both logged through
 * TakingOrderService.logInfo and shown as a toast.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import com.milevia.baseapp.mvvm.model.data.network.apiService
import kotlinx.coroutines.CoroutineScope
import app.common.ToastHelper

internal class TakingOrderServiceCancelOrderClosure(
    private val orderNo: String,
    private val service: TakingOrderService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the request itself is guarded; handling the response runs outside the catch
        runCatching {
            apiService.getOneDrivingOrderInfo(orderNo)
        }.onSuccess { response ->
            if (response.code == 0) {
                // A zero code with null data is still an error here, and the message includes the
                // whole response.
                response.data?.also {
                    service.processOrderInfo(it)
                } ?: run {
                    "收到取消订单,后台没有提供数据$response".also {
                        TakingOrderService.logInfo(it)
                        ToastHelper.showToast(it)
                    }
                }
            } else {
                "收到取消订单，处理异常${response.msg}".also {
                    TakingOrderService.logInfo(it)
                    ToastHelper.showToast(it)
                }
            }
        }.onFailure { e ->
            "收到取消订单，处理异常${e.message}".also {
                TakingOrderService.logInfo(it)
                ToastHelper.showToast(it)
            }
        }
    }
}
