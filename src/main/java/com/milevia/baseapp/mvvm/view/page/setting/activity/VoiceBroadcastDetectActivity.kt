/*
 * Checks whether voice broadcast works by speaking "。" either through the platform TextToSpeech
 * engine or through TTSdk, depending on TtsUtil.isSystemTts(). Each check arms a 5-second timeout
 * on a main-thread Handler, and the resultDelivered flag lets only the first of timeout, success
 * or error through to onDetectResult. A failure shows a repair dialog, and repair or update calls
 * TTSdk.prepareModel. The outcome comes back through the companion's notifyFixResult, which either
 * acts on the live page or stores a FixSession in the static currentFixSession. initView reads
 * that session on the next entry.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.k2fsa.sherpa.onnx.LFTtsEngine
import com.k2fsa.sherpa.onnx.TTSdk
import com.milevia.baseapp.databinding.ActivityVoiceBroadcastDetectBinding
import com.milevia.baseapp.mvvm.model.ext.dismissActivityDialog
import com.milevia.baseapp.mvvm.model.ext.showFixedWidthCountdownDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R
import logging.Logger
import ext.goneFun
import ext.visibleFun
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能：语音播报功能检测页面
 *
 * 检测逻辑（分两种模式）：
 *  1. 系统TTS模式：调用系统TTS播报'。'，回调感知是否正常
 *  2. 普通TTS模式（本地模型）：调用SDK播报'。'，回调感知是否正常
 *
 * 检测异常时弹框提示，点击"立即修复"调用 TTSdk.prepareModel() 重新准备模型文件，
 * 修复完成后自动重新检测
 */
class VoiceBroadcastDetectActivity : BaseVmDbActivity<BaseViewModel, ActivityVoiceBroadcastDetectBinding>() {

    /**
     * Screen states drawn by updateUi: LOADING, FIXING and UPDATE show the spinner, while OK and
     * BAD show a result icon. startUpdate draws FIXING too, so UPDATE is only drawn when initView
     * finds an UPDATE session.
     */
    enum class DetectState {
        LOADING,
        OK,
        BAD,
        FIXING,
        UPDATE
    }

    /**
     * Platform engine, used only in system mode; releaseTts shuts it down before each check and
     * after each result.
     */
    private var tts: TextToSpeech? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Pending 5-second failure fallback; it is removed before a new check, when a result arrives
     * and in onDestroy.
     */
    private var timeoutTask: Runnable? = null
    /**
     * Starts true so callbacks arriving before any check are ignored. It is volatile because
     * engine callbacks may run off the main thread.
     */
    @Volatile private var resultDelivered = true

    /**
     * Both onStart and onDone report success, so playback merely starting counts as working; the
     * resultDelivered gate drops the later one.
     */
    private val playListener = object : LFTtsEngine.TTSPlayListener {
        override fun onDone(utteranceId: String?) {
            postResult(true)
        }

        override fun onError(utteranceId: String?, errorMsg: String?) {
            Logger.error("VoiceBroadcastDetect SDK播放出错 $errorMsg")
            postResult(false)
        }

        override fun onStart(utteranceId: String?) {
            postResult(true)
        }
    }

    override fun showLoading(message: String) {
        showLoadingDialog(this, this, message, false)
    }

    override fun dismissLoading() {
        dismissActivityDialog(this)
    }

    override fun createObserver() {}

    /**
     * activityRef is set before the session switch so that notifyFixResult can reach this instance
     * even while a repair from an earlier instance is still running.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activityRef = WeakReference(this)
        mDatabind.setClick(ActionListener())
        bindSpeedControl()
        mDatabind.barView.setStatuesBarHeight(true)
        mDatabind.barView.leftNavOnClick { finish() }
        // Resumes a repair outcome recorded while no page was alive. DONE is cleared and
        // re-checked, FAILED redraws BAD and offers repair again, and FIXING or UPDATE only redraw
        // the progress state without restarting the download.
        when (currentFixSession) {
            FixSession.FIXING -> updateUi(DetectState.FIXING)
            FixSession.DONE -> { currentFixSession = null; startDetect() }
            FixSession.FAILED -> { updateUi(DetectState.BAD); showFixFailedDialog() }
            FixSession.UPDATE -> updateUi(DetectState.UPDATE)
            null -> startDetect()
        }
    }

    /**
     * 启动检测：根据TTS模式决定检测方式
     */
    internal fun startDetect() {
        // The mode is read on every call, so a retry follows a mode change made elsewhere.
        if (TtsUtil.isSystemTts()) {
            detectWithTts()
        } else {
            detectWithSdk()
        }
    }

    /**
     * 系统TTS检测
     */
    private fun detectWithTts() {
        updateUi(DetectState.LOADING)
        // The old timeout must go before the gate reopens, or a stale runnable could fail the new
        // check early.
        timeoutTask?.let { handler.removeCallbacks(it) }
        releaseTts()
        // Reopens the gate, so from here the first of timeout, init failure or utterance callback
        // decides the result.
        resultDelivered = false
        val timeout = Runnable { postResult(false) }
        timeoutTask = timeout
        // With no callback within 5000 ms, the check is reported as failed.
        handler.postDelayed(timeout, 5000L)

        try {
            tts = TextToSpeech(applicationContext) { status ->
                if (status != TextToSpeech.SUCCESS) {
                    postResult(false)
                    return@TextToSpeech
                }
                // Reads the field rather than a local value, so the check fails if init completes
                // before the constructor's result is assigned or after releaseTts has cleared it.
                val engine = tts
                if (engine == null) {
                    postResult(false)
                    return@TextToSpeech
                }
                engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(id: String?) {}
                    override fun onDone(id: String?) { postResult(true) }
                    override fun onError(id: String?) { postResult(false) }
                    override fun onError(id: String?, errorCode: Int) { postResult(false) }
                })
                // QUEUE_FLUSH drops anything queued. An immediate ERROR return fails the check at
                // once instead of waiting for the timeout.
                if (engine.speak("。", TextToSpeech.QUEUE_FLUSH, null, "voice_broadcast_detect") == TextToSpeech.ERROR) {
                    postResult(false)
                }
            }
        } catch (throwable: Exception) {
            Logger.error("VoiceBroadcastDetect 检测异常 ${throwable.message}")
            postResult(false)
        }
    }

    /**
     * 普通TTS（本地模型）检测
     * 回调参数为 true 表示异常
     */
    private fun detectWithSdk() {
        updateUi(DetectState.LOADING)
        timeoutTask?.let { handler.removeCallbacks(it) }
        releaseTts()
        resultDelivered = false
        val timeout = Runnable { postResult(false) }
        timeoutTask = timeout
        handler.postDelayed(timeout, 5000L)

        try {
            // The listener is registered before speaking so that start, done and error events from
            // this utterance reach playListener.
            TTSdk.setTtsPlayListener(playListener)
            // The SDK reports true on an abnormal state, so it is inverted into postResult's ok
            // flag; false, for example, becomes a successful check.
            TTSdk.setTextToSpeech("。", applicationContext, TtsUtil.speechRate) { state ->
                Logger.error("VoiceBroadcastDetect SDK检测异常 $state")
                postResult(!state)
            }
        } catch (throwable: Exception) {
            Logger.error("VoiceBroadcastDetect SDK检测异常 ${throwable.message}")
            postResult(false)
        }
    }

    // ============================================================
    // 修复逻辑
    // ============================================================

    internal fun startFix() {
        // The session is recorded before downloading, so a page recreated mid-repair shows FIXING
        // instead of starting a new check.
        currentFixSession = FixSession.FIXING
        updateUi(DetectState.FIXING)
        downloadModel("立即修复")
    }

    /**
     * 下载模型（修复与更新共用）
     *
     * 调用 TTSdk.prepareModel()，出现异常时按修复失败处理
     */
    private fun downloadModel(trigger: String) {
        // A synchronous exception is routed through notifyFixResult(false), so it is handled like
        // any failed repair, whether or not the page is alive.
        try {
            TTSdk.prepareModel(
                applicationContext,
                ModelDownloadListener(trigger, this),
                VoiceBroadcastDetectActivityStartDownloadClosure2(trigger)
            )
        } catch (throwable: Exception) {
            Logger.error("VoiceBroadcastDetect 修复异常 ${throwable.message}")
            notifyFixResult(false)
        }
    }

    internal fun startUpdate() {
        currentFixSession = FixSession.UPDATE
        updateUi(DetectState.FIXING)
        downloadModel("更新资源包")
    }

    // ============================================================
    // 主线程回调
    // ============================================================

    internal fun postResult(ok: Boolean) {
        // This is the single exit for every path. Once the first caller flips the gate, any other
        // callback or the timeout returns here, and the result is handed to the main thread.
        if (resultDelivered) return
        resultDelivered = true
        handler.post { onDetectResult(ok) }
    }

    /**
     * 检测结果回调（主线程）
     * true → 正常状态，界面提示"订单、导航等语音提醒可正常播报"
     * false → "语音播报异常"，界面提示"无法接收订单、导航等语音提醒"，弹出修复确认弹框
     *
     * 按钮状态：
     *  OK → "重新检测" 高亮可点击
     *  BAD → "重新检测" 灰色可点击
     */
    private fun onDetectResult(ok: Boolean) {
        // Cleanup runs even when the page is closing, so no timeout or engine outlives the result.
        timeoutTask?.let { handler.removeCallbacks(it) }
        releaseTts()
        // Views and dialogs are skipped for a finishing or destroyed activity.
        if (isFinishing || isDestroyed) return

        if (ok) {
            updateUi(DetectState.OK)
        } else {
            updateUi(DetectState.BAD)
            showFixConfirmDialog()
        }
    }

    // ============================================================
    // UI状态
    // ============================================================

    internal fun updateUi(state: DetectState) {
        // Every branch sets each view's visibility explicitly, so states can follow each other in
        // any order without leftovers. tvVersion is left unchanged in FIXING and UPDATE.
        when (state) {
            DetectState.LOADING -> {
                mDatabind.detectLoading.visibleFun()   // 转圈
                mDatabind.tvVersion.goneFun()      // 版本号
                mDatabind.detectIconOk.goneFun()      // 正常图标
                mDatabind.detectIconBad.goneFun() // 异常图标
                mDatabind.tvDetectTitle.text = "正在检测"
                mDatabind.tvDetectDesc.text = "语音播报功能检测中，请稍候。"
                mDatabind.btnFix.goneFun()        // 修复按钮
                mDatabind.btnUpdateTts.goneFun()   // 更新资源包按钮
                setActionButton(true, false, "检测中…")
            }
            DetectState.OK -> {
                mDatabind.detectLoading.goneFun()
                mDatabind.detectIconOk.visibleFun()
                mDatabind.detectIconBad.goneFun()
                mDatabind.tvDetectDesc.text = "订单、导航等语音提醒可正常播报"
                // Only SDK mode offers the resource-pack update and fetches the model version
                // asynchronously.
                if (TtsUtil.isSystemTts()) {
                    mDatabind.tvDetectTitle.text = "语音播报正常"
                    mDatabind.btnUpdateTts.goneFun()
                    mDatabind.tvVersion.goneFun()
                } else {
                    // 普通TTS：显示更新资源包按钮及当前版本号
                    mDatabind.tvDetectTitle.text = "修复成功"
                    mDatabind.btnUpdateTts.visibleFun()
                    appendModelVersion()
                }
                mDatabind.btnFix.goneFun() // 隐藏修复按钮
                // 重新检测：高亮可点击
                setActionButton(true, true, "重新检测")
            }
            DetectState.BAD -> {
                mDatabind.tvVersion.goneFun()
                mDatabind.detectLoading.goneFun()
                mDatabind.detectIconOk.goneFun()
                mDatabind.detectIconBad.visibleFun()
                mDatabind.tvDetectTitle.text = "语音播报异常"
                    mDatabind.tvDetectDesc.text = "无法接收订单、导航等语音提醒，请立即修复"
                    mDatabind.btnFix.visibleFun()      // 显示修复按钮
                    mDatabind.btnUpdateTts.goneFun()
                    // Gray styling, but still enabled, so the user can retry from the failed
                    // state.
                    setActionButton(false, true, "重新检测") // 灰色样式，可点击
            }
            DetectState.FIXING -> {
                mDatabind.detectLoading.visibleFun()   // 修复中也用转圈
                mDatabind.detectIconOk.goneFun()
                mDatabind.detectIconBad.goneFun()
                mDatabind.tvDetectTitle.text = "正在修复"
                mDatabind.tvDetectDesc.text = "诊断修复预计需要 1-3 分钟\n请勿离开当前页面"
                mDatabind.btnFix.goneFun()      // 隐藏修复按钮
                mDatabind.btnUpdateTts.goneFun()   // 隐藏更新资源包按钮
                setActionButton(true, false, "修复中…")
            }
            DetectState.UPDATE -> {
                mDatabind.detectLoading.visibleFun()
                mDatabind.detectIconOk.goneFun()
                mDatabind.detectIconBad.goneFun()
                mDatabind.tvDetectTitle.text = "正在更新"
                mDatabind.tvDetectDesc.text = "正在更新语音播报资源包，请稍候。"
                mDatabind.btnFix.goneFun()      // 隐藏修复按钮
                mDatabind.btnUpdateTts.goneFun()   // 隐藏更新资源包按钮
                setActionButton(true, false, "更新中…")
            }
        }
    }

    /**
     * 设置底部动作按钮文字和状态。
     */
    private fun setActionButton(visible: Boolean, enabled: Boolean, text: String) {
        // visible selects the highlighted or gray style and enabled controls clickability.
        // LOADING, for example, passes (true, false): highlighted but not clickable.
        mDatabind.btnRetry.apply {
            isEnabled = enabled
            this.text = text
            if (visible) {
                // 高亮样式
                setBackgroundResource(R.drawable.selector_btn_commit_logout_card)
                    setTextColor(resources.getColor(R.color.white))
            } else {
                // 灰色样式
                setBackgroundResource(R.drawable.shape_btn_detect_retry_gray)
                setTextColor(Color.parseColor("#25282A"))
            }
        }
    }

    // ============================================================
    // 弹框
    // ============================================================

    private fun showFixConfirmDialog() {
        // Cancel does nothing, so the page stays in BAD with the fix button available.
        showFixedWidthCountdownDialog(
            title = "语音播报异常",
            content = "诊断修复预计需要 1-3 分钟\n请勿离开当前页面",
            cancelBtnText = "取消",
            confirmBtnText = "立即修复",
            confirmListener = { startFix() },
            cancelListener = {}
        )
    }

    internal fun showFixFailedDialog() {
        // Cancel re-applies BAD, leaving the fix button as the way back into repair.
        showFixedWidthCountdownDialog(
            title = "修复失败",
            content = "诊断修复中断\n请再次尝试",
            cancelBtnText = "取消",
            confirmBtnText = "立即修复",
            confirmListener = { startFix() },
            cancelListener = { updateUi(DetectState.BAD) }
        )
    }

    // ============================================================
    // 调速
    // ============================================================

    private fun bindSpeedControl() {
        // Maps the rate onto a 0–99 slider: 1.01 gives 0, 3.0 gives 199 and is clamped to 99, and
        // rates below 1.01 clamp to 0. The label shows two decimals, for example 1.5 as "1.50x".
        mDatabind.seekBarSpeed.progress =
            ((TtsUtil.speechRate - 1.01f) * 100).toInt().coerceIn(0, 99)
        mDatabind.tvSpeed.text = "%.2fx".format(TtsUtil.speechRate)
        mDatabind.seekBarSpeed.setOnSeekBarChangeListener(SpeedSeekBarListener(mDatabind))
    }

    // ============================================================
    // 工具方法
    // ============================================================

    fun BarView.setStatuesBarHeight(isLightFont: Boolean) {
        // This requires the bar's layout params to be MarginLayoutParams, otherwise the cast
        // throws. The top margin pushes the bar below the status bar.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight()
        layoutParams = lp
        BarUtils.setStatusBarLightMode(window, isLightFont)
        setStatusBarLightMode(isLightFont)
    }

    private fun releaseTts() {
        // Errors from stop or shutdown are only logged, and the field is cleared either way, so
        // callers can call this repeatedly.
        try {
            tts?.stop()
            tts?.shutdown()
        } catch (throwable: Exception) {
            Logger.error("VoiceBroadcastDetect 释放TTS异常 ${throwable.message}")
        }
        tts = null
    }

    override fun onDestroy() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        releaseTts()
        // Clears the shared reference only if it still points to this instance, so a newer page's
        // reference is not dropped.
        if (activityRef?.get() == this) activityRef = null
        super.onDestroy()
    }

    // ============================================================
    // 版本号查询
    // 普通TTS模式"修复成功"后读取当前版本号展示
    // ============================================================

    private fun appendModelVersion() {
        // The version is fetched on the IO dispatcher, then shown only if it is non-empty and the
        // page is still alive; otherwise the line is hidden.
        lifecycleScope.launch {
            val version = withContext(
                Dispatchers.IO,
                VoiceBroadcastDetectActivityAppendModelVersionDescVersionClosure1x1(this@VoiceBroadcastDetectActivity)
            )
            if (!version.isNullOrEmpty() && !isFinishing && !isDestroyed) {
                mDatabind.tvVersion.visibleFun()
                mDatabind.tvVersion.text = "当前版本：${version}"
            } else {
                mDatabind.tvVersion.goneFun()
            }
        }
    }

    // ============================================================
    // Inner classes
    //  ActionListener — 按钮点击（重新检测 / 修复 / 更新资源包）
    // ============================================================

    inner class ActionListener {
        /**
         * Clearing the session makes this a fresh check, independent of any recorded repair
         * outcome.
         */
        fun onRetryClick() {
            // 重新检测：从头执行完整检测流程
            currentFixSession = null
            startDetect()
        }

        fun onFixClick() {
            startFix()
        }

        fun onUpdateClick() {
            startUpdate()
        }
    }

    companion object {
        /** 修复状态跟踪 */
        enum class FixSession { FIXING, DONE, FAILED, UPDATE }
        /**
         * Lives in the companion so a repair outcome outlives the activity instance that started
         * it; null means no pending outcome.
         */
        @Volatile internal var currentFixSession: FixSession? = null
        /**
         * Weak, so a running download does not keep a finished page in memory.
         */
        @Volatile internal var activityRef: WeakReference<VoiceBroadcastDetectActivity>? = null

        fun launch(activity: Activity) {
            // Discards any stale outcome so that a new entry from elsewhere always begins with a
            // detection.
            currentFixSession = null
            activity.startActivity(Intent(activity, VoiceBroadcastDetectActivity::class.java))
        }

        /**
         * 修复完成回调
         *  页面存活 → 成功则重新检测，失败则展示异常并弹"修复失败"弹框
         *  页面不可用 → 记录 DONE/FAILED，下次进入页面时处理
         */
        internal fun notifyFixResult(success: Boolean) {
            // If no usable page exists, the outcome is only recorded for the next initView.
            val activity = activityRef?.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                currentFixSession = if (success) FixSession.DONE else FixSession.FAILED
                return
            }
            // The page can finish between the first check and this UI-thread block, so liveness is
            // checked again and the outcome is stored instead of touching views.
            activity.runOnUiThread {
                if (activity.isFinishing || activity.isDestroyed) {
                    currentFixSession = if (success) FixSession.DONE else FixSession.FAILED
                    return@runOnUiThread
                }
                if (success) {
                    currentFixSession = null
                    activity.startDetect()
                } else {
                    currentFixSession = FixSession.FAILED
                    activity.updateUi(DetectState.BAD)
                    activity.showFixFailedDialog()
                }
            }
        }
    }
}
