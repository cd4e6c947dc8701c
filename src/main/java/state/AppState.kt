/*
 * Combines PowerManager, the app's foreground state and ActivityStack into a single yes/no for
 * popups.
 */
package state

import android.content.Context
import android.os.PowerManager
import com.blankj.utilcode.util.AppUtils
import stack.ActivityStack

/**
 * 应用当前的状态
 */
object AppState {

    /**
     * 能否弹出弹窗：屏幕亮着、应用在前台，且栈顶 Activity 还没有结束
     */
    @JvmStatic
    fun canShowPopup(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // Without a PowerManager, the screen check is skipped instead of blocking the popup.
        if (powerManager != null && !powerManager.isInteractive) return false
        if (!AppUtils.isAppForeground()) return false
        val activity = ActivityStack.currentActivity() ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }
}
