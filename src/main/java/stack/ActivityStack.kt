package stack

import android.app.Activity
import android.os.SystemClock
import android.widget.Toast
import logging.Logger

/**
 * The app's running activities, oldest first (fed by the activity lifecycle callbacks through [push]/[remove]).
 */
object ActivityStack {

    private val activities = ArrayList<Activity>()
    private val pageStarts = HashMap<String, Long>()

    /** This stack (callers reach it as `ActivityStack.application`). */
    @JvmStatic
    val application: ActivityStack
        get() = this

    @JvmStatic
    @Synchronized
    fun push(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    @JvmStatic
    @Synchronized
    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** The topmost activity that is not finishing, or null. */
    @JvmStatic
    @Synchronized
    fun currentActivity(): Activity? = activities.lastOrNull { !it.isFinishing } ?: activities.lastOrNull()

    @JvmStatic
    fun getTopActivity(): Activity? = currentActivity()

    @JvmStatic
    fun topActivity(): Activity? = currentActivity()

    @JvmStatic
    val topActivity: Activity?
        @JvmName("topActivityValue") get() = currentActivity()

    /** Finishes every running activity of [cls] and takes it off the stack. */
    @JvmStatic
    fun finishActivity(cls: Class<*>) {
        val matching = synchronized(this) { activities.filter { it.javaClass == cls } }
        matching.forEach {
            remove(it)
            if (!it.isFinishing) it.finish()
        }
    }

    @JvmStatic
    fun finish(cls: Class<*>) = finishActivity(cls)

    @JvmStatic
    fun removeActivity(cls: Class<*>) = finishActivity(cls)

    @JvmStatic
    val size: Int
        @JvmName("sizeValue") get() = synchronized(this) { activities.size }

    @JvmStatic
    fun size(): Int = size

    @JvmStatic
    fun activityCount(): Int = size

    @JvmStatic
    fun getActivityCount(): Int = size

    /** The stack as text, bottom to top: "[HomeHostActivity, MapActivity]". */
    @JvmStatic
    @Synchronized
    fun stackInfo(): String = activities.joinToString(", ", "[", "]") { it.javaClass.simpleName }

    @JvmStatic
    fun pageStart(name: String) {
        pageStarts[name] = SystemClock.elapsedRealtime()
        Logger.log("ActivityStack", "page start $name")
    }

    @JvmStatic
    fun pageEnd(name: String) {
        val start = pageStarts.remove(name)
        val shown = if (start != null) " after ${SystemClock.elapsedRealtime() - start} ms" else ""
        Logger.log("ActivityStack", "page end $name$shown")
    }

    /** Tells the user on the current screen that the update is still being downloaded. */
    @JvmStatic
    fun showDownloading() {
        val activity = currentActivity() ?: return
        activity.runOnUiThread { Toast.makeText(activity, "正在下载", Toast.LENGTH_SHORT).show() }
    }
}
