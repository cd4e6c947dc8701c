// Backend stand-in: the route a driver navigates along — straight segments from where the driver is to the order's
// pickup (before arrival) or from the pickup to the destination (after boarding), as evenly spaced route points —,
// the waypoints passed, and the planned routes (driving track) and yaw reports the navigation sends. In memory.
package backend

import backend.Backend.ApiError
import backend.Orders.Point

object Routes {

    /** Route points between the two ends of a route. */
    const val STATIONS = 4

    val tracks = HashMap<String, MutableList<Map<String, Any?>>>()
    val yaws = HashMap<String, MutableList<Map<String, Any?>>>()
    val passed = HashMap<String, MutableSet<String>>()

    private fun own(call: Backend.Call, name: String): Orders.Order =
        Orders.find(call.param(name) ?: "")?.takeIf { it.driver === Drivers.of(call) } ?: throw ApiError(332001, "订单不存在")

    private fun point(p: Point) = mapOf("lat" to p.lat, "lng" to p.lng)

    /** A planned route or yaw report as the app's RouteYawBean sends it. */
    private fun report(call: Backend.Call): Map<String, Any?> = mapOf(
        "distance" to call.param("distance")?.toInt(), "duration" to call.param("duration")?.toInt(),
        "steps" to call.body.getAsJsonArray("steps")?.map { it.asJsonObject.get("point_list").asString },
        "cal_time" to call.param("cal_time")?.toLong()
    )

    fun install() {
        Backend.route("POST track/routing") { call ->
            val order = own(call, "order_id")
            val at = call.body.getAsJsonObject("driver_location")
            val toPickup = order.order_state < Orders.BOARDED
            val from = if (toPickup) Point(at.get("lat").asDouble, at.get("lng").asDouble) else order.start_point
            val to = (if (toPickup) order.start_point else order.end_point) ?: throw ApiError(332020, "订单无终点")
            mapOf("origin" to point(from), "destination" to point(to), "waypoints" to ArrayList<Any>(),
                "stations" to (1..STATIONS).map { i ->
                    val f = i.toDouble() / (STATIONS + 1)
                    point(Point(from.lat + (to.lat - from.lat) * f, from.lng + (to.lng - from.lng) * f))
                })
        }
        Backend.route("POST track/driving/report") { call ->
            tracks.getOrPut(own(call, "order_id").order_no) { ArrayList() }.add(report(call)); null
        }
        Backend.route("POST track/yaw") { call -> yaws.getOrPut(own(call, "order_id").order_no) { ArrayList() }.add(report(call)); null }
        Backend.route("POST order/pass_waypoint") { call ->
            passed.getOrPut(own(call, "order_no").order_no) { HashSet() }.add(call.param("waypoint_no") ?: ""); null
        }
    }
}
