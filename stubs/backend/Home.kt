// Backend stand-in: a driver's duty and home page — sign in/out of duty per vehicle with records, online
// (listening) status, dispatch mode, the home statistics, and the back office's banners and
// popups. In memory; console commands stand for the back office.
package backend

import backend.Backend.ApiError
import backend.Drivers.Driver
import com.google.gson.JsonNull
import java.text.SimpleDateFormat
import java.util.Date

object Home {

    /** The code the app answers with a confirmation when closing real-time dispatch while listening. */
    const val CONFIRM_CLOSE_DISPATCH = 331053

    class Duty {
        var online = false
        var onlineSince = 0L
        var listenedMs = 0L
        var documentsComplete = true
        val mode = linkedMapOf<String, Any?>(
            "actual_mode" to true, "actual_mode_name" to "实时派单模式", "actual_high_speed_rail" to false,
            "actual_airport" to false, "actual_long_distance" to false, "aggregate_flow_page" to false, "aggregate_flow_mode" to false
        )
        val signRecords = ArrayList<Map<String, String>>()
    }

    private val duties = HashMap<String, Duty>()
    private val banners = ArrayList<Map<String, Any?>>()
    private val popups = ArrayList<Map<String, Any?>>()

    fun duty(driver: Driver): Duty = duties.getOrPut(driver.phone) { Duty() }

    private fun setOnline(driver: Driver, online: Boolean) {
        val duty = duty(driver)
        if (duty.online == online) return
        val now = System.currentTimeMillis()
        if (online) duty.onlineSince = now else duty.listenedMs += now - duty.onlineSince
        duty.online = online
    }

    private fun sign(driver: Driver, signIn: Boolean) {
        driver.signedIn = signIn
        if (!signIn) setOnline(driver, false)
        duty(driver).signRecords.add(0, mapOf(
            "plate_number" to driver.plateNumber,
            "sign_type_name" to if (signIn) "出车" else "收车",
            "time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        ))
    }

    /** Drivers signed in on the same vehicle as [driver]. */
    private fun othersOnVehicle(driver: Driver): List<Driver> =
        Drivers.all().filter { it !== driver && it.signedIn && it.vehicleNo == driver.vehicleNo }

    fun install() {
        Backend.route("GET sign/status/hasSignedDriver") { call ->
            val driver = Drivers.of(call)
            if (othersOnVehicle(driver).isNotEmpty()) throw ApiError(331001, "车辆营运中")
            null
        }
        Backend.route("GET sign/status/signIn") { call ->
            val driver = Drivers.of(call)
            othersOnVehicle(driver).forEach { sign(it, false) }
            sign(driver, true)
            null
        }
        Backend.route("GET sign/status/signOut") { call -> sign(Drivers.of(call), false); null }
        Backend.route("GET sign/record/recordList") { call ->
            val day = call.query("query_date") ?: ""
            duty(Drivers.of(call)).signRecords.filter { it["time"]!!.startsWith(day) }
        }
        Backend.route("GET driver/index/updateStatus") { call ->
            val driver = Drivers.of(call)
            val online = call.query("status") == "true"
            if (online && !driver.signedIn) throw ApiError(331002, "请先出车")
            if (online && !duty(driver).documentsComplete) throw ApiError(331003, "证件信息不完整，请先完善证件")
            val banned = Violations.banUntil(driver.phone)
            if (online && banned != null) throw ApiError(327201, "您因违规已被禁止接单，解禁时间 " + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(banned)))
            setOnline(driver, online)
            null
        }
        Backend.route("GET driver/index/detailByConfig") { call ->
            val driver = Drivers.of(call)
            val duty = duty(driver)
            val listened = duty.listenedMs + if (duty.online) System.currentTimeMillis() - duty.onlineSince else 0
            mapOf(
                "driver_id" to driver.userId, "config_type" to 2, "duration" to 0, "status" to duty.online,
                "total_complete_count" to 0, "day_count" to 0, "flow_amount" to 0, "listen_order_duration" to listened / 1000
            )
        }
        Backend.route("GET driver/index/queryMode") { call -> duty(Drivers.of(call)).mode + ("driver_user_id" to Drivers.of(call).userId) }
        Backend.route("POST driver/index/submitMode") { call ->
            val driver = Drivers.of(call)
            val closing = call.body.get("actual_mode")?.asBoolean == false && duty(driver).mode["actual_mode"] == true
            if (closing && duty(driver).online) throw ApiError(CONFIRM_CLOSE_DISPATCH, "您正在听单，关闭实时派单将无法听单")
            call.body.entrySet().forEach { (k, v) -> if (k in duty(driver).mode) duty(driver).mode[k] = if (v.isJsonNull) null else if (v.asJsonPrimitive.isBoolean) v.asBoolean else v.asString }
            null
        }
        Backend.route("POST driver/index/confirmSubmitMode") { call ->
            val driver = Drivers.of(call)
            setOnline(driver, false)
            call.body.entrySet().forEach { (k, v) -> if (k in duty(driver).mode) duty(driver).mode[k] = if (v.isJsonNull) null else if (v.asJsonPrimitive.isBoolean) v.asBoolean else v.asString }
            null
        }
        Backend.route("GET driver/vehicle/validBound") { call -> Drivers.of(call); null }
        Backend.route("GET order/get_unfinish_order") { call -> Drivers.of(call); JsonNull.INSTANCE }
        Backend.route("GET homePage/top_order_List") { call -> Drivers.of(call); ArrayList<Any>() }
        // the coupon centre a driver is first shown: the unlock page until the coupon issue's own state says more
        Backend.route("GET exchangeBullionAccount/jump_to_page") { call ->
            Drivers.of(call)
            mapOf("desc" to "卡券中心", "path" to "page/userCenter/card/couponsTask", "value" to 1)
        }
        Backend.route("GET carousel/config/queryCarouselList") { _ -> banners }
        Backend.route("GET popup/config/queryPopupList") { _ -> popups }
        Backend.route("POST popup/config/queryPopupListByPopupNos") { call ->
            val names = call.body.getAsJsonArray("popup_nos")?.map { it.asString } ?: emptyList()
            popups.filter { it["popup_no"] in names }
        }

        Backend.command("vehicle") { args -> Drivers.find(args[0])?.let { it.vehicleNo = args[1]; "driver ${it.phone} drives vehicle ${args[1]}" } ?: "no driver ${args[0]}" }
        Backend.command("documents") { args ->
            Drivers.find(args[0])?.let { duty(it).documentsComplete = args.getOrNull(1) != "missing"; "documents of ${it.phone}: ${if (duty(it).documentsComplete) "complete" else "missing"}" } ?: "no driver ${args[0]}"
        }
        Backend.command("banner") { args ->
            banners.add(mapOf("carousel_no" to banners.size + 1, "carousel_name" to args[0], "carousel_link" to args.getOrNull(1), "photo_url" to args.getOrNull(2)))
            "banner ${banners.size} added"
        }
        Backend.command("popup") { args ->
            val now = System.currentTimeMillis()
            popups.add(mapOf("popup_no" to "P${popups.size + 1}", "popup_name" to args[0], "popup_title" to args[0],
                "popup_content" to args.drop(1).joinToString(" "), "popup_template" to 4, "popup_frequency" to 1, "count_down" to 0, "start_time" to now, "end_time" to now + 86_400_000L))
            "popup P${popups.size} added"
        }
    }
}
