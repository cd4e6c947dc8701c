/*
 * Handles a passenger's destination change by fetching the order's current driving info by the
 * message's order id, announcing the change by speech and publishing the order on the event bus.
 * With no locally held order, it opens the home host screen in a new task, passing the map status,
 * the mapped order status and the order as extras. With an order in progress, it asks the map to
 * re-plan the route through the modify-destination event and sets whether navigation targets the
 * end point. A failed call, a non-zero code or missing data ends in a toast only.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import android.content.Intent
import android.os.Bundle
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.driver.R
import com.milevia.webservice.entity.DispatchOrderEntity
import debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import order.CurrentOrderHolder
import status.OrderStatusMapper
import app.common.ToastHelper

/**
 * 乘客修改目的地：重新获取驾驶中订单，并按当前订单状态处理
 */
internal class TakingOrderServiceModifyDestinationClosure(
    private val message: DispatchOrderEntity,
    private val service: TakingOrderService
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read, and the fetch suspends the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Any Throwable from the fetch shows a toast and returns early, so the steps below only
        // ever see a received result.
        val result = try {
            apiService.getOneDrivingOrderInfo(message.msg.order_id)
        } catch (t: Throwable) {
            ToastHelper.showToast("收到乘客修改目的地订单，处理异常" + t.message)
            return
        }
        // Only code 0 counts as success, and any other code shows the server's msg in the toast at
        // the end.
        if (result.code == 0) {
            // The prompt plays before the data check, so it also plays when data is null and the
            // no-data toast follows.
            TtsUtil.playDestinationChanged()
            if (result.data != null) {
                eventBus.updateOrderInfoLiveData(result.data!!)
                DebugLog.w("乘客修改目的地" + result)
                // A null mapped status is only logged in both branches below.
                val orderStatus = OrderStatusMapper.fromOrderInfo(result.data!!)
                if (CurrentOrderHolder.currentOrder() == null) {
                    // 不存在订单 跳入主页面
                    val extras = Bundle().apply {
                        putInt("MAP_STATUS", R.id.naviFragment)
                    }
                    if (orderStatus != null) {
                        extras.putInt("ORDER_STATUS", orderStatus.eventId)
                        extras.putSerializable("orderInfo", result.data)
                        val intent = Intent(appContext, HomeHostActivity::class.java).apply {
                            putExtras(extras)
                            // An activity started from a service context needs the new-task flag.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        MapActivity.setOrderFlowActive(false)
                        service.startActivity(intent)
                    } else {
                        DebugLog.w("乘客修改目的地---状态异常----" + result)
                    }
                } else {
                    if (orderStatus != null) {
                        // For example, SHOW_WAITING_PASSENGER re-plans with naviToEndPoint false,
                        // SHOW_NAVI_TO_PASSENGER_END_POINT re-plans with it true, and any other
                        // status only logs.
                        when (orderStatus) {
                            //支持重新规划路线
                            OrderStatus.SHOW_RECEIVED_ORDER,
                            OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT,
                            OrderStatus.SHOW_VERIFY_PASSED,
                            OrderStatus.SHOW_WAITING_PASSENGER,->{
                                CurrentOrderHolder.setNaviToEndPoint(false)
                                eventBus.updateModifyDestinationLiveData(result.data!!)//这里表示也让地图页面去规划一次路线
                                DebugLog.w("乘客修改目的->当前状态收到订单->重新规划路线")
                            }
                            OrderStatus.SHOW_NAVI_TO_PASSENGER_END_POINT ->{
                                CurrentOrderHolder.setNaviToEndPoint(true)
                                eventBus.updateModifyDestinationLiveData(result.data!!)//这里表示也让地图页面去规划一次路线
                                DebugLog.w("乘客修改目的->当前状态导航到终点去->重新规划路线")
                            }
                            else ->{
                                DebugLog.w("乘客修改目的地当前状态未知"+result)
                            }
                        }
                    }
                    // This is logged on every path of this branch, including a null status.
                    DebugLog.w("乘客修改目的->订单进行中，直接重新规划路线结束")
                }
            } else {
                ToastHelper.showToast("收到乘客修改目的地订单,后台没有提供数据$result")
            }
        } else {
            ToastHelper.showToast("收到乘客修改目的地订单，处理异常" + result.msg)
        }
    }
}
