package socket

/**
 * 长连接事件
 */
interface SocketListener {

    /** 连接已打开 */
    fun onOpen()

    /** 收到文本消息 */
    fun onMessage(msg: String)

    /** 连接出错 */
    fun onError(t: Throwable)

    /** 连接已关闭 */
    fun onClose()

    /** 连接失败（默认交给 [onError]） */
    fun onFailure(t: Throwable) = onError(t)

    /** 连接已关闭（默认交给 [onClose]） */
    fun onClosed() = onClose()
}
