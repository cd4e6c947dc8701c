/*
 * Holds one volatile flag that any thread may read or set; setEnabled and the renamed property
 * setter both write the same field.
 */
package app.common

/**
 * 是否允许在首页按返回键退出应用：听单中为 false，休息或进入订单时为 true
 */
object FlagHolder {

    val instance: FlagHolder
        get() = this

    @Volatile
    var isEnabled: Boolean = true
        @JvmName("setEnabledValue") set

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
