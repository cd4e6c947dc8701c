/*
 * Suspend block that passes a play state and a message to Conversation95128.mListenerPlay, and
 * does nothing when no listener is set.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay
import com.milevia.webservice.entity.ConversationMsg

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class Conversation95128UpdateListenerPlayClosure(
    private val play: Conversation95128ListenerPlay,
    private val cMsg: AtomicReference<ConversationMsg?>,
    private val conversationMsg: ConversationMsg?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val it = Conversation95128.mListenerPlay
        // The message in the AtomicReference is read when the block runs and wins over
        // conversationMsg, which is used only when the reference holds null.
        it?.invoke(play, cMsg.get() ?: conversationMsg)
    }
}
