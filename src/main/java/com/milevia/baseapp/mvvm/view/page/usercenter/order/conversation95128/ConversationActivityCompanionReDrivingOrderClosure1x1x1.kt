/*
 * Routes the screen after the order state has been fetched again, mapping orderInfo.order_state
 * through ServerOrderStatus.fromEventId. Arrival at the boarding point with a start point reopens
 * the home host in navigation mode and finishes this activity. Boarded passengers switch the
 * slider to collect payment. Arrival at the destination opens payment collection. Waiting for
 * payment opens the payment page. Every other state, and arrival without a start point, opens the
 * detail page.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.FlagHolder
import debug.DebugLog
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus
import com.milevia.baseapp.mvvm.view.page.map.ServerOrderStatus
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity
import com.milevia.driver.R

/**
 * 重新获取订单状态成功回调类
 * 功能：根据重新获取到的订单状态进入不同界面
 */
internal class ConversationActivityCompanionReDrivingOrderClosure1x1x1(
    private val activity: Activity,
    private val orderNo: String
) : (OrderInfo) -> Unit {
    
    override fun invoke(orderInfo: OrderInfo) {
        // 处理重新获取订单状态成功
        when (ServerOrderStatus.fromEventId(orderInfo.order_state)) {
            // Without a start point this branch opens the detail page and does not finish the
            // current activity.
            ServerOrderStatus.THE_DRIVER_ARRIVED_AT_THE_BOARDING_POINT -> {
                // 重新获取状态成功，状态是到达上车点，需要判断起点
                if (orderInfo.start_point != null) {
                    // 有上车点信息，跳转地图
                    val bundle = Bundle().apply {
                        // The bundle pairs the navigation fragment id with the received-order
                        // state's event id.
                        putInt("MAP_STATUS", R.id.naviFragment)
                        putInt("ORDER_STATUS", OrderStatus.SHOW_RECEIVED_ORDER.eventId)
                        // The flag is set on orderInfo before putSerializable, so the order that
                        // is passed along carries it.
                        orderInfo.needGetDrivingOrderInfo = true
                        putSerializable("orderInfo", orderInfo)
                    }
                    val intent = Intent(appContext, HomeHostActivity::class.java).apply {
                        putExtras(bundle)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                    // These static updates run after the new screen has been started and before
                    // this activity is finished.
                    ConversationActivity.updateResumeRecordState(true)
                    bundle.putBoolean("showLoading", true)
                    MapActivity.setOrderFlowActive(false)
                    activity.finish()
                } else {
                    // 没有上车点信息，进入订单详情页
                    Conversation95128DetailActivity.start(activity, orderNo, "home")
                }
            }
            ServerOrderStatus.PASSENGERS_HAVE_BOARDED_THE_TRAIN -> {
                // 乘客已上车，滑动按钮切换为去收款
                val activityInstance = activity as ConversationActivity
                // postValue queues the change to the main thread, so observers see the new slider
                // status after this callback returns, while the fragment below is removed right
                // away.
                activityInstance.mViewModel.sliderStatus.postValue(SliderButtonStatus.GO_TO_COLLECT_PAYMENT)
                activityInstance.removeVerifyPhoneFragment()
            }
            // The third argument is true only when start_point_name is present; for example, a
            // null name passes false.
            ServerOrderStatus.PASSENGERS_ARRIVE_AT_THEIR_DESTINATION -> {
                // 乘客到达目的地，进入收款界面
                ConversationActivity.launchPaymentCollection(activity, orderNo, orderInfo.start_point_name != null)
                // finish当前页面
                activity.finish()
                // Calling finish() does not leave the method, so this flag is still enabled
                // afterwards.
                FlagHolder.setEnabled(true)
            }
            ServerOrderStatus.WAITING_FOR_PAYMENT -> {
                // 等待支付，进入订单支付界面
                DebugLog.w("\u91cd\u65b0\u83b7\u53d6\u72b6\u6001\uff0c\u8fdb\u5165\u8ba2\u5355\u652f\u4ed8\u754c\u9762")
                // This branch passes the whole orderInfo, while the other branches pass only
                // orderNo.
                ConversationActivity.showWaitingForPaymentPage(activity, orderInfo)
            }
            else -> {
                // 其他状态进入订单详情页
                Conversation95128DetailActivity.start(activity, orderNo, "home")
            }
        }
    }
}
