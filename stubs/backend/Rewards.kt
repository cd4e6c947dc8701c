// Backend stand-in: the reward centre's incentive activities. The back office creates them from the console
// (`incentive`); lists are computed from their start and end times, joining is kept per driver, and a joined
// driver's progress counts the orders the driver completed during the activity.
package backend

import backend.Backend.ApiError
import backend.Drivers.Driver

object Rewards {

    class Incentive(val no: String, val title: String, val start: Long, val end: Long, val maxAmount: Int) {
        val joined = HashSet<String>()
    }

    private val incentives = ArrayList<Incentive>()

    /** Orders [driver] completed between the two times; the orders part of the stand-in answers it once it exists. */
    var completedOrders: (Driver, Long, Long) -> Int = { _, _, _ -> 0 }

    /** Fen a joined driver earns for each order completed during the activity (the app shows the amounts in yuan). */
    private const val REWARD_PER_ORDER = 100

    /** 1 joined and running, 2 not joined, 4 completed (the app's RewardCenterPage participate flags). */
    private fun card(it: Incentive, driver: Driver): Map<String, Any> {
        val joined = driver.phone in it.joined
        val obtained = if (joined) minOf(it.maxAmount, completedOrders(driver, it.start, it.end)) else 0
        return mapOf(
        "title" to it.title, "url" to "${System.getProperty("milevia.api.url")}h5/incentive?no=${it.no}", "intro" to "完成${it.maxAmount}单奖励",
        "start_time" to it.start, "end_time" to it.end, "enjoy_order_type" to 1, "max_amount" to it.maxAmount * REWARD_PER_ORDER,
        "obtained_amount" to obtained * REWARD_PER_ORDER, "activity_no" to it.no, "type" to 1, "type_name" to "首单奖",
        "participate_flag" to if (!joined) 2 else if (obtained >= it.maxAmount) 4 else 1
        )
    }

    private fun ongoing(driver: Driver): List<Map<String, Any>> {
        val now = System.currentTimeMillis()
        return incentives.filter { it.start <= now && now < it.end }.map { card(it, driver) }
    }

    fun install() {
        // the detail page a card opens: the rules, and (through the app's bridge) which activity the app opened it for
        WebPages.pages["h5/incentive"] = { call ->
            incentives.firstOrNull { it.no == call.query("no") }?.let {
                WebPages.html(it.title, "完成${it.maxAmount}单奖励，活动期间完成的订单计入进度。" +
                    "<p id=\"no\"></p><script>document.getElementById('no').textContent = '活动编号 ' + JSON.parse(AppJsH5Api.getPageInfo()).activityNo</script>" +
                    "<p><button onclick=\"AppJsH5Api.closePage()\">返回</button></p>")
            }
        }
        Backend.route("GET activity/incentive/center/list/ing") { call -> ongoing(Drivers.of(call)) }
        Backend.route("GET activity/home-page/incentive/tab") { call -> ongoing(Drivers.of(call)) }
        Backend.route("GET activity/incentive/center/list/pre") { call ->
            val driver = Drivers.of(call)
            incentives.filter { it.start > System.currentTimeMillis() }.map { card(it, driver) }
        }
        Backend.route("GET activity/incentive/center/page/list/end") { call ->
            val driver = Drivers.of(call)
            val ended = incentives.filter { it.end <= System.currentTimeMillis() }
            val size = call.query("page_size")?.toIntOrNull() ?: 10
            val num = call.query("page_num")?.toIntOrNull() ?: 1
            mapOf(
                "list" to ended.drop((num - 1) * size).take(size).map { card(it, driver) },
                "page" to mapOf("page_num" to num, "page_size" to size, "pages" to (ended.size + size - 1) / size, "total" to ended.size)
            )
        }
        Backend.route("POST activity/incentive/center/join") { call ->
            val driver = Drivers.of(call)
            val incentive = incentives.firstOrNull { it.no == call.param("activity_no") } ?: throw ApiError(341001, "活动不存在")
            if (System.currentTimeMillis() >= incentive.end) throw ApiError(341002, "活动已结束")
            if (!incentive.joined.add(driver.phone)) throw ApiError(341003, "您已参加该活动")
            null
        }
        Backend.command("incentive") { args ->
            val minute = 60_000L
            val start = System.currentTimeMillis() + (args.getOrNull(1)?.toLong() ?: 0) * minute
            val incentive = Incentive("A${incentives.size + 1}", args[0], start, start + (args.getOrNull(2)?.toLong() ?: 1440) * minute,
                args.getOrNull(3)?.toInt() ?: 10)
            incentives.add(incentive)
            "incentive ${incentive.no} created"
        }
    }
}
