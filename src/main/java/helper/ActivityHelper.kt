/*
 * Holds weak references to the most recently attached Activity and Fragment, plus a context. Each
 * attach call replaces the earlier reference, and the getters turn a finishing or destroyed
 * Activity, or a Fragment no longer added, into null, so callers never get a dead screen.
 */
package helper

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * 记录最近创建的页面（Activity / Fragment）及应用上下文
 */
object ActivityHelper {

    private var appContext: Context? = null
    private var activityRef: WeakReference<Activity>? = null
    private var fragmentRef: WeakReference<Fragment>? = null

    /** 最近创建的 Activity（已销毁则为 null） */
    @JvmStatic
    val attachedActivity: Activity?
        get() = activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    /** 最近创建的 Fragment（已移除则为 null） */
    @JvmStatic
    val attachedFragment: Fragment?
        get() = fragmentRef?.get()?.takeIf { it.isAdded }

    @JvmStatic
    fun attachActivity(activity: Activity, context: Context) {
        // Falls back to the passed context itself when it reports no application context.
        appContext = context.applicationContext ?: context
        activityRef = WeakReference(activity)
    }

    @JvmStatic
    fun attachFragment(fragment: Fragment, context: Context) {
        appContext = context.applicationContext ?: context
        fragmentRef = WeakReference(fragment)
    }
}
