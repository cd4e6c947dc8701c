/*
 * Coroutine body that publishes the captured ConversationMsg to the shared
 * eventBus.conversationLiveData, so any home page observer of that channel receives it.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.webservice.entity.ConversationMsg
import kotlinx.coroutines.CoroutineScope

/**
 * [HomeHostActivity]
 */
internal class HomeHostActivitySendMsgClosure(val msg: ConversationMsg) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //home页 公用发消息广播
        eventBus.conversationLiveData
            .setValue(msg)
    }
}
