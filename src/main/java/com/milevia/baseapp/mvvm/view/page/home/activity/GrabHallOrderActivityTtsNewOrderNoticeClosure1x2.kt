/*
 * Error callback for AppException that ignores the failure; invoke has an empty body.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.milevia.basecomponent.network.AppException

internal object GrabHallOrderActivityTtsNewOrderNoticeClosure1x2 : (AppException) -> Unit {
    override fun invoke(p1: AppException){
        // 失败时不做处理
    }

}
