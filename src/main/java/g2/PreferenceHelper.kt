package g2

import android.content.Context
import android.content.SharedPreferences
import com.milevia.baseapp.mvvm.model.base.appContext
import push.PushSwitchStore

/** The push settings the driver chose, kept in the app's preferences. */
object PreferenceHelper {

    private const val PREFS_NAME = "push_settings"

    val prefs: SharedPreferences
        get() = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setPushEnabled(prefs: SharedPreferences, enabled: Boolean) {
        prefs.edit().putBoolean(PushSwitchStore.switchKey(), enabled).apply()
    }
}
