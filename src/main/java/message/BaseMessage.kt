package message

/** Shared values of the order-link (WebSocket) messages: the protocol version and the heartbeat. */
object BaseMessage {

    /** Version of the message protocol, sent as "v" in every message. */
    const val PROTOCOL_VERSION = 1

    /** The heartbeat the socket sends while logged in. */
    object Heartbeat {
        /** Milliseconds between two heartbeats. */
        @JvmStatic
        var intervalMs: Long = 30_000L

        @JvmStatic
        fun interval(): Long = intervalMs
    }

    @JvmStatic
    val heartbeat: Heartbeat
        get() = Heartbeat

    @JvmStatic
    fun defaultVersion(): Int = PROTOCOL_VERSION

    @JvmStatic
    fun version(): Int = PROTOCOL_VERSION

    @JvmStatic
    fun generateV(): Int = PROTOCOL_VERSION
}
