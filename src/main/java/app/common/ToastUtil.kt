package app.common

import com.blankj.utilcode.util.ToastUtils

/** Short toasts from anywhere (utilcode's ToastUtils, which posts to the main thread). */
object ToastUtil {

    @JvmStatic
    fun show(msg: CharSequence?) {
        ToastUtils.showShort(msg ?: "")
    }
}
