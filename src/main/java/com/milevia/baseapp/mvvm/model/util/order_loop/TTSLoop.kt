/*
 * Runs a queue of order numbers through spoken announcement and then optional audio playback, one
 * order at a time. startTTSOrStop polls the next order still held in OrderCacheUtil, sets
 * currentOrderNumber, fires orderStartCallback and launches the speech job. When speech finishes
 * or fails, progressListener or SdkPlayListener calls playOrder, which may play the order's audio
 * url through MediaPlayerUtil. playNext then waits delayMillis and moves on to the head of the
 * queue. The volatile playing flag marks the loop as busy so that a second start is ignored, and
 * releaseTts clears the queue, jobs and players together.
 */
package com.milevia.baseapp.mvvm.model.util.order_loop

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import audio.AudioStartTask
import app.order.settings.OrderConfigCache
import app.order.settings.TtsSettings
import com.k2fsa.sherpa.onnx.LFTtsEngine
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.view.page.usercenter.card.LogUtil
import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue

object TTSLoop {
    internal var tts: TextToSpeech? = null

    /**
     * 订单开始的回调
     * 这个回调一定不能有耗时操作 因为，这会阻塞 播报
     */
    @Volatile
    var orderStartCallback: ((orderNumber: String?) -> Unit)? = null

    /**
     * 订单音频开始播放或者取消播放时的回调
     * 这个回调一定不能有耗时操作 因为，这会阻塞 播报
     */
    @Volatile
    var orderCallback: ((String, Boolean) -> Unit)? = null

    /**
     * Holds the pending delayed step from playNext; it is cancelled before a new one is scheduled,
     * so at most one is kept.
     */
    @Volatile
    private var ttsJob: Job? = null

    /**
     * Loop-wide busy flag. It is also set during the playNext delay, so startTTSOrStop calls made
     * in that window only log "已经在播放".
     */
    @Volatile
    var playing: Boolean = false

    /**
     * Holds the speech job launched by startTTSOrStop so that removeOrder and releaseTts can
     * cancel it.
     */
    @Volatile
    private var playJob: Job? = null

    /**
     * Read once when the object is first initialized, so later changes to the loop interval in
     * OrderConfigCache are not picked up here.
     */
    val delayMillis = OrderConfigCache.getLoopInterval()

    //对应的是orderNumber
    internal val orderQueue = ConcurrentLinkedQueue<String>()
    /*** 监听TTS播放完成 */
    internal var progressListener = object : UtteranceProgressListener() {
        // Success and failure both continue the chain with the current order's audio, so a failed
        // utterance does not stall the queue.
        override fun onDone(utteranceId: String?) {
            OrderLoopHandler.log("播放完成")
            playOrder(currentOrderNumber)
        }

        override fun onError(utteranceId: String?) {
            OrderLoopHandler.log("播放出错")
            playOrder(currentOrderNumber)
        }

        override fun onStart(utteranceId: String?) {
            playing = true
            OrderLoopHandler.log("开始播放")
        }
    }

    val isQueueEmpty: Boolean
        get() = orderQueue.isEmpty()
    internal var sdkListener = SdkPlayListener()

    /**
     * Stays "" until the first order is polled; the listeners pass this value to playOrder.
     */
    @Volatile
    var currentOrderNumber: String = ""

    /**
     * Reports the current order as cancelled, then passes a null order number, which makes
     * enqueueOrder call releaseTts and drop the whole queue, not just this order.
     */
    fun cancelCurrent() {
        orderCallback?.invoke(currentOrderNumber, false)
        enqueueOrder(null, false, false)
    }

    fun addOrder(
        orderNumber: String,
        ttsPlay: Boolean
    ) {
        enqueueOrder(orderNumber, true, ttsPlay)
    }

    fun stop() {
        releaseTts()
    }

    /**
     * Does nothing while OrderLoopHandler reports an order already started, so the loop halts
     * until something calls playNext again.
     */
    internal fun playNext() {
        val isMealStarted = OrderLoopHandler.orderStarted
        if (isMealStarted) {
            OrderLoopHandler.log("订单已经开始，不播放")
            return
        }
        playing = true
        ttsJob?.cancel()
        ttsJob = GlobalScope.launch {
            delay(delayMillis.toLong())
            // Uses peek rather than poll on the auto-call path, because startTTSOrStop removes the
            // head itself through pollValidOrder. playing must be false before that call or it
            // would be rejected.
            val peek: String? = orderQueue.peek()
            if (peek == null) {
                playing = false
            } else {
                playing = false
                OrderLoopHandler.log("开始播放 开始下一个")
                if (TtsSettings.isOrderAutoCallEnabled)
                    enqueueOrder(peek, false, true)
                else {
                    // With auto-call off, each order is only announced through orderStartCallback,
                    // one per delay interval, and nothing is spoken.
                    val key = orderQueue.poll()
                    currentOrderNumber = key

                    orderStartCallback?.invoke(key)
                    OrderLoopHandler.log("关闭了语音播报直接下一个 $key")
                    playNext()
                }
            }
        }
    }

    /**
     * The audio step runs after speech. With back playback off, or when the order has no cached
     * url, it goes straight to playNext.
     */
    fun playOrder(orderNumber: String) {
        //这里是语音播放之后 判断是否开启了插话 关闭了 就不播放了
        val backTtsPlay = TtsSettings.isBackTtsPlayEnabled
        if (!backTtsPlay) {
            playNext()
            return
        }

        val orderInfo = OrderCacheUtil.getOrder(orderNumber)
        val url = orderInfo?.url
        if (orderInfo == null || url == null || url.isEmpty()) {
            playNext()
        } else {
            val playParam = PlayParams(
                orderInfo = orderInfo,
                onStart = {
                    OrderLoopHandler.log("开始播放音频" + orderInfo.order_no)
                    GlobalScope.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher so the player's prepared callback is not held
                        // up. The order number falls back to "0" when order_no is null.
                        AudioStartTask.run(appContext)
                    }
                    orderCallback?.invoke(orderInfo.order_no ?: "0", true)

                },
                onComplete = TTSLoopPlayUrlClosure2(orderInfo),
                onError = TTSLoopPlayUrlClosure3(orderInfo)
            )
            MediaPlayerUtil.play(appContext, playParam)
        }
    }

    /**
     * Recursively discards queued numbers no longer in OrderCacheUtil. For example, with queue [A,
     * B, C] and only C cached, A and B are dropped and C is returned; an empty queue yields null.
     */
    private fun pollValidOrder(): String? {
        var ret: String? = null
        if (orderQueue.isNotEmpty()) {
            val poll: String = orderQueue.poll()
            val orderCacheUtil = OrderCacheUtil
            ret = if (!orderCacheUtil.containsOrder(poll)) pollValidOrder()
            else poll
        }
        return ret
    }


    /**
     * Always removes the number from the queue. Playback is torn down only when that number is the
     * one currently playing, and then the next order is started.
     */
    fun removeOrder(orderNumber: String) {
        orderQueue.remove(orderNumber)

        //如果当前正在播放的订单被移除，需要清除数据
        if (playing && currentOrderNumber == orderNumber) {
            tts?.stop()
            tts?.shutdown()
            playJob?.cancel()
            ttsJob?.cancel()
            playing = false
            // The TextToSpeech instance is shut down and nulled here, so it cannot be reused
            // afterwards.
            tts = null
            playJob = null

            OrderLoopHandler.log("nextPlay 开始播放 开始下一个 removeTTs")
            playNext() //下一条
        }
    }

    /**
     * Full stop: empties the queue, shuts down speech, cancels both jobs and releases the media
     * player.
     */
    fun releaseTts() {
        orderQueue.clear()
        tts?.stop()
        tts?.shutdown()
        playJob?.cancel()
        ttsJob?.cancel()
        playing = false
        tts = null
        playJob = null
        MediaPlayerUtil.reset()
    }

    fun resumePlayback() {
        OrderLoopHandler.log("nextPlay 开始播放 开始下一个 resumePlayback")
        // Playback resumes only when OrderLoopHandler reports no active touch.
        val b = OrderLoopHandler.isTouchActive()

        if (!b)
            playNext()
    }


    /**
     * 开始播放任务，播放语音。
     */
    fun startTTSOrStop() {
        if (!playing) {
            // Set before polling so that re-entrant calls bail out. Every path that starts nothing
            // resets it to false.
            playing = true
            val orderNumber = pollValidOrder()
            if (orderNumber == null) {
                OrderLoopHandler.log("订单不存在")
                playing = false
                return
            }
            currentOrderNumber = orderNumber

            orderStartCallback?.invoke(currentOrderNumber)

            val contains = OrderCacheUtil.containsOrder(currentOrderNumber)
            OrderLoopHandler.log("播放tts $contains $currentOrderNumber")

            if (contains) {
                playJob = GlobalScope.launch(Dispatchers.IO, block = TTSLoopStartTTSClosure())
            } else {
                // In this branch no job is launched and playNext is not called, so the loop stays
                // idle until the next enqueue.
                playing = false
            }
        } else {
            LogUtil.e("已经在播放")
        }

    }

    /**
     * 将订单号放入队列。
     */
    @Synchronized
    internal fun enqueueOrder(
        orderNumber: String?,
        addQueue: Boolean,
        ttsPlay: Boolean
    ) {
        // Synchronized on TTSLoop, so concurrent callers take turns here. A null order number
        // means release everything. addQueue=false starts playback for a number that is already
        // queued without adding it twice, and speech starts only when OrderLoopHandler.canSpeak()
        // allows it.
        OrderLoopHandler.log("开始播放 orderNumber$orderNumber addQueue$addQueue ttsPlay$ttsPlay")

        if (orderNumber != null) {
            if (addQueue) orderQueue.add(orderNumber)
            if (ttsPlay && OrderLoopHandler.canSpeak()) {
                OrderLoopHandler.log("开始播放 startTTSOrStop")
                startTTSOrStop()
            }
        } else {
            releaseTts()
        }
    }


    /**
     * Carries the order plus the three callbacks that MediaPlayerUtil fires at prepared,
     * completion and error.
     */
    data class PlayParams(
        val orderInfo: NewOrderEntity?,
        val onStart: (() -> Unit),          // 播放开始回调
        val onComplete: (() -> Unit),       // 播放结束回调
        val onError: ((reason: String) -> Unit) // 错误回调
    )

    /**
     * Keeps at most one MediaPlayer in mediaPlayer. Its own private playing flag is separate from
     * TTSLoop.playing.
     */
    object MediaPlayerUtil {
        @Volatile
        internal var mediaPlayer: MediaPlayer? = null

        val isPlaying: Boolean
            get() = playing

        private var playing: Boolean = false

        /**
         * 开始播放音频
         * @param context 上下文
         * @param playParams 播放参数，包含订单信息和回调
         */
        fun play(
            context: Context,
            playParams: PlayParams
        ) {
            // 重置现有播放器
            reset()
            val url = playParams.orderInfo?.url
            // A missing or empty url is treated as an immediate completion, and no player is
            // created.
            if (url == null || url.isEmpty()) {
                playParams.onComplete.invoke()
                return
            }
            try {
                // 创建新模式播放器
                val player = MediaPlayer().apply {
                    setDataSource(context, Uri.parse(url))
                    prepareAsync()
                }

                // 异步准备监听器
                player.setOnPreparedListener { mp ->
                    playing = true
                    // Playback starts only after asynchronous preparation, and onStart fires after
                    // start().
                    mp.start()
                    playParams.onStart.invoke()
                }


                // 播放完成监听器
                player.setOnCompletionListener { mp ->
                    playing = false
                    playParams.onComplete.invoke()
                    releaseResources()
                }


                // 错误监听器
                player.setOnErrorListener { _, what, extra ->
                    playing = false
                    playParams.onError.invoke("播放错误: what=$what, extra=$extra")
                    releaseResources()
                    true // 防止OnCompletion被调用
                }

                // 初始化播放状态监听
                player.setOnBufferingUpdateListener { _, percent ->
                }
                mediaPlayer = player
            } catch (e: IOException) {
                // Exceptions from setDataSource or prepareAsync go to onError instead of the
                // completion callback.
                playing = false

                val it = "初始化失败: ${e.message ?: "未知错误"}"
                playParams.onError.invoke(it)
                releaseResources()

            } catch (e: IllegalArgumentException) {
                playing = false
                val it = "参数错误: ${e.message ?: "无效的URL"}"
                playParams.onError.invoke(it)
                releaseResources()
            }
        }

        fun releaseResources() {
            // The field is cleared before release, so a second call returns immediately and the
            // same player is never released twice.
            val player = mediaPlayer ?: return
            mediaPlayer = null
            val wasPlaying = this@MediaPlayerUtil.isPlaying
            // Release runs on the IO dispatcher off the caller's thread, and any exception there
            // is only logged.
            GlobalScope.launch(Dispatchers.IO) {
                player.apply {
                    try {
                        // 停止播放时释放资源
                        if (wasPlaying) {
                            stop()
                        }
                        reset()
                        release()
                    } catch (e: Exception) {
                        LogUtil.e("releaseResources " + e.message.toString())
                    }
                }
            }
        }

        // 安全释放播放器资源
        fun reset() {
            // wasPlaying is captured inside releaseResources before the flag is cleared here, so a
            // playing player is still stopped.
            releaseResources()
            playing = false
        }

    }


    /**
     * Mirrors progressListener for the on-device engine: onStart marks the loop busy, and both
     * outcomes continue to playOrder.
     */
    class SdkPlayListener : LFTtsEngine.TTSPlayListener {
        override fun onStart(utteranceId: String?) {
            playing = true
            OrderLoopHandler.log("ttsSDK 开始播放")
        }

        override fun onDone(utteranceId: String?) {

            OrderLoopHandler.log("ttsSDK 播放完成")
            playOrder(currentOrderNumber)
        }

        override fun onError(error: String?, utteranceId: String?) {
            OrderLoopHandler.log("ttsSDK 播放出错")
            playOrder(currentOrderNumber)
        }
    }

}
