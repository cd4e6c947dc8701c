/*
 * String callback that ignores its argument, clears the auto-playing flag, reports PLAY_COMPLETED
 * with no message and tag 5, then starts the next loop round with startSmarterLoop.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128.Conversation95128ListenerPlay
import e2.ServiceStateManager

internal object Conversation95128SmartUserPlayClosure2 : (String) -> Unit {
    override fun invoke(it: String) {
        ServiceStateManager.setAutoPlaying(false)
        Conversation95128.log("用户点击播放-》释放播放资源 ->不是自动播放  重新创建播放 ->>播放完成 ->>进入下一次轮训")
        Conversation95128.updateListenerPlay(Conversation95128ListenerPlay.PLAY_COMPLETED, null, 5)
        Conversation95128.startSmarterLoop()
    }
}
