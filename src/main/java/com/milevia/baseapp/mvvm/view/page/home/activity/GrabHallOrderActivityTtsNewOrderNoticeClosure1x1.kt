/*
 * Turns a pushed OrderInfo into a GrabOrderInfo and shows the grab-order popup for it, but only
 * when the map location permissions are already granted. invoke delegates to
 * checkAndShowOrderPopup, and a grab in the popup calls back into the activity.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import com.blankj.utilcode.util.PermissionUtils
import com.milevia.baseapp.mvvm.model.data.bean.RoutingParams
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.view.customView.PopupGoodOrder

internal class GrabHallOrderActivityTtsNewOrderNoticeClosure1x1(private val activity: GrabHallOrderActivity) : (OrderInfo) -> Unit {
    /**
     * 检查并显示抢单弹窗
     * @param orderNoticeBean 订单通知信息
     *
     * 处理逻辑：
     * 1. 从推送的订单信息创建抢单对象
     * 2. 位置权限已开启时显示抢单弹窗
     * 3. 用户在弹窗中抢单时调用 grabTakingOrder
     */
     fun checkAndShowOrderPopup(orderNoticeBean: OrderInfo) {
        // 创建终点坐标
        val endPoint = if (orderNoticeBean.end_point != null) {
            // A missing end_point gives a null end coordinate rather than an error, unlike
            // start_point below, which is read without a null check.
            RoutingParams.Point(orderNoticeBean.end_point!!.lat, orderNoticeBean.end_point!!.lng)
        } else null

        // orderType is used only when order_type is null; profit is always passed as this fixed
        // text.
        val orderType = 1
        val profit = "String"

        // 构建抢单对象
         val goodOrderBean = GrabOrderInfo(
            1,
            orderNoticeBean.order_type?.toInt() ?: orderType,
            profit,
            endPoint,
            orderNoticeBean.end_point_name() ?: "结束位置",
            orderNoticeBean.mileage,
            orderNoticeBean.order_no,
            orderNoticeBean.order_state,
            0L,
            orderNoticeBean.passenger_end_phone,
            RoutingParams.Point(
                orderNoticeBean.start_point.lat,
                orderNoticeBean.start_point.lng
            ),
            orderNoticeBean.start_point_name ?: "起点",
            orderNoticeBean.audio_file_url ?: "",
            orderNoticeBean.duration
        )

        // isGranted must hold for the whole set; if it fails, the popup is skipped and no
        // permission request is made here.
        val permissions = MapUtilPrivacy.getPermissionsToRequest(true)
        if (PermissionUtils.isGranted(*permissions)) {
            // 显示抢单弹窗
            PopupGoodOrder.manager.show(activity, goodOrderBean) {
                // The grabbed order is sent as a taxi online order with the activity's
                // userInfoViewModel; the trailing empty lambda ignores the result.
                activity.grabTakingOrder(it, OrderListInfo.TAXI_ONLINE_ORDER, activity.userInfoViewModel) {}
            }
        }

     }

    override fun invoke(p1: OrderInfo) {
        checkAndShowOrderPopup(p1)
    }

}
