package dates

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date formatting. The time arguments come as Date, epoch timestamps (milliseconds, or seconds when too small
 * to be milliseconds), numeric strings ("1568883283000", "20190927") or already formatted date strings.
 * Nothing to format (null, empty, 0) gives "".
 */
object DateUtils {

    private const val DEFAULT_DATE = "yyyy-MM-dd"
    private const val DEFAULT_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private val PARSE_PATTERNS = arrayOf(
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
        "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"
    )

    private fun fromMillisOrSeconds(value: Long): Date? {
        if (value <= 0L) return null
        return Date(if (value < 100_000_000_000L) value * 1000L else value)
    }

    private fun toDate(time: Any?): Date? = when (time) {
        null -> null
        is Date -> time
        is Calendar -> time.time
        is Number -> fromMillisOrSeconds(time.toLong())
        else -> parseText(time.toString().trim())
    }

    private fun parseText(text: String): Date? {
        if (text.isEmpty()) return null
        if (text.all { it.isDigit() }) {
            if (text.length == 8) {
                parseOrNull(text, "yyyyMMdd")?.let { return it }
            }
            return text.toLongOrNull()?.let { fromMillisOrSeconds(it) }
        }
        for (pattern in PARSE_PATTERNS) {
            parseOrNull(text, pattern)?.let { return it }
        }
        return null
    }

    private fun parseOrNull(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(text)
    } catch (e: Exception) {
        null
    }

    private fun formatAny(time: Any?, pattern: String): String {
        val date = toDate(time) ?: return if (time is CharSequence) time.toString() else ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    @JvmStatic
    fun format(time: Any?, pattern: String): String = formatAny(time, pattern)

    @JvmStatic
    @JvmOverloads
    fun formatDate(time: Any?, pattern: String = DEFAULT_DATE): String = formatAny(time, pattern)

    @JvmStatic
    fun formatTime(time: Any?, pattern: String): String = formatAny(time, pattern)

    @JvmStatic
    fun formatDateTime(time: Any?, pattern: String): String = formatAny(time, pattern)

    @JvmStatic
    fun formatWithPattern(time: Any?, pattern: String): String = formatAny(time, pattern)

    /** A day of a list ("20190927" -> "09月27日"). */
    @JvmStatic
    fun formatDay(day: Any?): String = formatAny(day, "MM月dd日")

    @JvmStatic
    @JvmOverloads
    fun timeStampToString(time: Any?, pattern: String = DEFAULT_DATE_TIME): String = formatAny(time, pattern)

    @JvmStatic
    fun dateToString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Parses [text] with [pattern]; throws java.text.ParseException when it does not match. */
    @JvmStatic
    fun stringToDate(text: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!

    /** The current time in epoch seconds (the "tr" field of the order-link messages). */
    @JvmStatic
    fun getCurTime(): Int = (System.currentTimeMillis() / 1000L).toInt()

    /** A duration in seconds as hours and minutes ("1小时5分钟", "12分钟"); a started minute counts as one. */
    @JvmStatic
    fun secToTimeNoSecondUnit(seconds: Int): String {
        if (seconds <= 0) return "0分钟"
        val totalMinutes = (seconds + 59) / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return when {
            hours == 0 -> "${minutes}分钟"
            minutes == 0 -> "${hours}小时"
            else -> "${hours}小时${minutes}分钟"
        }
    }
}
