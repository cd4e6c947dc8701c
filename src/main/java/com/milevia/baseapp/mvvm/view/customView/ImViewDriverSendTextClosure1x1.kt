/*
 * Runs as a suspend callback after the driver sends a message: it waits 200 ms, fetches the
 * message history for imView.mOrderNo and, on a zero code with a non-null list, flags the view to
 * scroll to the bottom and publishes the list through eventBus.
 */
package com.milevia.baseapp.mvvm.view.customView

import app.net.ApiConfig
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.network.apiService
import debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.common.ToastHelper

/**
 * 司机发送消息后拉取历史消息
 */
class ImViewDriverSendTextClosure1x1(val imView: ImView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            DebugLog.w("司机发送消息成功-开始1秒后查询历史消息")
            delay(200)
            //根据派单订单号拉取消息
            apiService.queryImMsg(imView.mOrderNo)
        }.onSuccess {
            // Errors while handling the response go to handleMsgError, while failures of the delay
            // or the request itself are shown as a toast.
            try {
                if (it.code == 0 && it.data.list != null) {
                    imView.scrollBottom = true
                    DebugLog.w(it.data.list.size.toString() + "司机发送消息成功-开始查询历史消息——收到历史消息" + it.data.list)
                    eventBus.updateImOrderMsgListLiveData(it.data.list)
                }
            } catch (e: Exception) {
                imView.logMsg("消息异常" + e.message)
                ApiConfig.handleMsgError()
            }
        }.onFailure {
            imView.logMsg("消息异常" + it.message)
            ToastHelper.showToast(it.message.toString())
        }
    }
}
