/*
 * Closes and reconnects the WebSocketUtil socket when retry is enabled, otherwise connects
 * directly.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import kotlinx.coroutines.CoroutineScope

internal class WebSocketUtilAllowRetryConnectionClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(WebSocketUtil) {
            val reconnectEnabled = getRetryEnabled()
            if (reconnectEnabled) {
                closeSocket()
                reconnect()
            } else {
                connect("等待连接中，用户操作，直接连接", true)
            }
            // Reset on both branches, so a later run connects directly unless retry is enabled
            // again.
            setRetryEnabled(false)
        }
    }
}
