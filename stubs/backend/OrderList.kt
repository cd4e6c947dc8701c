// Backend stand-in: the "me" tab's order list and order details — the orders a driver has taken (Orders.all() by
// driver), listed by business type and driver state with paging; each order's detail and info; the pricing rule of
// an order (the back office's rule for its business type). Fare amounts come from the fare hook (absent until set).
package backend

import backend.Backend.ApiError
import backend.Orders.Order

object OrderList {

    /** The order's fare in cents (the fares side wires it); null while none is set. */
    var fare: (Order) -> Int? = { null }

    /** driver_order_state (the app's list): 1 in progress, 2 awaiting payment, 3 completed, 5 closed (cancelled), 7 arrived. */
    fun driverState(o: Order): Int = when (o.order_state) {
        in Orders.RECEIVED until Orders.DELIVERED -> 1
        Orders.DELIVERED -> 7
        Fares.WAITING_FOR_PAYMENT -> 2
        Orders.COMPLETED -> 3
        else -> 5 // cancelled or closed
    }

    private val STATE_NAMES = mapOf(1 to "进行中", 2 to "待收款", 3 to "已完成", 5 to "已关闭", 7 to "已到达")

    private fun key(type: Int) = when (type) { Orders.ONLINE -> "taxi_online_order"; 2 -> "taxi_offline_order"; else -> "taxi_calling_order" }

    /** The order as the list item and the detail beans read it. */
    private fun detail(o: Order): Map<String, Any?> {
        val amount = fare(o)
        val state = driverState(o)
        return o.info() + mapOf(
            "accepted_time" to o.start_time, "driver_order_state" to state, "driver_order_state_name" to STATE_NAMES[state],
            "pricing_type_name" to listOf("网约车", "巡游车", "电召").getOrNull(o.business_type - 1), "driver_name" to o.driver?.name,
            "driver_phone" to o.driver?.phone, "vehicle_plate_number" to o.driver?.plateNumber, "passenger_phone" to o.passenger_phone,
            "driver_receivable_amount" to amount, "pay_amount" to amount, "pay_state" to if (state == 3) 1 else 0,
            "customer_service_phone" to Coupons.SERVICE_PHONE, "distance" to (o.info()["mileage"] ?: "0"), "order_duration" to "0",
            "cancel_reason" to "", "actual_route" to emptyList<Any>(), "plan_route" to listOfNotNull(o.start_point, o.end_point), "pay_code_url" to "",
            "driver_arrive_start_point_time" to (o.times[Orders.ARRIVED] ?: 0L), "start_billing_time" to (o.times[Orders.BOARDED] ?: 0L),
            "end_billing_time" to (o.times[Orders.DELIVERED] ?: 0L),
            "invoice_type_name" to "电子发票", "online_pay_type" to if (o.end_point != null) 2 else 1, // priced by the platform when the route is known, else by the driver
            "violation_reason" to Violations.reasonFor(o.order_no), "start_point_city_code" to "330100", "evaluation_state" to (Trips.evaluations[o.order_no]?.get("route_planning") ?: 0), "is_contact" to false,
            "cost_details" to amount?.let { mapOf("order_no" to o.order_no, "meter_amount" to it, "order_amount" to it,
                "pay_amount" to it, "driver_receivable_amount" to it, "driver_income_amount" to it) }
        )
    }

    /** A street-hail bill as the 巡游单 list reads it. */
    private fun hail(b: Fares.Bill): Map<String, Any?> {
        val state = if (b.pay_state == Fares.PAID) 3 else 2
        return mapOf("order_no" to b.order_no, "business_type" to b.business_type, "order_time" to b.time, "pricing_type_name" to "巡游车",
            "driver_order_state" to state, "driver_order_state_name" to STATE_NAMES[state], "vehicle_plate_number" to b.vehicle,
            "driver_receivable_amount" to b.total, "pay_amount" to b.total, "pay_state" to b.pay_state)
    }

    private fun taken(call: Backend.Call, orderNo: String): Order {
        val o = Orders.find(orderNo)
        if (o == null || o.driver !== Drivers.of(call)) throw ApiError(332001, "订单不存在")
        return o
    }

    private fun rule(type: Int): Map<String, Any?> {
        fun item(name: String, price: String) = mapOf("name" to name, "price" to price, "adjust" to null)
        fun start(name: String, price: String) = mapOf("name" to name, "price" to price)
        val day = mapOf("rule_type" to 1, "rule_type_name" to "日间（06:00-22:00）", "remark" to "不足1公里按1公里计",
            "start_dis" to start("起步里程3公里", "13.00元"), "start_dur" to start("起步时长10分钟", "含"),
            "details" to listOf(item("里程费", "2.50元/公里"), item("时长费", "0.50元/分钟")))
        val night = mapOf("rule_type" to 2, "rule_type_name" to "夜间（22:00-06:00）", "remark" to "",
            "start_dis" to start("起步里程3公里", "15.00元"), "start_dur" to null,
            "details" to listOf(item("里程费", "3.00元/公里"), item("远途费", "1.25元/公里")))
        return mapOf("rule_no" to "R$type", "version" to 1, "title" to if (type == Orders.ONLINE) "网约车计价规则" else "出租车计价规则",
            "desc" to "杭州市区", "sections" to listOf(day, night))
    }

    fun install() {
        Backend.route("GET order/order_list") { call ->
            val driver = Drivers.of(call)
            val type = call.query("business_type")?.toInt() ?: Orders.ONLINE
            val state = call.query("driver_order_state")?.toInt()
            val hails = if (type == Fares.STREET_HAIL) Fares.streetHails(driver).map { it.time to hail(it) } else emptyList()
            val mine = (Orders.all().filter { it.driver === driver && it.business_type == type }.map { it.start_time to detail(it) } + hails)
                .filter { state == null || it.second["driver_order_state"] == state }.sortedByDescending { it.first }.map { it.second }
            val num = call.query("pageNum")?.toInt() ?: 1
            val size = call.query("pageSize")?.toInt() ?: 10
            mapOf("total_amount" to mine.sumOf { it["driver_receivable_amount"] as Int? ?: 0 }, "list_page" to mapOf(
                "list" to Wallet.slice(mine, num, size).map { mapOf("order_key" to key(type), key(type) to it) },
                "page" to Wallet.page(num, size, mine.size)))
        }
        Backend.route("GET order/info") { call ->
            val no = call.query("order_no") ?: ""
            Fares.bill(no)?.takeIf { Orders.find(no) == null && it.driver === Drivers.of(call) }?.let { Fares.payInfo(it) } ?: detail(taken(call, no))
        }
        Orders.placed.add { o ->
            Backend.route("GET order/detail/${o.order_no}") { call -> detail(taken(call, o.order_no)) }
            Backend.route("GET pricing/query_rule/${o.order_no}") { call -> rule(taken(call, o.order_no).business_type) }
        }
    }
}
