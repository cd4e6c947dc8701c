// Backend stand-in: scanning. Vehicle payment codes the back office prints (console `paycode`), each for a position
// in a vehicle, bound by a driver's scan to the vehicle the driver drives (one code per position; another code there
// or another vehicle asks to rebind); web login tickets (console `weblogin`) a driver confirms by scanning; problem
// reports (userFeedback/create) with the log files uploaded to the object storage (Violations.Storage). In memory.
package backend

import backend.Backend.ApiError

/**
 * Keeps payment codes, web login tickets and problem reports in memory, filled by the console
 * commands and the driver's requests. A bind request fails with an error code when the code is
 * already on this vehicle, is on another vehicle, or the vehicle's position already holds another
 * code; confirmBind then calls bind, which first unbinds any code at that vehicle position, so
 * each position keeps one code. A web login can be confirmed once, and only within five minutes of
 * its creation. A problem report needs every named log file to be present in Violations.Storage.
 */
object Scan {
    private val POSITIONS = listOf("前排", "后排")
    private const val LOGIN_MINUTES = 5

    class PayCode(val id: String, val url: String, val location: Int) {
        var vehicle: String? = null
        var driver: Drivers.Driver? = null
        var boundTime = 0L
    }

    class WebLogin(val ticket: String, val url: String) {
        val created = System.currentTimeMillis()
        var confirmedBy: String? = null
    }

    class Feedback(val no: String, val phone: String, val description: String, val time: String, val files: Map<String, Int>)

    private val codes = LinkedHashMap<String, PayCode>()
    private val logins = LinkedHashMap<String, WebLogin>()
    val feedbacks = ArrayList<Feedback>()

    private fun code(call: Backend.Call): PayCode =
        codes[call.query("code_url") ?: ""] ?: throw ApiError(411001, "无法识别的二维码，请扫描车辆收款码")

    private fun bind(code: PayCode, d: Drivers.Driver) {
        codes.values.filter { it.vehicle == d.vehicleNo && it.location == code.location }.forEach { it.vehicle = null; it.driver = null }
        code.vehicle = d.vehicleNo
        code.driver = d
        code.boundTime = System.currentTimeMillis()
    }

    fun install() {
        Backend.route("GET qrcode/info/vehicleBindQrcode") { call ->
            val d = Drivers.of(call)
            val code = code(call)
            val position = POSITIONS[code.location - 1]
            when {
                code.vehicle == d.vehicleNo -> throw ApiError(321059, "该收款码已绑定当前车辆")
                code.vehicle != null -> throw ApiError(411010, "该收款码已绑定车辆${code.vehicle}，确认换绑到当前车辆？")
                codes.values.any { it.vehicle == d.vehicleNo && it.location == code.location } ->
                    throw ApiError(411011, "当前车辆${position}已绑定其他收款码，确认换绑？")
            }
            bind(code, d)
            null
        }
        Backend.route("GET qrcode/info/confirmBind") { call -> bind(code(call), Drivers.of(call)); null }
        Backend.route("GET qrcode/info/qrcodeBoundLocation") { call ->
            val d = Drivers.of(call)
            (1..POSITIONS.size).map { loc ->
                val code = codes.values.firstOrNull { it.vehicle == d.vehicleNo && it.location == loc }
                mapOf("flag" to (code != null), "location" to loc, "code_url" to (code?.url ?: ""))
            }
        }
        Backend.route("GET qrcode/info/qrcodeBoundDetails") { call ->
            Drivers.of(call)
            val code = code(call)
            val plate = (code.driver ?: Drivers.all().firstOrNull { it.vehicleNo == code.vehicle })?.plateNumber ?: code.vehicle ?: ""
            mapOf("bound_driver_id" to (code.driver?.userId ?: ""), "bound_driver_name" to (code.driver?.name ?: ""),
                "bound_time" to code.boundTime, "plate_number" to plate, "qrcode" to code.id,
                "qrcode_location" to code.location, "qrcode_location_name" to POSITIONS[code.location - 1])
        }
        Backend.route("GET qrLogin/confirm") { call ->
            val d = Drivers.of(call)
            val login = logins.values.firstOrNull { it.url == call.query("url") } ?: throw ApiError(412001, "二维码无效，请刷新网页后重新扫码")
            if (login.confirmedBy != null) throw ApiError(412002, "二维码已使用，请刷新网页后重新扫码")
            if (System.currentTimeMillis() > login.created + LOGIN_MINUTES * 60_000L) throw ApiError(412003, "二维码已过期，请刷新网页后重新扫码")
            login.confirmedBy = d.phone
            null
        }
        Backend.route("POST userFeedback/create") { call ->
            val d = Drivers.of(call)
            val names = (call.param("file_name") ?: "").split("，").filter { it.isNotEmpty() }
            if (names.isEmpty()) throw ApiError(1401, "请上传日志文件")
            // the STS token hands out bucket "milevia"; the SDK puts objects under /bucket/key
            val files = names.associateWith { Violations.Storage.get("${Violations.Storage.url}/milevia/$it")?.size ?: throw ApiError(1402, "日志文件未上传：$it") }
            val f = Feedback("FB" + String.format("%06d", feedbacks.size + 1), d.phone, call.param("description") ?: "", call.param("feedback_time") ?: "", files)
            feedbacks.add(f)
            null
        }
        Backend.command("paycode") { args ->
            val location = args.firstOrNull()?.toIntOrNull()?.takeIf { it in 1..POSITIONS.size }
                ?: return@command "usage: paycode 1|2 [VEHICLE_NO]   (position 1 ${POSITIONS[0]}, 2 ${POSITIONS[1]})"
            val id = "QR" + String.format("%06d", codes.size + 1)
            val code = PayCode(id, "https://pay.milevia.example/qrcode/$id", location)
            code.vehicle = args.getOrNull(1)?.also { code.boundTime = System.currentTimeMillis() }
            codes[code.url] = code
            "payment code $id (${POSITIONS[location - 1]}${code.vehicle?.let { ", vehicle $it" } ?: ""}): ${code.url}"
        }
        Backend.command("weblogin") { _ ->
            val ticket = java.util.UUID.randomUUID().toString().take(8)
            val login = WebLogin(ticket, "https://web.milevia.example/qrLogin?type=1&ticket=$ticket")
            logins[ticket] = login
            "web login code (valid $LOGIN_MINUTES minutes): ${login.url}"
        }
        Backend.command("weblogins") { _ ->
            logins.values.joinToString("\n") { "${it.ticket} ${it.confirmedBy?.let { p -> "confirmed by $p" } ?: "waiting"}" }.ifEmpty { "no web logins" }
        }
        Backend.command("feedbacks") { _ ->
            feedbacks.joinToString("\n") { "${it.no} ${it.phone} ${it.time} \"${it.description}\" ${it.files}" }.ifEmpty { "no feedback" }
        }
    }

    /** Who confirmed the web login [ticket], if anyone. */
    fun confirmedBy(ticket: String): String? = logins[ticket]?.confirmedBy

    /** The payment code [id]'s vehicle, if bound. */
    fun vehicleOf(id: String): String? = codes.values.firstOrNull { it.id == id }?.vehicle
}
