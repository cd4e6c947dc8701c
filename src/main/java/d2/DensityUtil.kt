package d2

import android.content.Context

/** dp 与 px 换算 */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
