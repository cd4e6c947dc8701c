/*
 * Checks and requests the draw-over-other-apps permission. request calls onGranted at once when
 * the permission is held. Otherwise it opens this package's system settings screen and calls
 * onDenied straight away, without waiting for the user's choice.
 */
package overlay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.lxj.xpopup.util.XPermission

/**
 * 悬浮窗权限：已有时回调 onGranted；没有时打开系统的授权页面并回调 onDenied
 */
object FloatWindowPermission {

    /**
     * Below API 23 the permission is granted at install time, so it counts as held.
     */
    @JvmStatic
    fun isGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)

    @JvmStatic
    fun request(context: Context, callback: XPermission.SimpleCallback) {
        if (isGranted(context)) {
            callback.onGranted()
            return
        }
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // 没有授权页面
        }
        callback.onDenied()
    }
}
