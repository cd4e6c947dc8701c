package guide

/** One page of the user guide: its background picture and the popup picture drawn on it (0 = none). */
data class GuideItem(val iconBgRes: Int, val popupIconRes: Int)
