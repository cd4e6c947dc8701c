/*
 * Guard coroutine that waits getGpsTimeoutMs() and, if the IM login flag is still false, closes
 * the socket and reports the login-timeout message to the error callback.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import com.milevia.webservice.ImHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class WebSocketUtilCheckWaitSocketConnectClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(WebSocketUtil) {
            logInfo("startWebSocket onCreate 等待登陆守候线程")
            // The wait length comes from the GPS timeout value, not from a separate login timeout.
            delay(getGpsTimeoutMs())

            if (!ImHandler.getLoggedIn().get()) {
                // 等待结束后仍未登陆成功，视为超时
                logInfo("startWebSocket onCreate 登陆超时${getLoginTimeoutMsg()}")
                closeSocket()
                getErrorCallback()?.onError(
                    Throwable(
                        getLoginTimeoutMsg()
                    )
                )
            }
        }
    }
}
