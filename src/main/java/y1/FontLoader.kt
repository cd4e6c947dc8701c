/*
 * Gives the meter price font from the app's assets, read once and cached in one lazily created
 * instance. When the asset can't be read, the system bold face is cached instead, and the asset is
 * not tried again.
 */
package y1

import android.content.Context
import android.graphics.Typeface

/**
 * 应用内字体（assets/fonts 下），加载一次后复用；字体文件不存在时用系统粗体
 */
class FontLoader private constructor(private val context: Context) {

    private var beiyanzi: Typeface? = null

    /** 表显价格用的数码字体 */
    @Synchronized
    fun getBeiyanziType(): Typeface {
        beiyanzi?.let { return it }
        val typeface = try {
            Typeface.createFromAsset(context.assets, BEIYANZI_FONT)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT_BOLD
        }
        beiyanzi = typeface
        return typeface
    }

    companion object {
        private const val BEIYANZI_FONT = "fonts/beiyanzi.ttf"

        @Volatile
        private var instance: FontLoader? = null

        @JvmStatic
        fun getInstance(context: Context): FontLoader =
            instance ?: synchronized(this) {
                // Rechecked under the lock so that first callers racing each other create only one
                // instance; holding the application context keeps no activity alive.
                instance ?: FontLoader(context.applicationContext).also { instance = it }
            }
    }
}
