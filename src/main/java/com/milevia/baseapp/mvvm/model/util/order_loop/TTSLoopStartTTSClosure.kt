/*
 * Starts speech for the order at TTSLoop.currentOrderNumber, using either the SDK engine or
 * Android's system TextToSpeech, as TtsUtil decides. The system path can only speak after the
 * engine's init callback reports a status, so onTtsStatus loads the order and builds the text
 * again at that point.
 */
package com.milevia.baseapp.mvvm.model.util.order_loop

import android.speech.tts.TextToSpeech

import com.k2fsa.sherpa.onnx.TTSdk
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.tts.TTS

import kotlinx.coroutines.CoroutineScope

internal class TTSLoopStartTTSClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = OrderCacheUtil.getOrder(TTSLoop.currentOrderNumber)
        // 使用配置化的TTS内容
        val ttsText = TtsUtil.buildOrderText(order)

        // 根据单独的TTS配置选择引擎
        if (!TtsUtil.isSystemTts()) {
            // 使用SDK TTS引擎
            TTSdk.setTtsPlayListener(TTSLoop.sdkListener)
            TTSdk.setTextToSpeech(ttsText, appContext, TtsUtil.speechRate) { }
            TTS.speechErrorUtteranceProgressListener { }
        } else {
            // 使用系统TTS引擎
            TTSLoop.tts = TextToSpeech(appContext) { status -> onTtsStatus(status) }
            TTSLoop.tts?.setOnUtteranceProgressListener(TTSLoop.progressListener)
        }
    }
}

internal fun onTtsStatus(status: Int) {
    if (status == TextToSpeech.SUCCESS) {
        if (TTSLoop.tts != null) {
            // 确保音调和语速设置为默认值
            TTSLoop.tts?.setPitch(1.0f)
            TTSLoop.tts?.setSpeechRate(1.0f)

            val order = OrderCacheUtil.getOrder(TTSLoop.currentOrderNumber)
            // 使用配置化的TTS内容
            val ttsText = TtsUtil.buildOrderText(order)
            TTSLoop.tts?.speak(ttsText, TextToSpeech.QUEUE_ADD, null, ttsText)
        }
    } else {
        // When init fails, the engine is released and playing is cleared, so the loop is not left
        // marked as busy.
        TTSLoop.tts?.stop()
        TTSLoop.tts?.shutdown()
        TTSLoop.playing = false
    }
}
