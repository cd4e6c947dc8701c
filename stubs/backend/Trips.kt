// Backend stand-in: a driver's trip with an order — navigation started, arrival at the pickup point, the passenger's
// phone tail checked on boarding, delivery at the destination, the driver's cancel (a daily limit), rest after the
// trip, the route evaluation; each step moves the order's state and is stamped with its time. The completed (paid)
// orders count for the driver's incentives and coupons. In memory.
package backend

import backend.Backend.ApiError
import backend.Drivers.Driver
import backend.Orders.Order
import java.time.LocalDate

object Trips {

    /** Cancels a driver may make a day. */
    const val DAILY_CANCELS = 3

    /** Each driver's cancels, by day. */
    val cancels = HashMap<String, MutableList<LocalDate>>()
    /** The evaluation scales the back office sets (score code → title and grade texts, grades from 1) and each order's grades (0: not rated). */
    private val SCALES = mapOf(
        "route_planning" to ("本次导航路线是否合理" to listOf("合理", "不合理")),
        "travel_satisfaction" to ("本次行程满意度" to listOf("很差", "较差", "一般", "满意", "非常满意"))
    )
    val evaluations = HashMap<String, MutableMap<String, Int>>()

    /** The caller's own order named in the request, in one of the [states] the step may start from. */
    private fun own(call: Backend.Call, vararg states: Int): Pair<Driver, Order> {
        val driver = Drivers.of(call)
        val order = Orders.find(call.param("order_no") ?: "")?.takeIf { it.driver === driver } ?: throw ApiError(332001, "订单不存在")
        if (states.isNotEmpty() && order.order_state !in states) throw ApiError(427101, "订单状态已变更")
        return driver to order
    }

    /** Moves [order] to [state], stamped with the time. */
    fun move(order: Order, state: Int) {
        order.order_state = state
        order.times[state] = System.currentTimeMillis()
    }

    private fun cancelsLeft(driver: Driver): Int =
        DAILY_CANCELS - (cancels[driver.phone]?.count { it == LocalDate.now() } ?: 0)

    /** [driver]'s orders completed (paid) between [from] and [until]. */
    private fun completed(driver: Driver, from: Long, until: Long) =
        Orders.all().filter { it.driver === driver && it.order_state == Orders.COMPLETED && (it.times[Orders.COMPLETED] ?: 0L) in from..until }

    fun install() {
        Rewards.completedOrders = { driver, from, until -> completed(driver, from, until).size }
        Coupons.completedOrders = { driver, from, until ->
            completed(driver, from, until).map { Coupons.PaidOrder(it.times[Orders.COMPLETED]!!, it.passenger_phone, Fares.bill(it.order_no)?.total ?: 0) }
        }
        Backend.route("POST order/driver_navigation") { call -> own(call).second.navigation = true; null }
        Backend.route("POST order/driver_arrive") { call -> move(own(call, Orders.RECEIVED).second, Orders.ARRIVED); null }
        Backend.route("POST order/verify_passenger") { call ->
            val order = own(call, Orders.RECEIVED, Orders.ARRIVED).second // a 95128 order is picked up without an arrival report
            if (call.param("passenger_end_phone") != order.passenger_phone.takeLast(4)) throw ApiError(332010, "手机尾号不正确")
            move(order, Orders.BOARDED)
            null
        }
        Backend.route("POST order/delivered") { call ->
            val (driver, order) = own(call, Orders.BOARDED)
            move(order, Orders.DELIVERED)
            driver.unpaidOrders.add(order.order_no)
            null
        }
        Backend.route("GET order/get_today_cancelable_count") { call -> cancelsLeft(Drivers.of(call)) }
        Backend.route("POST order/cancel") { call ->
            val (driver, order) = own(call, Orders.RECEIVED, Orders.ARRIVED, Orders.BOARDED)
            if (cancelsLeft(driver) <= 0) throw ApiError(331020, "今日取消次数已用完，请联系客服")
            cancels.getOrPut(driver.phone) { ArrayList() }.add(LocalDate.now())
            move(order, Orders.DRIVER_CANCELLED)
            null
        }
        Backend.route("GET contactPhone/get_passenger_phone") { call -> own(call).second.passenger_phone }
        Backend.route("POST order/rest_after_finished") { call ->
            own(call).second.resting = call.param("resting").toBoolean()
            null
        }
        Backend.route("POST evaluation/submit") { call ->
            val order = own(call, Orders.DELIVERED, Fares.WAITING_FOR_PAYMENT, Orders.COMPLETED).second
            val code = call.param("score_code") ?: ""
            val grades = evaluations.getOrPut(order.order_no) { HashMap() }
            if (code !in SCALES || code in grades) throw ApiError(336001, "您已经评价过")
            grades[code] = call.param("grade")?.toInt() ?: 0
            null
        }
        Backend.route("GET evaluation/queryEvaluationByOrderNo") { call ->
            val order = own(call).second
            mapOf("order_no" to order.order_no) + SCALES.mapValues { (code, scale) ->
                mapOf("title" to scale.first, "grade_option_list" to scale.second.mapIndexed { i, t -> mapOf("grade" to i + 1, "grade_text" to t) },
                    "grade_result" to (evaluations[order.order_no]?.get(code) ?: 0))
            }.mapKeys { it.key + "_result" }
        }
    }
}
