package formatting

import formatter.DistanceFormatter

/** The order cards' distance texts, from meters (the same texts the order popup shows through [DistanceFormatter]). */
object MileageFormatter {

    /** The trip's mileage, in kilometers. */
    @JvmStatic
    fun formatMileage(meters: Int): String = DistanceFormatter.formatMileage(meters)

    /** The trip's mileage as the card's total line ("全程…公里"). */
    @JvmStatic
    fun formatAmount(meters: Int): String = DistanceFormatter.formatMileageDetail(meters)

    /** The driver's distance to the pick-up point, in meters or kilometers. */
    @JvmStatic
    fun formatDistance(meters: Int): String = DistanceFormatter.formatDistance(meters)
}
