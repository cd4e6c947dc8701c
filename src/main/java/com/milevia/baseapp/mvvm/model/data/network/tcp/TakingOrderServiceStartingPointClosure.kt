/*
 * Handles a passenger's pickup-point change by fetching the order's driving info by order id,
 * publishing it on the event bus, posting its order number as a refresh event on the main thread
 * and announcing it by speech. With no locally held order, it opens the home host screen in a new
 * task with the order marked for refetching and a loading flag, then tries to close the
 * conversation detail page. With an order in progress, only the four pre-trip statuses re-plan the
 * route through the modify-destination event. Other statuses are only logged. Failures end in
 * toasts that use the destination-change wording.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import stack.ActivityStack
import android.content.Intent
import android.os.Bundle
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity
import com.milevia.driver.R
import com.milevia.webservice.entity.DispatchOrderEntity
import debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import order.CurrentOrderHolder
import status.OrderStatusMapper
import app.common.ToastHelper

/**
 * 乘客修改起点：重新获取驾驶中订单，并按当前订单状态处理
 */
internal class TakingOrderServiceStartingPointClosure(
    private val message: DispatchOrderEntity,
    private val service: TakingOrderService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any Throwable from the fetch shows a toast and returns early, so nothing below runs for
        // a failed call.
        val result = try {
            apiService.getOneDrivingOrderInfo(message.msg.order_id)
        } catch (t: Throwable) {
            ToastHelper.showToast("收到乘客修改目的地订单，处理异常" + t.message)
            return
        }
        // Only code 0 counts as success, and other codes toast the server's msg.
        if (result.code == 0) {
            if (result.data != null) {
                //收到订单回来来说，我需要判断当前状态
                DebugLog.w("乘客修起点" + result)
                eventBus.updateOrderInfoLiveData(result.data!!)
                // 在主线程通知订单已刷新
                GlobalScope.launch(Dispatchers.Main) {
                    eventBus.orderRefreshEvent.postValue(result.data!!.order_no)
                }

                val orderStatus = OrderStatusMapper.fromOrderInfo(result.data!!)
                // Unlike the destination handler, the spoken notice is built from the order number
                // and is given only when data is present.
                TtsUtil.notifyOrderChanged(result.data!!.order_no)
                if (CurrentOrderHolder.currentOrder() == null) {
                    // 不存在订单 跳入主页面
                    DebugLog.w("乘客修起点" + message + " 需要重新进入")
                    val extras = Bundle().apply {
                        putInt("MAP_STATUS", R.id.naviFragment)
                    }
                    if (orderStatus != null) {
                        extras.putInt("ORDER_STATUS", orderStatus.eventId)
                        // The flag is set on the order before it is serialized into the extras, so
                        // the started screen receives it set to true.
                        result.data!!.needGetDrivingOrderInfo = true
                        extras.putSerializable("orderInfo", result.data)
                        // Only this handler asks the home screen to show loading.
                        extras.putBoolean("showLoading", true)
                        val intent = Intent(appContext, HomeHostActivity::class.java).apply {
                            putExtras(extras)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        MapActivity.setOrderFlowActive(false)
                        service.startActivity(intent)
                        // 关闭会话详情页
                        try {
                            // This runs after the home screen is started, and a failure here is
                            // only logged, so the navigation already made stands.
                            ActivityStack.finish(Conversation95128DetailActivity::class.java)
                        } catch (e: Exception) {
                            DebugLog.w("乘客修起点---状态异常----" + result+" "+e.message)
                        }
                    } else {
                        DebugLog.w("乘客修起点---状态异常----" + result)
                    }
                } else {
                    if (orderStatus != null) {
                        // SHOW_NAVI_TO_PASSENGER_END_POINT is not listed here, so a pickup change
                        // during the trip to the end point is only logged.
                        when (orderStatus) {
                            //支持重新规划路线
                            OrderStatus.SHOW_RECEIVED_ORDER,
                            OrderStatus.SHOW_NAVI_TO_PASSENGER_STARTING_POINT,
                            OrderStatus.SHOW_VERIFY_PASSED,
                            OrderStatus.SHOW_WAITING_PASSENGER,->{
                                CurrentOrderHolder.setNaviToEndPoint(false)
                                // A pickup change reuses the modify-destination event to make the
                                // map re-plan the route.
                                eventBus.updateModifyDestinationLiveData(result.data!!)//这里表示也让地图页面去规划一次路线
                                DebugLog.w("乘客修起点->当前状态收到订单->重新规划路线")
                            }
                            else ->{
                                DebugLog.w("乘客修起点的地当前状态未知"+result)
                            }
                        }
                    }
                    // This is logged on every path of this branch, including a null status.
                    DebugLog.w("乘客修起点->订单进行中，直接重新规划路线结束")
                }
            } else {
                ToastHelper.showToast("收到乘客修改目的地订单,后台没有提供数据$result")
            }
        } else {
            ToastHelper.showToast("收到乘客修改目的地订单，处理异常" + result.msg)
        }
    }
}
