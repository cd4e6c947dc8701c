/*
 * Success handler for the home page order list. A response with code 0 and non-null data gets each
 * order's distance from the driver's last known location written into the order, and the list is
 * then sorted by that distance before being passed on. Any other response reports null. Both paths
 * call success with loaded = true.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.amap.api.location.AMapLocation
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.TopOrderList
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity
import d2.DistanceUtils2

/**
 * 首页，请求抢单列表后计算距离并按距离排序
 */
class RequestUserInfoViewModelHomePageTopOrderListClosure2 (
    private val success: (data: TopOrderList?, loaded: Boolean) -> Unit
) : Function1<TopOrderList, Unit> {

    override fun invoke(result: TopOrderList) {
        when {
            result.code == 0 && result.data != null -> handleResponse(result)
            else -> success(null, true)
        }
    }

    /**
     * 处理列表数据，计算并设置距离
     */
    private fun handleResponse(result: TopOrderList) {
        val myLocation = GrabHallOrderActivity.lastLocation
        // Without a last location, distances are left as they came and the list keeps its server
        // order.
        if (myLocation != null) {
            result.data?.order_list?.forEach { item ->
                val distance = calculateDistance(myLocation, item)
                // The distance is truncated to whole units, so 1234.7 becomes "1234". A null
                // distance becomes the string "null", because null?.toInt() is null and calling
                // toString() on null gives "null".
                item.driver_distance_order = distance?.toInt().toString()
            }
            result.data?.order_list?.sortWith { o1, o2 -> compareDriverDistance(o1, o2) }
        }
        success(result, true)
    }

    /**
     * 计算司机当前位置到接单地址的实际距离
     */
    private fun calculateDistance(myLocation: AMapLocation, item: GrabOrderInfo): Double? {
        // Any exception while converting the start coordinates or computing the distance yields
        // null for that order only, so the rest of the list is still processed.
        return try {
            val startLat = item.start_point.lat?.toDouble()
            val startLng = item.start_point.lng?.toDouble()
            if (startLat != null && startLng != null) {
                DistanceUtils2.getDistance(myLocation.latitude, myLocation.longitude, startLat, startLng)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 按司机到接单地址的距离从小到大排序
     */
    private fun compareDriverDistance(o1: GrabOrderInfo, o2: GrabOrderInfo): Int {
        return when {
            // Equal strings compare as 0. Otherwise, missing or non-numeric values, including
            // "null", count as 0.0, so orders without a distance sort first. For example, "1200"
            // vs "800" returns 1, which puts the nearer order first.
            o1.driver_distance_order == o2.driver_distance_order -> 0
            (o1.driver_distance_order?.toDoubleOrNull() ?: 0.0) - (o2.driver_distance_order?.toDoubleOrNull() ?: 0.0) > 0 -> 1
            else -> -1
        }
    }
}
