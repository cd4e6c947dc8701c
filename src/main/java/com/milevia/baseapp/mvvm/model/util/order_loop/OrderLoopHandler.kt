/*
 * Coordinates spoken new-order announcements with the user's touch activity and with playing an
 * order's audio. Incoming orders go into OrderCacheUtil. On the main thread they are then reported
 * to newOrderListener and, when no order is running and no grab is in progress, queued in TTSLoop.
 * Touch and playback calls pause TTSLoop, and a delayed coroutine later either resumes it or asks
 * the slide listener to refresh. beginOrder and endOrder bracket a running order, during which
 * nothing new is queued.
 */
package com.milevia.baseapp.mvvm.model.util.order_loop

import android.view.View
import androidx.databinding.BindingAdapter
import logging.Logger
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object OrderLoopHandler {

    @Volatile
    private var mediaPlayer: EnhancedMediaPlayer? = null

    @Volatile
    private var lastTouchTime = 0L

    var newOrderListener: ((NewOrderEntity, Boolean) -> Unit)? = null
    private var slideListener: ((String?) -> Unit)? = null


    @Volatile
    var orderStarted = false

    @Volatile
    private var waitingUserAction = false

    @Volatile
    var userTouchJob: Job? = null
    var enabled: Boolean = true

    val touchDelayMillis: Long = 10_000

    @BindingAdapter(value = ["signState", "disable"], requireAll = true)
    @JvmStatic
    fun bindSignState(view: View, signState: Boolean, disable: Boolean) {// 处理签到/隐藏逻辑
        // The view shows when disable is true or signState is false, and showing it calls
        // stopTouch, which cancels current speech and restarts the idle countdown.
        view.visibility = if (disable || !signState) View.VISIBLE else View.GONE
        if (view.visibility == View.VISIBLE) stopTouch()
    }


    /**
     * updateTime stamps lastTouchTime, which isTouchActive compares against touchDelayMillis. Any
     * pending countdown job is cancelled first, so at most one is tracked at a time.
     */
    fun updateTouch(active: Boolean, updateTime: Boolean) {
        if (updateTime) lastTouchTime = System.currentTimeMillis()

        userTouchJob?.cancel()

        if (active) {
            // This flag keeps isTouchActive true past the time window until resetPlayback,
            // finishPlayback or endOrder clears it.
            waitingUserAction = true
            TTSLoop.cancelCurrent()
        }else {
            // After touchDelayMillis of no further touch calls, an empty TTS queue makes the slide
            // listener refresh with null; otherwise queued speech resumes.
            userTouchJob = GlobalScope.launch {
                delay(touchDelayMillis)
                if (TTSLoop.isQueueEmpty) {
                    notifySlideListener()
                } else {
                    TTSLoop.resumePlayback()
                }
            }
        }

    }

    fun isTouchActive(): Boolean {
        // Example: after a touch at t=0, this is true at t=9,999 ms and false at t=10,000 ms
        // unless waitingUserAction is still set.
        return (System.currentTimeMillis() - lastTouchTime < touchDelayMillis) || waitingUserAction
    }

    // 新增数据
    fun addData(msg: NewOrderEntity) {

        val cache = OrderCacheUtil
        // Read before the cache update, so the listener learns whether the order was already
        // cached, and an already-cached order is not queued again.
        val contain = cache.containsOrder(msg.order_no)

        cache.addOrClearOrRemove(msg, cache.addOperation) {
            // 数据以 UI 线程为准，再操作
            GlobalScope.launch(Dispatchers.Main) {

                newOrderListener?.invoke(msg, contain)

                if (!orderStarted && !contain) {
                    // The second argument to addOrder is true only when the user is idle, so
                    // during touch activity the order is queued without being played.
                    if (canSpeak())
                        if (userTouchJob?.isActive == true){
                            var addOrder = !isTouchActive()
                            TTSLoop.addOrder(msg.order_no!!, addOrder)
                            log("添加数据到播放队列 等待用户操作,不播放$addOrder")
                        }else {
                            var addOrder = !isTouchActive()
                            log("添加数据到播放队列  是否播放$addOrder")
                            TTSLoop.addOrder(msg.order_no!!, addOrder)
                        }
                }
            }
        }
    }

    fun canSpeak(): Boolean {
        if (orderStarted) {
            log("订单开始")
            return false
        }
        if (RequestUserInfoViewModel.isGrabbingOrder()) {
            log("抢单中")
            return false
        }

        return true
    }

    // 收集数据
    fun collectOrders(realTime:Boolean = true): ArrayList<NewOrderEntity> {
        val cache = OrderCacheUtil

        var ojson = cache.getOrderList()

        // With realTime false the cached list is returned unfiltered; otherwise each expired entry
        // is also removed from the cache while filtering.
        if (!realTime) return ojson

        val result = arrayListOf<NewOrderEntity>()
        ojson.forEach {
            if (isExpired(it)) {
                removeOrder(it)
            } else result.add(it)
        }
        return result
    }

    fun isExpired(msg: NewOrderEntity): Boolean {
        val isTaxiOrder = msg.business_type == OrderListInfo.TAXI_ONLINE_ORDER
        // A missing order_time counts as 0, so the order is treated as expired for any timeout
        // smaller than the current epoch milliseconds.
        val orderTime = msg.order_time ?: 0L
        val timeout = if (isTaxiOrder)  Conversation95128.mLoopValidTime  else  Conversation95128.mValidTime

        return System.currentTimeMillis() - orderTime > timeout
    }



    /**
     * Does nothing unless msg has expired. It then removes every expired entry of list from the
     * cache and passes the survivors, plus a scroll position, to listener.
     */
    fun purgeExpiredOrders(msg: NewOrderEntity, list: ArrayList<NewOrderEntity>, listener: (ArrayList<NewOrderEntity>, Int) -> Unit) {
        if (isExpired(msg))  {
            val cache = OrderCacheUtil
            val validList = ArrayList<NewOrderEntity>()
            var removeIndex: Int = 0 // 控制滚动到被删除的位置
            var isRemove = false // 当前消息是否已被删除
            var isRefresh = false // 控制是否刷新列表
            for (notifyData in list) {
                // 过期数据进行删除
                if (isExpired(notifyData)) {
                    cache.addOrClearOrRemove(notifyData, cache.removeOperation)
                    // 标记位置
                    if (notifyData.order_no == msg.order_no) {
                        isRemove = true
                    }
                    log("数据无效，$notifyData")
                    isRefresh = true
                } else {
                    if (isRemove) {
                        // 标记位置
                        isRemove = false
                        // removeIndex is where the first survivor after msg lands. Example: list
                        // [A, msg, B] with only msg expired gives validList [A, B] and removeIndex
                        // 1. If no survivor follows msg, it stays 0.
                        removeIndex = validList.size
                    }
                    validList.add(notifyData)
                }
            }
            // The listener is called only if at least one entry was removed.
            if (isRefresh) {
                listener(validList,removeIndex)
            }
        }
    }

    fun log(msg: String) {
        Logger.d("OrderLoopHandler", msg)
    }


    fun beginOrder() {
        // Setting this makes canSpeak return false and stops addData from queueing until endOrder.
        orderStarted = true
        TTSLoop.cancelCurrent()
        mediaPlayer?.stop()
    }

    fun endOrder() {
        // The guard turns repeated calls into no-ops.
        if (orderStarted) {
            orderStarted = false
            waitingUserAction = false
            // This restarts the idle countdown without refreshing lastTouchTime.
            updateTouch(false, false)
            TTSLoop.resumePlayback()
            mediaPlayer?.stop()
            userTouchJob?.cancel()
            Logger.c("订单结束 ，可以播报了")
        }
    }

    fun removeOrder(item: NewOrderEntity) {
        OrderCacheUtil.apply {
            addOrClearOrRemove(item, removeOperation)
        }
    }
    fun removeOrderByNumber(orderNumber: String) {
        // An order number not in the cache is ignored.
        OrderCacheUtil.getOrder(orderNumber)?.let {
            removeOrder(it)
        }
    }

    fun setListener(
        newOrderCallback: ((NewOrderEntity, Boolean) -> Unit)?,
        slideListener: ((String?) -> Unit)?,
        slidePlayUrlListener: ((String, Boolean) -> Unit)?
    ) {
        newOrderListener = newOrderCallback
        this.slideListener = slideListener
        // TTSLoop's start notifications reach the slide listener only while the user is idle;
        // during touch activity they are only logged.
        TTSLoop.orderStartCallback = {
            if (isTouchActive()) {
                log("等待用户操作，不刷新界面 $it")
            } else {
                slideListener?.invoke(it)
            }
        }
        TTSLoop.orderCallback = { url, playing ->
            slidePlayUrlListener?.invoke(url, playing)
        }
    }

    fun notifySlideListener() {
        slideListener?.invoke(null)
    }

    fun resetPlayback() {
        waitingUserAction = false
        updateTouch(false, false)
        TTSLoop.resumePlayback()
        mediaPlayer?.stop()
    }

    fun playSlideUrl(url: String?, play: (Boolean) -> Unit) {
        // Playing counts as a touch: it sets the wait flag and cancels speech. The player is
        // created once with the application context and reused.
        updateTouch(true, true)
        url?.let {
            if (mediaPlayer == null) {
                mediaPlayer = EnhancedMediaPlayer(BaseApplication.instance.baseContext)
            }
            mediaPlayer?.playOrPause(it, PlayStateListener(play))
        }

    }

    fun finishPlayback() {

        waitingUserAction = false
        // Unlike resetPlayback, this stamps the touch time, so the full idle window starts now.
        updateTouch(false, true)
        TTSLoop.resumePlayback()
        mediaPlayer?.stop()

    }


    /**
     * Speech is cancelled, update runs only when the order count changed, and the slide listener
     * is always notified with null.
     */
    fun refreshIfChanged(oldSize: Int, update:(ArrayList<NewOrderEntity>) -> Unit) {
        TTSLoop.cancelCurrent()

        val orders = collectOrders()
        if (orders.size != oldSize) {
            update(orders)
        }

        notifySlideListener()
    }

    fun clearAll() {
        finishPlayback()
        TTSLoop.cancelCurrent()
        OrderCacheUtil.apply {
            // Clearing the cache passes a null item together with clearOperation.
            addOrClearOrRemove(null,clearOperation)
        }

    }


    fun stopTouch() {
        TTSLoop.cancelCurrent()
        updateTouch(false, true)
    }
}
