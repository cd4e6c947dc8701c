/*
 * Suspending block run in a coroutine that waits 500 ms before deciding how to continue taking
 * orders. If orders are being restored, or the shared signed reference holds true, it sets
 * ignoreRepeat and calls startTakingOrder again with the captured arguments. Otherwise it asks the
 * user-info view model to check the sign status.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.common.PermissionLogger

internal class HomeFragmentProxyClickStartTakingOrderClosure2x3(
    private val restoreIncompleteOrders: Boolean,
    private val signed: AtomicReference<Boolean?>,
    private val click: HomeFragment.ProxyClick,
    private val orderStatus: OrderStatus?,
    private val orderInfo: OrderInfo?,
    private val isOnClick: Boolean,
    private val isPushOrder: Boolean,
    private val sign: Boolean,
    private val taskStatus: Boolean,
    private val taskStatusService: Boolean,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        if (restoreIncompleteOrders || signed.get() == true) {
            click.ignoreRepeat = true
            PermissionLogger.log("点击听单，永久拒绝了权限->必须强制通过权限")
            click.startTakingOrder(
                restoreIncompleteOrders,
                orderStatus,
                orderInfo,
                isOnClick,
                isPushOrder,
                sign,
                taskStatus,
                taskStatusService
            )
        } else {
            fragment.userInfoViewModel.checkSignStatus()
        }
    }
}
