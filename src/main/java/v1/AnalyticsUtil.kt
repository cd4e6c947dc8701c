/*
 * Counts each event in memory and logs the running count. For example, a third "login" logs "login
 * (#3)".
 */
package v1

import android.util.Log

/**
 * 用户行为统计：记录事件及其发生次数
 */
object AnalyticsUtil {

    private const val TAG = "Analytics"

    private val counts = HashMap<String, Int>()

    @JvmStatic
    @Synchronized
    fun track(event: String) {
        val count = (counts[event] ?: 0) + 1
        counts[event] = count
        Log.i(TAG, "$event (#$count)")
    }
}
