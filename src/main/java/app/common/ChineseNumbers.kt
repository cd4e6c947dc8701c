/*
 * Turns a yuan amount into its spoken Chinese form. It splits the absolute value into four-digit
 * groups and reads each group with digit and place units. It then joins the groups with 万 or 亿 and
 * puts 零 where zeros fall between non-zero digits.
 */
package app.common

/**
 * 金额转中文读法（用于语音播报），如 125 → "一百二十五元"
 */
object ChineseNumbers {

    private val DIGITS = charArrayOf('零', '一', '二', '三', '四', '五', '六', '七', '八', '九')
    private val UNITS = arrayOf("千", "百", "十", "")
    private val SECTIONS = arrayOf("", "万", "亿")

    /** 以元为单位的整数金额的中文读法 */
    @JvmStatic
    fun toChineseCurrency(amount: Int): String {
        val sign = if (amount < 0) "负" else ""
        // Widening to Long before abs keeps Int.MIN_VALUE from overflowing back to a negative
        // number.
        return sign + toChinese(Math.abs(amount.toLong())) + "元"
    }

    private fun toChinese(number: Long): String {
        // Zero needs its own case because the grouping loop below would produce an empty string.
        if (number == 0L) return "零"
        val sections = ArrayList<Int>()
        var n = number
        while (n > 0) {
            // Groups are stored lowest first, so 1050000 gives [0, 105] and the loop below walks
            // them in reverse.
            sections.add((n % 10000).toInt())
            n /= 10000
        }
        val sb = StringBuilder()
        for (i in sections.indices.reversed()) {
            val section = sections[i]
            if (section == 0) {
                // A zero group adds at most one 零 and only after a higher group; a trailing one is
                // trimmed below, so 100000 ends as 十万.
                if (sb.isNotEmpty() && !sb.endsWith("零")) sb.append('零')
                continue
            }
            // A group under 1000 that follows a higher group has a gap in front: 10005 gives
            // groups [5, 1] and reads 一万零五.
            if (sb.isNotEmpty() && section < 1000 && !sb.endsWith("零")) sb.append('零')
            sb.append(sectionToChinese(section)).append(SECTIONS[i])
        }
        var result = sb.toString().trimEnd('零')
        // 10-19 读作 "十X"
        if (result.startsWith("一十")) result = result.substring(1)
        return result
    }

    /** 1..9999 */
    private fun sectionToChinese(section: Int): String {
        // Digits in order thousands, hundreds, tens, ones, matching the order of UNITS.
        val digits = intArrayOf(section / 1000, section / 100 % 10, section / 10 % 10, section % 10)
        val sb = StringBuilder()
        var pendingZero = false
        for (p in 0..3) {
            val d = digits[p]
            if (d == 0) {
                // Leading zeros are skipped; later zeros only mark that a 零 is owed before the
                // next non-zero digit, so 1005 reads 一千零五 and 1500 reads 一千五百 with no trailing 零.
                if (sb.isNotEmpty()) pendingZero = true
            } else {
                if (pendingZero) sb.append('零')
                pendingZero = false
                sb.append(DIGITS[d]).append(UNITS[p])
            }
        }
        return sb.toString()
    }
}
