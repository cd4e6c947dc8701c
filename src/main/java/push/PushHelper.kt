package push

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.milevia.baseapp.mvvm.model.base.appContext
import g2.PreferenceHelper

/** JPush state shown on the privacy settings and test screens. */
object PushHelper {

    /** JPush has registered this device once it has a registration id. */
    @JvmStatic
    fun isInitSuccess(context: Context): Boolean = !JPushInterface.getRegistrationID(context).isNullOrEmpty()

    /** Back to the default: push on. */
    @JvmStatic
    fun resetPush(context: Context) {
        PreferenceHelper.setPushEnabled(PreferenceHelper.prefs, true)
        JPushInterface.resumePush(context)
    }

    /** This device's JPush registration id ("" before registration). */
    @JvmStatic
    fun registrationId(): String = JPushInterface.getRegistrationID(appContext) ?: ""
}
