/*
 * Error handler for user info requests: logs the exception and shows its errorMsg as a short
 * toast, as a stateless object any caller can share.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.blankj.utilcode.util.ToastUtils
import com.milevia.basecomponent.network.AppException
import logging.Logger

/**
 * Error callback for getUserInfo requests.
 */
object HomeFragmentCreateUserInfoObserverClosure1x2 : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // 处理错误，弹出提示
        Logger.info(error.toString())
        ToastUtils.showShort(error.errorMsg)
    }
}
