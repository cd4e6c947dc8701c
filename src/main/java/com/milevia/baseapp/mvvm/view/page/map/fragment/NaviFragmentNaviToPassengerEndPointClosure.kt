/*
 * Turns a server routing reply for the trip to the passenger's end point into driver route inputs
 * and then starts route calculation. The three AtomicReferences are shared with the caller: this
 * closure overwrites start, end and the waypoint list, then reads them back for
 * calculateDriverRoute. A successful reply with data takes its origin, destination and waypoints
 * from the server. A successful reply without data replaces only the start with the current
 * position and turns on yaw reporting. A failed reply changes nothing and only logs.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.NaviPoi
import com.milevia.baseapp.mvvm.model.data.bean.order.RoutingPathBean
import debug.DebugLog
import java.util.concurrent.atomic.AtomicReference
import q1.OrderService

/**
 * Handles the server route for navigating to the passenger's end point,
 * then starts the driver route.
 */
internal class NaviFragmentNaviToPassengerEndPointClosure(
    private val start: AtomicReference<NaviPoi?>,
    private val fragment: NaviFragment,
    private val end: AtomicReference<NaviPoi?>,
    private val waysPoiIds: AtomicReference<ArrayList<NaviPoi>?>
) : (RoutingPathBean) -> Unit {
    override fun invoke(it: RoutingPathBean) {
        if (it.code == 0) {
            if (it.data != null) {
                it.data?.run {
                    origin?.let { start.set(NaviPoi(OrderService.origin?.name, LatLng(it.lat, it.lng), "")) }
                    // The end point carries the destination's mapId, or an empty string when it
                    // has none; the start never carries an id.
                    destination?.let { end.set(NaviPoi(OrderService.dest?.name, LatLng(it.lat, it.lng), OrderService.dest?.mapId ?: "")) }
                    // buildWaypointPois returns a pair: the first value is the waypoint list to
                    // route through, and the second goes only to DebugLog.
                    fragment.buildWaypointPois(waypoints).run {
                        waysPoiIds.set(this.first)
                        DebugLog.setWaypointList(second)
                        // no waypoints: fall back to the stations
                        if (waysPoiIds.get().isNullOrEmpty()) {
                            stations?.let { stationList ->
                                if (stationList.size > 0) {
                                    // A fresh list is set first, so the stations fill an empty
                                    // list even when buildWaypointPois returned null.
                                    waysPoiIds.set(ArrayList())
                                    stationList.forEach {
                                        // Null stations are skipped, so three stations with one
                                        // null give two waypoints.
                                        it ?: return@forEach
                                        waysPoiIds.get()?.add(NaviPoi("途经点", LatLng(it.lat, it.lng), ""))
                                    }
                                    DebugLog.setWaypointList(null)
                                }
                            }
                        }
                    }
                }
            } else {
                DebugLog.write("导航去乘客终点->准备上报偏航数据")
                start.set(fragment.getCurrentPoi())
                // This branch leaves end and waypoints at whatever the caller had already stored.
                fragment.mViewModel.yawReporting = true
            }
            DebugLog.write("导航去乘客终点--不是--恢复---订单——走服务器路线规划->准备规划路线\nstart" + start.get())
        } else {
            DebugLog.write("导航去乘客终点--不是--恢复---未完成订单——走服务器路线规划->路线服务器没有返回数据${it.msg}")
        }
        // This runs on every path, including a non-zero code, so a failed reply routes with the
        // previously stored values.
        fragment.calculateDriverRoute(start.get(), end.get(), waysPoiIds.get())
    }
}
