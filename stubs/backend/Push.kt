// Backend stand-in: the push server (JPush's, for the JPush stand-in in stubs/cn/jpush). Devices register and get a
// registration id, may set an alias, and fetch what was pushed to them; the console commands `push` (a notification)
// and `message` (a custom message) send to one device by registration id or alias, or to all. In memory.
package backend

import backend.Backend.ApiError

object Push {
    class Device(val registrationId: String) {
        var alias: String? = null
        val pending = ArrayList<Map<String, Any?>>()
    }

    private val devices = LinkedHashMap<String, Device>()
    private var sent = 0

    /** The registered device with this registration id or alias. */
    @JvmStatic
    fun device(idOrAlias: String): Device? = synchronized(devices) { devices[idOrAlias] ?: devices.values.lastOrNull { it.alias == idOrAlias } }

    private fun send(target: String, message: Map<String, Any?>): String = synchronized(devices) {
        val to = if (target == "all") devices.values.toList() else listOfNotNull(device(target))
        if (to.isEmpty()) return "no device $target"
        to.forEach { it.pending.add(message + ("id" to ++sent)) }
        "sent to ${to.size} device(s)"
    }

    fun install() {
        Backend.route("POST jpush/register") { _ ->
            synchronized(devices) {
                val id = "1a0018970a" + (devices.size + 1).toString().padStart(8, '0')
                devices[id] = Device(id)
                mapOf("registration_id" to id)
            }
        }
        Backend.route("POST jpush/alias") { call ->
            val device = device(call.param("registration_id") ?: "") ?: throw ApiError(1011, "设备未注册")
            device.alias = call.param("alias")
            null
        }
        Backend.route("GET jpush/messages") { call ->
            val device = device(call.query("registration_id") ?: "") ?: throw ApiError(1011, "设备未注册")
            synchronized(devices) { mapOf("messages" to ArrayList(device.pending).also { device.pending.clear() }) }
        }
        Backend.command("push") { args ->
            if (args.size < 3) "usage: push <registration id|alias|all> <title> <content>"
            else send(args[0], mapOf("type" to "notification", "title" to args[1], "content" to args.drop(2).joinToString(" ")))
        }
        Backend.command("message") { args ->
            if (args.size < 2) "usage: message <registration id|alias|all> <content>"
            else send(args[0], mapOf("type" to "message", "content" to args.drop(1).joinToString(" ")))
        }
    }
}
