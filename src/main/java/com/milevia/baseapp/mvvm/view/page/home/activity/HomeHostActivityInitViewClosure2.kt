/*
 * Receives an AppException from view initialization and discards it, so such errors leave no trace
 * here.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.basecomponent.network.AppException

/**
 * [HomeHostActivity.initView] 异常回调, 不做处理
 */
internal object HomeHostActivityInitViewClosure2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
