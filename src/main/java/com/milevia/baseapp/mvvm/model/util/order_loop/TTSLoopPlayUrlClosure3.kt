/*
 * Callback for when playback ends. It ignores its String argument, reports the order number ("0"
 * if absent) with false, logs, then advances TTSLoop.
 */
package com.milevia.baseapp.mvvm.model.util.order_loop

import com.milevia.webservice.entity.NewOrderEntity

internal class TTSLoopPlayUrlClosure3(val order: NewOrderEntity?) : (String) -> Unit {
    override fun invoke(it: String) {
        TTSLoop.orderCallback?.invoke(order?.order_no ?: "0", false)
        OrderLoopHandler.log("nextPlay 开始播放 开始下一个 播放结束")
        TTSLoop.playNext()
    }
}
