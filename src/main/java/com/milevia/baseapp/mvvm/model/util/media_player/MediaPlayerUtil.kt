/*
 * Plays an order's audio either as a network stream through MediaPlayer or, when the stored URL
 * contains ttsPrefix, as spoken text built from that URL with the prefix removed. createPlayer has
 * to run first: it builds the player and the TtsProgressListener, and startPlayback returns early
 * without a player. startPlayback and playOnHomePage both route into ttsAndConversation. If
 * conversation messages are pending, it first speaks an announcement on a background coroutine,
 * waits five seconds, and then resumes the stream or the text. streamUrl is shared state: every
 * mode check reads it, and both completion paths pass it back to the caller's callbacks.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import stack.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.k2fsa.sherpa.onnx.TTSdk
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.tts.TTS
import e2.ServiceStateManager
import java.io.IOException

class MediaPlayerUtil {
    companion object {
        /**
         * Set true while the announcement coroutine runs and cleared by stopAll; volatile because
         * it is written from a Dispatchers.Default thread.
         */
        @Volatile
        var active = false
        /**
         * A streamUrl containing this marker is treated as text to speak, and ttsOriginPlaying
         * strips the marker to get that text.
         */
        val ttsPrefix = "milevia_______"
    }

    /**
     * Created by createPlayer and cleared by release; null means playback cannot start.
     */
    var mediaPlayer: MediaPlayer? = null
        private set
    /**
     * Built in createPlayer; it receives utterance events from the system engine directly and from
     * TTSdk through PlayListenerAdapter.
     */
    var progressListener: UtteranceProgressListener? = null
        private set
    /**
     * Last URL requested; isTtsStream decides the mode from it, and the completion and error
     * callbacks receive it.
     */
    var streamUrl = "你的在线MP3流地址"
        private set

    /**
     * Announcement coroutine started by ttsAndConversation; cancelled by stopAll.
     */
    private var conversationJob: Job? = null
    /**
     * Set once asynchronous preparation finishes in startPlayback; playOnHomePage clears it before
     * preparing synchronously.
     */
    private var playbackStarted = false
    /**
     * Each ttsOriginPlaying call cancels the previous job before launching a new one.
     */
    private var originPlaybackJob: Job? = null
    /**
     * Replaced by a new instance on every system-engine ttsOriginPlaying call.
     */
    var tts : TextToSpeech ?= null
    // 初始化 MediaPlayer 和 TextToSpeech 监听器
    fun createPlayer(
        streamUrl: String,
        setOnCompletionListener: (String) -> Unit,
        setOnErrorListener: (String) -> Unit
    ): MediaPlayer? {
        this.streamUrl = streamUrl
        // 创建 MediaPlayer 实例，并设置监听器和属性
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            setOnCompletionListener {
                ServiceStateManager.setPlaybackActive(false)
                setOnCompletionListener(this@MediaPlayerUtil.streamUrl)
            }

            setOnErrorListener { _, _, _ ->

                ServiceStateManager.setPlaybackActive(false)
                // 处理 MediaPlayer 播放过程中遇到的错误
                setOnErrorListener(this@MediaPlayerUtil.streamUrl)
                // Returning true marks the error as handled, so MediaPlayer does not also fire the
                // completion listener.
                true
            }
        }
        // The same completion and error callbacks serve spoken-text playback.
        progressListener = TtsProgressListener(setOnCompletionListener,this,setOnErrorListener)

        return mediaPlayer
    }


    fun isPlaybackActive(): Boolean {
        // 若是 TTS 流，直接判断 TextToSpeech 的状态
        if (isTtsStream()) {
            // Only the system engine is consulted, so speech played through TTSdk is not reflected
            // here.
            return tts?.isSpeaking == true
        }

        // 其他情况由 MediaPlayer 判断
        return mediaPlayer?.isPlaying == true
    }


    /**
     * 判断是否为 TTS 流
     */
    fun isTtsStream(): Boolean {
        return streamUrl?.contains(ttsPrefix) == true
    }

    /**
     * The mode is taken from the stored streamUrl, not from myStart. Text streams are spoken
     * again, with a fixed fallback string when myStart is null. Other streams are reset and then
     * prepared synchronously on the calling thread before starting.
     */
    fun retryPlay(myStart: String?) {
        try {
            Conversation95128.log("play 播放出错，重新播放-》重新播放-》myStart ->>url ${myStart}")
            if (isTtsStream()) {
                Conversation95128.log("play 播放出错，重新播放-》重新播放-》myStart ->>url ${myStart}  播放tts")
                ttsOriginPlaying(myStart?:"未知")
            } else {
                // reset returns the player to idle, which setDataSource requires after any earlier
                // source.
                mediaPlayer?.reset()
                try {
                    mediaPlayer?.setDataSource(myStart)

                    mediaPlayer?.prepare()
                    mediaPlayer?.start()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Conversation95128.log("play 播放出错，->切歌曲-》获取错误日志${e.message}")
                }
            }
        }catch (e:Exception){
            Conversation95128.log("play 播放出错 ${e.message}")
        }


    }

    fun release(){
        mediaPlayer?.release()
        // Until createPlayer runs again, startPlayback returns early.
        mediaPlayer = null
        tts?.stop()
        tts?.shutdown()
    }

    fun pausePlayback() {
        if (isTtsStream()) {
            // Speech is stopped rather than paused.
            tts?.stop()
        } else {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        }
    }

    /**
     * A null newStreamUrl keeps the previous streamUrl. Text streams report start at once. Other
     * streams prepare asynchronously and only start if siToCallMode is true; otherwise the
     * prepared player is left waiting.
     */
    fun startPlayback(newStreamUrl: String?, siToCallMode: Boolean, startListener: (Boolean) -> Unit) {
        val mediaPlayer = this.mediaPlayer ?: return
        // 可选：将流地址统一存储以便 Tts 判断
        newStreamUrl?.let {
            streamUrl = it
        }

        Conversation95128.log("play mStreamUrl allowSmartAutoPlay ${siToCallMode}  ${streamUrl}")
        try {
            // Tts 流的处理方式：先处理对话播报，再播放 tts
            if (isTtsStream()) {
                Conversation95128.log("play mStreamUrl allowSmartAutoPlay ${siToCallMode}  ${streamUrl}播放起点")
                startListener.invoke(true)
                ttsAndConversation(null)

            } else {
                // 普通流使用 MediaPlayer 播放
                mediaPlayer.setDataSource(streamUrl)
                mediaPlayer.prepareAsync()
                // 设置异步准备完成的监听器
                mediaPlayer.setOnPreparedListener {
                    playbackStarted = true
                    // 如果允许智能自动播放，则执行 ttsAndConversation
                    if (siToCallMode) {
                        ttsAndConversation(it)
                        startListener.invoke(true)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including setDataSource being called in the wrong player state, is
            // reported as started and handed to retryPlay with the stored URL.
            try {
                // 如果播放失败，则调用重试逻辑
                Conversation95128.log("play 播放出错，重新播放${e.message} mStreamUrl${streamUrl}")
                Conversation95128.log(
                    "play 播放出错，重新播放 实际需要播放的是 ${
                        Conversation95128.mCurrentConversationMsg?.msg?.url
                    }"
                )
               startListener.invoke(true)
                retryPlay(streamUrl)

            } catch (e: IOException) {
                Conversation95128.log("play  播放出错，获取错误日志${e.message}")

            }
        }
    }

    fun playOnHomePage(streamUrl: String){
        // 判断是否在首页再播放
        if (ActivityStack.getTopActivity()?.javaClass?.simpleName?.contains("HomeHostActivity") == true) {
            this.streamUrl = streamUrl
            // 非tts不能设置两次
            if (isTtsStream()) {
                ttsAndConversation(null)
            }else{
                try {
                    // reset is guarded because a failure here should not stop the new source from
                    // being set.
                    mediaPlayer?.reset()
                }catch (e:Exception){
                    Conversation95128.log("已经设置过了")
                }
                // Cleared so that, after the synchronous prepare, the check below passes and
                // ttsAndConversation starts the stream.
                playbackStarted = false

                try {
                    mediaPlayer?.setDataSource(streamUrl)
                    mediaPlayer?.prepare()

                    val player = mediaPlayer
                    if (player != null && !playbackStarted) {
                        ttsAndConversation(player)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Conversation95128.log("play 播放出错，->切歌曲-》获取错误日志${e.message}")
                }
            }
        } else {
            Conversation95128.log("不在首页，不处理播放")

        }

    }
    /**
     * A non-empty conversation message list interrupts current speech through stopAll. A coroutine
     * then speaks the announcement, pauses the player if it is playing, waits 5000 ms and resumes
     * the text or the stream. With no messages, playback starts at once; a null player on a
     * non-text stream starts nothing.
     */
    fun ttsAndConversation(mediaPlayer: MediaPlayer?) {
        // 是否打断正在播放的音乐
        if (Conversation95128.mConversationMsgList.isNotEmpty()) {
            stopAll()

            // 协程处理
            conversationJob = GlobalScope.launch(Dispatchers.Default) {
                active = true

                // Non-text streams get an extra phrase inserted into the announcement.
                val txt = "有新的${if(isTtsStream()) "" else "，九五要二八，"}电召订单，请就近接单。"

                TtsUtil.speakText(txt)
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
                // delay is a cancellation point, so calling stopAll during the wait skips the
                // resume below.
                delay(5000)
                // 播放tts时不调用mediaplayer播放
                if (isTtsStream()){
                    ttsOriginPlaying(streamUrl)

                } else{
                    mediaPlayer?.start()
                }

                active = false

            }

        } else {
            if (isTtsStream()){
                Conversation95128.log("ttsAndConversation 播放tts起点")
                ttsOriginPlaying(streamUrl)

            } else{
                mediaPlayer?.start()
            }
        }

        Conversation95128.log("ttsAndConversation ${streamUrl}")
    }

    /**
     * 停止tts播报并取消播报协程
    * */
    fun stopAll() {
        // 停止tts
        TTS.stop()

        // 取消协程
        conversationJob?.cancel()
        // Reset here as well, because a cancelled coroutine never reaches its own reset.
        active = false
    }

    /**
     * Any earlier job and system engine are stopped first. A background coroutine then either
     * creates a new system TextToSpeech that speaks once initialisation succeeds and play is true,
     * or hands the text to TTSdk, whose events PlayListenerAdapter forwards.
     */
    fun ttsOriginPlaying(mStreamUrl: String, play: Boolean=true) {

        // For example, ttsPrefix followed by a place name yields the fixed leading phrase followed
        // by that place name.
        var msg = "乘客上车点${mStreamUrl.replace(ttsPrefix,"")}"

        originPlaybackJob?.cancel()
        tts?.stop()
        tts?.shutdown()
        originPlaybackJob = GlobalScope.launch(Dispatchers.Default) {

            if (TtsUtil.isSystemTts()) {
                tts = TextToSpeech(appContext) { status ->
                    // 检查初始化是否成功
                    if (status == TextToSpeech.SUCCESS) {
                        if (tts != null) {
                            tts?.setPitch(1.0f)
                            tts?.setSpeechRate(1.0f)
                            if (play) {
                                Conversation95128.log("ttsAndConversation $mStreamUrl  开始播放")

                                // msg also serves as the utterance id; completion reaches
                                // progressListener, which reports streamUrl.
                                tts?.speak(msg, TextToSpeech.QUEUE_ADD, null, msg)
                            }
                        }

                    } else {
                        tts?.stop();
                        tts?.shutdown();
                    }
                }
                // Attached right after construction so it is in place before the init callback
                // speaks.
                tts?.setOnUtteranceProgressListener(progressListener)
            } else {
                TTSdk.setTtsPlayListener( PlayListenerAdapter(this@MediaPlayerUtil) )
                TTSdk.setTextToSpeech(
                    msg,
                    appContext,
                    TtsUtil.speechRate
                ) { isFinish: Boolean ->

                }

                TTS.speechErrorUtteranceProgressListener {

                }

            }

        }
    }


}
