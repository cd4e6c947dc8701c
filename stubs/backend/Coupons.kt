// Backend stand-in: coupons (卡券). Quota rules the back office publishes; each rule unlocks when the driver's
// completed orders reach its passenger count and amount; an unlocked quota is applied for to a bound bank card
// (Wallet), the application's contract is signed on a sign page served here, the back office approves it
// (`coupon-approve`) and the amount enters the coupon account's flow. In memory; amounts in fen.
package backend

import backend.Backend.ApiError
import backend.Drivers.Driver
import java.text.SimpleDateFormat

object Coupons {

    class Rule(val no: String, val quota: Int, val people: Int, val targetAmount: Int)
    /** A completed order as the coupon progress counts it: when it was paid, the passenger's phone, the fare. */
    class PaidOrder(val payTime: Long, val passengerPhone: String, val amount: Int)
    class Application(val no: String, val rule: Rule, val amount: Int, val payable: Int, val card: String, val time: Long) {
        var state = 0
        var contractNo: String? = null
        var updated = time
    }
    class Flow(val amount: Int, val time: Long, val orderNo: String, val name: String, val type: Int)

    private class Account {
        var rule = rules[0]
        val applications = ArrayList<Application>()
        val flows = ArrayList<Flow>()
    }

    /** Seed data: the quota rules of the back office (quota, passengers, order amount to reach). */
    val rules = listOf(Rule("R1", 300000, 3, 30000), Rule("R2", 500000, 5, 50000), Rule("R3", 1000000, 10, 100000))
    private val stateNames = mapOf(0 to "待签署", 1 to "审核中", 2 to "审核通过", 4 to "已到账", 5 to "申领失败")
    const val SERVICE_PHONE = "4000000000"

    /** Orders [driver] completed between the two times; the orders part of the stand-in answers it once it exists. */
    var completedOrders: (Driver, Long, Long) -> List<PaidOrder> = { _, _, _ -> emptyList() }

    private val accounts = HashMap<String, Account>()
    private fun account(d: Driver) = accounts.getOrPut(d.phone) { Account() }
    private fun rule(no: String?) = rules.firstOrNull { it.no == no }
    private fun usable(d: Driver, r: Rule) = progress(d, r)["usable_flag"] == true
    private fun orders(d: Driver) = completedOrders(d, 0, System.currentTimeMillis()).sortedByDescending { it.payTime }

    private fun progress(d: Driver, r: Rule): Map<String, Any> {
        val orders = orders(d)
        val people = orders.map { it.passengerPhone }.distinct().size
        val total = orders.sumOf { it.amount }
        return mapOf(
            "apply_quota_amount" to r.quota, "passenger_num" to minOf(people, r.people), "target_passenger_num" to r.people,
            "passenger_num_progress" to minOf(100, people * 100 / r.people), "total_amount" to minOf(total, r.targetAmount),
            "target_amount" to r.targetAmount, "total_amount_progress" to minOf(100, total * 100 / r.targetAmount),
            "rule_no" to r.no, "usable_flag" to (people >= r.people && total >= r.targetAmount)
        )
    }

    /** The quotas; [open] tells which the driver may choose (all to work towards; those unlocked to apply for). */
    private fun quotaList(open: (Rule) -> Boolean) = rules.map {
        mapOf("target_people" to it.people, "rule_no" to it.no, "apply_quota_amount" to it.quota, "apply_amount" to it.quota, "display" to open(it))
    }

    private fun pending(a: Account) = a.applications.firstOrNull { it.state in 0..2 }

    private fun application(a: Account, no: String?) = a.applications.firstOrNull { it.no == no } ?: throw ApiError(351001, "申领记录不存在")

    private fun contract(no: String?) = accounts.values.flatMap { it.applications }.firstOrNull { it.contractNo != null && it.contractNo == no }

    private fun detail(d: Driver, app: Application): Map<String, Any?> {
        return mapOf(
            "amount" to app.amount, "application_no" to app.no, "application_time" to app.time, "audit_amount" to app.amount,
            "audit_time" to app.updated, "success_time" to app.updated, "contract_state" to if (app.state == 0) 0 else 2,
            "contract_state_name" to if (app.state == 0) "未签署" else "已签署", "bank_card_number" to app.card.takeLast(4),
            "application_state_name" to stateNames[app.state], "application_state" to app.state, "bank_name" to Wallet.bankName(d.phone, app.card),
            "bank_card_type_name" to "储蓄卡", "name" to d.name, "payable_amount" to app.payable, "phone" to d.phone,
            "limit_amount" to app.rule.quota, "vehicle_plate_number" to d.plateNumber, "user_id" to d.userId
        )
    }

    fun install() {
        Backend.route("GET exchangeBullionApplication/jumpToPage") { call -> if (account(Drivers.of(call)).applications.isEmpty()) 1 else 3 }
        Backend.route("GET exchangeBullionApplication/is_repeated_apply") { call ->
            val d = Drivers.of(call)
            if (pending(account(d)) != null) throw ApiError(351002, "您有申领尚未完成，请勿重复申领")
            if (usable(d, account(d).rule)) 2 else 1
        }
        Backend.route("GET exchange/isSelf") { call -> account(Drivers.of(call)).applications.any { it.state == 4 } }
        Backend.route("POST exchange/quotaList") { call -> Drivers.of(call); quotaList { true } }
        Backend.route("GET exchange/repurchaseList") { call -> Drivers.of(call).let { d -> quotaList { usable(d, it) } } }
        Backend.route("POST exchange/progress") { call ->
            val d = Drivers.of(call)
            val a = account(d)
            call.param("rule_no")?.let { a.rule = rule(it) ?: throw ApiError(351003, "额度不存在") }
            progress(d, a.rule)
        }
        Backend.route("POST exchange/apply") { call ->
            val d = Drivers.of(call)
            val r = rule(call.param("rule_no")) ?: throw ApiError(351003, "额度不存在")
            if (!usable(d, r)) throw ApiError(351004, "任务未完成，暂不能领取")
            null
        }
        Backend.route("POST exchange/orderDetails") { call ->
            val orders = orders(Drivers.of(call))
            val num = (call.param("page_num")?.toInt() ?: 1).coerceAtLeast(1)
            val size = call.param("page_size")?.toInt() ?: 5
            mapOf("list" to Wallet.slice(orders, num, size).map {
                mapOf("pay_time" to it.payTime, "phone" to it.passengerPhone.replaceRange(3, 7, "****"), "pay_amount" to it.amount)
            }, "page" to Wallet.page(num, size, orders.size))
        }
        Backend.route("POST exchange/modify") { call ->
            val r = rule(call.param("rule_no")) ?: throw ApiError(351003, "额度不存在")
            val amount = call.param("apply_amount")?.toIntOrNull() ?: r.quota
            if (amount <= 0 || amount > r.quota) throw ApiError(351005, "申领金额超出额度")
            mapOf("apply_amount" to amount, "payable_amount" to amount)
        }
        Backend.route("POST exchangeBullionApplication/create") { call ->
            val d = Drivers.of(call)
            val a = account(d)
            val code = call.param("sms_code")
            if (code != null && code != Drivers.lastCode(d.phone)) throw ApiError(2010, "验证码错误")
            val r = rule(call.param("rule_no")) ?: throw ApiError(351003, "额度不存在")
            if (!usable(d, r)) throw ApiError(351004, "任务未完成，暂不能领取")
            if (pending(a) != null) throw ApiError(351002, "您有申领尚未完成，请勿重复申领")
            val card = call.param("card_no")?.takeIf { it in Wallet.cards(d.phone) } ?: throw ApiError(2011, "请先绑定银行卡")
            val amount = call.param("apply_amount")?.toIntOrNull()?.takeIf { it in 1..r.quota } ?: throw ApiError(351005, "申领金额超出额度")
            val app = Application("A${d.userId}${a.applications.size + 1}", r, amount, call.param("verify_amount")?.toIntOrNull() ?: amount, card, System.currentTimeMillis())
            if (code != null) app.state = 1
            a.applications.add(app)
            Backend.route("GET exchangeBullionApplication/detail/${app.no}") { detail(d, app) }
            Backend.route("GET contract/get_url/${app.no}") {
                app.contractNo?.takeIf { app.state != 0 }?.let { "${System.getProperty("milevia.api.url")}h5/esign?contract_no=$it" } ?: ""
            }
            app.no
        }
        Backend.route("POST contract-sign/initiate-sign") { call ->
            val app = application(account(Drivers.of(call)), call.param("application_no"))
            if (app.state != 0) throw ApiError(351006, "合同已签署")
            app.contractNo = app.contractNo ?: "C${app.no}"
            mapOf("contract_no" to app.contractNo)
        }
        Backend.route("POST contract-sign/sign") { call ->
            val app = contract(call.param("contract_no")) ?: throw ApiError(351007, "合同不存在")
            val back = java.net.URLEncoder.encode(call.param("redirect_url") ?: "", "UTF-8")
            mapOf("contract_no" to app.contractNo, "url" to "${System.getProperty("milevia.api.url")}h5/esign?contract_no=${app.contractNo}&redirect_url=$back")
        }
        WebPages.pages["h5/esign"] = { call ->
            contract(call.query("contract_no"))?.let {
                val back = call.query("redirect_url") ?: ""
                WebPages.html("卡券申领合同", "申领金额${it.amount / 100.0}元，收款银行卡尾号${it.card.takeLast(4)}。" + if (it.state != 0) "<p>已签署</p>"
                    else "<p><a id=\"sign\" href=\"esign/sign?contract_no=${it.contractNo}&redirect_url=${java.net.URLEncoder.encode(back, "UTF-8")}\">同意并签署</a></p>")
            }
        }
        WebPages.pages["h5/esign/sign"] = { call ->
            contract(call.query("contract_no"))?.takeIf { it.state == 0 }?.let {
                it.state = 1
                it.updated = System.currentTimeMillis()
                val back = "${call.query("redirect_url")}?tsignCode=0"
                WebPages.html("签署完成", "<script>location.href='$back'</script><a id=\"back\" href=\"$back\">返回</a>")
            }
        }
        Backend.route("GET exchangeBullionApplication/list") { call ->
            val a = account(Drivers.of(call))
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val from = call.query("start_time")?.let { format.parse(it).time } ?: 0L
            val to = call.query("end_time")?.let { format.parse(it).time } ?: Long.MAX_VALUE
            val list = a.applications.filter { it.time in from..to }.sortedByDescending { it.time }
            val num = call.query("page_num")?.toInt() ?: 1
            val size = call.query("page_size")?.toInt() ?: 10
            mapOf("list" to Wallet.slice(list, num, size).map {
                mapOf("amount" to it.amount, "application_time" to it.time, "payable_amount" to it.payable, "state" to it.state,
                    "application_state_name" to stateNames[it.state], "application_no" to it.no)
            }, "page" to Wallet.page(num, size, list.size))
        }
        Backend.route("GET contactPhone/get_customer_service_phone") { _ -> SERVICE_PHONE }
        Backend.route("GET exchangeBullionAccount/info") { call ->
            val a = account(Drivers.of(call))
            mapOf("account_no" to "E${Drivers.of(call).userId}", "repayment_amount" to a.flows.filter { it.type == 2 }.sumOf { it.amount },
                "payable_amount" to a.flows.sumOf { if (it.type == 1) it.amount else -it.amount })
        }
        Backend.route("GET exchangeBullionFlow/list") { call ->
            val a = account(Drivers.of(call))
            val wanted = call.query("date")?.takeIf { it.isNotEmpty() } ?: SimpleDateFormat("yyyy-M").format(System.currentTimeMillis())
            val day = SimpleDateFormat("yyyy-MM-dd")
            val flows = a.flows.filter { SimpleDateFormat("yyyy-M").format(it.time) == wanted }.sortedByDescending { it.time }
            val num = call.query("page_num")?.toInt() ?: 1
            val size = call.query("page_size")?.toInt() ?: 5
            val days = Wallet.slice(flows, num, size).groupBy { day.format(it.time) }.map { (date, list) ->
                mapOf("day_time" to date, "day_total_amount" to flows.filter { day.format(it.time) == date }.sumOf { it.amount },
                    "flowing_records" to list.map {
                        mapOf("amount" to it.amount, "operation_time" to it.time, "order_no" to it.orderNo, "flow_name" to it.name,
                            "type" to it.type, "trading_type" to it.type, "user_id" to Drivers.of(call).userId)
                    })
            }
            mapOf("page_result" to mapOf("list" to days, "page" to Wallet.page(num, size, flows.size)), "total_amount" to flows.sumOf { it.amount })
        }
        Backend.command("coupon-approve") { args ->
            val d = Drivers.find(args.getOrNull(0) ?: "") ?: return@command "no driver ${args.getOrNull(0)}"
            val a = account(d)
            val app = a.applications.lastOrNull { it.state == 1 } ?: return@command "no signed application of ${d.phone} to approve"
            app.state = 4
            app.updated = System.currentTimeMillis()
            a.flows.add(Flow(app.amount, app.updated, app.no, "卡券申领到账", 1))
            "application ${app.no} approved: ${app.amount / 100.0} yuan paid to card ${app.card.takeLast(4)}"
        }
    }
}
