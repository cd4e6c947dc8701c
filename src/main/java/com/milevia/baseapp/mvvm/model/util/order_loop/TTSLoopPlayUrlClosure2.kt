/*
 * Callback for when URL playback completes: it reports the order number ("0" if there is none)
 * with false, logs, then advances TTSLoop.
 */
package com.milevia.baseapp.mvvm.model.util.order_loop

import com.milevia.webservice.entity.NewOrderEntity

internal class TTSLoopPlayUrlClosure2(val order: NewOrderEntity?) : () -> Unit {
    override fun invoke() {
        TTSLoop.orderCallback?.invoke(order?.order_no ?: "0", false)
        OrderLoopHandler.log("nextPlay 开始播放 开始下一个 播放完成")
        TTSLoop.playNext()
    }
}
