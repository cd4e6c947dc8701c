package request

import android.app.ActivityManager
import android.content.Context
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil

/** The app's periodic data requests (map key, app update), which run only while the app is in front. */
object RequestManager {

    /** Called when the app moved to the background or came back: stops or restarts the periodic requests. */
    @JvmStatic
    fun updateBackgroundState(context: Context) {
        if (isInForeground(context)) {
            RegularlyObtainDataUtil.startJob()
        } else {
            RegularlyObtainDataUtil.stopJob()
        }
    }

    private fun isInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = am.runningAppProcesses ?: return false
        return processes.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
