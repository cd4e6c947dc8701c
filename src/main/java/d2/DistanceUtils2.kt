/*
 * Haversine distance in meters on a sphere of mean Earth radius; getDistance is an alias.
 */
package d2

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/** Straight-line (great-circle) distance in meters between two points given as latitude/longitude degrees. */
object DistanceUtils2 {

    private const val EARTH_RADIUS_M = 6_371_008.8

    @JvmStatic
    fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        // min(1.0, sqrt(a)) stops rounding from pushing the asin argument above 1, which would
        // give NaN. For example, one degree of latitude gives about 111195 m.
        return 2 * EARTH_RADIUS_M * asin(min(1.0, sqrt(a)))
    }

    @JvmStatic
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double =
        calculateDistance(lat1, lng1, lat2, lng2)
}
