/*
 * Converts money between fen and yuan with BigDecimal, so no floating-point error enters. Fen to
 * yuan divides by 100 at scale 2, rounding half up. Yuan to fen multiplies by 100 and rounds half
 * up to a whole Int. The many public names all delegate to the same two private helpers.
 */
package number

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money amounts: the backend counts in fen (cents), the screens show yuan with two decimals.
 * Java callers reach the helpers as NumberFormatter.INSTANCE.x(..), NumberFormatter.Companion.x(..) or statically.
 */
class NumberFormatter private constructor() {

    companion object {

        @JvmField
        val INSTANCE: Companion = this

        val instance: Companion
            get() = this

        private val HUNDRED = BigDecimal(100)

        /**
         * Null, blank or non-numeric text gives null, and each caller then treats it as zero. For
         * example, " 12.5 " parses as 12.5, while "abc" gives null.
         */
        private fun decimal(text: String?): BigDecimal? = text?.trim()?.takeIf { it.isNotEmpty() }?.let {
            try {
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                null
            }
        }

        /**
         * For example, "1250" becomes "12.50", "5" becomes "0.05", and "12345.6" divides to
         * 123.456 and rounds to "123.46".
         */
        private fun fenTextToYuan(fen: String?): String =
            (decimal(fen) ?: BigDecimal.ZERO).divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString()

        /**
         * For example, 12.345 yuan becomes 1234.5, which rounds to 1235 fen. toInt keeps only the
         * low 32 bits when the value is beyond the Int range.
         */
        private fun yuanToFenValue(yuan: BigDecimal?): Int =
            (yuan ?: BigDecimal.ZERO).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toInt()

        /** fen (as text) -> yuan with two decimals ("1250" -> "12.50"); text that is no number counts as 0. */
        @JvmStatic
        fun format(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun formatPrice(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun formatAmount(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun formatEstimatedPrice(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun formatMarkupPrice(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun formatQuotaAmount(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun formatDifference(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun getInt2YuanString(fen: String?): String = fenTextToYuan(fen)

        @JvmStatic
        fun fenToYuan(fen: Int): String =
            BigDecimal(fen).divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString()

        /** yuan as typed ("12.5") -> fen (1250). */
        @JvmStatic
        fun yuanToFen(yuan: String?): Int = yuanToFenValue(decimal(yuan))

        /**
         * Going through toString lets a Double such as 12.5 keep its decimal text instead of its
         * exact binary expansion.
         */
        @JvmStatic
        fun yuanToFen(yuan: Number): Int = yuanToFenValue(BigDecimal(yuan.toString()))

        @JvmStatic
        fun toFen(yuan: String?): Int = yuanToFenValue(decimal(yuan))

        @JvmStatic
        fun parseCents(yuan: String?): Int = yuanToFenValue(decimal(yuan))
    }
}
