/*
 * A process-wide holder for the order being grabbed and a callback. onOrderGrabbed fires the
 * callback only for the matching order number and then clears the number, leaving the callback
 * set.
 */
package com.milevia.baseapp.mvvm.view.customView

/**
 * 循环抢单的结果：记录正在抢的订单号，抢单成功（长连接派单 / 订单被自己抢到）时通知等待方
 */
object LoopGrabResult {

    /** 正在抢的订单号，没有时为 null */
    @Volatile
    @JvmStatic
    var grabbingOrderNo: String? = null

    /** 订单已派给自己时的回调，参数为订单号 */
    @Volatile
    @JvmStatic
    var onOrderDispatched: ((String) -> Unit)? = null

    /** 订单被自己抢到：是当前在抢的订单时通知等待方，并结束本次抢单 */
    @JvmStatic
    fun onOrderGrabbed(orderNo: String) {
        // A null grabbingOrderNo never matches; the callback runs on the caller's thread before
        // the field is cleared.
        if (grabbingOrderNo == orderNo) {
            onOrderDispatched?.invoke(orderNo)
            grabbingOrderNo = null
        }
    }
}
