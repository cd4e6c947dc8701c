/*
 * Replaces AMapNaviView's drawing with a Robolectric ViewGroup shadow whose constructors,
 * lifecycle calls and layout do nothing, so no navigation engine or GL code runs for the view. It
 * keeps only two pieces of state: the view options and the navigation mode, each returned as last
 * stored. getMap returns null, so callers get no map from this view. The listener, lazy
 * helper-view and traffic-light setters are accepted and ignored.
 */
package com.milevia.driver;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for AMap's navigation view, which draws the guidance with the native navigation engine and the device's
 * GL: here an empty frame that keeps its options and mode and draws nothing (no map of its own).
 */
@Implements(value = AMapNaviView.class, isInAndroidSdk = false)
public class ShadowAMapNaviView extends ShadowViewGroup {
    /**
     * Starts as a default options object, so getViewOptions returns non-null even before anything
     * is set.
     */
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    /**
     * Starts at 0 and is returned exactly as last set.
     */
    private int mode;

    @Implementation
    protected void __constructor__(Context context, AttributeSet attrs) {
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected final void onCreate(Bundle state) {
    }

    @Implementation
    protected final void onResume() {
    }

    @Implementation
    protected final void onPause() {
    }

    @Implementation
    protected final void onDestroy() {
    }

    @Implementation
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Implementation
    protected AMapNaviViewOptions getViewOptions() {
        return options;
    }

    @Implementation
    protected void setViewOptions(AMapNaviViewOptions options) {
        // A null argument is ignored and the previous options stay.
        if (options != null) this.options = options;
    }

    @Implementation
    protected int getNaviMode() {
        return mode;
    }

    @Implementation
    protected void setNaviMode(int mode) {
        this.mode = mode;
    }

    @Implementation
    protected AMap getMap() {
        // Callers that ask this view for its map get null.
        return null;
    }

    @Implementation
    protected void setAMapNaviViewListener(AMapNaviViewListener listener) {
    }

    @Implementation
    protected void setLazyNextTurnTipView(NextTurnTipView view) {
    }

    @Implementation
    protected void setLazyOverviewButtonView(OverviewButtonView view) {
    }

    @Implementation
    protected void setLazyDriveWayView(DriveWayView view) {
    }

    @Implementation
    protected void setLazyZoomInIntersectionView(ZoomInIntersectionView view) {
    }

    @Implementation
    protected void setShowTrafficLightView(boolean show) {
    }
}
