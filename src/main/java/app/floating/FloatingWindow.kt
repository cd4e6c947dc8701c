/*
 * Shows a small pill-shaped text overlay through WindowManager and brings the app forward when it
 * is tapped. One process-wide instance, built from the application context, owns at most one
 * overlay view. All view work runs on the main thread, so showBackHomeHint and hide may be called
 * from any thread. A show while the view exists only changes its text. hide clears the reference
 * before removing the view, so a later show builds a fresh one.
 */
package app.floating

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

/**
 * 应用在后台时显示的悬浮窗：一条状态文字（“听单中”“休息中”“点击进入”），点击回到应用。
 * 需要悬浮窗权限；没有权限时不显示。
 */
class FloatingWindow private constructor(context: Context) {

    /**
     * The application context is kept so the singleton never holds on to an activity.
     */
    private val appContext: Context = context.applicationContext
    private val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Touched only inside runOnMain blocks, which keeps every read and write on the main thread.
     */
    private var view: TextView? = null

    /** 显示（或更新）悬浮窗的状态文字 */
    fun showBackHomeHint(text: String?) {
        runOnMain {
            // Below API 23 the overlay permission is granted at install, so only newer systems are
            // checked; without it the call does nothing.
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(appContext)) return@runOnMain
            val current = view
            // Reusing the attached view keeps repeated calls from stacking a second overlay.
            if (current != null) {
                current.text = text
                return@runOnMain
            }
            val hint = createView(text)
            // If addView throws, the reference stays null so the next show tries again from
            // scratch.
            try {
                windowManager.addView(hint, layoutParams())
                view = hint
            } catch (e: Exception) {
                view = null
            }
        }
    }

    /** 隐藏悬浮窗 */
    fun hide() {
        runOnMain {
            val current = view ?: return@runOnMain
            // Cleared before removal so a failed remove still leaves the object ready to show
            // again.
            view = null
            try {
                windowManager.removeView(current)
            } catch (e: Exception) {
                // 已被系统移除
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createView(text: String?): TextView {
        // Example: 10 dp is 30 px at density 3, giving 30 px left and right and 15 px top and
        // bottom.
        val padding = dp(10f)
        return TextView(appContext).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(padding, padding / 2, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC1677FF"))
                cornerRadius = dp(20f).toFloat()
            }
            setOnClickListener { backToApp() }
        }
    }

    private fun backToApp() {
        // Returns silently if the package has no launch intent.
        val intent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName) ?: return
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        appContext.startActivity(intent)
        // The overlay goes away as soon as the app is brought back.
        hide()
    }

    @Suppress("DEPRECATION")
    private fun layoutParams(): WindowManager.LayoutParams {
        // From API 26 app overlays must use TYPE_APPLICATION_OVERLAY; older systems use the
        // deprecated TYPE_PHONE.
        val type = if (Build.VERSION.SDK_INT >= 26) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE keeps key input such as Back going to the window underneath while the
        // hint still takes taps; TRANSLUCENT lets the rounded corners show through.
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // Pinned to the right edge, halfway down the screen.
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    private fun dp(value: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, appContext.resources.displayMetrics
    ).toInt()

    private fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs before this returns; from any other thread it is
        // queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    companion object {
        @Volatile
        private var instance: FloatingWindow? = null

        /**
         * Double-checked locking: the volatile field lets later calls skip the lock, and the
         * second check inside stops two threads from building two windows. Only the first caller's
         * context is used.
         */
        @JvmStatic
        fun getInstance(context: Context): FloatingWindow =
            instance ?: synchronized(this) {
                instance ?: FloatingWindow(context).also { instance = it }
            }
    }
}
