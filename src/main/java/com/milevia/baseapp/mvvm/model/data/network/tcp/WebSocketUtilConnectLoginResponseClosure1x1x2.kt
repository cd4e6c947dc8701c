/*
 * After waiting getGpsTimeoutMs(), calls recoverReconnect with a label marking the connection as
 * valid.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class WebSocketUtilConnectLoginResponseClosure1x1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation during this wait skips recoverReconnect.
        delay(WebSocketUtil.getGpsTimeoutMs())
        WebSocketUtil.recoverReconnect("有效连接")
    }
}
