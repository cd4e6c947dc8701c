package base

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * One message of the order link's WebSocket (see [com.milevia.webservice.ImHandler]).
 *
 * A packet is built either from the entity to send (`XxxPacket(entity, null)`, sent as [toJson]) or from
 * the JSON text the server sent (`XxxPacket(null, json)`, read with the subclass's `parse()`).
 * Every message is a JSON object whose `ty` field is the [com.milevia.webservice.EventType] id.
 */
abstract class ImPacket(
    protected var entity: Any?,
    private var received: String?
) {
    /** The JSON text received. */
    protected val json: String? get() = received


    /** The entity as the JSON text sent over the socket. */
    fun toJson(): String = GSON.toJson(entity)

    /** Reuses the packet for the next JSON text received. */
    fun setJson(json: String?) {
        received = json
    }

    /** The received JSON read as [type]; null when there is none or it is not that message. */
    protected fun <T> parseAs(type: Type): T? {
        val text = json
        if (text.isNullOrBlank()) return null
        return try {
            GSON.fromJson<T>(text, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object {
        private val GSON = Gson()

        /** The Gson every packet reads and writes with. */
        @JvmStatic
        fun gson(): Gson = GSON
    }
}
