/*
 * Failure callback for fetching the order again; it only writes a debug log line and changes no
 * state.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.basecomponent.network.AppException
import logging.Logger

/**
 * 乘客验证后重新取得订单失败时的回调。
 */
internal object OrderVerifyPhoneNumberFragmentInputListenerClosure4x1x1x2 : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        Logger.debug("获取行驶中的订单异常")
    }
}
