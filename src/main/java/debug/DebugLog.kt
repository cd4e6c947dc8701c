package debug

import com.amap.api.location.AMapLocation
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviPoi
import com.amap.api.services.core.LatLonPoint
import logging.Logger

/**
 * The order-trip log (lines go to [Logger] with the tag "DebugLog" while enabled) and the state of the current
 * navigation: last location, navi location, route points (start, end, waypoints), waypoint numbers and the
 * route strategy flags.
 */
object DebugLog {

    private const val TAG = "DebugLog"

    // ---- log ----

    /** Master switch of the trip log; the home screen turns it off, the order map turns it on. */
    @JvmStatic
    var enabled: Boolean = true

    private var finishing = false
    private var debugMode = false

    @JvmStatic
    val instance: DebugLog
        get() = this

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** When off, log-file lines are buffered and written out at warnings or when the order finishes. */
    @JvmStatic
    fun setAutoFlush(autoFlush: Boolean) {
        Logger.autoFlush = autoFlush
        if (autoFlush) Logger.flush()
    }

    /** The order is finishing: its trip log is written out. */
    @JvmStatic
    fun setFinishing(finishing: Boolean) {
        this.finishing = finishing
        if (finishing) Logger.flush()
    }

    @JvmStatic
    fun isDebug(): Boolean = debugMode

    @JvmStatic
    fun log(msg: Any?) {
        if (enabled) Logger.log(TAG, msg)
    }

    @JvmStatic
    fun write(msg: Any?) {
        if (enabled) Logger.log(TAG, msg)
    }

    @JvmStatic
    fun print(msg: Any?) {
        if (enabled) Logger.log(TAG, msg)
    }

    @JvmStatic
    fun debug(msg: Any?) {
        if (enabled) Logger.debug(TAG, msg)
    }

    @JvmStatic
    fun w(msg: Any?) {
        if (enabled) Logger.warn(TAG, msg)
    }

    @JvmStatic
    fun warn(msg: Any?) {
        if (enabled) Logger.warn(TAG, msg)
    }

    // ---- location ----

    private var location: AMapLocation? = null
    private var naviLocation: AMapNaviLocation? = null
    private var naviLocating = false

    @JvmStatic
    fun saveLocation(location: AMapLocation?) {
        this.location = location
    }

    @JvmStatic
    fun getLocation(): AMapLocation? = location

    @JvmStatic
    fun lastLocation(): AMapLocation? = location

    @JvmStatic
    fun setNaviLocating(locating: Boolean) {
        naviLocating = locating
    }

    @JvmStatic
    fun isNaviLocating(): Boolean = naviLocating

    @JvmStatic
    fun setNaviLocation(location: AMapNaviLocation?) {
        naviLocation = location
    }

    @JvmStatic
    fun getNaviLocation(): AMapNaviLocation? = naviLocation

    /**
     * The location to report: while navigation is supplying locations, the navi location (as an AMapLocation),
     * otherwise [location] itself.
     */
    @JvmStatic
    fun convertLocation(location: AMapLocation?): AMapLocation? {
        val navi = naviLocation
        val coord = navi?.coord
        if (!naviLocating || navi == null || coord == null) return location
        return AMapLocation("navi").apply {
            latitude = coord.latitude
            longitude = coord.longitude
            bearing = navi.bearing
            speed = navi.speed
            accuracy = navi.accuracy
            altitude = navi.altitude
            time = navi.time ?: System.currentTimeMillis()
            locationType = location?.locationType ?: navi.locationType
        }
    }

    // ---- navigation / route ----

    /** Start, end and waypoints of the route being planned (read by the route calculation). */
    @JvmStatic
    var start: NaviPoi? = null

    @JvmStatic
    var end: NaviPoi? = null

    @JvmStatic
    var waypoints: List<NaviPoi>? = null

    @JvmStatic
    val startPoint: NaviPoi?
        get() = start

    @JvmStatic
    val endPoint: NaviPoi?
        get() = end

    /** Route strategy flags passed to AMapNavi.strategyConvert. */
    @JvmStatic
    var congestion: Boolean = true

    @JvmStatic
    var avoidHighway: Boolean = false

    @JvmStatic
    var cost: Boolean = false

    @JvmStatic
    var avoidHighSpeed: Boolean = false

    @JvmStatic
    var multipleRoute: Boolean = false

    /** Strategy of the last drawn route (set from Java as a static field). */
    @JvmField
    var strategy: String? = null

    private val routePoints: MutableList<LatLonPoint> = ArrayList()
    private var waypointNos: MutableList<String?>? = null
    private val reportedWaypointNos: MutableSet<String> = LinkedHashSet()
    private var naviInfo: NaviInfo? = null
    private var naviOpen = false
    private var naviType = NaviType.GPS
    private var colorfulLine = true
    private var padding = 0

    @JvmStatic
    fun setRoutePois(startPoi: NaviPoi?, endPoi: NaviPoi?, midList: List<NaviPoi>?) {
        start = startPoi
        end = endPoi
        waypoints = midList
        naviOpen = true
    }

    @JvmStatic
    fun getStartPoi(): NaviPoi? = start

    @JvmStatic
    fun getEndPoi(): NaviPoi? = end

    @JvmStatic
    fun getWayPois(): List<NaviPoi>? = waypoints

    @JvmStatic
    fun resetRoute() {
        start = null
        end = null
        waypoints = null
        waypointNos = null
        reportedWaypointNos.clear()
        routePoints.clear()
    }

    /** The backend's waypoint_no of each waypoint, in route order. */
    @JvmStatic
    fun setWaypointNos(nos: List<String?>?) {
        waypointNos = nos?.toMutableList()
    }

    @JvmStatic
    fun getWaypointNos(): List<String?>? = waypointNos

    @JvmStatic
    fun setWaypointList(nos: List<String?>?) = setWaypointNos(nos)

    /** waypoint_no values already reported as reached. */
    @JvmStatic
    fun getReportedWaypointNos(): MutableSet<String> = reportedWaypointNos

    @JvmStatic
    fun getRoutePoints(): MutableList<LatLonPoint> = routePoints

    @JvmStatic
    fun setNaviInfo(info: NaviInfo?) {
        naviInfo = info
    }

    @JvmStatic
    fun setNaviOpen(open: Boolean) {
        naviOpen = open
    }

    @JvmStatic
    fun isNavigating(): Boolean = naviOpen && (naviLocating || naviInfo != null)

    @JvmStatic
    fun getNaviType(): Int = naviType

    @JvmStatic
    fun isColorfulLine(): Boolean = colorfulLine

    /** Padding (px) kept around the route when the map is fitted to it. */
    @JvmStatic
    fun setPadding(padding: Int) {
        this.padding = padding
    }
}
