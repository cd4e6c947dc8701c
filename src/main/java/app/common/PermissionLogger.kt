/*
 * Writes permission flow messages to the Android log at info level under one tag, printing null as
 * the text null.
 */
package app.common

import android.util.Log

/**
 * 权限申请过程的日志
 */
object PermissionLogger {

    private const val TAG = "Permission"

    val instance: PermissionLogger
        get() = this

    @JvmStatic
    fun log(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }
}
