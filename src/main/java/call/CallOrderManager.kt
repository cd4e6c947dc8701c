/*
 * prepare() overwrites one volatile timestamp with the wall-clock time and logs it; readers on any
 * thread see the latest write.
 */
package call

import android.util.Log

/**
 * 电召订单：记录进入电召订单界面的时间
 */
object CallOrderManager {

    private const val TAG = "CallOrderManager"

    /** 最近一次进入电召订单界面的时间（毫秒），未进入过为 0 */
    @Volatile
    var enteredAt: Long = 0
        private set

    /** 进入电召订单界面前调用 */
    @JvmStatic
    fun prepare() {
        enteredAt = System.currentTimeMillis()
        Log.d(TAG, "进入电召订单界面 $enteredAt")
    }
}
