/*
 * Keeps the wall-clock time of the latest successful fee confirmation in lastConfirmedAt and logs
 * it.
 */
package fee

import android.util.Log

/**
 * 司机发起收款（确认费用）成功的通知：记录时间
 */
object FeeConfirmNotifier {

    private const val TAG = "FeeConfirmNotifier"

    /** 最近一次确认费用成功的时间（毫秒），未确认过为 0 */
    @Volatile
    var lastConfirmedAt: Long = 0
        private set

    @JvmStatic
    fun onFeesConfirmed() {
        lastConfirmedAt = System.currentTimeMillis()
        Log.d(TAG, "费用已确认 $lastConfirmedAt")
    }
}
