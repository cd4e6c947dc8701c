/*
 * Handles the repair outcome. A failure is only logged, while success starts TTS through
 * TTSdk.speakChina and reports the init result through notifyFixResult.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import logging.Logger
import com.k2fsa.sherpa.onnx.TTSdk
import com.k2fsa.sherpa.onnx.TextToSpeech
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.util.TtsUtil

/**
 * 修复结果回调：
 * - 成功：speakChina 初始化 TTS，并回传初始化结果
 * - 失败：记录日志
 */
internal class VoiceBroadcastDetectActivityStartDownloadClosure2(private val msg:String) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        if (!success) {
            // The failure path does not call notifyFixResult here.
            Logger.log("$msg VoiceBroadcastDetect 修复失败 $error")
        } else {
                // 初始化TTS播音
                TTSdk.speakChina(
                    appContext,
                    object : TextToSpeech.OnInitListener {
                        override fun onInit(status: Int) {
                            // 0 表示初始化成功
                            val ok = status == 0
                            if (ok) {
                                // Only a successful init switches TtsUtil to the K2FSA engine. A
                                // failed status is still reported below as false.
                                TtsUtil.setTtsType(TtsUtil.TtsType.K2FSA_TTS)
                            }
                            VoiceBroadcastDetectActivity.notifyFixResult(ok)
                        }
                    }
                )
        }
        // Runs for both outcomes once the branch above returns.
        Logger.log("VoiceBroadcastDetect 修复结果 $success")

    }
}
