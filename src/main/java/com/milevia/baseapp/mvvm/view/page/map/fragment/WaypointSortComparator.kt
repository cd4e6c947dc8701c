package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.Waypoint

/**
 * Orders waypoints by their sort value, a missing value counting as 0.
 */
class WaypointSortComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        // Both arguments are cast to Waypoint, so any other element type throws
        // ClassCastException.
        return ((o as Waypoint).sort ?: 0).compareTo((o1 as Waypoint).sort ?: 0)
    }

}
