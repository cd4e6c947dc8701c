// Stand-in for the app's private sherpa-onnx TTS module (com.k2fsa.sherpa.onnx, not published):
// com.k2fsa.sherpa.onnx.TTSdk. The native engine speaks from the local model files; there is no native engine on
// the JVM, so the stand-in is ready once those files are in place (TtsModelInitializer.isModelReady) and "speaks" by
// printing the text and reporting playback to the LFTtsEngine.TTSPlayListener; prepareModel prepares the model
// files through the in-tree TtsModelInitializer.
package com.k2fsa.sherpa.onnx

import android.content.Context

object TTSdk {
    @Volatile
    private var ready = false

    @Volatile
    private var playListener: LFTtsEngine.TTSPlayListener? = null

    fun setTtsPlayListener(listener: LFTtsEngine.TTSPlayListener?) {
        playListener = listener
    }

    /** Starts the engine on the local model; listener gets 0 when it is ready. */
    fun speakChina(appContext: Context, listener: TextToSpeech.OnInitListener? = null) {
        ready = TtsModelInitializer.getInstance(appContext).isModelReady()
        listener?.onInit(if (ready) 0 else -1)
    }

    /** Speaks text at speechRate; callback(true) when it could not be spoken. */
    fun setTextToSpeech(text: String, context: Context, speechRate: Float, callback: (Boolean) -> Unit) {
        if (!ready) {
            speakChina(context)
            callback(true)
            return
        }
        println("[TTS x$speechRate] $text")
        playListener?.onStart(text)
        playListener?.onDone(text)
        callback(false)
    }

    fun stop() {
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
