/*
 * Receives the queryTakingState result as (updateTimer, stateResult) and decides whether order
 * taking continues. A true stateResult marks the user as having operated. Any other value,
 * including null, posts a false driver status to the app view model. When either flag is true it
 * restarts taking orders as a non-click, non-push call, or requests unfinished orders if the user
 * already clicked to take orders. Otherwise it stops taking orders.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.base.appViewModel
import app.common.FloatingPermission
import logging.Logger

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
            appViewModel.updateDriverStatusChangeLiveData(false)
        }
        with(HomeFragment) {
            // For example, updateTimer=null with stateResult=true enters here and passes
            // sign=false and taskStatus=true. updateTimer=false with stateResult=null goes to
            // stopTakingOrder.
            if (updateTimer == true || stateResult == true) {
                Logger.d("home", "更新上线计时")
                try {

                    if (!isUserClickTakingOrder) {
                        // If mDatabind or its proxyClick is null, the restart is skipped without
                        // any log.
                        val isMonitorLoc = mDatabind?.proxyClick
                        isMonitorLoc?.startTakingOrder(
                            false, // restoreIncompleteOrders
                            null, // orderStatus
                            null, // orderInfo
                            false, // isOnClick
                            false, // isPushOrder
                            updateTimer ?: false, // sign
                            stateResult ?: false, // taskStatus
                            stateResult ?: false, // taskStatusService
                        )
                    } else {
                        requestUnfinishOrder()
                    }
                } catch (e: Exception) {
                    // Exceptions from either call are only logged, so the handler always returns
                    // normally.
                    Logger.d("homeException", e.localizedMessage.toString())
                }
            } else {
                Logger.d("home", "不更新上线计时")
                mDatabind?.proxyClick?.stopTakingOrder()
            }
        }
    }
}
