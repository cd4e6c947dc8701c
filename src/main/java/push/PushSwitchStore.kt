package push

import g2.PreferenceHelper

/** Reads the driver's push switch saved by [PreferenceHelper]; push is on until the driver turns it off. */
object PushSwitchStore {

    private const val PUSH_ENABLED = "push_enabled"

    @JvmStatic
    fun switchKey(): String = PUSH_ENABLED

    @JvmStatic
    fun isOpened(key: String): Boolean = PreferenceHelper.prefs.getBoolean(key, true)
}
