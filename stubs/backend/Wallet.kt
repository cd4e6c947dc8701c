// Backend stand-in: each driver's wallet (income from paid orders, monthly blotter, withdrawals and their
// records) and bank cards (card type from the issuer prefix, binding confirmed by an SMS code, unbinding).
// In memory, reset when the process ends. Amounts are in fen, as the API counts them.
package backend

import backend.Backend.ApiError
import java.text.SimpleDateFormat

/**
 * Keeps one ledger per phone in memory, created on first use, with incomes, withdrawals, bound
 * cards and at most one pending card. Balances are computed on each request: available is incomes
 * minus withdrawals, total_balance repeats available, and on_way_balance is fixed at 0. Binding
 * checks the card number (16 to 19 digits with a known six-digit prefix) and the reserved phone,
 * then stores a pending card with a random six-digit code that is printed to the console.
 * back_fill moves that card into the bound cards when the code matches. A withdrawal only adds a
 * record after passing the SMS code, card and balance checks. The blotter groups one month's
 * incomes by day.
 */
object Wallet {

    class Card(val number: String, val bankType: String, val bankName: String, val phone: String)
    class Income(val orderNo: String, val amount: Int, val time: Long)
    class Withdrawal(val card: Card, val amount: Int, val time: Long)
    private class PendingCard(val card: Card, val code: String)

    private class Ledger {
        val incomes = ArrayList<Income>()
        val withdrawals = ArrayList<Withdrawal>()
        val cards = ArrayList<Card>()
        var pending: PendingCard? = null
        val total get() = incomes.sumOf { it.amount }
        val available get() = total - withdrawals.sumOf { it.amount }
    }

    /** Issuer prefixes the back office knows: prefix to (bank code, bank name). */
    private val issuers = mapOf(
        "622202" to ("ICBC" to "中国工商银行"), "621700" to ("CCB" to "中国建设银行"),
        "622848" to ("ABC" to "中国农业银行"), "621661" to ("BOC" to "中国银行"),
        "621799" to ("PSBC" to "中国邮政储蓄银行"), "621483" to ("CMB" to "招商银行"),
        "622262" to ("BCM" to "交通银行"), "621771" to ("CITIC" to "中信银行"), "622155" to ("SPABANK" to "平安银行")
    )

    private val ledgers = HashMap<String, Ledger>()
    private val random = java.security.SecureRandom()

    private fun ledger(phone: String) = ledgers.getOrPut(phone) { Ledger() }

    /** A paid order's fare [amount] (fen) enters the wallet of the driver [phone]. */
    @JvmStatic
    fun credit(phone: String, amount: Int, orderNo: String) {
        ledger(phone).incomes.add(Income(orderNo, amount, System.currentTimeMillis()))
    }

    @JvmStatic
    fun credit(driver: Drivers.Driver, amount: Int, orderNo: String) = credit(driver.phone, amount, orderNo)

    /** The code last sent by SMS to confirm binding a card to [phone]'s account. */
    @JvmStatic
    fun lastCardCode(phone: String): String? = ledgers[phone]?.pending?.code

    @JvmStatic
    fun available(phone: String): Int = ledger(phone).available

    @JvmStatic
    fun cards(phone: String): List<String> = ledger(phone).cards.map { it.number }

    /** The bank of the card [number] bound to [phone]'s account. */
    fun bankName(phone: String, number: String): String? = ledger(phone).cards.find { it.number == number }?.bankName

    private fun cardOf(number: String): Card {
        if (!Regex("\\d{16,19}").matches(number)) throw ApiError(2001, "银行卡号格式不正确")
        val issuer = issuers[number.take(6)] ?: throw ApiError(2002, "暂不支持该银行卡")
        return Card(number, issuer.first, issuer.second, "")
    }

    private fun cardInfo(c: Card) = mapOf(
        "bank_type" to c.bankType, "bank_name" to c.bankName, "bank_card_number" to c.number.takeLast(4),
        "card_no" to c.number, "bank_card_type" to "1", "phone" to c.phone
    )

    /** The paging block of a list answer. */
    fun page(num: Int, size: Int, total: Int) =
        mapOf("page_num" to num, "page_size" to size, "pages" to (total + size - 1) / size, "total" to total)

    fun <T> slice(list: List<T>, num: Int, size: Int) = list.drop((num - 1).coerceAtLeast(0) * size).take(size)

    private fun balance(l: Ledger) = mapOf("available_balance" to l.available, "total_balance" to l.available, "on_way_balance" to 0) // the page shows total_balance as 总余额

    fun install() {
        Backend.route("GET driver/wallet/acct/info") { call -> balance(ledger(Drivers.of(call).phone)) }
        Backend.route("GET driver/wallet/acct/available-balance") { call -> balance(ledger(Drivers.of(call).phone)) }
        Backend.route("GET driver/wallet/blotter/wallet-blotter") { call ->
            val l = ledger(Drivers.of(call).phone)
            val month = SimpleDateFormat("yyyy-M").format(System.currentTimeMillis())
            val wanted = call.query("date")?.takeIf { it.isNotEmpty() } ?: month
            val day = SimpleDateFormat("yyyy-MM-dd")
            val entries = l.incomes.filter { SimpleDateFormat("yyyy-M").format(it.time) == wanted }.sortedByDescending { it.time }
            val num = call.query("page_num")?.toInt() ?: 1
            val size = call.query("page_size")?.toInt() ?: 10
            val days = slice(entries, num, size).groupBy { day.format(it.time) }.map { (d, list) ->
                mapOf(
                    "day_time" to d, "day_total_amount" to entries.filter { day.format(it.time) == d }.sumOf { it.amount },
                    "flowing_records" to list.map {
                        mapOf("amount" to it.amount, "blotter_type" to 1, "create_time" to it.time, "operation_status" to 1, "trading_type" to 1)
                    }
                )
            }
            mapOf("page_result" to mapOf("list" to days, "page" to page(num, size, entries.size)), "total_amount" to entries.sumOf { it.amount })
        }
        Backend.route("GET driver/wallet/blotter/withdraw-blotter") { call ->
            val l = ledger(Drivers.of(call).phone)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val from = call.query("start_time")?.let { format.parse(it).time } ?: 0L
            val to = call.query("end_time")?.let { format.parse(it).time } ?: Long.MAX_VALUE
            val records = l.withdrawals.filter { it.time in from..to }.sortedByDescending { it.time }
            val num = call.query("page_num")?.toInt() ?: 1
            val size = call.query("page_size")?.toInt() ?: 10
            mapOf("list" to slice(records, num, size).map {
                mapOf(
                    "bank_card_number" to it.card.number.takeLast(4), "bank_type" to it.card.bankType, "bank_name" to it.card.bankName,
                    "withdraw_amount" to it.amount, "withdraw_time" to it.time, "operation_status" to 1
                )
            }, "page" to page(num, size, records.size))
        }
        Backend.route("POST driver/wallet/withdraw/withdraw") { call ->
            val d = Drivers.of(call)
            val l = ledger(d.phone)
            if (call.param("sms_code") != Drivers.lastCode(d.phone)) throw ApiError(2010, "验证码错误")
            val card = l.cards.find { it.number == call.param("card_no") } ?: throw ApiError(2011, "请先绑定银行卡")
            val amount = call.param("amount")?.toIntOrNull()?.takeIf { it > 0 } ?: throw ApiError(2012, "请输入提现金额")
            if (amount > l.available) throw ApiError(2013, "可提现余额不足")
            l.withdrawals.add(Withdrawal(card, amount, System.currentTimeMillis()))
            null
        }
        Backend.route("GET bank/card/opened") { call -> Drivers.of(call); null }
        Backend.route("GET bank/card/list") { call ->
            val cards = ledger(Drivers.of(call).phone).cards
            val size = call.query("page_size")?.toInt() ?: 99
            mapOf("list" to cards.map { cardInfo(it) }, "page" to page(1, size, cards.size))
        }
        Backend.route("POST bank/card/card_type") { call ->
            val c = cardOf(call.param("bank_card_number") ?: "")
            mapOf("bank_name" to c.bankName, "bank_card_type" to "1", "bank_card_type_name" to "储蓄卡", "bank_card_number" to c.number)
        }
        Backend.route("POST bank/card/withdraw/bind") { call ->
            val l = ledger(Drivers.of(call).phone)
            val c = cardOf(call.param("bank_card_number") ?: "")
            val phone = call.param("reserved_phone") ?: ""
            if (!Regex("1\\d{10}").matches(phone)) throw ApiError(2003, "预留手机号格式不正确")
            if (l.cards.any { it.number == c.number }) throw ApiError(2004, "该银行卡已绑定")
            val code = String.format("%06d", random.nextInt(1000000))
            l.pending = PendingCard(Card(c.number, c.bankType, c.bankName, phone), code)
            println("[SMS to $phone] 绑卡验证码 $code")
            null
        }
        Backend.route("POST bank/card/withdraw/sms/back_fill") { call ->
            val l = ledger(Drivers.of(call).phone)
            val p = l.pending
            if (p == null || p.code != call.param("sms_code")) throw ApiError(2005, "验证码错误")
            l.cards.add(p.card)
            l.pending = null
            null
        }
        Backend.route("POST bank/card/withdraw/unbind") { call ->
            val l = ledger(Drivers.of(call).phone)
            if (!l.cards.removeIf { it.number == call.param("card_no") }) throw ApiError(2006, "银行卡不存在")
            null
        }
        Backend.command("income") { args ->
            val fen = (java.math.BigDecimal(args[1]) * java.math.BigDecimal(100)).toInt()
            val orderNo = args.getOrNull(2) ?: "P${System.currentTimeMillis()}"
            credit(args[0], fen, orderNo)
            "order $orderNo paid: ${args[1]} yuan to ${args[0]}'s wallet, available ${String.format("%.2f", ledger(args[0]).available / 100.0)} yuan"
        }
    }
}
