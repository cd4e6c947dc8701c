package distance

import d2.DistanceUtils2
import java.math.BigDecimal
import java.math.RoundingMode

/** Distances for the navigation screen: number and unit shown apart (under 1000 m in 米, else 公里). */
object DistanceUtils {

    /** Straight-line distance between two points, in meters (or kilometers when [inKilometers]). */
    @JvmStatic
    @JvmOverloads
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double, inKilometers: Boolean = false): Double {
        val meters = DistanceUtils2.calculateDistance(lat1, lng1, lat2, lng2)
        return if (inKilometers) meters / 1000.0 else meters
    }

    /** The number part: "850" for 850 m, "1.5" for 1500 m. */
    @JvmStatic
    fun formatDistance(meters: Int): String =
        if (meters < 1000) meters.toString()
        else BigDecimal(meters).divide(BigDecimal(1000), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** The unit part belonging to [formatDistance]. */
    @JvmStatic
    fun distanceUnit(meters: Int): String = if (meters < 1000) "米" else "公里"
}
