/*
 * Reacts to an order dispatched while the driver is grabbing. It first notifies the grab callback,
 * waits one second, and then checks whether the map's order flow is already active. If it is,
 * nothing more happens. If the order being grabbed is this one and the app has not been flagged as
 * backgrounded, the callback fires again. Otherwise the map and home activities are finished and a
 * new home activity is started through service.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import android.content.Intent
import com.milevia.baseapp.mvvm.model.base.BaseApplication
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.util.PageConfig
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.customView.LoopGrabResult
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import stack.ActivityStack

internal class TakingOrderServiceFirstToHomeClosure(
    private val orderNo: String,
    private val service: TakingOrderService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DebugLog.print("firstToHome 司机在抢单中 ，收到派单，这个时候网络很好，优先处理网络请求 1秒后判断是否已经进入订单扭转界面")
        // The callback is optional, so with no listener set this step does nothing.
        LoopGrabResult.onOrderDispatched?.invoke(orderNo)
        // The pause gives the dispatch time to bring up the order flow, so that the check below
        // can see it.
        delay(1000)
        if (MapActivity.isOrderFlowActive()) {
            DebugLog.print("firstToHome 已经在订单扭转中，不处理")
        } else {
            if (LoopGrabResult.grabbingOrderNo == orderNo && !BaseApplication.backgroundNotified) {
                DebugLog.print("firstToHome 已经在订单扭转中，抢单中，不处理")
                LoopGrabResult.onOrderDispatched
                    ?.invoke(orderNo)
            } else {
                DebugLog.print("firstToHome 已经在订单扭转中，还没有进入，开始进入${TakingOrderService.getCurrentOrderNo()}")
                ActivityStack.finishActivity(MapActivity::class.java)
                ActivityStack.finishActivity(HomeHostActivity::class.java)
                val intent = Intent(appContext, HomeHostActivity::class.java)
                intent.putExtra("urlJumpPage", PageConfig.HOME.pagePath)
                // Starting an activity from appContext or a service, rather than from an activity,
                // needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                DebugLog.print("firstToHome 强制进入，保障订单能够正常进入")
                service.startActivity(intent)
            }
        }
    }
}
