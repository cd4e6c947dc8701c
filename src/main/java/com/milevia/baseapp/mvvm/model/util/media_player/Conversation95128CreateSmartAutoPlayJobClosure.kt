/*
 * Suspend block that waits while Conversation95128.mSmartSystemPause is set, optionally waits
 * mLoopEndDelay more, then starts the next auto-loop play through startSmartAutoLoopPlay.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class Conversation95128CreateSmartAutoPlayJobClosure(private val waitingPlay: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Conversation95128.log("创建播放作业  ${Conversation95128.currentListenerPlayState}")
        // 如果暂停播放就等待 然后自动继续
        while (Conversation95128.mSmartSystemPause) {
            Conversation95128.log("创建播放作业  用户暂停操作 ${Conversation95128.mSmartSystemPause}")
            delay(500)
        }
        // With false, play resumes as soon as the pause clears.
        if (waitingPlay) {
            Conversation95128.log("创建播放作业  准备等待 -》》》播放下一个")
            delay(Conversation95128.mLoopEndDelay)
            Conversation95128.log("创建播放作业  开始播放 -》》》》》》》下一个")
        }
        Conversation95128.startSmartAutoLoopPlay()
    }
}
