/*
 * Success callback for the paged hall list that prepares the data before handing it on. With code
 * 0 and data present, it writes a distance for each online-taxi order from the hall activity's
 * last location. When OrderConfigCache.isViolation is set, it also fills an audio URL for calling
 * orders that lack one, and then passes the list to success. Any other reply gives success(null),
 * with a toast when the code is non-zero. Exceptions are caught and only logged.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import app.order.settings.OrderConfigCache
import logging.Logger
import com.milevia.baseapp.mvvm.model.data.bean.order.HallGrabOrderList
import com.milevia.baseapp.mvvm.model.util.media_player.MediaPlayerUtil
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import d2.DistanceUtils2

class RequestUserInfoViewModelHallPageTopOrderListClosure2(
    private val success: (HallGrabOrderList?) -> Unit
) :
    (HallGrabOrderList) -> Unit {
    override fun invoke(orderList: HallGrabOrderList) {
        try {
            // This toast is separate from the branch below, so a non-zero code both shows a toast
            // and leads to success(null).
            if (orderList.code != 0) {
                ToastHelper.instance.showToast(orderList.msg.toString())
            }
            if (orderList.code == 0 && orderList.data != null) {
                val location = GrabHallOrderActivity.lastLocation
                if (location != null) {
                    // Without a last location, the distances are left exactly as the server sent
                    // them.
                    orderList.data?.list?.forEach { type ->
                        if (type.order_key == "taxi_online_order") {
                            // The start coordinates are forced with !!, so a null order info or
                            // coordinate throws. The catch below then logs it and success is never
                            // called. The distance is truncated to Int, so 1234.9 becomes 1234.
                            val distance = DistanceUtils2.calculateDistance(
                                location.latitude,
                                location.longitude,
                                type.getGrabOrderInfo()?.start_point?.lat!!,
                                type.getGrabOrderInfo()?.start_point?.lng!!
                            ).toInt()
                            type.getGrabOrderInfo()?.driver_distance_order = distance.toString()
                        }
                    }
                }
                if (OrderConfigCache.isViolation) {
                    val remove = arrayListOf<HallGrabOrderList.Data.OrderType>()
                    orderList.data?.list?.forEach { type ->
                        if (type.order_key == "taxi_calling_order") {
                            Logger.debug("streamUrl 修改数据" + type.taxi_calling_order?.audio_file_url)
                            // 已有音频地址的订单保持不变
                            if (type.taxi_calling_order?.audio_file_url != null && !type.taxi_calling_order?.audio_file_url!!.isEmpty()) {
                                // An order that already has a non-empty URL is skipped;
                                // return@forEach only moves on to the next entry.
                                return@forEach
                            }
                            type.taxi_calling_order?.apply {
                                // The URL is ttsPrefix followed by the start point name, so prefix
                                // P and name X give PX.
                                audio_file_url =
                                    (MediaPlayerUtil.ttsPrefix + type.taxi_calling_order?.start_point_name) ?: "电话联系上车电"
                            }
                            Logger.debug("streamUrl 修改数据" + type.taxi_calling_order?.audio_file_url)
                        }
                    }
                    remove.forEach {
                        orderList.data?.list?.remove(it)
                    }
                }
                success(orderList)
            } else {
                // A non-zero code and null data both report null, so success must accept a missing
                // list.
                success(null)
            }
        } catch (e: Exception) {
            Logger.debug("获取抢单大厅数据失败" + e.message)
        }
    }
}
