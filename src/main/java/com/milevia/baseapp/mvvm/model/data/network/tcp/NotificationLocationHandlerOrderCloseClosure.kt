/*
 * Suspend closure that ignores its scope and only asks NotificationLocationHandler to check orders
 * in progress.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import kotlinx.coroutines.CoroutineScope

internal class NotificationLocationHandlerOrderCloseClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NotificationLocationHandler.checkOrdersInProgress()
    }
}
