/*
 * Converts dp to pixels at the screen density, rounding to nearest.
 */
package util

import android.content.Context

/** dp 与 px 换算 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
