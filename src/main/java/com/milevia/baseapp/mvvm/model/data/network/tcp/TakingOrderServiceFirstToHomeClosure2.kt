/*
 * Fetches a dispatched order's info and opens the home activity with it, using map and order
 * status ids. The target is the navigation fragment with the received-order state. A launch is
 * skipped when the order matches the one saved in OrderCache. Failures, nonzero codes and missing
 * data each show a toast and write a log entry.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp

import android.content.Intent
import android.os.Bundle
import cache.OrderCache
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.model.util.TtsUtil
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.driver.R
import kotlinx.coroutines.CoroutineScope
import debug.DebugLog
import stack.ActivityStack
import app.common.ToastHelper

internal class TakingOrderServiceFirstToHomeClosure2(
    private val orderNo: String,
    private val service: TakingOrderService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the request itself is guarded; handling the response runs outside the catch
        runCatching {
            apiService.getOneDrivingOrderInfo(orderNo)
        }.onSuccess { response ->
            if (response.code == 0) {
                response.data?.also {
                    DebugLog.write("firstToHome 收到平台下发的订单$orderNo 订单状态" + it.order_state)
                    val bundle = Bundle()
                    bundle.putInt("MAP_STATUS", R.id.naviFragment)
                    bundle.putInt("ORDER_STATUS", OrderStatus.SHOW_RECEIVED_ORDER.eventId)
                    // This is set before the order goes into the bundle, so the page that receives
                    // it gets the flag as true.
                    it.needGetDrivingOrderInfo = true
                    bundle.putSerializable("orderInfo", it)
                    val intent = Intent(appContext, HomeHostActivity::class.java)
                    intent.putExtras(bundle)
                    // A new task is required because the launch comes from appContext and service,
                    // not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val savedOrderInfo = OrderCache.instance?.savedOrderInfo()  // 提取 savedOrderInfo
                    val currentOrderNo = savedOrderInfo?.order_no  // 提取当前订单号
                    // A null cache or null saved order yields null, which never equals the
                    // non-null orderNo, so the launch goes ahead. For example, a cached "A" with
                    // an incoming "A" is skipped, while a cached "A" with an incoming "B"
                    // launches.
                    if (currentOrderNo == orderNo) {
                        DebugLog.write("firstToHome重复数据，不处理，已经处理 $orderNo 订单状态" + it.order_state)
                    } else {
                        DebugLog.write("firstToHome 进入首页 $orderNo 订单状态" + it.order_state)
                        ActivityStack.finishActivity(MapActivity::class.java)
                        service.startActivity(intent)
                    }
                    // This sits outside the duplicate check, so the voice prompt plays even when
                    // the launch was skipped, for every matching_method except 2.
                    if (it.matching_method != 2) {
                        TtsUtil.playOrderDispatched()
                    }
                } ?: run {
                    ToastHelper.showToast("收到的订单不存在，请刷新$response")
                    DebugLog.write("firstToHome 收到平台下发的订单$orderNo 订单状态收到的订单不存在，请刷新$response")
                }
            } else {
                ToastHelper.showToast("收到的订单获取订单状态异常，处理异常${response.msg}")
                DebugLog.write("firstToHome 收到平台下发的订单$orderNo 收到的订单获取订单状态异常，处理异常${response.msg}")
            }
        }.onFailure { e ->
            ToastHelper.showToast("收到的订单获取订单状态异常，处理异常${e.message}")
            DebugLog.write("firstToHome 收到的订单获取订单状态异常，处理异常${e.message}")
        }
    }
}
