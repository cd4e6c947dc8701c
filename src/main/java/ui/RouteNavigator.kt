package ui

import android.app.Activity
import android.content.Intent
import com.milevia.baseapp.mvvm.model.util.dialog.popup.RoutePath
import com.milevia.baseapp.mvvm.model.util.OpenPageUtil

/** Opens the app page a backend route path names (as in the coupon popup's `path`). */
object RouteNavigator {

    /** Returns true when [path] names no page of the app. */
    @JvmStatic
    fun navigate(path: String, activity: Activity): Boolean {
        val page = RoutePath.getAll().firstOrNull { it.path == path } ?: return OpenPageUtil.openPage(path, activity)
        activity.startActivity(Intent(activity, page.clazz))
        return false
    }
}
