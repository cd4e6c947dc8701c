/*
 * Runs a process-wide controller for playing conversation messages: a main queue
 * (mConversationMsgList) played by mMediaPlayerUtil and a loop queue (mConversationLoopMsgList)
 * played by a separate mMediaPlayerLoopUtil. startSmartAutoLoopPlay drops main-queue heads whose
 * hangup_time is older than mValidTime and plays the first valid one. When the main queue runs
 * dry, endPlaybackTask hands control to startSmarterLoop, and resetPlayback tears everything down
 * once both queues are empty. Every state change goes through updateListenerPlay, which records
 * the state synchronously and notifies on an IO coroutine. The pause/resume pairs share mAutoPlay
 * and the pause flags, so each resume depends on what its matching pause recorded.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import app.common.ToastHelper
import logging.Logger
import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.webservice.entity.ConversationMsg
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Conversation95128 {
    /**
     * The listener receives the constant itself; the string is only a readable label.
     * isStateActive counts PREPARE_TO_PLAY, START_PLAYING and PLAY_ERROR as active.
     */
    enum class Conversation95128ListenerPlay(val state: String) {
        PREPARE_TO_PLAY("准备播放"),
        START_PLAYING("开始播放"),
        PAUSE_PLAYBACK("暂停播放"),
        PLAY_COMPLETED("播放完成"),
        PLAY_ERROR("播放出错"),
        END_OF_PLAYBACK_TASK("播放任务结束"),
        END_OF_PLAYBACK_LOOP_TASK("轮训播放任务结束"),

        /**
         * Here LOOP_TASK is emitted by the loop player's prepare callback in userClickPlay, and
         * ON_DESTROY only by destroy.
         */
        LOOP_TASK("轮训任务中，不播放"), ON_DESTROY("销毁95128");
    }

    /**
     * Main-queue player, created lazily in startSmartAutoLoopPlay on first use and set to null by
     * releaseMediaPlayers.
     */
    @Volatile
    private var mMediaPlayerUtil: MediaPlayerUtil? = null

    /**
     * Loop-queue player, created lazily in userClickPlay when it is null.
     */
    @Volatile
    private var mMediaPlayerLoopUtil: MediaPlayerUtil? = null

    /**
     * Single listener slot; setListenerPlay replaces any previous listener rather than adding a
     * second one.
     */
    @Volatile
    var mListenerPlay: ((Conversation95128ListenerPlay, ConversationMsg?) -> Unit)? = null
        private set

    /**
     * Set by updateListenerPlay only when a non-null message is passed, preferring the cached
     * copy. Cleared by resetPlayback. userClickPlay does nothing but show a toast while it is
     * null.
     */
    @Volatile
    var mCurrentConversationMsg: ConversationMsg? = null
        private set

    /**
     * Auto-play job launched on Dispatchers.Main by createSmartAutoPlayJob; releaseMediaPlayers
     * only drops this reference without cancelling it.
     */
    @Volatile
    var mJob: Job? = null
        private set

    /**
     * Loop job from startSmarterLoop; each call cancels the previous job before assigning a new
     * one, so at most one loop job is referenced.
     */
    @Volatile
    var mLoopJob: Job? = null
        private set

    /**
     * 用户点击暂停删除掉的数据
     */
    @Volatile
    var mUserClickRemoveData: Boolean = false
        /**
         * True only for the duration of the main-queue branch of updateUiClickPause, while its
         * entries are moved to the loop queue.
         */
        private set

    /**
     * 智能系统的声音暂停播放
     */

    @Volatile
    var mSmartSystemPause: Boolean = false
        /**
         * True from smartSystemPause until the end of smartSystemPlay.
         */
        private set

    /***
     * 智能系统的声音暂停时，当前状态 true 保持播放
     */
    @Volatile
    private var mSmartSystemPauseState: Boolean = false

    /**
     * 是否自动播放
     */
    @Volatile
    private var mAutoPlay = true

    /**
     * 轮训结束[mLoopEndDelay]时间
     */
    var mLoopEndDelay = 10 * 1000L
        private set

    /**
     * 有效时间
     */
    @Volatile
    var mValidTime = 3 * 60 * 1000
        /**
         * Window in milliseconds used by isTimeValid: 3 * 60 * 1000 = 180000 ms. updateValidTime
         * replaces it.
         */
        private set

    /**
     * 5 * 60 * 1000 = 300000 ms. isTimeValid compares against mValidTime, not this value.
     */
    @Volatile
    var mLoopValidTime = 5 * 60 * 1000
        private set

    /**
     * 消息队列
     */
    @Volatile
    var mConversationMsgList = ConcurrentLinkedQueue<ConversationMsg>()
        /**
         * The head is the message being played; switchToNext, pollAndGetSize and the expiry checks
         * in startSmartAutoLoopPlay remove it.
         */
        private set

    /**
     * 消息队列-轮询队列
     */
    @Volatile
    var mConversationLoopMsgList = ConcurrentLinkedQueue<ConversationMsg>()
        /**
         * Filled from the main queue by updateUiClickPause. Entries are removed by
         * addOrRemoveLoopQueue(…, false), which also drops the cached recording.
         */
        private set

    /**
     * 最后一次的播放状态
     */
    @Volatile
    var currentListenerPlayState: Conversation95128ListenerPlay =
        Conversation95128ListenerPlay.END_OF_PLAYBACK_LOOP_TASK
        /**
         * Starts as END_OF_PLAYBACK_LOOP_TASK, so isListenerStateActive is false at start unless
         * MediaPlayerUtil.active is set.
         */
        private set

    /**
     * 清除
     */
    fun clearListenerPlay() {
        mListenerPlay?.let {
            mListenerPlay = null
        }
    }

    /**
     * Any existing listener is cleared first, then replaced.
     */
    fun setListenerPlay(listenerPlay: (Conversation95128ListenerPlay, ConversationMsg?) -> Unit) {
        mListenerPlay?.let {
            clearListenerPlay()
        }
        mListenerPlay = listenerPlay
    }

    fun log(smg: String) {
        Logger.debug("Conversation95128  $smg")
    }

    // 释放资源
    fun destroy() {
        // Teardown order: drop the listener, cancel the auto-play job, release both players, empty
        // both queues and the recording cache, then report ON_DESTROY.
        clearListenerPlay()

        // Cancelled here because releaseMediaPlayers below only nulls mJob.
        mJob?.cancel()


        mConversationMsgList?.clear()

        releaseMediaPlayers()
        mJob?.let {
            mJob = null
        }
        appViewModel
        mConversationMsgList.clear()
        mConversationLoopMsgList.clear()
        AllConversation95128Msg.addOrClearOrRemove(null, AllConversation95128Msg.clearOperation)
        // Passes a null message, so mCurrentConversationMsg keeps its last value.
        updateListenerPlay(Conversation95128ListenerPlay.ON_DESTROY, null, 18)
    }

    /**
     * 更新当前的状态
     */
    fun updateListenerPlay(
        play: Conversation95128ListenerPlay,
        conversationMsg: ConversationMsg?,
        from: Int
    ) {
        // from is a call-site tag used only in this log line.
        log("updateListenerPlay $from conversationMsg ${conversationMsg?.msg?.phone}")
        // When the message has an order_no, the cached copy from AllConversation95128Msg is used.
        // The result is held in an AtomicReference and handed, with the original message, to
        // Conversation95128UpdateListenerPlayClosure.
        val realMsg = AtomicReference<ConversationMsg?>(if (conversationMsg?.msg?.order_no != null) {
            Logger.info("缓存的数据存在")
            AllConversation95128Msg.getOldConversationMsg(conversationMsg)
        } else {
            Logger.info("缓存的数据不存在")
            null
        })
        // Recorded before the coroutine starts, so isListenerStateActive reflects the new state
        // immediately.
        currentListenerPlayState = play

        // A null message keeps the previous current message; e.g. PAUSE_PLAYBACK with null leaves
        // the paused message in place for userClickPlay.
        conversationMsg?.let {
            mCurrentConversationMsg = realMsg.get() ?: conversationMsg
        }

        // Notification runs asynchronously on Dispatchers.IO, so separately launched notifications
        // are not guaranteed to run in call order.
        GlobalScope.launch(
            Dispatchers.IO,
            block = Conversation95128UpdateListenerPlayClosure(play, realMsg, conversationMsg)
        )
    }

    /**
     * 更新有效时间
     */
    fun updateValidTime(m: Int) {
        // Takes effect on the next isTimeValid call, including checks on messages already queued.
        mValidTime = m
        Logger.info("设置有效时间 $m")
    }

    fun updateLoopValidTime(m: Int) {
        mLoopValidTime = m
        Logger.info("设置有效时间 $m")
    }

    /**
     * 切换到下一个播放的消息
     */
    fun switchToNext() {
        // There are three cases. With more than one main entry, drop the head and play the next
        // valid one. With exactly one, clear the main queue and hand off to the loop queue. With
        // an empty main queue, advance the loop queue.
        if (mConversationMsgList.isNotEmpty()) {
            if (mConversationMsgList.size > 1) {
                // Example: [A,B,C] removes A and plays B. If B has expired, the recursion on [B,C]
                // removes B and plays C. For [A,B] with B expired, the recursion reaches the
                // single-entry path and clears B.
                mConversationMsgList.poll()
                val conversationMsg = mConversationMsgList.peek()
                // Uses hangup_time against mValidTime, so a message received more than 180000 ms
                // ago is skipped by default.
                if (!isTimeValid(conversationMsg.msg.hangup_time)) {
                    log("切换成下一个 当前订单已经过期，轮播下一个")
                    switchToNext()
                    return
                }
                // State and mCurrentConversationMsg are updated before playback starts; nothing
                // plays if mMediaPlayerUtil is null.
                updateListenerPlay(Conversation95128ListenerPlay.START_PLAYING, conversationMsg, 141)
                mMediaPlayerUtil?.playOnHomePage(conversationMsg.msg.url)
                log("切换成下一个 ${mConversationMsgList.size} $conversationMsg  ")
                return
            }
            // After the size > 1 test, this guard only passes if the queue changed between the two
            // checks.
            if (mConversationMsgList.size != 1) {
                log("切换成下一个 轮播中？？？")
                return
            }
            // Pauses the main player before its last entry is discarded.
            if (mMediaPlayerUtil?.isPlaybackActive() == true) {
                mMediaPlayerUtil?.mediaPlayer?.pause()
            }
            mConversationMsgList.clear()
            log("切换成下一个 轮播中最后一个 直接移除")
            if (mConversationLoopMsgList.size > 0) {
                log("切换成下一个 轮播中最后一个 直接移除 轮训中 ${mConversationLoopMsgList.size}")
                // With a single loop entry it is kept. With more, the head is removed together
                // with its recording, e.g. [X,Y] leaves [Y] to loop over.
                if (mConversationLoopMsgList.size > 1) {
                    addOrRemoveLoopQueue(mConversationLoopMsgList.peek(), false)
                }
                // now = false is forwarded to Conversation95128SmarterLoopClosure.
                startSmarterLoop(false)
                return
            }
            log("切换成下一个 轮播中最后一个 直接移除 全部结束")
        } else {
            log("切换成下一个 轮训中>>>>>>> ${mConversationLoopMsgList.size}")
            if (mConversationLoopMsgList.size <= 0) {
                log("切换成下一个 轮训中 切换 全部结束 全部结束>>>>>>>全部结束>>>>>>>全部结束>>>>>>>")
            } else {
                log("切换成下一个 轮训中 切换>>>>>>>")
                // With more than one loop entry, the head is removed and the loop restarts. A
                // single entry falls through to resetPlayback, which clears everything.
                if (mConversationLoopMsgList.size != 1) {
                    addOrRemoveLoopQueue(mConversationLoopMsgList.peek(), false)
                    startSmarterLoop(false)
                    return
                }
                log("切换成下一个 轮训中 切换 直接移除,全部结束>>>>>>>")
            }
        }
        // Reached when both queues are empty, when the loop queue held exactly one entry, or when
        // the main queue held one entry and the loop queue was empty.
        resetPlayback()
    }

    /**
     * 系统需要长时间,暂停音频播
     */
    fun smartSystemPause() {
        // Stays false until smartSystemPlay sets it back to true at its end.
        mAutoPlay = false
        mSmartSystemPause = true
        // Both jobs are cancelled so that no scheduled playback starts while the system holds
        // audio.
        mJob?.cancel()
        mLoopJob?.cancel()
        // The main player is checked first. mSmartSystemPauseState records whether one of these
        // players was actually playing, which later decides whether smartSystemPlay resumes a
        // player or reschedules a job.
        if (mMediaPlayerUtil?.isPlaybackActive() == true) {
            mSmartSystemPauseState = true
            // 消息队列轮播中， 暂停
            mMediaPlayerUtil?.pausePlayback()
            log("smartSystemPause 停止消息队列轮播")
        } else if (mMediaPlayerLoopUtil?.isPlaybackActive() == true) {
            log("smartSystemPause 停止轮训轮播")
            mSmartSystemPauseState = true
            // 轮询轮播中，暂停
            mMediaPlayerLoopUtil?.pausePlayback()
        } else {
            mSmartSystemPauseState = false
            // Neither player was active but MediaPlayerUtil.active is set, so sound is stopped
            // through the main player instead of being paused.
            if (MediaPlayerUtil.active) {
                log("smartSystemPause 停止轮训轮播 ->>在播放TTS ")
                mMediaPlayerUtil?.stopAll()
            }

        }
        // PAUSE_PLAYBACK is reported only when a player was actually paused.
        if (mSmartSystemPauseState) {
            updateListenerPlay(
                Conversation95128ListenerPlay.PAUSE_PLAYBACK,
                null,
                1
            )
        }
    }

    /**
     * 系统播放，恢复之前暂停的
     */
    fun smartSystemPlay() {

        // When something was paused, resume with autoplay on so that startPlayback below receives
        // true.
        if (mSmartSystemPauseState) {
            // 智能暂停中，播放的是新的数据
            mAutoPlay = true
        }
        log("smartSystemPause -》smartSystemPlay 开始播放 smartSystemPauseState ${mSmartSystemPauseState}")
        // With a current message and a recorded pause, the paused player is resumed: the main
        // player if the main queue has entries, otherwise the loop player. With a current message
        // and no recorded pause, a job is rescheduled. With no current message, an auto-play job
        // starts only if the main queue has entries.
        if (mCurrentConversationMsg != null) {
            // 之前的状态是轮播的数据
            if (mSmartSystemPauseState) {
                log("smartSystemPause -》smartSystemPlay 恢复播放")
                if (mConversationMsgList.isNotEmpty()) {
                    log("smartSystemPause -》smartSystemPlay 恢复播放->存在新的订单，之前的不播放")
                    // smart自动播放，自动恢复，恢复 -》 恢复轮播
                    mMediaPlayerUtil?.startPlayback(null, mAutoPlay) { isPlaying ->
                        if (!isPlaying) {
                            log("smartSystemPause -》smartSystemPlay 恢复播放->结束  ${mCurrentConversationMsg}")
                            updateListenerPlay(
                                Conversation95128ListenerPlay.END_OF_PLAYBACK_TASK,
                                null,
                                10
                            )
                            startSmarterLoop()
                        } else {
                            log("smartSystemPause -》smartSystemPlay 恢复播放->开始  ${mCurrentConversationMsg}")
                            updateListenerPlay(Conversation95128ListenerPlay.START_PLAYING, null, 5)
                        }
                    }
                } else {
                    // If both queues are empty at this point, nothing is resumed, but the flags
                    // are still reset below.
                    if (mConversationLoopMsgList.isNotEmpty()) {
                        log("smartSystemPause -》smartSystemPlay 恢复播放->不存在新订单，之前的不处理")
                        // smart轮播，自动恢复，恢复 -》 继续轮播
                        mMediaPlayerLoopUtil?.startPlayback(null, mAutoPlay) { isPlaying ->
                            if (!isPlaying) {
                                log("smartSystemPause -》smartSystemPlay 恢复播放->结束   继续轮播 ${mCurrentConversationMsg}")
                                startSmarterLoop()
                            } else {
                                log("smartSystemPause -》smartSystemPlay 恢复播放->开始  ${mCurrentConversationMsg}")
                                updateListenerPlay(Conversation95128ListenerPlay.START_PLAYING, null, 6)
                            }
                        }
                    }
                }
            } else {
                log("smartSystemPause -》smartSystemPlay 恢复轮训")
                if (mConversationMsgList.isNotEmpty()) {
                    log("smartSystemPause -》smartSystemPlay 恢复轮训 -》恢复自动播放中的")
                    createSmartAutoPlayJob(becauseCard = true)
                } else {
                    if (mConversationLoopMsgList.isNotEmpty()) {
                        log("smartSystemPause -》smartSystemPlay 恢复轮训 -》恢复轮播放中的")
                        // 轮播中继续轮播
                        startSmarterLoop()
                    } else {
                        log("smartSystemPause -》smartSystemPlay 恢复轮训 ->没有轮训任务，不处理轮训")
                        createSmartAutoPlayJob(becauseCard = true)
                    }

                }
            }
        } else {
            log("smartSystemPause -》smartSystemPlay 开始播放 smartSystemPauseState 不存在数据${mSmartSystemPauseState} mConversationMsgList.isNotEmpty()${mConversationMsgList.isNotEmpty()}")
            // 恢复，播放的是新数据， 之前没播放的！
            if (mConversationMsgList.isNotEmpty()) {
                createSmartAutoPlayJob(becauseCard = false)
                log("smartSystemPause -》smartSystemPlay 开始播放 smartSystemPauseState 不存在数据${mSmartSystemPauseState} mConversationMsgList.isNotEmpty()${mConversationMsgList.isNotEmpty()} 直接播放新的数据")
            }

        }
        // Both flags are reset whichever branch ran.
        mSmartSystemPause = false
        mAutoPlay = true
    }

    /**
     * 智能暂停播放
     * 0 用户点击暂停分为当前是[需要自动播放的状态] 还是 [轮播的状态]
     */
    fun updateUiClickPause() {
        log("updateUi click 用户点击暂停")
        // If the main queue has entries, they are all appended to the loop queue in order, e.g.
        // main [A,B] with loop [X] gives loop [X,A,B]. The main queue is then cleared and
        // endPlaybackTask starts the loop.
        if (mConversationMsgList.isNotEmpty()) {
            // 自动播放的(消息队列的)需要加入轮询队列=》进入轮询逻辑
            log("updateUi click 用户点击暂停->在消息自动播放轮播中 mMediaPlayerUtil${mMediaPlayerUtil}")
            // The flag brackets the transfer and is reset after endPlaybackTask returns.
            mUserClickRemoveData = true
            mAutoPlay = false
            mMediaPlayerUtil?.pausePlayback()
            mConversationMsgList.forEach {
                addOrRemoveLoopQueue(it, add = true)
            }
            log("updateUi click 用户点击暂停->在消息自动播放轮播中->移除所有消息，进入轮播中")
            mConversationMsgList.clear()
            MediaPlayerUtil.active
            mMediaPlayerUtil?.stopAll()
            endPlaybackTask()
            mUserClickRemoveData = false
        } else {
            // Already looping: report the pause, pause the loop player and reschedule.
            // startSmarterLoop cancels the running loop job before launching a new one.
            log("updateUi click 用户点击暂停->在轮播中 mMediaPlayerLoopUtil${mMediaPlayerLoopUtil}")
            updateListenerPlay(
                Conversation95128ListenerPlay.PAUSE_PLAYBACK,
                null,
                9
            )


            // 触发点的，轮播轮训暂停
            mMediaPlayerLoopUtil?.pausePlayback()
            startSmarterLoop()

        }
    }

    fun userClickPlay() {
        if (mCurrentConversationMsg != null) {
            log(
                "用户点击播放-》停止所有线程 需要播放的内容 ${mCurrentConversationMsg}"
            )

            // Both jobs are cancelled so that only the playback started by the user runs.
            mLoopJob?.cancel()
            mJob?.cancel()
            when {
                // The main queue takes priority over the loop queue.
                mConversationMsgList.isNotEmpty() -> {
                    log(
                        "用户点击播放 ->在自动播放消息队列${mConversationMsgList.size}"
                    )
                    mAutoPlay = true
                    log(
                        "用户点击播放-》存在轮播的消息-》开始播放mMediaPlayerUtil==null?${mMediaPlayerUtil}"
                    )
                    // 用户点击播放，自动结束后-》 开始轮播
                    mMediaPlayerUtil?.startPlayback(
                        null,
                        mAutoPlay
                    ) { isPlaying ->
                        if (!isPlaying) {
                            log("用户点击播放-》当前播放结束  -》进入轮播")
                            updateListenerPlay(
                                Conversation95128ListenerPlay.END_OF_PLAYBACK_TASK,
                                null,
                                11
                            )
                            // 自动->轮播 因为是用户点击暂停-》用户点击播放
                            startSmarterLoop()
                        } else {
                            log("用户点击播放-》开始 ${mCurrentConversationMsg}")
                            updateListenerPlay(Conversation95128ListenerPlay.START_PLAYING, null, 7)
                        }
                    }
                }

                mConversationLoopMsgList.isNotEmpty() -> {
                    // 轮播中
                    log(
                        "用户点击播放-》释放播放资源 ->不是自动播放-》在轮播中 ${mConversationLoopMsgList.size}"
                    )
                    // 先尝试清除掉其他的资源
                    if (mMediaPlayerUtil != null) {
                        log(
                            "用户点击播放-》释放播放资源 ->不是自动播放-》在轮播中 存在之前的数据，直接释放资源*******"
                        )
                        // releaseMediaPlayers also releases and nulls mMediaPlayerLoopUtil, so
                        // when the main player existed, the creation path below always runs.
                        releaseMediaPlayers()
                    }
                    // The !! throws NullPointerException if the current message or its url is
                    // null.
                    val playUrl = mCurrentConversationMsg?.msg?.url!!
                    if (mMediaPlayerLoopUtil == null) {
                        log(
                            "用户点击播放-》释放播放资源 ->不是自动播放  重新创建播放"
                        )
                        // 第一次，需要重新创建
                        mMediaPlayerLoopUtil = MediaPlayerUtil()
                        mMediaPlayerLoopUtil?.createPlayer(
                            playUrl,
                            Conversation95128SmartUserPlayClosure2,
                            {
                                log("用户点击播放-》轮播准备播放结束")
                                updateListenerPlay(
                                    Conversation95128ListenerPlay.LOOP_TASK,
                                    null,
                                    12
                                )
                            }
                        )
                        log(
                            "用户点击播放-》释放播放资源 ->不是自动播放  重新创建播放 ->>开始播放"
                        )

                        // mAutoPlay is forced to true only on this creation path. The reuse path
                        // below passes its current value, which is false after updateUiClickPause.
                        mAutoPlay = true
                        // 用户点击播放，轮播播放开始
                        mMediaPlayerLoopUtil?.startPlayback(
                            playUrl,
                            mAutoPlay
                        ) { isPlaying ->
                            if (!isPlaying) {
                                log("用户点击播放-》轮播播放结束")
                                startSmarterLoop()
                            } else {
                                updateListenerPlay(Conversation95128ListenerPlay.START_PLAYING, null, 13)
                            }
                        }
                    } else {
                        log(
                            "用户点击播放-》释放播放资源 ->不是自动播放  之前播放过，》》》》直接 开始播放"
                        )
                        // Reuses the existing loop player with the current message's URL.
                        mMediaPlayerLoopUtil?.startPlayback(
                            playUrl,
                            mAutoPlay
                        ) { isPlaying ->
                            if (!isPlaying) {
                                log("用户点击播放-》轮播播放结束(之前创建过播放资源,可能会在暂停之前播放)")
                                startSmarterLoop()
                            } else {
                                updateListenerPlay(Conversation95128ListenerPlay.START_PLAYING, null, 139)
                            }
                        }
                    }
                }

                else -> {
                    log(
                        "用户点击播放-》没有触发播放 " +
                                "->mConversationMsgList${mConversationMsgList.size}-》mConversationLoopMsgList${mConversationLoopMsgList.size}"
                    )
                }
            }

        } else {
            ToastHelper.showToast("数据不存在")
        }
    }

    /**
     * 更智能的轮询播放
     */
    fun startSmarterLoop(now: Boolean = true) {
        // With both queues empty, resetPlayback ends everything. Otherwise any previous loop job
        // is cancelled and replaced, and now is forwarded to the loop closure.
        if (mConversationLoopMsgList.isEmpty() && mConversationMsgList.isEmpty()) {
            // mLoopEndDelay is only logged here.
            log("轮播结束 ${mLoopEndDelay}")

            resetPlayback()
        } else {
            mLoopJob?.cancel()
            mLoopJob = GlobalScope.launch(Dispatchers.IO, block = Conversation95128SmarterLoopClosure(now))
        }

    }

    internal fun startSmartAutoLoopPlay() {
        // peek, not poll: the head stays queued while it plays and is removed later by
        // switchToNext or pollAndGetSize.
        val conversationMsg = mConversationMsgList?.peek()
        log(
            "获取播放队列里面的数据 ${conversationMsg?.msg?.phone}"
        )

        if (conversationMsg != null) {
            // Example with mValidTime = 180000: a message hung up 200000 ms ago is removed and the
            // next head is tried. The recursion depth equals the number of consecutive expired
            // heads.
            if (!isTimeValid(conversationMsg.msg.hangup_time)) {
                log(
                    "获取播放队列里面的数据 ${conversationMsg.msg} 已经过期，移除掉"
                )
                mConversationMsgList?.poll()
                startSmartAutoLoopPlay()
            } else {
                // A head with a null url is neither played nor removed, and no state is reported.
                conversationMsg.msg?.url?.let { playUrl ->
                    log(
                        "Conversation95128ListenerPlay.startSmartAutoLoopPlay 准备播放${conversationMsg.msg.phone}"
                    )
                    // PREPARE_TO_PLAY is reported, making mCurrentConversationMsg this message
                    // before any player work.
                    updateListenerPlay(
                        Conversation95128ListenerPlay.PREPARE_TO_PLAY,
                        conversationMsg,
                        10
                    )

                    // On first use the player is built with the two closures and started on the
                    // current head's URL with the present mAutoPlay.
                    if (mMediaPlayerUtil == null) {
                        log("首次准备播放 $playUrl  存在缓存分数量${mConversationMsgList.size}")
                        mMediaPlayerUtil = MediaPlayerUtil()
                        mMediaPlayerUtil?.createPlayer(
                            playUrl,
                            Conversation95128StartSmartAutoLoopPlayClosure1x1(playUrl),
                            Conversation95128StartSmartAutoLoopPlayClosure1x2(playUrl)
                        )
                        mMediaPlayerUtil?.startPlayback(
                            mConversationMsgList?.peek()?.msg?.url,
                            mAutoPlay
                        ) { }
                    } else {
                        log(
                            "播放新的 $playUrl  存在缓存分数量${mConversationMsgList.size} 马上播放新的poll ${conversationMsg.msg.phone}"
                        )
                        // START_PLAYING is reported before validity is checked again. A head that
                        // has expired by then is removed and the next one is tried.
                        updateListenerPlay(
                            Conversation95128ListenerPlay.START_PLAYING,
                            conversationMsg,
                            14
                        )
                        if (!isTimeValid(conversationMsg.msg.hangup_time)) {
                            mConversationMsgList?.poll()
                            startSmartAutoLoopPlay()
                        } else {
                            mMediaPlayerUtil?.playOnHomePage(playUrl)
                        }
                    }
                }
            }
        } else {
            log("自动播放队列里面全部播放完成-播放任务结束")

            // Empty main queue: report the end and hand over to the loop, which resets if the loop
            // queue is also empty.
            endPlaybackTask()
        }
    }

    fun endPlaybackTask() {
        updateListenerPlay(
            Conversation95128ListenerPlay.END_OF_PLAYBACK_TASK,
            null,
            15
        )
        // If the loop queue is also empty, startSmarterLoop calls resetPlayback, which reports
        // END_OF_PLAYBACK_LOOP_TASK right after END_OF_PLAYBACK_TASK.
        startSmarterLoop()
    }

    fun isTimeValid(timestamp: Long): Boolean {
        val currentTimeMillis = currentTimeMillis()
        // Both values are epoch milliseconds. Example: now 1000200000, timestamp 1000000000,
        // difference 200000 ≥ 180000 gives false. A timestamp later than now gives a negative
        // difference and is therefore valid.
        val result = currentTimeMillis - timestamp < mValidTime
        Logger.info("时间是否有效 $result 当前时间${currentTimeMillis} 收到的时间${timestamp} 有效时间${mValidTime}")
        return result;
    }

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * 判断是时间播放类型
     */
    fun isStateActive(state: Conversation95128ListenerPlay): Boolean {
        // A set MediaPlayerUtil.active short-circuits to true whatever the state. PLAY_ERROR
        // counts as active.
        return MediaPlayerUtil.active || when (state) {
            Conversation95128ListenerPlay.PREPARE_TO_PLAY,
            Conversation95128ListenerPlay.START_PLAYING,
            Conversation95128ListenerPlay.PLAY_ERROR,
            -> true

            else -> false
        }
    }

    fun isListenerStateActive(): Boolean = isStateActive(currentListenerPlayState)

    /**
     * 智能轮播重置播放资源（录音不存在；退出轮播）
     */
    fun resetPlayback() {
        // END_OF_PLAYBACK_LOOP_TASK is reported first. Because it carries a null message,
        // mCurrentConversationMsg is cleared explicitly afterwards.
        updateListenerPlay(
            Conversation95128ListenerPlay.END_OF_PLAYBACK_LOOP_TASK,
            null,
            16
        )
        releaseMediaPlayers()
        mConversationMsgList.clear()
        mConversationLoopMsgList.clear()
        mCurrentConversationMsg = null
        AllConversation95128Msg.addOrClearOrRemove(null, AllConversation95128Msg.clearOperation)
        // The loop job is cancelled last, after the queues and cache are already empty.
        mLoopJob?.cancel()


    }

    /**
     * 释放播放资源
     */
    fun releaseMediaPlayers() {
        log("释放播放资源")
        // Each player is released before its reference is nulled, so the next use creates a fresh
        // one.
        mMediaPlayerUtil?.release()
        mMediaPlayerUtil?.let {
            mMediaPlayerUtil = null
        }
        mMediaPlayerLoopUtil?.release()
        mMediaPlayerLoopUtil?.let {
            mMediaPlayerLoopUtil = null
        }
        // Drops the reference to the auto-play job without cancelling it.
        mJob = null
    }

    /**
     * 返回消息队列的数量，并把队首数据从队列移除
     */
    fun pollAndGetSize(): Int {
        // Returns the size before removal: [A,B,C] returns 3 and leaves [B,C]; an empty queue
        // returns 0 and poll does nothing.
        val size = mConversationMsgList.size
        mConversationMsgList?.poll()
        return size
    }

    internal fun addOrRemoveLoopQueue(conversationMsg: ConversationMsg?, add: Boolean) {
        // A null message is ignored. Adding appends at the tail without checking for duplicates,
        // while remove deletes only the first equal entry and also drops its cached recording.
        conversationMsg?.let {
            if (add) {
                // 添加到轮训队列来
                log("addOrRemoveLoopQueue ->添加数据")
                mConversationLoopMsgList.offer(it)
            } else {
                log("addOrRemoveLoopQueue ->移除数据")
                mConversationLoopMsgList.remove(it)
                // 还要移除录音
                AllConversation95128Msg.addOrClearOrRemove(it, AllConversation95128Msg.removeOperation)
            }
        }
    }

    /**
     * 智能自动播放
     * 1. 恢复播放
     * 2. 播放新的
     */
    internal fun createSmartAutoPlayJob(becauseCard: Boolean) {
        // Both players are stopped and both jobs cancelled before the new job is launched, so only
        // one playback path remains. The job runs on Dispatchers.Main.
        mMediaPlayerUtil?.stopAll()
        mMediaPlayerLoopUtil?.stopAll()
        mLoopJob?.cancel()
        mJob?.cancel()
        mJob = GlobalScope.launch(Dispatchers.Main, block = Conversation95128CreateSmartAutoPlayJobClosure(becauseCard))
    }
}
