// Stand-in for the app's private sherpa-onnx TTS module (com.k2fsa.sherpa.onnx, not published):
// com.k2fsa.sherpa.onnx.TTSdk. There is no native voice model on the JVM, so it hands the text to the platform
// android.speech.tts.TextToSpeech (Chinese) and reports playback to the LFTtsEngine.TTSPlayListener; prepareModel
// prepares the model files through the in-tree TtsModelInitializer.
package com.k2fsa.sherpa.onnx

import android.content.Context
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import android.speech.tts.TextToSpeech as SystemTextToSpeech

object TTSdk {
    @Volatile
    private var engine: SystemTextToSpeech? = null

    @Volatile
    private var ready = false

    @Volatile
    private var playListener: LFTtsEngine.TTSPlayListener? = null

    private val progressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            playListener?.onStart(utteranceId ?: "")
        }

        override fun onDone(utteranceId: String?) {
            playListener?.onDone(utteranceId ?: "")
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            playListener?.onError(utteranceId ?: "", "tts error")
        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            playListener?.onError(utteranceId ?: "", "tts error $errorCode")
        }
    }

    fun setTtsPlayListener(listener: LFTtsEngine.TTSPlayListener?) {
        playListener = listener
    }

    /** Starts the Chinese speech engine; listener gets 0 when it is ready. */
    fun speakChina(appContext: Context, listener: TextToSpeech.OnInitListener? = null) {
        val current = engine
        if (current != null && ready) {
            listener?.onInit(SystemTextToSpeech.SUCCESS)
            return
        }
        current?.shutdown()
        ready = false
        var created: SystemTextToSpeech? = null
        created = SystemTextToSpeech(appContext.applicationContext) { status ->
            var result = status
            if (status == SystemTextToSpeech.SUCCESS) {
                val language = created?.setLanguage(Locale.CHINA) ?: SystemTextToSpeech.LANG_NOT_SUPPORTED
                if (language == SystemTextToSpeech.LANG_MISSING_DATA || language == SystemTextToSpeech.LANG_NOT_SUPPORTED) {
                    result = SystemTextToSpeech.ERROR
                } else {
                    created?.setOnUtteranceProgressListener(progressListener)
                    ready = true
                }
            }
            listener?.onInit(result)
        }
        engine = created
    }

    /** Speaks text at speechRate; callback(true) when it could not be spoken. */
    fun setTextToSpeech(text: String, context: Context, speechRate: Float, callback: (Boolean) -> Unit) {
        val current = engine
        if (current == null || !ready) {
            speakChina(context)
            callback(true)
            return
        }
        current.setSpeechRate(speechRate)
        val result = current.speak(text, SystemTextToSpeech.QUEUE_ADD, null, text)
        callback(result == SystemTextToSpeech.ERROR)
    }

    fun stop() {
        engine?.stop()
    }

    /** Deletes and re-creates the local model files (from the assets or by download); callback on the main thread. */
    fun prepareModel(
        context: Context,
        downloadListener: TtsModelInitializer.DownloadListener?,
        callback: (Boolean, String?) -> Unit
    ) {
        TtsModelInitializer.getInstance(context).prepareModel(callback, downloadListener)
    }
}
