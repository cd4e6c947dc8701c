/*
 * Answers the long connection's reconnect checks, and exposes its reconnect counter and retry
 * limit through getter and setter pairs.
 */
package socket

/**
 * 长连接的重连策略
 */
interface ReconnectStrategy {

    /** 当前是否有网络 */
    fun isNetworkAvailable(): Boolean

    /** 恢复自由重连（清零重连次数），[msg] 说明原因 */
    fun recoverReconnect(msg: String)

    /** 是否已达到重连次数上限 */
    fun isReconnectLimitReached(): Boolean

    /** 应用是否已经没有页面（被杀死） */
    fun isAppKilled(): Boolean

    fun getRetryEnabled(): Boolean

    fun getReconnectCount(): Int

    fun setReconnectCount(count: Int)

    fun getMaxRetryCount(): Int

    fun setMaxRetryCount(count: Int)
}
