// Backend stand-in: the passengers' orders — placed by a passenger (console `order`), assigned by the back office
// (console `dispatch`) or cancelled by the passenger (console `cancel`); each driver's order in progress and the
// order details the app reads; the order hall, where listening drivers list the open orders and grab one (first grab
// wins). In memory. Fields are named as the app's OrderInfo / NewOrderEntity beans name them.
package backend

import backend.Backend.ApiError
import backend.Drivers.Driver
import com.google.gson.JsonNull
import java.text.SimpleDateFormat
import java.util.Locale

object Orders {

    const val PLACED = 10
    const val RECEIVED = 20
    const val ARRIVED = 30
    const val BOARDED = 40
    const val DELIVERED = 50
    const val COMPLETED = 60
    const val PASSENGER_CANCELLED = 95
    const val DRIVER_CANCELLED = 96

    /** Business types (OrderListInfo): an online order, a 95128 phone-call order. */
    const val ONLINE = 1
    const val CALL_95128 = 3

    class Point(val lat: Double, val lng: Double)

    /** [from] and [to] are place names, or "name@lat,lng". */
    class Order(val order_no: String, from: String, to: String?, val passenger_phone: String, val business_type: Int) {
        val start_point_name = from.substringBefore('@')
        val start_point = locate(from)
        val end_point_name = to?.substringBefore('@')
        val end_point = to?.let { locate(it) }
        val order_time = System.currentTimeMillis()
        var order_state = PLACED
        var driver: Driver? = null
        var start_time = 0L
        var navigation = false
        var resting = false
        /** When the order reached each state (order_state → epoch ms). */
        val times = LinkedHashMap<Int, Long>()
        /** A 95128 caller names the places by voice: such an order carries coordinates only when given as NAME@LAT,LNG. */
        val located = business_type != CALL_95128 || '@' in from

        /** The order as the app's OrderInfo reads it. */
        fun info(): Map<String, Any?> = mapOf(
            "order_no" to order_no, "order_state" to order_state, "business_type" to business_type, "service_type" to 1,
            "start_point_name" to start_point_name, "start_point" to start_point.takeIf { located }, "end_point_name" to end_point_name,
            "end_point" to end_point?.takeIf { located }, "passenger_id" to "P$passenger_phone", "passenger_name" to "乘客${passenger_phone.takeLast(4)}",
            "passenger_end_phone" to passenger_phone.takeLast(4), "passenger_virtual_phone" to passenger_phone,
            "driver_end_phone" to driver?.phone?.takeLast(4), "order_time" to order_time, "start_time" to start_time, "matching_method" to 0,
            "estimate_commission_amount" to null, "navigation" to navigation, "resting" to resting, "mileage" to end_point?.let { meters(start_point, it).toString() }
        )
    }

    private val orders = LinkedHashMap<String, Order>()
    private var serial = 0

    /** Told when an order is placed, taken by a driver or cancelled (the order link pushes it). */
    val placed = ArrayList<(Order) -> Unit>()
    val taken = ArrayList<(Order) -> Unit>()
    val cancelled = ArrayList<(Order) -> Unit>()

    /** Where a place lies: "name@lat,lng", or a name the stand-in's geocoder spreads over the city (about 10 km across). */
    fun locate(place: String): Point {
        if ('@' in place) place.substringAfter('@').split(',').let { return Point(it[0].toDouble(), it[1].toDouble()) }
        val h = place.hashCode()
        return Point(30.2741 + ((h and 0xff) - 128) / 2800.0, 120.1551 + (((h shr 8) and 0xff) - 128) / 2400.0)
    }

    @JvmStatic
    fun find(orderNo: String): Order? = synchronized(this) { orders[orderNo] }

    fun all(): List<Order> = synchronized(this) { orders.values.toList() }

    /** The order [driver] is serving (taken, not yet finished or cancelled). */
    fun current(driver: Driver): Order? = all().lastOrNull { it.driver === driver && it.order_state in RECEIVED until COMPLETED }

    @JvmStatic
    fun place(from: String, to: String?, passengerPhone: String, businessType: Int = ONLINE): Order {
        val order = synchronized(this) {
            val no = "${System.currentTimeMillis()}${++serial}"
            Order(no, from, to, passengerPhone, businessType).also { orders[no] = it }
        }
        Backend.route("GET order/get_driving_order/${order.order_no}") { call ->
            val driver = Drivers.of(call)
            if (order.driver !== driver && order.order_state != PLACED) throw ApiError(332001, "订单不存在") // an open order is anyone's to read
            order.info()
        }
        placed.forEach { it(order) }
        return order
    }

    /** The back office assigns an open order to [driver]. */
    @JvmStatic
    fun dispatch(order: Order, driver: Driver) {
        if (order.order_state != PLACED) throw ApiError(332002, "订单已被接走或已取消")
        order.driver = driver
        order.order_state = RECEIVED
        order.start_time = System.currentTimeMillis()
        taken.forEach { it(order) }
    }

    @JvmStatic
    fun cancel(order: Order) {
        if (order.order_state >= PASSENGER_CANCELLED) throw ApiError(332003, "订单已结束")
        order.order_state = PASSENGER_CANCELLED
        cancelled.forEach { it(order) }
    }

    /** Meters between two points (the stand-in's routes run straight). */
    fun meters(a: Point, b: Point): Int {
        val dLat = Math.toRadians(b.lat - a.lat)
        val dLng = Math.toRadians(b.lng - a.lng)
        val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2).let { it * it }
        return (2 * 6371000 * Math.asin(Math.sqrt(h))).toInt()
    }

    /** A hall order as the app's GrabOrderInfo reads it, [distance] meters from the driver. */
    private fun grabInfo(o: Order, distance: Int): Map<String, Any?> = mapOf(
        "order_no" to o.order_no, "business_type" to o.business_type, "order_type" to 1, "order_state" to o.order_state,
        "order_time" to o.order_time, "passenger_phone" to o.passenger_phone, "start_point" to o.start_point,
        "start_point_name" to o.start_point_name, "end_point" to o.end_point, "end_point_name" to o.end_point_name,
        "mileage" to o.end_point?.let { meters(o.start_point, it).toString() }, "driver_distance_order" to distance.toString()
    )

    /** The open orders of a kind placed in a time window, sorted: 1 pickup distance (near first), 2 mileage (long first), 3 time (new first). */
    private fun hall(call: Backend.Call): Map<String, Any?> {
        Drivers.of(call)
        val kind = call.query("business_type")?.toInt() ?: ONLINE
        val driverAt = Point(call.query("driverPoint.lat")?.toDouble() ?: 0.0, call.query("driverPoint.lng")?.toDouble() ?: 0.0)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val from = call.query("order_time_start")?.let { format.parse(it).time } ?: 0L
        val until = call.query("order_time_end")?.let { format.parse(it).time } ?: Long.MAX_VALUE
        val open = all().filter { it.order_state == PLACED && it.business_type == kind && it.order_time / 1000 * 1000 in from..until }
        val sorted = when (call.query("sort_order_type")?.toInt()) {
            2 -> open.sortedByDescending { o -> o.end_point?.let { meters(o.start_point, it) } ?: 0 }
            3 -> open.sortedByDescending { it.order_time }
            else -> open.sortedBy { meters(driverAt, it.start_point) }
        }
        val size = call.query("page_size")?.toInt() ?: 10
        val page = call.query("page_num")?.toInt() ?: 1
        val key = if (kind == CALL_95128) "taxi_calling_order" else "taxi_online_order"
        return mapOf(
            "list" to Wallet.slice(sorted, page, size).map { mapOf("order_key" to key, key to grabInfo(it, meters(driverAt, it.start_point))) },
            "page" to Wallet.page(page, size, sorted.size)
        )
    }

    fun install() {
        Backend.route("GET grabOrderHall/list") { call -> hall(call) }
        Backend.route("POST grabOrderHall/grab/tc/commit") { call ->
            val driver = Drivers.of(call)
            val order = find(call.param("order_no") ?: "") ?: throw ApiError(310007, "订单不存在")
            synchronized(this) {
                if (order.order_state != PLACED) throw ApiError(310008, if (order.order_state == PASSENGER_CANCELLED) "订单已取消" else "订单已被抢走")
                dispatch(order, driver)
            }
            null
        }
        placed.add { order ->
            // The grab's outcome for the asking driver: 1 won; 2 lost, fail reason 1 taken by another, 2 cancelled
            Backend.route("GET grabOrderHall/grab/tc/query/${order.order_no}") { call ->
                val won = order.driver === Drivers.of(call)
                mapOf("grab_status" to if (won) 1 else 2, "fail_reason" to if (won) null else if (order.driver != null) 1 else 2, "timeout" to false)
            }
        }
        Backend.route("GET order/get_unfinish_order") { call -> current(Drivers.of(call))?.info() ?: JsonNull.INSTANCE }

        Backend.command("order") { args ->
            if (args.isEmpty()) return@command "usage: order FROM [TO] [95128] (a place: NAME or NAME@LAT,LNG)"
            val phoneCall = args.last() == "95128"
            val order = place(args[0], args.getOrNull(1)?.takeIf { it != "95128" }, "139${(serial + 1).toString().padStart(8, '0')}", if (phoneCall) CALL_95128 else ONLINE)
            "order ${order.order_no} placed: ${order.start_point_name} -> ${order.end_point_name ?: "?"}"
        }
        Backend.command("dispatch") { args ->
            val order = find(args.getOrNull(0) ?: "") ?: return@command "no order ${args.getOrNull(0)}"
            val driver = Drivers.find(args.getOrNull(1) ?: "") ?: return@command "no driver ${args.getOrNull(1)}"
            try { dispatch(order, driver); "order ${order.order_no} dispatched to ${driver.phone}" } catch (e: ApiError) { e.message!! }
        }
        Backend.command("cancel") { args ->
            val order = find(args.getOrNull(0) ?: "") ?: return@command "no order ${args.getOrNull(0)}"
            try { cancel(order); "order ${order.order_no} cancelled by the passenger" } catch (e: ApiError) { e.message!! }
        }
        Backend.command("orders") { _ ->
            all().joinToString("\n") { "${it.order_no} ${it.order_state} ${it.start_point_name} -> ${it.end_point_name ?: "?"} driver ${it.driver?.phone ?: "-"}" }.ifEmpty { "no orders" }
        }
    }
}
