// Backend stand-in: the trip recordings. The app uploads each recording of an order to the object storage
// (Violations.Storage, with the STS token Violations hands out) when the trip is paid or when the platform asks for
// them over the order link (console `recordings ORDER_NO`, OrderLink), and reports it (recordingFileRecord/create);
// the reports are kept per order. Console `recorded ORDER_NO` lists them. In memory.
package backend

import backend.Backend.ApiError
import java.util.concurrent.CopyOnWriteArrayList

object Recordings {

    class Record(val driver: String, val order_no: String, val batch_no: String?, val start_time: Long, val end_time: Long,
                 val duration: Int, val file_size: Long, val file_url: String)

    private val records = CopyOnWriteArrayList<Record>()

    /** The recordings reported for [orderNo]. */
    @JvmStatic
    fun of(orderNo: String): List<Record> = records.filter { it.order_no == orderNo }

    fun install() {
        Backend.route("POST recordingFileRecord/create") { call ->
            val d = Drivers.of(call)
            val order = Orders.find(call.param("order_no") ?: "")?.takeIf { it.driver === d } ?: throw ApiError(1401, "订单不存在")
            val url = call.param("file_url") ?: throw ApiError(1402, "录音文件不存在")
            records.add(Record(d.phone, order.order_no, call.param("batch_no"), call.param("start_time")!!.toLong(), call.param("end_time")!!.toLong(),
                call.param("duration")!!.toInt(), call.param("file_size")!!.toLong(), url))
            null
        }
        Backend.command("recorded") { args ->
            of(args.getOrNull(0) ?: "").joinToString("\n") { "${it.batch_no ?: "-"} ${it.file_url} ${it.duration}s ${it.file_size} bytes" }
                .ifEmpty { "no recordings of ${args.getOrNull(0)}" }
        }
    }
}
