package com.milevia.driver;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the part of AMap that needs the device's GL rendering: the SDK calls the map-loaded listener after
 * its first native frame, which never comes under Robolectric; here the map counts as loaded once it is set.
 * Markers, lines and the camera stay the SDK's own (they work on the JVM).
 */
@Implements(value = AMap.class, isInAndroidSdk = false)
public class ShadowAMap {
    @RealObject private AMap real;

    @Implementation
    protected void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        // The direct call keeps the SDK's own listener registration.
        reflector(Real.class, real).setOnMapLoadedListener(listener);
        // Posted rather than called, so the listener runs after the caller returns, as after a
        // first frame; null registers no callback.
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
    }

    @ForType(AMap.class)
    interface Real {
        @Direct
        void setOnMapLoadedListener(AMap.OnMapLoadedListener listener);
    }
}
