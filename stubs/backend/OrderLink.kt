// Backend stand-in: the order link, the WebSocket at /ws the app's WebSocketUtil keeps open. Every message is a JSON
// object {ty, ac, msg, tr, v} whose ty is the app's com.milevia.webservice.EventType id. The app logs in with its
// session token (AUTH), sends "" as heartbeat and its position (GPS_UPLOAD, kept as the driver's last position);
// the server pushes new orders to listening drivers (DRIVER_ORDER_HALL_PUSH), removed orders (ORDER_REMOVE) and
// the orders dispatched to a driver (ORDER_DISPATCH), and (console `notice ORDER_NO`) an open order the back office
// recommends (NEW_ORDER_NOTICE). Console `drop PHONE` closes a driver's link from this side; `recordings ORDER_NO`
// asks the order's driver for its trip recordings (UPLOAD_AUDIO_FILE, the reports kept by Recordings).
package backend

import backend.Drivers.Driver
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object OrderLink {

    const val AUTH = 1
    const val GPS_UPLOAD = 2
    const val ORDER_DISPATCH = 7
    const val NEW_ORDER_NOTICE = 11
    const val ORDER_HALL_PUSH = 15
    const val ORDER_REMOVE = 16
    const val UPLOAD_AUDIO_FILE = 18

    /** A driver's last reported position. */
    class Position(val lat: Double, val lng: Double)

    /** One open link; its driver once logged in. */
    class Link(val socket: WebSocket) {
        @Volatile var driver: Driver? = null
    }

    private val gson = Gson()
    private val links = CopyOnWriteArrayList<Link>()
    private val positions = ConcurrentHashMap<String, Position>()

    /** Answers to the other message types the app sends, by ty (the answer is sent back with the same ty). */
    val handlers = HashMap<Int, (Driver, JsonObject) -> Any?>()

    /** Sends a [ty] message to [driver]'s links. */
    fun push(driver: Driver, ty: Int, msg: Any) = links.filter { it.driver === driver }.forEach { send(it, ty, msg) }

    @JvmStatic
    fun position(phone: String): Position? = positions[phone]

    /** Whether [phone] has a logged-in link. */
    @JvmStatic
    fun connected(phone: String): Boolean = links.any { it.driver?.phone == phone }

    /** The answer to the app's upgrade request on /ws. */
    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        private var link: Link? = null
        override fun onOpen(webSocket: WebSocket, response: Response) { link = Link(webSocket).also { links.add(it) } }
        override fun onMessage(webSocket: WebSocket, text: String) { link?.let { receive(it, text) } }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { links.remove(link); webSocket.close(1000, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { links.remove(link) }
    })

    private fun receive(link: Link, text: String) {
        if (text.isBlank()) return // the heartbeat, and the app's check that the link still sends
        val packet = JsonParser.parseString(text).asJsonObject
        val msg = packet.getAsJsonObject("msg") ?: JsonObject()
        when (packet.get("ty")?.asInt) {
            AUTH -> {
                val driver = Drivers.byToken(msg.get("token")?.asString ?: "")
                link.driver = driver
                send(link, AUTH, if (driver != null) mapOf("success" to true, "msg" to "登录成功", "secret_key" to "", "heartbeat_interval" to 30)
                    else mapOf("success" to false, "msg" to "登录已过期，请重新登录", "secret_key" to "", "heartbeat_interval" to 30))
            }
            GPS_UPLOAD -> {
                val driver = link.driver ?: return
                val lat = msg.get("lat")?.takeIf { !it.isJsonNull }?.asDouble ?: return
                val lng = msg.get("lng")?.takeIf { !it.isJsonNull }?.asDouble ?: return
                positions[driver.phone] = Position(lat, lng)
                send(link, GPS_UPLOAD, mapOf("code" to "0", "msg" to "成功", "success" to true))
            }
            else -> handlers[packet.get("ty")?.asInt]?.let { h -> link.driver?.let { send(link, packet.get("ty").asInt, h(it, msg) ?: return) } }
        }
    }

    private fun send(link: Link, ty: Int, msg: Any) {
        link.socket.send(gson.toJson(mapOf("ty" to ty, "ac" to false, "msg" to msg, "tr" to System.currentTimeMillis() / 1000, "v" to 1)))
    }

    private fun listening(): List<Link> = links.filter { l -> l.driver?.let { Home.duty(it).online } == true }

    /** The order as the app's NewOrderEntity reads it. */
    private fun newOrder(o: Orders.Order): Map<String, Any?> = mapOf(
        "order_no" to o.order_no, "phone" to o.passenger_phone, "start_point_name" to o.start_point_name,
        "end_point_name" to o.end_point_name, "business_type" to o.business_type, "order_type" to 1, "order_time" to o.order_time,
        "p" to o.start_point, "ep" to o.end_point, "df" to 0, "mileage" to o.info()["mileage"]
    )

    private fun removed(o: Orders.Order, reason: String) {
        val msg = mapOf("order_no" to o.order_no, "reason" to reason, "match_driver" to o.driver?.userId)
        listening().forEach { send(it, ORDER_REMOVE, msg) }
    }

    fun status(o: Orders.Order) {
        val msg = mapOf("driver_id" to o.driver?.userId, "order_status" to o.order_state.toString(), "order_id" to o.order_no)
        links.filter { it.driver != null && it.driver === o.driver }.forEach { send(it, ORDER_DISPATCH, msg) }
    }

    /** Ends the connection under a link at once, as a server restart does (no close handshake). */
    private fun cut(link: Link) {
        val streams = RealWebSocket::class.java.getDeclaredField("streams").apply { isAccessible = true }
        (streams.get(link.socket) as RealWebSocket.Streams?)?.sink?.close()
    }

    fun install() {
        Orders.placed.add { o -> listening().forEach { send(it, ORDER_HALL_PUSH, newOrder(o)) } }
        Orders.taken.add { o -> removed(o, "1"); status(o) }
        Orders.cancelled.add { o -> removed(o, "2"); status(o) }
        Backend.command("drop") { args ->
            val dropped = links.filter { it.driver?.phone == args.getOrNull(0) }
            dropped.forEach { cut(it); links.remove(it) }
            "${dropped.size} link(s) of ${args.getOrNull(0)} closed"
        }
        Backend.command("notice") { args -> // the back office recommends an open order to the listening drivers
            val order = Orders.find(args.getOrNull(0) ?: "")?.takeIf { it.order_state == Orders.PLACED } ?: return@command "no open order ${args.getOrNull(0)}"
            listening().forEach { send(it, NEW_ORDER_NOTICE, mapOf("order_id" to order.order_no)) }
            "order ${order.order_no} recommended"
        }
        Backend.command("recordings") { args -> // the platform asks the order's driver for its trip recordings (Recordings)
            val order = Orders.find(args.getOrNull(0) ?: "")?.takeIf { it.driver != null } ?: return@command "no taken order ${args.getOrNull(0)}"
            val batch = "B${System.currentTimeMillis()}"
            links.filter { it.driver === order.driver }.forEach { send(it, UPLOAD_AUDIO_FILE, mapOf("order_no" to order.order_no, "batch_no" to batch)) }
            "recordings of ${order.order_no} asked (batch $batch)"
        }
    }
}
