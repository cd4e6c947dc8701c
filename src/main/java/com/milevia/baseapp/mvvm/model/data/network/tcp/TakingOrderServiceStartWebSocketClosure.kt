/*
 * Connects the web socket through WebSocketUtil with a first-launch label and does not use the
 * scope.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import kotlinx.coroutines.CoroutineScope

internal class TakingOrderServiceStartWebSocketClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WebSocketUtil.connect("首次启动")
    }
}
