/*
 * One countdown's state. tick lowers the remaining seconds but never below zero, and job holds the
 * coroutine driving it; both are volatile so other threads see updates.
 */
package countdown

import kotlinx.coroutines.Job

/**
 * 一次验证码倒计时：[key]（手机号等）、剩余秒数与驱动它的协程
 */
class CountdownHolder(val key: String, seconds: Int) {

    /** 剩余秒数 */
    @Volatile
    var remaining: Int = seconds
        private set

    val remainingSeconds: Int
        get() = remaining

    @Volatile
    var job: Job? = null

    /** 过去一秒 */
    fun tick() {
        if (remaining > 0) remaining--
    }
}
