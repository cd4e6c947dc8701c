/*
 * Runs an endless loop that builds a GPS message and sends it over WebSocketUtil while ImHandler
 * reports logged in. Each round marks the message with the pending state from appViewModel, waits
 * 4.5 s when logged in or 1 s otherwise, then runs WebSocketUtil.checkGpsTimeout. The loop stops
 * only when its coroutine is cancelled at a suspension point such as delay.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.webservice.ImHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//循环上报gps信息
internal class WebSocketUtilLoopUploadGpsInfoClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The last send time is set to 0 at start and on every path where no message goes out.
        WebSocketUtil.setLastSendTime(0)
        WebSocketUtil.logInfo("loopUploadGpsInfo 循环上报gps 开始 ${WebSocketUtil.getUploadJob()?.hashCode()}")
        while (true) {
            val gpsBean = WebSocketUtil.buildGpsMessage()
            if (gpsBean == null) {
                WebSocketUtil.setLastSendTime(0)
                delay(1000)// 工具类返回null时跳过本次发送
                continue
            }
            // lf is true only when pendingState holds true; a null value counts as false.
            val trapped = appViewModel.pendingState.value == true
            gpsBean.lf = trapped
            if (ImHandler.getLoggedIn().get()) {
                WebSocketUtil.sendGpsInfo(gpsBean)
            } else {
                WebSocketUtil.setLastSendTime(0)
            }
            // Login state is read separately for sending, delay and timeout check. If login
            // happens after the send step, the loop waits 4500 ms and runs checkGpsTimeout in a
            // round that sent nothing.
            val delayTime = if (ImHandler.getLoggedIn().get()) 4500L else 1000L
            delay(delayTime)
            if (ImHandler.getLoggedIn().get()) {
                WebSocketUtil.checkGpsTimeout()
            } else {
                WebSocketUtil.setLastSendTime(0)
            }
        }
    }
}
