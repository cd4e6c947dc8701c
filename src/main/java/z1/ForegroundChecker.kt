/*
 * Asks AppUtils whether the app is in front, logs the answer and keeps the last answer in
 * isForeground, readable across threads.
 */
package z1

import android.util.Log
import com.blankj.utilcode.util.AppUtils

/**
 * 检查应用是否在前台，并记录结果
 */
object ForegroundChecker {

    private const val TAG = "ForegroundChecker"

    @Volatile
    var isForeground: Boolean = false
        private set

    @JvmStatic
    fun check(): Boolean {
        isForeground = AppUtils.isAppForeground()
        Log.d(TAG, "foreground=$isForeground")
        return isForeground
    }
}
