/*
 * Holds one shared TextToSpeech engine and speaks messages in Chinese through it. speakChina
 * creates the engine, and its init callback sets isTtsOk only when the Chinese locale is
 * available. setTextToSpeech speaks only once that flag is set, and it rebuilds the engine when
 * the reference has been cleared. The object also receives utterance progress and forwards errors
 * to mSpeechError.
 */
package com.milevia.tts

import android.annotation.SuppressLint
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import logging.Logger
import java.util.Locale

object TTS : UtteranceProgressListener() {


    @Volatile
    private var mTextToSpeech: TextToSpeech? = null

    /**
     * Set from the engine init callback. close does not reset it, so after a close setTextToSpeech
     * rebuilds the engine.
     */
    @Volatile
    private var isTtsOk = false

    var mSpeechError: ((String) -> Unit)? = null

    @SuppressLint("StaticFieldLeak")
    fun setTextToSpeech(
        msg: String,
        context: Context,
        function: ((Boolean) -> Unit)? = null
    ) {
        Logger.d("tts","$isTtsOk 准备发音$msg")
        // While not ready, the caller's callback gets true and nothing is spoken.
        if (!isTtsOk) {
            // 未就绪时执行回调
            function?.invoke(true)
            return
        }
        if (mTextToSpeech != null) {
            mTextToSpeech?.setPitch(1.0f)
            mTextToSpeech?.setSpeechRate(1.0f)
            // Queued after any speech already in progress. The message doubles as the utterance id
            // passed to onError.
            val result = mTextToSpeech?.speak(msg, TextToSpeech.QUEUE_ADD, null, msg)
            if (result == TextToSpeech.ERROR) {
                Logger.d("tts","发音失败重新")
                close()
                // 执行失败回调
                function?.invoke(true)
            }else{
                Logger.d("tts","成功$result")
            }
        } else {
            speakChina(context)
        }
    }

    fun speechErrorUtteranceProgressListener(speechError: ((String) -> Unit)) {
        mSpeechError =  speechError
    }

    fun speakChina(context: Context): TTS {
        Logger.d("tts","准备初始化")
        val str=if (mTextToSpeech != null && isTtsOk) {
            "已经初始化过了发音驱动"
        } else {
            // The engine initialises asynchronously, so the isTtsOk value logged below may still
            // be false right after creation.
            mTextToSpeech = TextToSpeech(context) { i ->
                if (i == TextToSpeech.SUCCESS) {
                    val result = mTextToSpeech?.setLanguage(Locale.CHINA)
                    if (result == TextToSpeech.LANG_AVAILABLE || result == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        Logger.d("tts","当前语言支持")
                        isTtsOk = true
                    } else {
                        Logger.d("tts","当前语言不支持")
                        isTtsOk = false
                    }
                } else {
                    Logger.d("tts","初始化失败$i")
                    isTtsOk = false
                    mTextToSpeech = null
                }
            }
            mTextToSpeech?.setOnUtteranceProgressListener(this)
            "准备结束$isTtsOk"
        }
        Logger.d("tts","$str")
        return this
    }

    fun close() {
        if (!isTtsOk) {
            return
        }
        if (mTextToSpeech != null) {
            mTextToSpeech?.stop()
            mTextToSpeech?.shutdown()
            mTextToSpeech = null
        }
    }

    /**
     * Only closes the engine. It is rebuilt on the next setTextToSpeech call while isTtsOk stays
     * true.
     */
    fun reinitialize() {
        close()
    }

    fun stop() {
        if (!isTtsOk) {
            return
        }
        mTextToSpeech?.stop()
    }

    /**
     * UtteranceProgressListener
     */
    override fun onStart(utteranceId: String) {
    }

    override fun onDone(utteranceId: String) {
    }

    override fun onError(utteranceId: String) {
        mSpeechError?.invoke(utteranceId)
        // Clearing the reference makes the next setTextToSpeech call build a new engine.
        mTextToSpeech = null
    }

}
