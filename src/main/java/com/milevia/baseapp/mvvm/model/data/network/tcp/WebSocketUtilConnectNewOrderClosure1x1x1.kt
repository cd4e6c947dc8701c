/*
 * Publishes a received new-order message to the shared event bus by assigning it to
 * newOrderLiveData; a null message is assigned unchanged, with no filtering.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.webservice.entity.BaseServiceMsg
import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.CoroutineScope

internal class WebSocketUtilConnectNewOrderClosure1x1x1(
    val msg: BaseServiceMsg<NewOrderEntity>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventBus.newOrderLiveData.value = msg
    }
}
