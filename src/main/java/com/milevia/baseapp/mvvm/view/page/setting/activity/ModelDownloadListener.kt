/*
 * Turns TTS model download callbacks into status text on VoiceBroadcastDetectActivity. Progress
 * and completion update tvDetectDesc on the UI thread, and a failure reports a failed fix through
 * notifyFixResult(false). Each log line starts with msg.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import logging.Logger
import com.k2fsa.sherpa.onnx.TtsModelInitializer

/**
 * 展示模型下载进度，下载失败时通知页面
 */
class ModelDownloadListener(
    private val msg:String,
    private val activity: VoiceBroadcastDetectActivity
) : TtsModelInitializer.DownloadListener {
    override fun onStart(fileName: String) {}

    override fun onProgress(fileName: String, downloaded: Long, total: Long) {
        Logger.log("$msg VoiceBroadcastDetect 修复结果 onProgress" + total + ":" + downloaded)
        // The percent is computed in Long math before dividing, so 512 of 2048 bytes gives 25. A
        // total of zero or less gives 0 instead of dividing by zero.
        val progress = if (total > 0) ((downloaded * 100) / total).toInt() else 0
        activity.runOnUiThread {
            showDownloadProgress(activity, progress)
        }
    }

    override fun onCompleted(fileName: String) {
        Logger.log("$msg VoiceBroadcastDetect 修复结果 onCompleted" + fileName)
        activity.runOnUiThread {
            showRepairHint(activity)
        }
    }

    override fun onFailed(fileName: String, error: String) {
        Logger.log("$msg VoiceBroadcastDetect 模型下载失败 $fileName $error")
        VoiceBroadcastDetectActivity.notifyFixResult(false)
    }

    companion object {
        /**
         * Both helpers do nothing when mDatabind is null.
         */
        private fun showRepairHint(activity: VoiceBroadcastDetectActivity) {
            activity.mDatabind?.tvDetectDesc?.text = "诊断修复预计需要 1-3 分钟\n请勿离开当前页面\n资源包安装中..."
        }

        private fun showDownloadProgress(activity: VoiceBroadcastDetectActivity, progress: Int) {
            activity.mDatabind?.tvDetectDesc?.text =
                "诊断修复预计需要 1-3 分钟\n请勿离开当前页面\n下载进度${progress}%"
        }
    }
}
