/*
 * Plays audio from a URL with one MediaPlayer at a time. A repeat request for the same URL while
 * it is playing pauses it; any other request replaces the player. playOrPause first claims
 * requestInProgress with compareAndSet, so an overlapping call gets BUSY instead of waiting, and
 * then works under the instance monitor, which stop also uses. Each new player prepares
 * asynchronously and reports PLAYING, STOPPED or ERROR to the caller's StateListener. Completion,
 * errors and stop all go through releaseCurrentPlayer, which stops the player, releases it on
 * Dispatchers.IO and clears the reference and URL.
 */
package com.milevia.baseapp.mvvm.model.util.order_loop

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class EnhancedMediaPlayer(context: Context) {
    enum class State {
        PLAYING,
        PAUSED,
        STOPPED,
        LOADING,
        ERROR,
        BUSY  // 请求进行中的状态
    }

    private val appContext = context.applicationContext

    @Volatile
    private var mediaPlayer: MediaPlayer? = null

    @Volatile
    private var currentUrl: String? = null

    // 关键标志：控制请求的并发
    private val requestInProgress = AtomicBoolean(false)


    interface StateListener {
        fun onStateChanged(state: State)
    }

    // 释放资源核心方法
    private fun releaseCurrentPlayer() {
        // 使用局部变量保存当前实例，避免多线程问题
        val player = mediaPlayer

        // The local copy lets the IO coroutine release this exact instance even after mediaPlayer
        // is cleared or replaced.
        if (player != null) {
            // 正在播放时先停止
            if (player.isPlaying) {
                player.stop()
            }

            // 在IO线程中异步释放
            GlobalScope.launch(Dispatchers.IO) {
                player.release()
            }
        }

        // 立即清除引用，防止后续误用
        mediaPlayer = null
        currentUrl = null
    }

    // 创建和播放新实例
    private fun startPlayback(url: String, listener: StateListener?) {
        // 创建新实例（在释放后立即创建）
        val player = MediaPlayer().apply {
            // currentUrl is set here, and mediaPlayer is assigned after the listeners are
            // attached.
            currentUrl = url

            setOnPreparedListener {
                it.start()
                listener?.onStateChanged(State.PLAYING)
            }

            setOnCompletionListener {
                releaseCurrentPlayer()  // 播放完成后立即释放
                listener?.onStateChanged(State.STOPPED)
            }

            setOnErrorListener { _, _, _ ->
                releaseCurrentPlayer()  // 错误时释放资源
                listener?.onStateChanged(State.ERROR)
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
        }

        mediaPlayer = player

        // 配置异步加载
        try {
            mediaPlayer?.setDataSource(appContext, Uri.parse(url))
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()

            releaseCurrentPlayer()  // 异常时释放资源
            listener?.onStateChanged(State.ERROR)
        }
    }

    @Synchronized
    fun stop(listener: StateListener? = null) {
        releaseCurrentPlayer()  // 调用关键释放方法
        listener?.onStateChanged(State.STOPPED)
    }


    /**
     * 播放或暂停指定 URL 的音频。若当前正在播放相同 URL，则暂停，否则释放现有链接并异步准备新播放。
     *
     * @param url 要播放的音频资源地址
     * @param listener 用于监听播放状态变化的回调接口（可为 null）
     */
    fun playOrPause(url: String, listener: StateListener?) {
        // 使用CAS操作确保同一时间只有一个请求在处理
        if (!requestInProgress.compareAndSet(false, true)) {
            // A rejected call changes no state and does not queue.
            listener?.onStateChanged(State.BUSY)
            return
        }

        // The finally block resets the flag even if preparing the player throws, so later calls
        // are not stuck at BUSY.
        try {
            synchronized(this) {
                val player = mediaPlayer

                when {
                    // 暂停当前播放（URL相同且正在播放）
                    player != null && url == currentUrl && player.isPlaying -> {
                        player.pause()
                        currentUrl = url
                        listener?.onStateChanged(State.PAUSED)
                    }

                    // 首次播放/不同url/未在播放
                    else -> {
                        // This branch also covers a paused player. For example, playOrPause("a")
                        // gives LOADING and then PLAYING, a second "a" gives PAUSED, and a third
                        // "a" finds isPlaying false, so it releases the player and restarts from
                        // the beginning.
                        releaseCurrentPlayer()
                        listener?.onStateChanged(State.LOADING)
                        startPlayback(url, listener)
                    }
                }
            }
        } finally {
            // 确保在操作完成后重置请求标志
            requestInProgress.set(false)
        }
    }
}
