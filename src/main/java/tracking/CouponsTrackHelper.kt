package tracking

import com.blankj.utilcode.util.SPUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Counts how often the driver was shown a coupon/welfare popup or page (and skipped an app version), kept in
 * SharedPreferences so that one-time popups stay shown once.
 */
object CouponsTrackHelper {

    private const val PREFS = "coupons_track"

    /** The welfare popup of the first task stage. */
    val welfareEvent: String = "welfare_popup"

    /** The welfare popup of the completed (full) task. */
    val fullWelfareEvent: String = "full_welfare_popup"

    private val prefs: SPUtils
        get() = SPUtils.getInstance(PREFS)

    @JvmStatic
    fun firstKey(): String = welfareEvent

    @JvmStatic
    fun secondKey(): String = fullWelfareEvent

    @JvmStatic
    fun unlockPage(): String = "coupons_unlock_page"

    @JvmStatic
    fun insufficientPage(): String = "coupons_insufficient_page"

    /** The key of "the update to [version] was skipped". */
    @JvmStatic
    fun versionKey(version: String?): String = "skip_version_${version ?: ""}"

    private fun dayKey(key: String): String =
        key + "_" + SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

    /** Counts one more [key]; with [perDay], in today's count (which [countOf] does not read). */
    @JvmStatic
    @JvmOverloads
    fun track(key: String, perDay: Boolean = false) {
        val k = if (perDay) dayKey(key) else key
        val p = prefs
        p.put(k, p.getInt(k, 0) + 1)
    }

    @JvmStatic
    fun countOf(key: String): Int = prefs.getInt(key, 0)
}
