/*
 * Error callback for auto-loop play that removes the head of the pending list, reports it as
 * PLAY_ERROR, adds it to the loop queue and schedules the next job after mLoopEndDelay.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay

internal class Conversation95128StartSmartAutoLoopPlayClosure1x2(private val thisApply: String) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // This is null when the list is empty or unset, and that null is passed on below.
        val msg = Conversation95128.mConversationMsgList?.poll()
        Conversation95128.updateListenerPlay(
            Conversation95128ListenerPlay.PLAY_ERROR,
            msg,
            12
        )
        Conversation95128.addOrRemoveLoopQueue(msg, true)
        Conversation95128.log("播放出错 ${thisApply}")
        Conversation95128.createSmartAutoPlayJob(true)
    }
}
