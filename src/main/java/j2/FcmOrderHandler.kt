/*
 * Logs each order number once as it enters the payment stage, keeping the latest in lastOrderNo.
 */
package j2

import android.util.Log

/**
 * 记录进入收款 / 确认终点阶段的订单（每单只记一次）
 */
object FcmOrderHandler {

    private const val TAG = "FcmOrderHandler"

    private val orders = LinkedHashSet<String>()

    /** 最近进入该阶段的订单号 */
    @Volatile
    var lastOrderNo: String? = null
        private set

    @JvmStatic
    @Synchronized
    fun fcmClickOrder(orderNo: String) {
        // A repeated number makes add return false, so nothing is logged or updated.
        if (orders.add(orderNo)) {
            lastOrderNo = orderNo
            Log.d(TAG, "订单 $orderNo 进入收款阶段")
        }
    }
}
