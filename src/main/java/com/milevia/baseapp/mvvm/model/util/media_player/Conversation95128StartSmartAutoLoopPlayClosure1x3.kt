/*
 * Reports START_PLAYING with tag 13 and the head of the pending list, which stays in the list; the
 * message is null when the list is empty or unset.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay

internal object Conversation95128StartSmartAutoLoopPlayClosure1x3 : () -> Unit {
    override fun invoke() {
        Conversation95128.updateListenerPlay(
            Conversation95128ListenerPlay.START_PLAYING, Conversation95128.mConversationMsgList?.peek(), 13
        )
    }
}
