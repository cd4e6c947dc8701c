/*
 * Permission-result callback that finishes the take-order verification step. On a grant it starts
 * TTS listening only when taskStatusService is false, then passes the restore flag and the order
 * data to signTaskPass. On a denial it sets the driver status in the app view model to false.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.appViewModel
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import debug.DebugLog

internal class TakingOrderPermissionLambda(
    private val taskStatusService: Boolean,
    private val fragment: HomeFragment,
    private val restoreIncompleteOrders: Boolean,
    private val orderStatus: OrderStatus?,
    private val orderInfo: OrderInfo?,
) : (Boolean, String) -> Unit {
    override fun invoke(
        isGranted: Boolean,
        message: String
    ) {
        if (isGranted) {
            DebugLog.w("权限通过，可以接单")
            if (!taskStatusService) {
                TtsUtil.startListening()
            }
            fragment.signTaskPass(
                restoreIncompleteOrders,
                orderStatus,
                orderInfo
            )
        } else {
            appViewModel.updateDriverStatusChangeLiveData(false)
        }
    }
}
