/*
 * Waits five seconds, then restarts the socket if the IM login flag is still false while the local
 * session says logged in.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import app.common.SessionStore
import com.milevia.webservice.ImHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class WebSocketUtilAllowRetryConnectionClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(WebSocketUtil) {
            // Suspends without blocking the thread, giving login 5000 ms to complete.
            delay(5000L)
            // 仍未登录成功且本地处于登录状态时重新连接
            if (!ImHandler.getLoggedIn().get() && SessionStore.isLogin()) {
                logInfo("登录不成功，需要重新连接")
                closeSocket()
                reconnect()
            }
        }
    }
}
