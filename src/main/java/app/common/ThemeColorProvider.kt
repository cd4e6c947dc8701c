/*
 * Resolves the theme's colorPrimary: a resource reference is loaded as a color, an inline value is
 * used as is, and black is returned when the theme lacks the attribute.
 */
package app.common

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/**
 * 主题色：当前主题的 `colorPrimary`
 */
object ThemeColorProvider {

    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        }
        return Color.BLACK
    }
}
