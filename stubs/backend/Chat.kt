// Backend stand-in: the chat between the driver and the passenger of an order. The driver's messages come over the
// order link (DRIVER_SEND, answered on the link); the passenger's (console `say ORDER_NO TEXT`) are stored and pushed
// to the order's driver over the link (PASSENGER_SEND). The API gives the history, marks the passenger's messages
// read, counts the unread ones and lists the common phrases the back office set. In memory.
package backend

import backend.Backend.ApiError
import backend.Orders.Order

object Chat {

    const val PASSENGER_SEND = 3
    const val DRIVER_SEND = 5

    /** The app's sender_type: 1 the driver, 2 the passenger. */
    const val DRIVER = 1
    const val PASSENGER = 2

    /** One message as the app's ImMsgBean.Data.Msg reads it; [status] = read by its receiver. */
    class Msg(val message_id: String, val chat_id: String, val sender: String, val receiver: String, val sender_type: Int, text: String) {
        val content = mapOf("message_id" to message_id, "text" to text)
        val msg_type = 0
        val msg_type_name = "文本"
        val sender_type_name = if (sender_type == DRIVER) "司机" else "乘客"
        val send_time = System.currentTimeMillis()
        val is_ack = true
        var status = false
    }

    /** The common phrases the back office set. */
    val phrases = mutableListOf("您好，我已经到达上车点", "道路拥挤，正飞速赶来，请稍候", "我已到达，请尽快上车", "行程已结束，请对服务进行评价")

    private val chats = HashMap<String, MutableList<Msg>>()
    private var serial = 0

    /** The messages of the order [orderNo], oldest first. */
    @JvmStatic
    fun history(orderNo: String): List<Msg> = synchronized(this) { chats[orderNo]?.toList() ?: emptyList() }

    private fun add(o: Order, type: Int, text: String): Msg = synchronized(this) {
        val passenger = "P${o.passenger_phone}"
        val driver = o.driver?.userId ?: ""
        Msg("m${++serial}", o.order_no, if (type == DRIVER) driver else passenger, if (type == DRIVER) passenger else driver, type, text)
            .also { chats.getOrPut(o.order_no) { ArrayList() }.add(it) }
    }

    private fun unread(o: Order): Int = history(o.order_no).count { it.sender_type == PASSENGER && !it.status }

    fun install() {
        Backend.route("GET im/message/info/his/list") { call ->
            val list = history(call.query("order_id") ?: "")
            mapOf("list" to list, "page" to mapOf("page_num" to 1, "page_size" to list.size, "pages" to 1, "total" to list.size))
        }
        Backend.route("POST im/message/info/batch/readMsg") { call ->
            val ids = call.body.getAsJsonArray("msg_id_list")?.map { it.asString } ?: emptyList()
            history(call.param("biz_id") ?: "").filter { it.message_id in ids && it.sender_type == PASSENGER }.forEach { it.status = true }
            null
        }
        Orders.placed.add { o -> Backend.route("GET im/message/info/unReadNum/${o.order_no}") { call ->
            if (o.driver !== Drivers.of(call)) throw ApiError(332001, "订单不存在")
            unread(o)
        } }
        Backend.route("GET im/common/expression/page") { _ ->
            mapOf("list" to phrases.map { mapOf("text" to it) }, "page" to mapOf("page_num" to 1, "page_size" to phrases.size, "pages" to 1, "total" to phrases.size))
        }
        OrderLink.handlers[DRIVER_SEND] = { driver, msg ->
            val o = Orders.find(msg.get("order_id")?.asString ?: "")?.takeIf { it.driver === driver }
            val text = msg.getAsJsonObject("msg_content")?.get("text")?.asString ?: ""
            if (o != null && text.isNotBlank()) add(o, DRIVER, text)
            mapOf("code" to if (o != null) "0" else "332001", "msg" to if (o != null) "成功" else "订单不存在", "success" to (o != null))
        }
        Backend.command("say") { args -> // the passenger writes to the order's driver
            val o = Orders.find(args.getOrNull(0) ?: "") ?: return@command "no order ${args.getOrNull(0)}"
            val m = add(o, PASSENGER, args.drop(1).joinToString(" "))
            o.driver?.let { OrderLink.push(it, PASSENGER_SEND, mapOf("driver_id" to it.userId, "reviver_id" to it.userId,
                "msg_id" to m.message_id, "msg_content" to m.content, "msg_type" to 0, "order_id" to o.order_no, "status" to 0, "send_time" to m.send_time.toString())) }
            "passenger of ${o.order_no} says: ${m.content["text"]}"
        }
    }
}
