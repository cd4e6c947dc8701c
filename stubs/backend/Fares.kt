// Backend stand-in: fares and payment. A bill per order holds the fares the driver enters by type (meter, road and
// bridge, parking, dispatch) under the fee rules (a minimum meter fare; the fare is generated when the trip has
// ended); street-hail (扬招) orders the driver opens from home with the vehicle; a pay code per order that the
// passenger pays (console `pay`), or the driver confirming a payment taken in person; a paid fare enters the driver's
// wallet once. In memory; amounts in fen.
package backend

import backend.Backend.ApiError
import backend.Drivers.Driver

object Fares {

    /** Fee rules: the lowest meter fare (5 yuan, as the app checks it too). */
    const val MIN_FARE = 500
    private const val LINK_FIRST_MS = 1500L

    const val UNPAID = 1
    const val PAID = 2
    const val STREET_HAIL = 2
    const val WAITING_FOR_PAYMENT = 55

    /** Fare types (the app's FareType): 0 road and bridge, 1 parking, 2 meter, 3 dispatch. */
    private val fareKeys = listOf("road_bridge", "parking", "meter", "dispatch")

    class Bill(val order_no: String, val business_type: Int, val driver: Driver, val vehicle: String) {
        val fares = IntArray(4)
        var entered = false
        var invoiced = false
        var pay_state = UNPAID
        val pay_code = "PAY$order_no${(1000..9999).random()}"
        val time = System.currentTimeMillis()
        val total get() = fares.sum()
    }

    private val bills = LinkedHashMap<String, Bill>()
    private var serial = 0

    @JvmStatic
    fun bill(orderNo: String): Bill? = synchronized(this) { bills[orderNo] }

    /** The driver's street-hail bills (巡游单: fares taken with no passenger order). */
    fun streetHails(driver: Driver): List<Bill> = synchronized(this) { bills.values.filter { it.driver === driver && it.business_type == STREET_HAIL } }

    /** The bill of [orderNo] for [driver]: a street-hail order's, or a dispatched order's once its trip has ended. */
    private fun billOf(call: Backend.Call): Bill {
        val driver = Drivers.of(call)
        val no = call.param("order_no") ?: ""
        synchronized(this) {
            bills[no]?.let { if (it.driver === driver) return it }
            val order = Orders.find(no)?.takeIf { it.driver === driver } ?: throw ApiError(340001, "订单不存在")
            if (order.order_state < 50) throw ApiError(340002, "行程未结束，暂不能收款")
            return Bill(no, order.business_type, driver, driver.plateNumber).also { bills[no] = it }
        }
    }

    /** Sets the fares the driver entered (a FeesParams fare_list); the meter fare may not be below the minimum. */
    private fun enter(bill: Bill, call: Backend.Call) {
        if (bill.pay_state == PAID) throw ApiError(340003, "订单已支付")
        val fares = IntArray(4)
        call.body.getAsJsonArray("fare_list")?.forEach { f ->
            val type = f.asJsonObject.get("fare_type").asInt
            if (type in 0..3) fares[type] = f.asJsonObject.get("fare_amount").asInt
        }
        if (fares[2] < MIN_FARE) throw ApiError(340004, "最低车费${MIN_FARE / 100}元")
        fares.copyInto(bill.fares)
        bill.entered = true
        call.body.get("invoiced")?.let { bill.invoiced = it.asBoolean }
        println("[pay] order ${bill.order_no} awaits ${String.format("%.2f", bill.total / 100.0)} yuan (the passenger pays: pay ${bill.order_no})")
        Orders.find(bill.order_no)?.takeIf { it.order_state != WAITING_FOR_PAYMENT }?.let {
            Trips.move(it, WAITING_FOR_PAYMENT)
            OrderLink.status(it)
            Thread.sleep(LINK_FIRST_MS) // the link's news reaches the app before this answer does, as the app expects
        }
    }

    /** The bill is paid: the fare enters the driver's wallet, a dispatched order completes. Paying twice is refused. */
    @JvmStatic
    fun pay(bill: Bill) {
        synchronized(this) {
            if (bill.pay_state == PAID) throw ApiError(340003, "订单已支付")
            if (!bill.entered) throw ApiError(340005, "司机尚未发起收款")
            bill.pay_state = PAID
        }
        Wallet.credit(bill.driver, bill.total, bill.order_no)
        bill.driver.unpaidOrders.remove(bill.order_no)
        Orders.find(bill.order_no)?.let {
            Trips.move(it, Orders.COMPLETED)
            if (it.business_type == Orders.ONLINE) OrderLink.status(it) // the trip screen learns it over the link; the others poll the pay state
        }
    }

    private fun costDetails(b: Bill) = mapOf(
        "order_no" to b.order_no, "meter_amount" to b.fares[2], "road_bridge_amount" to b.fares[0], "parking_amount" to b.fares[1],
        "dispatch_amount" to b.fares[3], "order_amount" to b.total, "pay_amount" to b.total, "driver_income_amount" to b.total,
        "driver_receivable_amount" to b.total
    )

    /** A bill as the app's OrderDetailInfo reads it, with its pay code as the QR code's address (Base64). */
    fun payInfo(b: Bill) = mapOf(
        "order_no" to b.order_no, "business_type" to b.business_type, "pay_state" to b.pay_state, "has_online_pay" to true,
        "has_offline_pay" to true, "vehicle_plate_number" to b.vehicle, "cost_details" to costDetails(b),
        "pay_code_url" to java.util.Base64.getEncoder().encodeToString("https://pay.milevia.example/p/${b.pay_code}".toByteArray())
    )

    fun install() {
        OrderList.fare = { o -> bill(o.order_no)?.takeIf { it.entered }?.total }
        Backend.route("POST order/place_yangzhao_order") { call ->
            val driver = Drivers.of(call)
            val vehicle = call.param("vehicle_plate_number")?.takeIf { it.isNotEmpty() } ?: throw ApiError(340006, "请先绑定车辆")
            val bill = synchronized(this) { Bill("Y${System.currentTimeMillis()}${++serial}", STREET_HAIL, driver, vehicle).also { bills[it.order_no] = it } }
            try { enter(bill, call) } catch (e: ApiError) { synchronized(this) { bills.remove(bill.order_no) }; throw e }
            driver.unpaidOrders.add(bill.order_no)
            mapOf("order_no" to bill.order_no, "business_type" to STREET_HAIL)
        }
        Backend.route("GET pay/get_pay_code") { call -> payInfo(billOf(call).also { if (!it.entered) throw ApiError(340005, "请先发起收款") }) }
        Backend.route("GET pay/get_pay_state") { call ->
            val b = billOf(call)
            mapOf("order_no" to b.order_no, "business_type" to b.business_type, "pay_state" to b.pay_state, "has_online_pay" to true, "has_offline_pay" to true)
        }
        Backend.route("POST pay/pay_success") { call -> pay(billOf(call)); null }
        Backend.route("GET charge/get_charge_fee") { call ->
            val b = billOf(call)
            val o = Orders.find(b.order_no)
            mapOf(
                "order_no" to b.order_no, "business_type" to b.business_type, "fare_generated" to true, "generate_order" to true,
                "fee_detail_list" to fareKeys.mapIndexed { type, key -> mapOf("key" to key, "rule_type" to type, "amount" to b.fares[type], "can_edit" to true) },
                "passenger_end_phone" to o?.passenger_phone?.takeLast(4), "start_point_name" to o?.start_point_name,
                "end_point_name" to o?.end_point_name, "order_state" to o?.order_state, "accepted_time" to o?.start_time,
                "has_offline_pay" to true, "has_online_pay" to true
            )
        }
        Backend.route("POST order/driver_confirm_fee") { call -> enter(billOf(call), call); null }
        Backend.route("POST order/update_order_amount") { call -> enter(billOf(call), call); null }

        Backend.command("pay") { args ->
            val bill = bill(args.getOrNull(0) ?: "") ?: return@command "no bill for order ${args.getOrNull(0)} (the driver has not asked for payment)"
            try {
                pay(bill)
                "order ${bill.order_no} paid: ${String.format("%.2f", bill.total / 100.0)} yuan to ${bill.driver.phone}'s wallet"
            } catch (e: ApiError) { "order ${bill.order_no}: ${e.message}" }
        }
    }
}
