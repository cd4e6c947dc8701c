/*
 * Completion callback for auto-loop play that reports the current message as PLAY_COMPLETED, moves
 * it into the loop queue, removes it from the pending list and schedules the next job.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay
import com.milevia.webservice.entity.ConversationMsg

internal class Conversation95128StartSmartAutoLoopPlayClosure1x1(private val thisApply: String) :
    (String) -> Unit {
    override fun invoke(it: String) {
        val u: ConversationMsg? = Conversation95128.mCurrentConversationMsg
        Conversation95128.log("播放完成 ${thisApply} 准备播放下一个的 ${u?.msg?.phone}")
        Conversation95128.updateListenerPlay(
            Conversation95128ListenerPlay.PLAY_COMPLETED, u, 11
        )
        Conversation95128.addOrRemoveLoopQueue(u, true)
        Conversation95128.mConversationMsgList?.remove(u)
        // Passing true makes the job wait mLoopEndDelay before it plays.
        Conversation95128.createSmartAutoPlayJob(true)//循环播放
    }
}
