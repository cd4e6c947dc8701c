/*
 * Handles a failed connection: after one second, while the long link is flagged alive, it retries
 * with a counter or, past ten attempts, shows a toast and reconnect dialog.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WebSocketUtilConnectOnConnectFailureClosure1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(WebSocketUtil) {
            delay(1000L)
            // If the long link was marked not alive during the delay, nothing happens and no retry
            // is scheduled.
            if (getLongLinkAlive().get()) {
                // With the counter starting at 0, eleven retries run (counts 0 to 10) before a
                // failure at count 11 takes this branch.
                if (getAttemptCount() > 10) { //超过最大次数，显示错误弹窗
                    ToastHelper.showToast("无法连接服务器，请退出应用重试")
                    logInfo("onConnectFailure 连接失败，重新连接已经到最大次数")
                    ErrorDialog.showReconnectMaxWebSocketErrorDialog("websocket_reconnect") {
                        // The dialog callback launches on Main, resetting the counter to 0 before
                        // forcing a fresh connect.
                        GlobalScope.launch(Dispatchers.Main) {
                            setAttemptCount(0)
                            connect("连接失败，重新连接已经到最大次数", true)
                        }
                    }
                } else {
                    setAttemptCount(getAttemptCount() + 1)
                    if (getRetryEnabled()) {
                        logInfo("onConnectFailure 连接失败，重新连接中 enableSmarterReconnect${getRetryEnabled()} ${getAttemptCount()}")
                        reconnect()
                    } else {
                        logInfo("onConnectFailure 连接失败，重新连接中 enableSmarterReconnect${getRetryEnabled()} ${getAttemptCount()}")
                        connect("连接失败，重新连接中", true)
                    }
                }
            }
        }
    }
}
