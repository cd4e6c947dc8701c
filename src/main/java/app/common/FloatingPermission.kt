/*
 * Keeps the state of the overlay permission flow in seven volatile fields that any thread may set
 * through the static setters. Only activeUse, userOperated and forced can be read back, and
 * logPermission writes one line with all seven values.
 */
package app.common

import android.util.Log

/**
 * 悬浮窗 / 危险权限申请的状态：是否主动申请、用户是否操作过、是否有订单、是否强制通过等
 */
object FloatingPermission {

    private const val TAG = "FloatingPermission"

    /**
     * Returns the object itself for instance-style calls from Java or Kotlin.
     */
    val instance: FloatingPermission
        get() = this

    /**
     * Starts true, so a missing overlay permission is requested unless a caller turns this off.
     */
    @Volatile
    private var activeUse = true

    /**
     * Starts false until a caller records that the user has acted.
     */
    @Volatile
    private var userOperated = false

    @Volatile
    private var hasOrder = false

    @Volatile
    private var showNearby = false

    @Volatile
    private var forced = false

    @Volatile
    private var enabled = true

    @Volatile
    private var startedByUser = false

    /** 没有悬浮窗权限时是否主动申请 */
    @JvmStatic
    fun isActiveUse(): Boolean = activeUse

    @JvmStatic
    fun setActiveUse(active: Boolean) {
        activeUse = active
    }

    /** 用户是否已操作过（操作过才索要权限） */
    @JvmStatic
    fun isUserOperated(): Boolean = userOperated

    @JvmStatic
    fun setUserOperated(operated: Boolean) {
        userOperated = operated
    }

    @JvmStatic
    fun setHasOrder(has: Boolean) {
        hasOrder = has
    }

    @JvmStatic
    fun setShowNearby(show: Boolean) {
        showNearby = show
    }

    /** 权限被永久拒绝后是否仍强制进入听单流程 */
    @JvmStatic
    fun isForced(): Boolean = forced

    @JvmStatic
    fun setForced(force: Boolean) {
        forced = force
    }

    @JvmStatic
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    /** 听单是否由用户点击开始 */
    @JvmStatic
    fun setStartedByUser(byUser: Boolean) {
        startedByUser = byUser
    }

    @JvmStatic
    fun logPermission(msg: String?) {
        // A null message is logged as the text null; the flags follow in brackets so one log line
        // shows the whole state.
        Log.i(TAG, (msg ?: "null") + " [activeUse=$activeUse userOperated=$userOperated hasOrder=$hasOrder " +
                "showNearby=$showNearby forced=$forced enabled=$enabled startedByUser=$startedByUser]")
    }
}
