/*
 * Logs each spoken-text event. On done or error it calls the callbacks given to createPlayer with
 * the util's streamUrl at that moment, not the utterance id.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import android.speech.tts.UtteranceProgressListener

class TtsProgressListener(private val onCompletion: (String) -> Unit, private val util: MediaPlayerUtil, private val onError: (String) -> Unit):
    UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        Conversation95128.log("开始播放tts上车点位置")
    }

    override fun onDone(utteranceId: String?) {
        Conversation95128.log("开始播放tts上车点位置 -》》完成")
        onCompletion(util.streamUrl)
    }

    override fun onError(utteranceId: String?) {
        Conversation95128.log("开始播放tts上车点位置 -》》出错")
        onError.invoke(util.streamUrl)
    }
}
