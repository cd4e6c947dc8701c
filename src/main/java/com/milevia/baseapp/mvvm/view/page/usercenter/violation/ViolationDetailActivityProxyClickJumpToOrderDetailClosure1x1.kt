/*
 * Handles order detail that loaded successfully for the violation detail screen. It hides the
 * loading indicator and picks a detail activity from business_type. It then starts that activity
 * with the order number, the hideViolationRoot flag and the loaded detail object as extras.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import android.content.Intent
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OffLineDetailActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OnLineDetailActivity

/**
 * 订单详情加载成功：关闭 loading，按业务类型打开对应订单详情页。
 */
internal class ViolationDetailActivityProxyClickJumpToOrderDetailClosure1x1(
    private val activity: ViolationDetailActivity,
    private val orderNo: String
) : Function1<OrderDetailInfo, Unit> {

    override fun invoke(data: OrderDetailInfo) {
        activity.dismissLoading()
        // Only the two listed business types have their own screens. Every other value, including
        // an unknown one, opens OnLineDetailActivity.
        val intent = when (data.business_type) {
            OrderListInfo.CONVERSATION_95128_ORDER ->
                Intent(activity, Conversation95128DetailActivity::class.java)
            OrderListInfo.TAXI_OFFLINE_ORDER ->
                Intent(activity, OffLineDetailActivity::class.java)
            else -> Intent(activity, OnLineDetailActivity::class.java)
        }
        intent.putExtra("orderNo", orderNo)
        intent.putExtra("hideViolationRoot", true)
        intent.putExtra("orderDetailInfo", data)
        activity.startActivity(intent)
    }
}
