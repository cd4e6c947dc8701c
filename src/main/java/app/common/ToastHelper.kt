/*
 * Shows short toasts with the application context. It calls Toast directly on the main thread and
 * posts to a main-looper handler from other threads. show, showComingSoon and the nested Companion
 * all end in showToast.
 */
package app.common

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * 弹出提示（android [Toast]）。可在任意线程调用，提示在主线程弹出；空文字不弹。
 */
object ToastHelper {

    /**
     * Created only the first time a toast is requested off the main thread, then reused.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** 单例（供 `ToastHelper.instance.showToast(..)` 的写法） */
    val instance: ToastHelper
        get() = this

    @JvmStatic
    fun showToast(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        // Comparing loopers tells whether the caller is on the main thread; other threads hand the
        // toast to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(msg: CharSequence?) = showToast(msg)

    /** 尚未开放的功能 */
    @JvmStatic
    fun showComingSoon() = showToast("功能开发中，敬请期待")

    /** 供 Java 的 `ToastHelper.Companion.showToast(..)` 写法 */
    object Companion {
        // A plain nested object named Companion so Java's ToastHelper.Companion.showToast(..)
        // resolves to the same method.
        @JvmStatic
        fun showToast(msg: CharSequence?) = ToastHelper.showToast(msg)
    }
}
