/*
 * One round of the idle loop: reads the head of the loop queue, drops it if its hangup time is
 * invalid, otherwise may wait, reports it as LOOP_TASK, re-adds a copy and schedules the next
 * round.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay
import com.milevia.webservice.entity.ConversationMsg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class Conversation95128SmarterLoopClosure(private val withDelay: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty queue ends the loop, because no further round is scheduled.
        val cMsg = Conversation95128.mConversationLoopMsgList.peek() ?: return
        // An expired entry is removed and the next round starts at once, with no delay.
        if (!Conversation95128.isTimeValid(cMsg.msg.hangup_time)) {
            Conversation95128.log("没有播放任务，轮播中,且时间-》无效，下一次")
            Conversation95128.addOrRemoveLoopQueue(cMsg, false)
            Conversation95128.startSmarterLoop()
            return
        }
        Conversation95128.log("没有播放任务，轮播中,且时间有效 ->>>>>>${Conversation95128.mLoopEndDelay} 等待轮训  ${cMsg.msg.phone}")
        if (withDelay) delay(Conversation95128.mLoopEndDelay)
        Conversation95128.log("没有播放任务，轮播中,且时间有效 ->>>>>>等待轮训结束${cMsg.msg.phone}")
        Conversation95128.updateListenerPlay(Conversation95128ListenerPlay.LOOP_TASK, cMsg, 17)
        Conversation95128.addOrRemoveLoopQueue(cMsg, false)

        // The copy defaults a null tr to 0, so a re-added entry never holds a null tr.
        val updateCurrentAgent =
            ConversationMsg(
                cMsg.ac,
                cMsg.msg,
                cMsg.tr ?: 0,
                cMsg.ty,
                cMsg.v
            )
        Conversation95128.addOrRemoveLoopQueue(updateCurrentAgent, true)
        Conversation95128.startSmarterLoop()
    }
}
