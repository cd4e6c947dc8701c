/*
 * Records order audio into MPEG-4 files under a per-user, per-order directory, through one shared
 * instance. startRecord stores the order data, builds the directory and secures microphone
 * permission before startRecorder opens a MediaRecorder; if permission is missing it falls back to
 * a settings dialog that is rechecked from onResume. While recording, main-looper handlers run a
 * 2-second resume after audio route changes, a once-a-second segment check, and an order-age check
 * that stops and saves after three hours. Stops, splits and failed pauses or resumes all pass
 * through releaseRecorder, which clears isRecording and isPausedByRouting and posts the recording
 * state to the event bus.
 */
package com.milevia.baseapp.mvvm.model.util.record

import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.common.SessionStore
import stack.ActivityStack
import logging.Logger
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.AppUtils
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.ext.passDialog
import com.milevia.baseapp.mvvm.model.util.MyCustomLifecycleOwner
import com.milevia.driver.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordManager {

    companion object {
        /**
         * 日志标签
         */
        private const val TAG = "RecordManager"

        @Volatile
        private var instance: RecordManager? = null
        /**
         * 获取单例实例
         */
        fun getInstance(): RecordManager = instance ?: synchronized(this) {
            instance ?: RecordManager().also { instance = it }
        }

    }

    /**
     * 订单开始时间（毫秒）
     */
    private var orderStartTime: Long = 0

    /**
     * 订单时间检查定时器
     */
    private var orderTimerHandler: Handler? = null
    private var orderTimerTask: Runnable? = null

    /**
     * 订单最大可录音时间（3小时 = 180 分钟 = 10800000 毫秒）
     */
    private val maxDurationMs: Long = 3 * 60 * 60 * 1000L

    private var recorder: MediaRecorder? = null
    private var currentFile: File? = null
    /**
     * True from a successful recorder start until releaseRecorder; the pause, resume, split and
     * timer paths check it first and do nothing when it is false.
     */
    private var isRecording = false
    /**
     * Lets pauseRecorder and resumeRecorder avoid pausing twice or resuming a recorder that a
     * route change did not pause.
     */
    private var isPausedByRouting = false  // 是否因路由变化暂停
    /**
     * Incremented by buildFileName for each new file, so the first file of a recording is 1 and
     * splitRecording reports the number of the file it is closing.
     */
    private var segmentIndex = 0     // 分片序号
    private var deviceNumber: String = "" // 设备编号
    private var startTime: Long = 0L
    /**
     * Exposes the millisecond start of the current file, not of the whole recording, since each
     * split resets it.
     */
    val getStartTime: Long
        get() = startTime

    private var orderId: String = "" // 订单ID
    private var recordDir: String = ""
    private var segmentDurationMs: Long = 0
    private var segmentHandler: Handler? = null
    private var segmentTask: Runnable? = null
    private var pauseHandler: Handler? = null
    private var pauseTask: Runnable? = null

    internal var permissions: List<String> = emptyList() // 录音权限

    /**
     * Held while a system request or a trip to the settings page is outstanding, so the original
     * start callback can still run once permission arrives.
     */
    internal var permissionCallback: ((Boolean) -> Unit)? = null

    // 标记是否从设置页面返回
    internal var permissionSettingsPending = false

    /**
     * 是否正在录音
     */
    fun isRecording(): Boolean = isRecording

    fun checkPermissionSettingsReturn() {
        if (permissionSettingsPending) {
            // The flag is cleared before checking, so each trip to settings is handled once; if
            // the permission is still missing, the request starts over with the same stored
            // callback.
            permissionSettingsPending = false
            if (listOf(Manifest.permission.RECORD_AUDIO)
                    .all { PermissionUtils.isGranted(it) }) {
                Logger.info(TAG, "从设置页面返回后，权限已全部授予")
                permissionCallback?.invoke(true)
                permissionCallback = null
            } else {
                Logger.info(TAG, "从设置页面返回后，权限仍未授予，继续申请")
                permissionCallback?.let { requestPermissions(it) }
            }
        }
    }

    /**
     * 从后台回到前台时调用
     */
    fun onResume() {
        checkPermissionSettingsReturn()
    }

    /**
     * 录音结束监听回调。
     */
    interface OnRecordFinishListener {
        fun onRecordFinished(file: File)
    }

    /**
     * 分段完成监听回调接口。
     * 用于分片录音时通知分段文件已生成。
     *
     * @param file  已完成的分片录音文件
     * @param index 分段序号（从1开始）
     */
    interface OnSegmentListener {
        fun onSegmentFinished(file: File, index: Int)
    }

    // ================= 监听器字段 =================
    private var onFinishListener: OnRecordFinishListener? = null

    private var onSegmentListener: OnSegmentListener? = null


    /**
     * 初始化录音管理器，确保录音目录存在。
     * @param lifecycleOwner    当前 LifecycleOwner
     * @param recordDir         录音文件目录
     * @param segmentDurationMs 分段时长（毫秒）
     */
    fun initialize(
        lifecycleOwner: LifecycleOwner,
        recordDir: String,
        segmentDurationMs: Long,
    ) {
        this.recordDir = recordDir
        this.segmentDurationMs = segmentDurationMs
        // mkdirs also creates missing parents; its result is ignored here, and startRecorder
        // repeats the same check before every file.
        File(recordDir).let { if (!it.exists()) it.mkdirs() }
        Logger.info(
            TAG,
            "录音管理器初始化完成，目录：$recordDir, 分割时长：$segmentDurationMs ms",
        )
    }



    /**
     * 检查订单是否已超出最大可录音时间（3小时）
     * @param orderStartTime 订单开始时间戳（毫秒）
     * @return true-已超时，false-未超时
     */
    private fun isOrderExpired(orderStartTime: Long = this.orderStartTime): Boolean {
        // A start time of zero or less means none was given, so the order never counts as expired.
        if (orderStartTime <= 0) return false
        return System.currentTimeMillis() - orderStartTime > maxDurationMs
    }

    /**
     * 监听路由，也就是耳机等变化
     */
    private val routingListener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Built only on Android N and later, where AudioRouting exists; older versions get null
        // and log once when the singleton is constructed, and startRecorder registers it only from
        // P on.
        AudioRouting.OnRoutingChangedListener { router ->
            router?.let {
                if (isRecording) {  // 只处理录音时的路由变化
                    // With no routed device there is nothing to decide, so the event is dropped.
                    val device = it.routedDevice ?: return@OnRoutingChangedListener
                    Logger.info(TAG, "音频路由变化, device: ${device.type}, isPausedByRouting: $isPausedByRouting")

                    when (device.type) {
                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                        AudioDeviceInfo.TYPE_WIRED_HEADSET -> {
                            Logger.warn(TAG, "路由切换：耳机")
                        }
                        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                            Logger.warn(TAG, "路由切换：蓝牙（可能通话）")
                        }
                        // Going back to the built-in microphone resumes at once and cancels any
                        // pending 2-second resume, so handleRouteChange is skipped.
                        AudioDeviceInfo.TYPE_BUILTIN_MIC -> {
                            Logger.info(TAG, "路由：内置麦克风")
                            // 设备恢复正常
                            resumeAfterRouteStable()
                            return@OnRoutingChangedListener
                        }
                        // A telephony route pauses without a resume timer; recording continues
                        // only when a later built-in-mic event arrives.
                        AudioDeviceInfo.TYPE_TELEPHONY -> {
                            Logger.error(TAG, "路由：通话占用，停止录音")
                            pauseRecording()
                            return@OnRoutingChangedListener
                        }
                        else -> {
                            Logger.info(TAG, "路由切换：其他设备(${device.type})")
                        }
                    }

                    // 统一处理路由变化
                    handleRouteChange()
                }
            }
        }
    } else {
        Logger.info(TAG, "路由切换：其他设备(版本不支持)")
        null
    }

    /**
     * 暂停录音，等待路由恢复
     */
    private fun pauseRecording() {
        if (!isRecording) return

        // 1. 取消路由等待定时器
        cancelPauseTimer()

        pauseRecorder()
        // Set only after pauseRecorder, because pauseRecorder returns without pausing when this
        // flag is already true.
        isPausedByRouting = true

        Logger.info(TAG, "录音已暂停，等待路由恢复")
    }


    /**
     * 处理路由变化
     */
    private fun handleRouteChange() {
        if (!isRecording) return

        // 只在非暂停状态时才暂停录音
        if (!isPausedByRouting) {
            Logger.info(TAG, "音频路由变化，暂停录音")
            pauseRecorder()
            isPausedByRouting = true
            // 取消之前的定时器
            cancelPauseTimer()

            // 创建 runnable 并保存引用
            pauseHandler = Handler(Looper.getMainLooper())
            pauseTask = Runnable {
                // Both flags are checked again when the task fires, because a stop or a
                // built-in-mic resume may have happened during the wait.
                if (isPausedByRouting && isRecording) {
                    Logger.info(TAG, "路由稳定，恢复录音")
                    resumeRecorder()
                    isPausedByRouting = false
                }
            }
            // Example: plugging in a headset mid-recording pauses the same file at once and
            // resumes it 2000 ms later, unless a built-in-mic event resumes it first.
            pauseHandler?.postDelayed(pauseTask!!, 2000)
        }
    }

    /**
     * 取消所有路由等待定时器
     */
    private fun cancelPauseTimer() {
        // The !! is evaluated only when pauseHandler is non-null, and the two fields are always
        // set and cleared together, so calling this with nothing pending does nothing.
        pauseHandler?.removeCallbacks(pauseTask!!)
        pauseHandler = null
        pauseTask = null
    }

    /**
     * 设备稳定后执行恢复录音
     * （仅在路由暂停后调用）
     */
    private fun resumeAfterRouteStable() {
        // Without a route pause in effect, built-in-mic events during normal recording change
        // nothing.
        if (isPausedByRouting && isRecording) {
            Logger.info(TAG, "设备恢复正常，恢复录音")

            // ✅ 取消所有路由等待定时器
            cancelPauseTimer()

            resumeRecorder()

            // 清除暂停状态
            isPausedByRouting = false
        }
    }

    /**
     * 创建分片录音文件和录音器，并按需启动定时分片和订单时间检查。
     */
    private fun startRecorder() {
        try {
            // buildFileName also increments segmentIndex and sets startTime, so it must run before
            // the recorder starts; startTime is replaced below with the millisecond time after
            // start().
            val timestamp = buildFileName()
            val dir = File(recordDir).also { if (!it.exists()) it.mkdirs() }
            val file = File(dir, timestamp)
            Logger.info(TAG, "开始录音，文件：${file.absolutePath}")

            // MediaRecorder needs this order: source, output format, encoder settings, output
            // file, then prepare and start. At 32000 bits per second a file grows by 4000 bytes a
            // second, about 14.4 MB an hour.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(32000)
                setAudioSamplingRate(16000)
                setOutputFile(file.absolutePath)

                // The listener is attached per recorder, so every new file registers it again and
                // releaseRecorder removes it before release.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    addOnRoutingChangedListener(routingListener, null)
                }

                prepare()
                start()
            }

            // Reached only after start() succeeded; if an exception is thrown above, currentFile
            // keeps its old value and isRecording is forced false at the end.
            currentFile = file
            startTime = System.currentTimeMillis()
            isRecording = true
            isPausedByRouting = false  // 重置暂停标志

            Logger.info(TAG, "录音开始：${file.absolutePath}")

            // ✅ 设置全局录音状态为 true
            eventBus.recordingLiveData.postValue(true)

            // startRecord always passes 0 as the duration, so on that path no automatic timer runs
            // and only an explicit splitRecording call starts a new file.
            if (segmentDurationMs > 0) {
                startSegmentTimer()
            }
            // Runs again for every new file, including those opened by splitRecording or after a
            // failed resume, since releaseRecorder cancels it each time.
            scheduleOrderTimer()  // 创建订单定时器
            // The early return skips the reset below, which runs only after one of the catch
            // blocks.
            return
        } catch (e: IOException) {
            Logger.error(TAG, "录音启动失败：${e.message}")
        } catch (e: IllegalStateException) {
            Logger.error(TAG, "录音状态异常：${e.message}")
        } catch (e: Exception) {
            Logger.error(TAG, "录音未知错误：${e.message}")
        }
        isRecording = false
    }


    /**
     * 安排分片录音定时器。
     * 每隔 segmentDurationMs 自动切分一次录音文件。
     */
    private fun startSegmentTimer() {
        segmentHandler = Handler(Looper.getMainLooper())
        segmentTask = object : Runnable {
            override fun run() {
                if (isRecording && !isPausedByRouting) {
                    val elapsed = System.currentTimeMillis() - startTime
                    if (elapsed >= segmentDurationMs) {
                        splitRecording() // 自动分割
                    }
                }
                // Re-posts itself every 1000 ms until cancelSegmentTimer removes it; the first
                // check was posted with no delay. Example: with 600000 ms, a split fires about 600
                // s after the file's startTime, and time spent route-paused still counts.
                segmentHandler?.postDelayed(this, 1_000)
            }
        }.also { segmentHandler?.post(it) }
    }

    /**
     * 启动订单时间检查，到达最大时间后自动停止录音。
     * 每次最多延迟 1 小时后重新检查。
     */
    private fun scheduleOrderTimer() {
        if (orderStartTime <= 0) return
        val elapsed = System.currentTimeMillis() - orderStartTime
        val remaining = maxDurationMs - elapsed
        // An order already older than three hours is stopped and saved right after its recorder
        // started.
        if (remaining <= 0) {
            Logger.info(TAG, "订单时间已超过3小时，立即停止录音")
            stopRecordingManually()
            return
        }
        // Waits are split into steps of at most one hour. Example: an order begun 30 minutes ago
        // has 9,000,000 ms left, so checks fire after 3,600,000, 3,600,000 and 1,800,000 ms, the
        // last at three hours, where either the expiry check or a rescheduled call with nothing
        // remaining stops recording.
        val delay = minOf(remaining, 3_600_000L)
        orderTimerHandler = Handler(Looper.getMainLooper())
        orderTimerTask = Runnable {
            if (isRecording) {
                if (isOrderExpired()) {
                    Logger.info(TAG, "订单时间达到3小时，自动停止录音")
                    stopRecordingManually()
                } else {
                    Logger.info(TAG, "订单时间未到3小时，继续检查")
                    scheduleOrderTimer()
                }
            }
        }
        orderTimerHandler?.postDelayed(orderTimerTask!!, delay)
        Logger.info(TAG, "启动订单时间检查，剩余：${remaining / 1000}秒，延迟：${delay / 1000}秒")
    }

    /**
     * 取消订单时间检查定时器
     */
    private fun cancelOrderTimer() {
        orderTimerTask?.let { orderTimerHandler?.removeCallbacks(it) }
        orderTimerHandler = null
        orderTimerTask = null
    }

    fun stopRecording(save: Boolean) {
        releaseRecorder(save)
        // releaseRecorder cancels only the route and order timers, so this is the path that also
        // ends the once-a-second segment check.
        cancelSegmentTimer()
    }

    /**
     * 释放资源并通知结束（统一收束录音终止逻辑）。
     * 实际停止录音的唯一收束口。
     */
    private fun releaseRecorder(save: Boolean) {
        try {
            // ✅ 第1步：取消定时器
            cancelPauseTimer()      // 路由等待定时器
            cancelOrderTimer()      // 订单时间检查定时器

            recorder?.apply {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        removeOnRoutingChangedListener(routingListener)
                    }
                    // stop() can throw, for example right after start() before any audio was
                    // written; the error is logged and release() in finally still frees the
                    // recorder.
                    stop()
                } catch (e: Exception) {
                    Logger.error(TAG, "停止录音时出错：${e.message}")
                } finally {
                    release()
                }
            }

            recorder = null
            // Read before the state is reset so a saved stop can still report the finished file.
            val file = currentFile

            isRecording = false
            isPausedByRouting = false

            // ✅ 设置全局录音状态为 false
            eventBus.recordingLiveData.postValue(false)

            // Only a saved stop notifies the upload helper and the finish listener; splits and
            // failed pauses pass false and report nothing here.
            if (save && file != null) {
                Logger.info(TAG, "录音完成：${file.absolutePath}")
                RecordUploadUtil.onRecordFinished(orderId)
                onFinishListener?.onRecordFinished(file)
            }

            currentFile = null

        } catch (e: Exception) {
            Logger.error(TAG, "停止录音异常：${e.message}")
        }
    }

    /**
     * 暂停录音
     */
    private fun pauseRecorder() {
        // Guards against pausing a stopped recorder or pausing twice on repeated route changes.
        if (!isRecording || isPausedByRouting) return

        Logger.info(TAG, "暂停录音")
        // MediaRecorder.pause() exists only from API 24; below that, and when pause fails, the
        // recorder is released unsaved, which also clears isRecording.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // 先尝试 pause
                recorder?.pause()
                Logger.info(TAG, "使用 pause() 暂停录音")
            } catch (e: IllegalStateException) {
                Logger.error(TAG, "暂停录音状态异常：${e.message}")
                // pause 失败说明录音器状态已经异常，直接停止
                releaseRecorder(false)  // 摧毁旧录音器
            }
        } else {
            // Android 低于 N，不支持 pause，直接停止
            releaseRecorder(false)
            Logger.info(TAG, "低版本 API，停止录音")
        }
    }

    /**
     * 恢复录音，失败时重新开始录音
     */
    private fun resumeRecorder() {
        if (!isRecording || !isPausedByRouting) return

        Logger.info(TAG, "恢复录音")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // 先尝试 resume
                recorder?.resume()
                Logger.info(TAG, "使用 resume() 恢复录音")
                // A successful resume keeps writing the same file; only on failure does control
                // reach startRecorder, which opens a new file with the next segment number.
                return   // ✅ 成功 resume，直接返回
            } catch (e: IllegalStateException) {
                Logger.error(TAG, "恢复录音状态异常，重新开始录音：${e.message}")
                // resume 失败，释放旧录音器后重新开始
                releaseRecorder(false)
            }
        }
        // ✅ 只在 resume 失败或版本低时，重新 startRecorder()
        startRecorder()
    }

    /**
     * 手动触发录音分割。
     * 用于在录音过程中插入新录音分段。
     */
    fun splitRecording() {
        if (!isRecording || currentFile == null) return
        Logger.info(TAG, "分割录音文件：${currentFile?.name}")


        currentFile?.let {
            // The listener runs before the recorder is released, so at that moment the file is
            // still being written.
            onSegmentListener?.onSegmentFinished(it, segmentIndex)
        }

        // 释放旧录音器
        releaseRecorder(false)

        // 创建新的分段，文件名唯一，无需判断
        startRecorder()
    }

    /** 停止当前录音任务的定时任务。 */
    private fun cancelSegmentTimer() {
        // Same pairing as cancelPauseTimer: the !! runs only when a handler exists.
        segmentHandler?.removeCallbacks(segmentTask!!)
        segmentHandler = null
        segmentTask = null
    }


    /**
     * 收到后台上传通知，停止当前录音
     * 不保存文件
     */
    fun stopOnBackgroundUpload() {
        Logger.info(TAG, "后台通知上传，停止录音")
        // 直接停止录音并释放资源，不保存当前文件
        stopRecording(false)
    }

    /**
     * 主动停止录音，保存当前录音文件并取消所有定时器
     */
    fun stopRecordingManually() {
        Logger.info(TAG, "主动停止录音")
        // 保存文件后停止
        stopRecording(true)
    }


    /**
     * 开始录音（主入口 API）
     *
     * @param orderId        订单 ID
     * @param deviceNumber   设备号
     * @param orderStartTime 订单开始时间戳（毫秒）
     */
    fun startRecord(
        orderId: String,
        deviceNumber: String,
        orderStartTime: Long
    ) {
        // 1. 前置校验：避免重复录音
        if (isRecording) {
            // A second call while recording is rejected without touching the stored order data.
            Logger.warn(TAG, "正在录音中，无法开始新的录音")
            return
        }
        // 2. 保存订单相关信息，用于后续上传和时间管理
        this.orderId = orderId
        this.deviceNumber = deviceNumber
        this.orderStartTime = orderStartTime
        // 3. 执行内部录音初始化与资源准备
        startRecordInternal()
    }


    private fun startRecordInternal() {

        // Example: user id 7 and order A1 give filesDir/record/7/A1, in app-private internal
        // storage.
        val recordPath = buildRecordPath(orderId)

        // 每次开始录音前，将分段序号置零，确保从第一个分段开始
        segmentIndex = 0
        // 重置路由暂停标志
        isPausedByRouting = false

        // 初始化录音管理器，创建录音目录，并设置分段时长
        initialize(
            lifecycleOwner = MyCustomLifecycleOwner(),
            recordDir = recordPath,
            segmentDurationMs = 0L
        )

        // 自动请求权限，权限授予后自动开始录音
        requestPermissions { granted ->
            if (granted) {
                // 创建并启动第一个分段录音文件
                startRecorder()
            }
        }
    }


    /**
     * 构造权限说明消息。
     * @param list 需要说明的权限列表
     * @return 权限说明字符串
     */
    private fun buildPermissionMessage(list: List<String>): String {
        val sb = StringBuilder()
        sb.append("为了保障服务质量和乘客安全，我们需要以下权限：\n\n")
        list.forEach {
            when (it) {
                // Only RECORD_AUDIO adds a line; any other permission in the list adds nothing to
                // the text.
                Manifest.permission.RECORD_AUDIO -> sb.append("• 录音权限：用于行程中录音，保障司乘双方权益；\n")
            }
        }
        val str = sb.append("     请点击\"去设置\"授权").toString()
        return str
    }


    /**
     * 申请录音权限（只请求录音权限）。
     * @param callback 权限结果回调（是否已全部授予）
     */
    private fun requestPermissions(callback: (Boolean) -> Unit) {
        val listNeedPermission: List<String> = listOf(Manifest.permission.RECORD_AUDIO)
        // 检查权限状态
        if (listNeedPermission.all { PermissionUtils.isGranted(it) }) {
            callback(true)
            return
        }

        // Kept so checkPermissionSettingsReturn can finish the same start after the user returns
        // from settings.
        permissionCallback = callback

        val listNeedHint = mutableListOf<String>()
        listNeedPermission.forEach {
            // 过滤出未授予的权限
            if (!PermissionUtils.isGranted(it)) {
                listNeedHint.add(it)
            }
        }

        Logger.info(TAG, "需要申请的权限：$listNeedHint")

        PermissionUtils
            .permission(*listNeedHint.toTypedArray())
            .callback(PermissionResultCallback(callback, this))
            .request()
    }

    internal fun showPermissionDialog() {
        val topActivity = ActivityStack.application.getTopActivity()
        if (topActivity == null) {
            // Retries every 500 ms, with no limit on attempts, until some Activity is on top.
            Logger.error(TAG, "当前没有可用的 Activity，延迟 500ms 重试")
            // 延迟重试
            Handler(Looper.getMainLooper()).postDelayed({
                showPermissionDialog()
            }, 500)
            return
        }

        // The dialog cannot be dismissed: the user either opens the app's settings page, setting
        // the flag that onResume checks, or exits the app.
        topActivity.passDialog(
            title = "需要权限授权",
            message = buildPermissionMessage(this.permissions),
            btnCancel = "退出应用",
            btnOk = "去设置",
            false,
            R.layout.view_popup_permission,
            onCheck = {
                Logger.info(TAG, "用户点击去设置，跳转系统设置页面")
                // 设置标记，表示要去设置页面
                permissionSettingsPending = true
                PermissionUtils.launchAppDetailsSettings()
            },
            onCancel = {
                Logger.info(TAG, "用户选择退出应用")
                AppUtils.exitApp()
            },
            cancelable = false,
            dismissOnClick = true
        )
    }


    fun buildFileName(): String {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // pattern yields 14 digits with one-second precision.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val formattedTime = sdf.format(Date())
        // Side effects: bumps the segment number and sets startTime to the name's time, truncated
        // to the second.
        segmentIndex++
        startTime = parseTimestamp(formattedTime)
        // Example: order A1 gives android_A1_ followed by the 14 digits and _D.mp4.
        return "android_${orderId}_${formattedTime}_D.mp4"
    }

    fun parseTimestamp(timestamp: String): Long {
        return try {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
            // Falls back to the current time when parsing returns null or throws.
            sdf.parse(timestamp)?.time ?: System.currentTimeMillis()
        } catch (e: Exception) {
            Logger.error(TAG, "解析时间戳失败：${e.message}")
            System.currentTimeMillis()
        }
    }



    private fun buildRecordPath(orderId: String): String {
        val recordDir =
            File(appContext.filesDir, "record${File.separator}${SessionStore.instance.getUserId()}${File.separator}$orderId")
        return recordDir.path
    }


}
