/*
 * Wraps the window's Window.Callback in a delegate that watches for a rightward swipe starting at
 * the left edge and then calls onBackPressed. Every other event still goes to the original
 * callback.
 */
package swipeback

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.Window

/**
 * 滑动返回：在屏幕左边缘按下并向右滑过屏幕宽度的三分之一时，执行返回
 */
object SwipeBackHelper {

    /** 从左边缘多宽（dp）以内开始的滑动才算 */
    private const val EDGE_DP = 24

    @JvmStatic
    fun setSwipeBackEnabled(activity: Activity, enabled: Boolean) {
        val window = activity.window ?: return
        val current = window.callback
        // Calling this again only flips the flag on the installed wrapper, so a window is never
        // wrapped twice. Disabling an unwrapped window does nothing.
        if (current is SwipeBackCallback) {
            current.enabled = enabled
        } else if (enabled && current != null) {
            window.callback = SwipeBackCallback(activity, current)
        }
    }

    private class SwipeBackCallback(
        private val activity: Activity,
        private val base: Window.Callback
    ) : Window.Callback by base {

        var enabled = true

        /**
         * The edge in pixels: at density 3, 24 dp is 72 px.
         */
        private val edge = EDGE_DP * activity.resources.displayMetrics.density
        private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
        private var tracking = false
        private var downX = 0f
        private var downY = 0f

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (enabled) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        tracking = event.x <= edge
                        downX = event.x
                        downY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A move whose vertical travel exceeds its horizontal travel plus the
                        // touch slop stops tracking, which leaves the gesture to scrolling views.
                        if (tracking && Math.abs(event.y - downY) > Math.abs(event.x - downX) + touchSlop) {
                            tracking = false
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val width = activity.window.decorView.width
                        // Example: on a 1080 px wide decor view, the finger must travel more than
                        // 360 px to the right. The UP is then consumed and not passed on.
                        if (tracking && width > 0 && event.x - downX > width / 3f) {
                            tracking = false
                            activity.onBackPressed()
                            return true
                        }
                        tracking = false
                    }
                    MotionEvent.ACTION_CANCEL -> tracking = false
                }
            }
            return base.dispatchTouchEvent(event)
        }
    }
}
