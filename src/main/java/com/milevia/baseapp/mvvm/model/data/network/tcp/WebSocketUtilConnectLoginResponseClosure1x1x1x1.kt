/*
 * Runs WebSocketUtil.startUploadLoop() as a suspend action, so it executes in the coroutine that
 * invokes it.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import kotlinx.coroutines.CoroutineScope

internal class WebSocketUtilConnectLoginResponseClosure1x1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WebSocketUtil.startUploadLoop()
    }
}
