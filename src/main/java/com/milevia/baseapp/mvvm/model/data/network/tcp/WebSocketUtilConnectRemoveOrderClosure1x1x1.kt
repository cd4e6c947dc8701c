/*
 * Publishes a received remove-order message to the shared event bus by assigning it to
 * removeOrderLiveData; a null message is assigned unchanged, with no filtering.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.RemoveOrderEntity
import kotlinx.coroutines.CoroutineScope

internal class WebSocketUtilConnectRemoveOrderClosure1x1x1(
    val msg: BaseServiceMsg<RemoveOrderEntity>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventBus.removeOrderLiveData.value = msg
    }
}
