package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.getAppViewModel
import app.common.FloatingPermission
import log.Logger

/**
 * Handles the taking-order state and starts or stops taking orders.
 */
class HomeOrderTakingStateHandler(
    private val HomeFragment: HomeFragment,
) : (Boolean?, Boolean?) -> Unit {
    override fun invoke(updateTimer: Boolean?, stateResult: Boolean?) {
        if (stateResult == true) {
            FloatingPermission.setUserOperated(true)
            Logger.d("home", "takingState $stateResult")
        } else {
            Logger.d("home", "takingState $stateResult")
            getAppViewModel().setTakingState(false)
        }
        with(HomeFragment) {
            if (updateTimer == true || stateResult == true) {
                Logger.d("home", "更新上线计时")
                try {

                    if (!startingTakingOrder) {
                        val isMonitorLoc = mDatabind?.proxyClick
                        isMonitorLoc?.startTakingOrder(
                            isOnClick = false,
                            orderInfo = null,
                            orderStatus = null,
                            isPushOrder = false,
                            restoreIncompleteOrders = false,
                            sign = updateTimer ?: false,
                            taskStatus = stateResult ?: false,
                            taskStatusService = stateResult ?: false,
                        )
                    } else {
                        requestUnfinishOrder()
                    }
                } catch (e: Exception) {
                    Logger.d("homeException", e.localizedMessage.toString())
                }
            } else {
                Logger.d("home", "不更新上线计时")
                mDatabind?.proxyClick?.stopTakingOrder()
            }
        }
    }
}
