/*
 * Draws routes on a map view. showOriginAndDest posts a task to the view that draws a route from
 * DebugLog's stored location to the given destination, but only while CurrentOrderHolder holds an
 * order. Each call builds a new MapRouteHelper around the view's map, so no route state is kept in
 * this class. The two nullable-view entry points forward to showOriginAndDest and skip a null
 * view.
 */
package com.milevia.baseapp.mvvm.viewmodel;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.milevia.baseapp.mvvm.model.util.map.util.LocationVO;
import com.milevia.baseapp.mvvm.model.util.map.util.MapRouteHelper;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

import logging.Logger;

import debug.DebugLog;

import order.CurrentOrderHolder;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapFragmentViewModel extends BaseViewModel {
    /**
     * Sets a 20 dp padding first. With an order and a known location it restarts the route. With
     * an order but no location it draws and logs nothing. Without an order it only logs a warning.
     */
    public static final void drawOriginAndDest$lambda$1(TextureMapView $mMapView, LocationVO $dest) {
        Intrinsics.checkNotNullParameter($mMapView, "$mMapView");
        Intrinsics.checkNotNullParameter($dest, "$dest");
        DebugLog.INSTANCE.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(20.0F));
        if (CurrentOrderHolder.INSTANCE.getOrder() != null) {
            // The origin gets an empty description. A null description on the destination becomes
            // an empty string.
            if (DebugLog.INSTANCE.getLocation() != null) {
                (new MapRouteHelper($mMapView.getMap())).restartNavigationRoute($mMapView, new LocationVO(new LatLng(DebugLog.INSTANCE.getLocation().getLatitude(), DebugLog.INSTANCE.getLocation().getLongitude()), "", LocationVO.LocationVOType.ORIGIN, ""), new LocationVO(new LatLng($dest.getLocation().latitude, $dest.getLocation().longitude), $dest.getDescription() == null ? "" : $dest.getDescription(), LocationVO.LocationVOType.DEST, ""));
            }
        } else {
            Logger.warn("showOriginAndDest", "没有设置起终点，不展示");
        }

    }

    /**
     * Calls relocate on a fresh MapRouteHelper for the view's map. Nothing is cached between
     * calls.
     */
    public final void clearRoute(TextureMapView mMapView) {
        Intrinsics.checkNotNullParameter(mMapView, "mMapView");
        (new MapRouteHelper(mMapView.getMap())).relocate();
    }

    public final void showOriginAndDest(TextureMapView mMapView, LocationVO dest) {
        Intrinsics.checkNotNullParameter(mMapView, "mMapView");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // post queues the drawing on the view's UI thread instead of running it inline. The view
        // and destination are captured as passed at call time.
        mMapView.post(() -> drawOriginAndDest$lambda$1(mMapView, dest));
    }

    /**
     * This method and refreshOriginAndDest behave the same way: a null view is skipped, otherwise
     * the call forwards to showOriginAndDest.
     */
    public final void showOriginAndDestOnView(TextureMapView mapView, LocationVO dest) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        if (mapView != null) {
            this.showOriginAndDest(mapView, dest);
        }

    }

    public final void refreshOriginAndDest(TextureMapView mapView, LocationVO dest) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        if (mapView != null) {
            this.showOriginAndDest(mapView, dest);
        }

    }
}
