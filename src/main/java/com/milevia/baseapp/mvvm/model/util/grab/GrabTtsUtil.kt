/*
 * Coordinates the grab-order voice prompt with conversation playback, and shows the grab-failure
 * popup. startTts checks the TTS switch and the blocked and ttsPlaying flags, and it refuses while
 * UserPlayLog reports playback. It then pauses conversation playback and, on the main thread,
 * waits, posts the message to the grab hall page, waits again and calls onTtsFinished. pauseTts
 * and unblockTts set the blocked flag that gates new prompts.
 */
package com.milevia.baseapp.mvvm.model.util.grab

import stack.ActivityStack
import android.app.Activity
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.model.util.media_player.UserPlayLog
import com.milevia.baseapp.mvvm.view.page.usercenter.card.LogUtil
import com.milevia.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupHelper
import settings.PlaySettings

object GrabTtsUtil {

    // =========================
    // 抢单语音延迟时间
    val preDelayMillis = 4000L
    /**
     * A prompt holds ttsPlaying for preDelayMillis plus postDelayMillis, 14 s in total.
     */
    val postDelayMillis = 10000L

    // =========================
    var startTime = 0L

    fun showGrabErrorPopup(
        activity: Activity,
        msg: String,
        openCoupons: () -> Unit,
        startTask: () -> Unit,
    ) {
        // For "title\ndesc" the popup shows both parts. With no newline, index 1 throws and the
        // fallback description is used. An empty msg still splits into one empty element, so the
        // title is empty rather than the fallback.
        val toastMsgs = msg.split("\n")
        val title = try {
            toastMsgs[0]
        } catch (e: Exception) {
            "抢单失败"
        }
        val desc = try {
            toastMsgs[1]
        } catch (e: Exception) {
            "数据格式有问题"
        }
        PopupHelper.showPopup(
            activity,
            title,
            desc,
            "开始接单", "了解卡券", false,
            R.layout.view_popup_grab_error,
            0,
            { openCoupons.invoke() },
            { startTask.invoke() },
            false,
            false
        )
    }


    // =========================
    // TTS 控制
    @Volatile
    var ttsPlaying = false

    @Volatile
    var lastFinishTime = 0L

    @Volatile
    var blocked = false

    fun pauseTts() {
        ttsPlaying = false
        blocked = true
    }

    fun unblockTts() {
        blocked = false
        ttsPlaying = false
        canStartTts()
    }

    fun isTtsSwitchOn(): Boolean {
        return PlaySettings.isTtsEnabled()
    }

    fun canStartTts(): Boolean {
        return if (!isTtsSwitchOn()) {
            false
        } else {
            LogUtil.e("开关允许播放")
        // True only when the switch is on, nothing has blocked TTS and no prompt is in progress.
        !blocked && !ttsPlaying
        }
    }

    // =========================
    // 启动一条 TTS
    @Synchronized
    fun startTts(msg: String) {
        if (!canStartTts()) return
        if (UserPlayLog.isPlaying()) {
            return
        }

        // 抢单语音开始前暂停会话播放
        UserPlayLog.notifyPlaybackStopped()
        // The flag is set before launching, so a second call during the 14 s window fails
        // canStartTts. @Synchronized keeps the check and the set together.
        ttsPlaying = true

        GlobalScope.launch(Dispatchers.Main) {
            // Seconds since startTime, used only in the log line.
            val duration = (System.currentTimeMillis() - startTime) / 1000
            LogUtil.e("startTts 开始播放$duration $msg")
            TtsUtil.stopSpeaking()
            // 前延迟
            delay(preDelayMillis)

            // 前延迟结束后发布 msg
            val currentActivity = ActivityStack.currentActivity()
            val currentName = currentActivity?.javaClass?.simpleName
            // 如果当前页不是抢单页，则跳过UI显示
            if (currentName?.contains("GrabHallOrderActivity") == true) {
                // The message reaches the UI only when the grab hall page is on top. The delays
                // and the finish callback still run on other pages.
                appViewModel.getMessageEvent().postValue(msg)
            }

            // 后延迟
            delay(postDelayMillis)

            // This runs even if pauseTts was called during the delays, so ttsPlaying is cleared
            // and conversation playback may resume on the home page.
            onTtsFinished()
        }

    }

    // =========================
    // TTS 播放完成回调
    fun onTtsFinished() {
        lastFinishTime = System.currentTimeMillis()
        ttsPlaying = false
        UserPlayLog.resumeIfOnHome()
    }
}
