package socket

/**
 * 长连接客户端
 * @param L 连接事件监听者的类型
 */
interface SocketClient<L> {

    /** 开始连接，已在运行时返回 false */
    fun start(): Boolean

    /** 断开连接 */
    fun stop(): Boolean

    fun send(msg: String)

    /**
     * 心跳：[enabled] 为 true 时定时发送 [msg]，为 false 时停止
     */
    fun setHeatMsg(msg: String, enabled: Boolean)

    /** 同 [setHeatMsg] */
    fun setHeartbeat(msg: String, enabled: Boolean) = setHeatMsg(msg, enabled)

    fun setListener(listener: L)
}
