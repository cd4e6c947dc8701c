/*
 * Replaces AMapLocationClient's positioning with Android's LocationManager GPS provider.
 * startLocation registers one LocationListener for GPS updates on the main looper at the stored
 * interval. Each Location it receives is wrapped in an AMapLocation marked as a GPS fix and passed
 * to the single registered AMap listener. setLocationOption stores a new interval and re-registers
 * if location is already running; stopLocation and onDestroy remove the registration.
 */
package com.milevia.driver;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for AMap's positioning engine (cell and Wi-Fi positioning through AMap's servers, a device part): the
 * client locates with the device's GPS, Android's LocationManager, at the option's interval (the start or a test
 * feeds positions through Robolectric's ShadowLocationManager). The client object and its options stay the SDK's.
 */
@Implements(value = AMapLocationClient.class, isInAndroidSdk = false)
public class ShadowAMapLocationClient {
    /**
     * Only one listener is held; a second setLocationListener replaces the first.
     */
    private AMapLocationListener listener;
    /**
     * Milliseconds between updates until an option sets another value.
     */
    private long interval = 2000;
    private boolean started;

    private final LocationListener gps = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            AMapLocation fix = new AMapLocation(location);
            fix.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            // Fixes that arrive with no listener set are dropped.
            if (listener != null) listener.onLocationChanged(fix);
        }
    };

    private LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        interval = option.getInterval();
        // Restarting re-registers the GPS listener, so a new interval takes effect while location
        // is running.
        if (started) startLocation();
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void unRegisterLocationListener(AMapLocationListener listener) {
        // Clears only when the same listener is passed, so unregistering a stale listener leaves
        // the current one in place.
        if (this.listener == listener) this.listener = null;
    }

    @Implementation
    protected void startLocation() {
        // Removes any earlier registration first, so a restart leaves exactly one request for the
        // gps listener.
        manager().removeUpdates(gps);
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0f, gps, Looper.getMainLooper());
        started = true;
    }

    @Implementation
    protected void stopLocation() {
        manager().removeUpdates(gps);
        started = false;
    }

    @Implementation
    protected boolean isStarted() {
        return started;
    }

    @Implementation
    protected void onDestroy() {
        stopLocation();
        // After destroy, restarting delivers nothing until a new listener is set.
        listener = null;
    }
}
