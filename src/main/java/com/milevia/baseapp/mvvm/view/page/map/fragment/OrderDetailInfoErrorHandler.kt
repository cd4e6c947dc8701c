/*
 * Error callback for order detail info requests; it takes the AppException and ignores it.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.milevia.basecomponent.network.AppException

internal object OrderDetailInfoErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // 忽略错误
    }
}
