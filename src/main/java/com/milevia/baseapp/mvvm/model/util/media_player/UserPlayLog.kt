/*
 * Tracks whether conversation audio is playing and holds conversation messages back from the UI
 * until it stops. cacheNewMsg queues each message and starts a main-thread job when none is
 * active. The job polls once a second until playing is false, then posts the queued messages to
 * conversationLiveData in queue order and clears the queue.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import stack.ActivityStack
import e2.ServiceStateManager
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.webservice.entity.ConversationMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

object UserPlayLog {
    @Volatile
    private var playing = false
    fun isPlaying(): Boolean = playing

    /**
     * Starting conversation playback stops any TTS that is speaking.
     */
    fun setPlaying(status: Boolean) {
        playing = status
        if (status) {
            TtsUtil.stopSpeaking()
        }
    }

    var pendingMsgs = ConcurrentLinkedQueue<ConversationMsg>()
    @Volatile
    var cacheJob: Job? = null
    fun cacheNewMsg(msg: ConversationMsg) {
        // While a cache job is still active, the message only joins the queue, and that job
        // flushes it.
        if (cacheJob != null && cacheJob?.isCompleted != true && cacheJob?.isCancelled != true){
            pendingMsgs.add(msg)
            return
        }else{
            // 缓存消息，等待语音播放完成后再通知 UI
            pendingMsgs.add(msg)
            cacheJob = GlobalScope.launch(Dispatchers.Main) {
                //假如不在播放，通知UI更新了
                while (isPlaying()) {
                    delay(1000) // 等待1秒
                }
                pendingMsgs.forEach { msg ->
                    // 通知 UI 展示客服消息
                    eventBus.conversationLiveData.value = msg
                }
                pendingMsgs.clear()
                // Clearing the job lets the next cacheNewMsg start a fresh one.
                cacheJob= null
            }
        }
    }

    fun notifyPlaybackStopped(){
        ServiceStateManager.setPlaybackActive(false)
        Conversation95128.smartSystemPause()
    }

    fun resumeIfOnHome(){
        val currentActivity = ActivityStack.currentActivity()
        val currentName = currentActivity?.javaClass?.simpleName
        // 当前页是首页时恢复会话播放
        if (currentName?.contains("HomeHostActivity") == true) {
            Conversation95128.smartSystemPlay()
        }
    }

}
