/*
 * Builds one log line for a planned navigation path when invoked as a suspending closure. The line
 * holds the point count, the start and end coordinates, and every path coordinate as a
 * longitude,latitude pair, and it goes to Logger.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

import logging.Logger
import com.amap.api.navi.model.AMapNaviPath
import kotlinx.coroutines.CoroutineScope

/**
 * Logs the planned route: number of points, start and end point and all points.
 */
internal class NaviFragmentMyStartNaviClosure(
    private val naviPath: AMapNaviPath?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null path, or a path whose coordList is null, produces no log at all.
        naviPath ?: return
        naviPath.coordList?.let { lightList ->
            var allPointsStrings = ""
            var startEndPointStrings = ""
            for (item in lightList) {
                // Each point becomes "{lng,lat},", so two points give "{x1,y1},{x2,y2}," with a
                // trailing comma.
                val subPointsStrings = "{${item.longitude},${item.latitude}},"
                allPointsStrings += subPointsStrings
            }
            startEndPointStrings += " ${naviPath.startPoint.longitude},${naviPath.startPoint?.latitude}"
            startEndPointStrings += "- ${naviPath.endPoint.longitude},${naviPath.endPoint?.latitude}"

            // The message starts with the point count, then the start-end pair, then every point.
            val msg = "${lightList.size.toString()}规划的路径-》起点终点$startEndPointStrings-》规划的路径所有点：$allPointsStrings"
            Logger.log(msg)
        }
    }
}
