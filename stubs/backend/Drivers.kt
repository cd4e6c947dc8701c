// Backend stand-in: drivers and their sessions (SMS codes, logins by code or password, passwords, user info,
// password and phone changes, log out and log off (refused while an order is unpaid), the centre configuration
// that carries the map key). In memory, reset when the process ends.
package backend

import backend.Backend.ApiError
import backend.Backend.Call

object Drivers {

    /** The code the app handles as "token expired" (TokenOutInterceptor). */
    const val TOKEN_OUT = 321001

    class Driver(val userId: String, var phone: String) {
        var password: String? = null
        var name = "司机$userId"
        var driverNo = "D$userId"
        var vehicleNo = "V$userId"
        var plateNumber = "京B${userId.padStart(5, '0')}"
        var signedIn = false
        /** Orders of this driver that ended unpaid (the trip flow adds them, a payment removes them). */
        val unpaidOrders = LinkedHashSet<String>()
    }

    private val drivers = LinkedHashMap<String, Driver>()
    private var lastId = 0
    private val codes = HashMap<String, String>()
    private val tokens = HashMap<String, Driver>()
    private val random = java.security.SecureRandom()

    /** The code last sent by SMS to [phone] (what the driver reads on the phone). */
    @JvmStatic
    fun lastCode(phone: String): String? = codes[phone]

    /** The driver whose account has the number [phone]. */
    @JvmStatic
    fun byPhone(phone: String): Driver? = drivers[phone]

    /** The password the driver [phone] has set, if any. */
    @JvmStatic
    fun passwordOf(phone: String): String? = drivers[phone]?.password

    @JvmStatic
    fun find(phone: String): Driver? = drivers[phone]

    fun all(): Collection<Driver> = drivers.values

    /** A driver who registered earlier (by a first SMS login) and set [password]. */
    @JvmStatic
    fun register(phone: String, password: String?): Driver =
        drivers.getOrPut(phone) { Driver((++lastId).toString(), phone) }.also { it.password = password; save() }

    /** A session of the driver [phone] (registered with [password] if new), as a login earlier would have left. */
    @JvmStatic
    fun sessionToken(phone: String, password: String?): String = login(drivers[phone] ?: register(phone, password))["milevia_token"] as String

    /** The accounts file the start keeps between runs (setting `milevia.backend.store`; none in tests). */
    private val store: java.io.File? get() = System.getProperty("milevia.backend.store")?.let { java.io.File(it) }

    private fun save() {
        store?.writeText(com.google.gson.Gson().toJson(drivers.values.associate { it.phone to it.password }))
    }

    private fun load() {
        val file = store?.takeIf { it.exists() } ?: return
        val accounts = com.google.gson.JsonParser.parseString(file.readText()).asJsonObject
        for ((phone, password) in accounts.entrySet()) register(phone, password.takeIf { !it.isJsonNull }?.asString)
    }

    fun knows(token: String): Boolean = tokens.containsKey(token)

    /** The driver a session token belongs to (the order link's login carries it), or null. */
    fun byToken(token: String): Driver? = tokens[token]

    /** The driver a request's token belongs to; an unknown or ended token gets [TOKEN_OUT]. */
    fun of(call: Call): Driver = tokens[call.token ?: ""] ?: throw ApiError(TOKEN_OUT, "登录已过期，请重新登录")

    /** Ends every session of the driver [phone] (as a login elsewhere or the back office would). */
    @JvmStatic
    fun expireSessions(phone: String) {
        tokens.values.removeAll { it.phone == phone }
    }

    private fun login(driver: Driver): Map<String, Any> {
        val token = java.util.UUID.randomUUID().toString()
        tokens[token] = driver
        return mapOf(
            "user_id" to driver.userId, "driver_no" to driver.driverNo, "driver_name" to driver.name,
            "phone" to driver.phone, "vehicle_no" to driver.vehicleNo, "set_password" to (driver.password != null),
            "milevia_token" to token
        )
    }

    fun install() {
        load()
        Backend.route("POST sms/send_code") { call ->
            val phone = call.param("phone") ?: ""
            if (!Regex("1\\d{10}").matches(phone)) throw ApiError(1001, "手机号格式不正确")
            val code = String.format("%04d", random.nextInt(10000))
            codes[phone] = code
            println("[SMS to $phone] 验证码 $code")
            null
        }
        Backend.route("POST login/encrypt/login_by_phone") { call ->
            val phone = call.param("phone") ?: ""
            if (codes[phone] == null || codes[phone] != call.param("code")) throw ApiError(1002, "验证码错误")
            codes.remove(phone)
            login(drivers[phone] ?: register(phone, null))
        }
        Backend.route("POST login/encrypt/login_by_pwd") { call ->
            val driver = drivers[call.param("login_name") ?: ""]
            if (driver?.password == null || driver.password != call.param("password")) throw ApiError(1003, "账号或密码错误")
            login(driver)
        }
        Backend.route("POST user/set_password") { call ->
            of(call).password = call.param("password")?.takeIf { it.isNotEmpty() } ?: throw ApiError(1004, "密码不能为空")
            save()
            null
        }
        Backend.route("POST user/update_password") { call ->
            val d = of(call)
            if (d.password == null || d.password != call.param("old_password")) throw ApiError(1005, "原密码错误")
            val password = call.param("new_password")?.takeIf { it.isNotEmpty() } ?: throw ApiError(1004, "密码不能为空")
            if (password != call.param("confirm_password")) throw ApiError(1006, "两次输入的密码不一致")
            d.password = password
            expireSessions(d.phone)
            save()
            null
        }
        Backend.route("POST driver/info/modifyPhone") { call ->
            val d = of(call)
            val phone = call.param("phone") ?: ""
            if (codes[phone] == null || codes[phone] != call.param("sms_code")) throw ApiError(1002, "验证码错误")
            if (drivers.containsKey(phone)) throw ApiError(1007, "该手机号已被注册")
            codes.remove(phone)
            expireSessions(d.phone)
            drivers.remove(d.phone)
            d.phone = phone
            drivers[phone] = d
            save()
            null
        }
        Backend.route("GET order/has_un_paid_order") { call -> of(call).unpaidOrders.isNotEmpty() }
        Backend.route("POST user/info") { call ->
            val d = of(call)
            mapOf(
                "user_id" to d.userId, "driver_no" to d.driverNo, "driver_name" to d.name, "phone" to d.phone,
                "vehicle_no" to d.vehicleNo, "vehicle_state" to 1, "sign_state" to d.signedIn, "disable" to false,
                "vehicle_plate_number" to d.plateNumber, "company_name" to "米莱维亚出租车公司", "company_no" to "C1",
                "id_card" to ""
            )
        }
        Backend.route("POST login/log_out") { call ->
            of(call)
            tokens.remove(call.token)
            null
        }
        Backend.route("POST login/log_off") { call ->
            val d = of(call)
            if (d.unpaidOrders.isNotEmpty()) throw ApiError(1008, "存在未收款订单，暂不能注销账号")
            drivers.remove(d.phone)
            expireSessions(d.phone)
            save()
            null
        }
        Backend.route("POST center/config/query") { _ ->
            val content = """{"common":{"content":{"amap_key":"stand-in-amap-key","is_open_coupon":true,"use_ha_interval":0,"show_orm":true,"show_pcm":true,"show_report_his_order":true,"show_vr":true,"show_acc_ban":true,"enable_recording":true}}}"""
            mapOf("config_str" to java.util.Base64.getEncoder().encodeToString(content.toByteArray()))
        }
        Backend.command("driver") { args -> register(args[0], args.getOrNull(1)).let { "driver ${it.phone} registered" } }
        Backend.command("unpaid") { args ->
            val d = drivers[args.getOrNull(0) ?: ""] ?: return@command "no driver ${args.getOrNull(0)}"
            d.unpaidOrders.add(args.getOrNull(1) ?: "O${d.unpaidOrders.size + 1}")
            "driver ${d.phone} unpaid orders ${d.unpaidOrders}"
        }
        Backend.command("sms") { args -> codes[args.firstOrNull() ?: ""]?.let { "code $it" } ?: "no code sent to ${args.firstOrNull()}" }
    }
}
