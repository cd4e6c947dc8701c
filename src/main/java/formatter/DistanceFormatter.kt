package formatter

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Distances in meters as text: under 1000 m in meters, from 1000 m in kilometers with one decimal.
 * Also bound as a data-binding variable, whose expressions call the three-argument forms with their own units.
 */
object DistanceFormatter {

    private const val KM = "公里"
    private const val M = "米"

    private fun meters(distance: Any?): Double? = when (distance) {
        null -> null
        is Number -> distance.toDouble()
        else -> distance.toString().trim().toDoubleOrNull()
    }

    private fun kilometers(meters: Double): String =
        BigDecimal.valueOf(meters / 1000.0).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    private fun text(meters: Double, kmUnit: String, mUnit: String): String =
        if (meters >= 1000) kilometers(meters) + kmUnit else meters.toLong().toString() + mUnit

    @JvmStatic
    fun format(meters: Int): String = text(meters.toDouble(), KM, M)

    @JvmStatic
    fun formatDistance(meters: Int): String = text(meters.toDouble(), KM, M)

    /** A trip's mileage, always in kilometers. */
    @JvmStatic
    fun formatMileage(meters: Int): String = kilometers(meters.toDouble()) + KM

    @JvmStatic
    fun formatMileageDetail(meters: Int): String = "全程" + kilometers(meters.toDouble()) + KM

    /** [distance] in meters (number or numeric text); text that is not a number is returned as it is. */
    @JvmStatic
    fun format(distance: Any?, kmUnit: String, mUnit: String): String {
        val m = meters(distance) ?: return distance?.toString() ?: ""
        return text(m, kmUnit, mUnit)
    }

    @JvmStatic
    fun formatDistance(distance: Any?, kmUnit: String, mUnit: String): String = format(distance, kmUnit, mUnit)

    @JvmStatic
    fun transDistance(distance: Any?, kmUnit: String, mUnit: String): String = format(distance, kmUnit, mUnit)
}
