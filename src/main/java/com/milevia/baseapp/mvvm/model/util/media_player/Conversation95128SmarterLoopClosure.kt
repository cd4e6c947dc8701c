package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay
import com.milevia.webservice.entity.ConversationMsg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class Conversation95128SmarterLoopClosure(private val withDelay: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cMsg = Conversation95128.loopQueue().peek() ?: return
        if (!Conversation95128.isHangupValid(cMsg.msg.hangup_time)) {
            Conversation95128.log("没有播放任务，轮播中,且时间-》无效，下一次")
            Conversation95128.setMsgState(cMsg, false)
            Conversation95128.restartLoop()
            return
        }
        Conversation95128.log("没有播放任务，轮播中,且时间有效 ->>>>>>${Conversation95128.waitTime()} 等待轮训  ${cMsg.msg.phone}")
        if (withDelay) delay(Conversation95128.waitTime())
        Conversation95128.log("没有播放任务，轮播中,且时间有效 ->>>>>>等待轮训结束${cMsg.msg.phone}")
        Conversation95128.notifyListener(Conversation95128ListenerPlay.LOOP_TASK, cMsg, 17)
        Conversation95128.setMsgState(cMsg, false)

        val updateCurrentAgent =
            ConversationMsg(
                cMsg.ac,
                cMsg.msg,
                cMsg.tr ?: 0,
                cMsg.ty,
                cMsg.v
            )
        Conversation95128.setMsgState(updateCurrentAgent, true)
        Conversation95128.restartLoop()
    }
}
