/*
 * Closes the WebSocketUtil socket and reports getSendErrorMsg() as a Throwable to the error
 * callback, if one is set.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import kotlinx.coroutines.CoroutineScope

internal class WebSocketUtilCheckGPSTimeoutClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(WebSocketUtil) {
            closeSocket()
            getErrorCallback()?.onError(Throwable(getSendErrorMsg()))
        }
    }
}
