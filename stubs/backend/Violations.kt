// Backend stand-in: violations. Tickets the back office issues on a driver's order (liability, source) and the
// driver's appeals on them with their attachments; disposal records (bans); the orders of the last days open to
// supervision (who grabbed them, pick-up track, call recording) and the reports on violating grabs; the object storage
// that uploads go to with the STS token it hands out. Back-office acts are console commands. In memory.
package backend

import backend.Backend.ApiError
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Violations {

    private const val DAY = 24 * 3600 * 1000L
    private const val APPEAL_DAYS = 3
    private const val APPEALS_ALLOWED = 2

    private val LIABILITY = listOf("driver" to "司机责任", "passenger" to "乘客责任", "platform" to "平台责任", "traffic" to "交通平台责任")
    private val SOURCE = listOf("baidu" to "百度地图", "mini" to "乘客小程序", "app" to "司机端", "manual" to "人工录入")
    private val APPEAL_STATUS = listOf("未申诉", "申诉中", "申诉成功", "申诉失败")

    class Appeal(val no: String, val reason: String, val attachments: List<String>, val time: Long)

    class Ticket(val no: String, val phone: String, val orderNo: String, val liability: Int, val source: Int, val type: String) {
        val issued = System.currentTimeMillis()
        var deadline = issued + APPEAL_DAYS * DAY
        var appealStatus = 0
        var reply: String? = null
        val appeals = ArrayList<Appeal>()
        val closed get() = System.currentTimeMillis() >= deadline
        val canAppeal get() = liability == 1 && !closed && appealStatus != 1 && appealStatus != 2 && appeals.size < APPEALS_ALLOWED
    }

    class Disposal(val no: String, val phone: String, val hours: Int, val reason: String) {
        val time = System.currentTimeMillis()
        var revoked: Long? = null
        val status get() = if (revoked != null) 3 else if (System.currentTimeMillis() < time + hours * 3600_000L) 1 else 2
    }

    class Point(val name: String, val lat: Double, val lng: Double)

    class HistoryOrder(val no: String, val driver: Drivers.Driver, val calling: Boolean, val start: Point, val end: Point, val at: Point, val grabSeconds: Int) {
        val accepted = System.currentTimeMillis()
        val ordered = accepted - grabSeconds * 1000L
        var recording: String? = null
        var recordingSeconds = 0
        val reporters = HashSet<String>()
    }

    private val tickets = LinkedHashMap<String, Ticket>()
    private val disposals = LinkedHashMap<String, Disposal>()
    private val orders = LinkedHashMap<String, HistoryOrder>()
    private var seq = 0

    private fun time(ms: Long?) = ms?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(it)) }
    private fun next(prefix: String) = prefix + String.format("%06d", ++seq)
    /** The driver [phone] (registered if new, as the `driver` command does). */
    private fun driver(phone: String) = Drivers.register(phone, Drivers.passwordOf(phone))

    private fun page(call: Backend.Call, all: List<Any>, num: String, size: String): Map<String, Any> {
        val pageNum = call.query(num)?.toIntOrNull() ?: 1
        val pageSize = call.query(size)?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val pages = (all.size + pageSize - 1) / pageSize
        return mapOf(
            "list" to all.drop((pageNum - 1) * pageSize).take(pageSize),
            "page" to mapOf("page_num" to pageNum, "page_size" to pageSize, "pages" to pages, "total" to all.size)
        )
    }

    private fun ticketOf(call: Backend.Call, no: String?): Ticket =
        tickets[no ?: ""]?.takeIf { it.phone == Drivers.of(call).phone } ?: throw ApiError(1301, "违规单不存在")

    private fun detail(t: Ticket): Map<String, Any?> {
        val order = orders[t.orderNo]
        val actionText = when {
            t.liability != 1 -> "无需申诉"
            t.appealStatus == 1 -> "申诉中"
            t.appealStatus == 2 -> "申诉成功"
            t.closed -> "申诉已截止"
            t.appeals.size >= APPEALS_ALLOWED -> "申诉次数已用完"
            t.appealStatus == 3 -> "再次申诉"
            else -> "申诉"
        }
        return mapOf(
            "ticket_no" to t.no, "order_no" to t.orderNo, "start_address" to order?.start?.name, "end_address" to order?.end?.name,
            "accept_time" to time(order?.accepted), "source_channel" to t.source + 1, "source_channel_name" to SOURCE[t.source].second,
            "complaint_type_code_name" to t.type, "complaint_secondary_type_code_name" to t.type,
            "liability" to t.liability, "liability_name" to LIABILITY[t.liability - 1].second,
            "judgment_time" to time(t.issued), "order_disposal" to 5, "order_disposal_name" to "无",
            "staff_disposal" to if (t.liability == 1) 2 else 1, "staff_disposal_name" to if (t.liability == 1) "警告" else "无",
            "reply_content" to t.reply, "appeal_status" to t.appealStatus, "appeal_status_name" to APPEAL_STATUS[t.appealStatus],
            "appeal_deadline_time" to time(t.deadline), "is_expired" to t.closed, "appeal_count" to t.appeals.size,
            "remaining_appeal_count" to APPEALS_ALLOWED - t.appeals.size, "can_appeal" to t.canAppeal,
            "allow_appeal" to if (t.liability == 1) 1 else 0, "appeal_action_text" to actionText,
            "disposal_time" to time(t.issued), "status" to if (t.closed) 2 else 1, "status_name" to if (t.closed) "已结案" else "处理中"
        )
    }

    private fun disposal(d: Disposal) = mapOf(
        "disposal_no" to d.no, "disposal_time" to time(d.time), "driver_id" to d.phone,
        "disposal_type" to 1, "disposal_type_name" to d.reason, "disposal_method" to 1, "disposal_method_name" to "禁止接单",
        "disposal_intensity" to d.hours, "disposal_status" to d.status,
        "disposal_status_name" to listOf("处置中", "已结束", "已撤销")[d.status - 1], "revoke_time" to time(d.revoked)
    )

    private fun historyOrder(o: HistoryOrder, viewer: Drivers.Driver): Map<String, Any?> {
        val track = (0..4).map { i -> mapOf("lat" to o.at.lat + (o.start.lat - o.at.lat) * i / 4, "lng" to o.at.lng + (o.start.lng - o.at.lng) * i / 4) }
        val info = mapOf(
            "show_report_button" to (o.driver.phone != viewer.phone && viewer.phone !in o.reporters), "order_no" to o.no,
            "business_type" to if (o.calling) 2 else 1, "driver_order_state" to 4, "driver_order_state_name" to "已完成", "order_state" to 4,
            "start_point" to mapOf("lat" to o.start.lat, "lng" to o.start.lng), "start_point_name" to o.start.name,
            "end_point" to mapOf("lat" to o.end.lat, "lng" to o.end.lng), "end_point_name" to o.end.name,
            "order_time" to o.ordered, "passenger_end_phone" to o.no.takeLast(4), "driver_name" to o.driver.name,
            "company_name" to "米莱维亚出租车公司", "vehicle_plate_number" to o.driver.plateNumber,
            "grab_order_interval_time" to "${o.grabSeconds}秒", "accepted_time" to o.accepted,
            "pick_up_distance" to distance(o.at, o.start).toInt().toString(), "pick_up_route" to track,
            "audio_file_url" to o.recording, "duration" to o.recordingSeconds,
            "grab_order_reminder_text" to if (o.grabSeconds < 3) "抢单间隔过短" else null
        )
        return mapOf("order_key" to o.no, "business_type" to info["business_type"], if (o.calling) "taxi_calling_order" to info else "taxi_online_order" to info)
    }

    private fun distance(a: Point, b: Point): Double {
        val r = Math.PI / 180
        val x = (b.lng - a.lng) * r * Math.cos((a.lat + b.lat) / 2 * r)
        val y = (b.lat - a.lat) * r
        return Math.sqrt(x * x + y * y) * 6_371_000
    }

    private fun point(text: String): Point {
        val (name, at) = if ('@' in text) text.split('@', limit = 2) else listOf(text, text)
        val (lat, lng) = at.split(',').map { it.toDouble() }
        return Point(name, lat, lng)
    }

    /** A silent WAV of [seconds] (8 kHz mono 8-bit): the call recording the back office keeps for a 95128 order. */
    private fun silence(seconds: Int): ByteArray {
        val n = 8000 * seconds
        val out = java.io.ByteArrayOutputStream()
        fun int(v: Int, bytes: Int) = repeat(bytes) { out.write(v shr (8 * it) and 0xff) }
        out.write("RIFF".toByteArray()); int(36 + n, 4); out.write("WAVEfmt ".toByteArray()); int(16, 4); int(1, 2); int(1, 2)
        int(8000, 4); int(8000, 4); int(1, 2); int(8, 2); out.write("data".toByteArray()); int(n, 4)
        repeat(n) { out.write(128) }
        return out.toByteArray()
    }

    /** The type of the first ticket issued on [orderNo] (the order details show it); null when none. */
    fun reasonFor(orderNo: String): String? = tickets.values.firstOrNull { it.orderNo == orderNo }?.type

    /** The end of [phone]'s running ban (禁止接单), if any: for the routes that refuse a banned driver (327201) and user/details. */
    fun banUntil(phone: String): Long? =
        disposals.values.filter { it.phone == phone && it.status == 1 }.maxOfOrNull { it.time + it.hours * 3600_000L }
            ?.takeIf { it > System.currentTimeMillis() }

    fun install() {
        Storage.start()
        Backend.route("GET ticket/violation/page") { call ->
            val mine = tickets.values.filter { it.phone == Drivers.of(call).phone }.reversed().map(::detail)
            page(call, mine, "page_num", "page_size")
        }
        Backend.route("GET ticket/violation/detail") { call -> detail(ticketOf(call, call.query("ticket_no"))) }
        Backend.route("GET ticket/violation/listByOrderNo") { call ->
            val phone = Drivers.of(call).phone
            tickets.values.filter { it.phone == phone && it.orderNo == call.query("order_no") }.map(::detail)
        }
        Backend.route("POST ticket/appeal/submit") { call ->
            val t = ticketOf(call, call.param("ticket_no"))
            val reason = call.param("appeal_reason")?.trim() ?: ""
            if (reason.length < 10) throw ApiError(1302, "申诉理由至少需要10个字")
            if (!t.canAppeal) throw ApiError(1303, detail(t)["appeal_action_text"].toString().let { if (it == "申诉") "当前罚单不能申诉" else "当前罚单不能申诉：$it" })
            val attached = call.body.getAsJsonArray("attachments")?.map { it.asJsonObject } ?: emptyList()
            val files = attached.map { it.get("file_url").asString }
            files.firstOrNull { Storage.get(it) == null }?.let { throw ApiError(1304, "附件不存在：$it") }
            // each attachment kept as "file_type:file_url" (file_type 1 other, 2 picture, 3 video)
            val appeal = Appeal(next("AP"), reason, attached.map { "${it.get("file_type").asInt}:${it.get("file_url").asString}" }, System.currentTimeMillis())
            t.appeals.add(appeal)
            t.appealStatus = 1
            mapOf("appeal_no" to appeal.no)
        }
        Backend.route("GET user/details") { call ->
            val until = banUntil(Drivers.of(call).phone)
            mapOf("state_name" to if (until != null) "禁止接单" else "正常", "ban_end_time" to until?.toString())
        }
        Backend.route("GET disposal/page") { call ->
            val mine = disposals.values.filter { it.phone == Drivers.of(call).phone }.reversed().map(::disposal)
            page(call, mine, "page_num", "page_size")
        }
        Backend.route("GET historyOrder/list") { call ->
            val viewer = Drivers.of(call)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val from = call.query("order_time_start")?.let { format.parse(it).time } ?: 0L
            val to = call.query("order_time_end")?.let { format.parse(it).time } ?: Long.MAX_VALUE
            val list = orders.values.filter { it.ordered in from..to }.sortedByDescending { it.ordered }.map { historyOrder(it, viewer) }
            page(call, list, "pageNum", "pageSize")
        }
        Backend.route("POST disposal/report") { call ->
            val viewer = Drivers.of(call)
            val order = orders[call.param("order_no") ?: ""] ?: throw ApiError(1311, "订单不存在")
            if (order.driver.phone == viewer.phone) throw ApiError(1312, "不能举报自己的订单")
            if (!order.reporters.add(viewer.phone)) throw ApiError(1313, "您已举报过该订单")
            null
        }
        Backend.route("GET file/get_sts_token_login") { call ->
            val d = Drivers.of(call)
            mapOf(
                "access_key_id" to "STS.${d.userId}", "access_key_secret" to java.util.UUID.randomUUID().toString(),
                "security_token" to java.util.UUID.randomUUID().toString(), "endpoint" to Storage.url,
                "expiration" to time(System.currentTimeMillis() + 3600_000L), "region" to "stand-in",
                "bucket_name" to "milevia", "file_dir" to "scene${call.query("scene") ?: "1"}/${d.userId}/"
            )
        }
        Backend.command("ticket") { args ->
            val liability = LIABILITY.indexOfFirst { it.first == args.getOrNull(2) }
            val source = SOURCE.indexOfFirst { it.first == args.getOrNull(3) }
            if (args.size < 4 || liability < 0 || source < 0) return@command "usage: ticket PHONE ORDER_NO driver|passenger|platform|traffic baidu|mini|app|manual [TYPE]"
            val t = Ticket(next("T"), args[0], args[1], liability + 1, source, args.drop(4).joinToString(" ").ifEmpty { "服务投诉" })
            tickets[t.no] = t
            "ticket ${t.no} issued to ${args[0]}"
        }
        Backend.command("ticket-close") { args ->
            tickets[args.firstOrNull() ?: ""]?.let { it.deadline = System.currentTimeMillis(); "ticket ${it.no}: appeals closed" } ?: "no ticket ${args.firstOrNull()}"
        }
        Backend.command("appeal-review") { args ->
            val t = tickets[args.firstOrNull() ?: ""]?.takeIf { it.appealStatus == 1 } ?: return@command "no appeal under review on ${args.firstOrNull()}"
            t.appealStatus = if (args.getOrNull(1) == "pass") 2 else 3
            t.reply = args.drop(2).joinToString(" ").ifEmpty { null }
            "ticket ${t.no}: ${APPEAL_STATUS[t.appealStatus]}"
        }
        Backend.command("appeals") { args ->
            tickets[args.firstOrNull() ?: ""]?.appeals?.joinToString("\n") { "${it.no} ${time(it.time)} ${it.reason} ${it.attachments}" } ?: "no ticket ${args.firstOrNull()}"
        }
        Backend.command("disposal") { args ->
            val hours = args.getOrNull(1)?.toIntOrNull() ?: return@command "usage: disposal PHONE HOURS REASON"
            val d = Disposal(next("D"), args[0], hours, args.drop(2).joinToString(" ").ifEmpty { "违规抢单" })
            disposals[d.no] = d
            "disposal ${d.no}: ${args[0]} banned from taking orders for $hours hours"
        }
        Backend.command("disposal-revoke") { args ->
            disposals[args.firstOrNull() ?: ""]?.let { it.revoked = System.currentTimeMillis(); "disposal ${it.no} revoked" } ?: "no disposal ${args.firstOrNull()}"
        }
        Backend.command("history-order") { args ->
            if (args.size < 5 || args[1] !in listOf("online", "calling")) return@command "usage: history-order PHONE online|calling FROM@lat,lng TO@lat,lng GRABBED_AT_lat,lng [GRAB_SECONDS]"
            val o = HistoryOrder(next("O"), driver(args[0]), args[1] == "calling", point(args[2]), point(args[3]), point(args[4]), args.getOrNull(5)?.toIntOrNull() ?: 5)
            if (o.calling) {
                o.recordingSeconds = 8
                o.recording = Storage.put("recordings/${o.no}.wav", silence(o.recordingSeconds))
            }
            orders[o.no] = o
            "order ${o.no} grabbed by ${args[0]}"
        }
        Backend.command("reports") { args ->
            orders.values.filter { it.reporters.isNotEmpty() && (args.isEmpty() || it.no == args[0]) }.joinToString("\n") { "${it.no} reported by drivers ${it.reporters}" }.ifEmpty { "no reports" }
        }
    }

    /** The object storage (an OSS bucket): PUT stores the body under its path, GET gives it back. */
    object Storage {
        private val files = HashMap<String, ByteArray>()
        private var server: MockWebServer? = null
        val url: String get() = server!!.url("/").toString().trimEnd('/')

        @Synchronized
        fun start() {
            if (server != null) return
            val s = MockWebServer()
            s.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath
                    return when (request.method) {
                        "PUT" -> {
                            // This stub accepts any PUT whose Authorization header merely starts
                            // with "OSS STS." and checks no signature. The real OSS service
                            // rejects a request whose signature does not match the access key
                            // secret.
                            if (request.getHeader("Authorization")?.startsWith("OSS STS.") != true) return MockResponse().setResponseCode(403)
                            synchronized(files) { files[path] = request.body.readByteArray() }
                            MockResponse().setHeader("ETag", "\"${path.hashCode()}\"").setHeader("x-oss-request-id", path)
                        }
                        "GET", "HEAD" -> synchronized(files) { files[path] }?.let {
                            // HEAD: the headers alone (a body there would be read as the next answer on the kept connection)
                            if (request.method == "HEAD") MockResponse().setHeader("Content-Length", it.size) else MockResponse().setBody(okio.Buffer().write(it)) }
                            ?: MockResponse().setResponseCode(404)
                        else -> MockResponse().setResponseCode(405)
                    }
                }
            }
            s.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            server = s
        }

        /** The file at [url] (an address this storage gave), if stored. */
        fun get(url: String): ByteArray? = synchronized(files) { files[java.net.URI(url).rawPath] }

        /** Stores [bytes] under [path] as the back office would, and gives its address. */
        fun put(path: String, bytes: ByteArray): String {
            synchronized(files) { files["/$path"] = bytes }
            return "$url/$path"
        }
    }
}
