/*
 * Replaces AMapNavi with a JVM simulation. calculateDriveRoute turns the start, waypoints and end
 * into points and builds one straight step per consecutive pair, with lengths from
 * Location.distanceBetween and times at SPEED. It fills an AMapNaviPath through reflective setter
 * calls and posts the result, so path and wayPoints change and listeners hear of success on a
 * later main-looper turn. startNavi then posts a Runnable that moves to the next point each
 * second, reports location, progress and waypoint arrivals, and ends with arrival. stopNavi
 * cancels that Runnable. All callbacks run on the main looper, so tests in paused mode must let it
 * run.
 */
package com.milevia.driver;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for AMap's navigation engine (a native library, libAMapSDK_NAVI, that never loads on the JVM): a route is
 * the straight segments through the start, the waypoints and the end it is given; navigation drives along those points,
 * one a second, and calls the same listeners as the engine (init, calculate-route success, start, location and
 * progress updates, waypoints and arrival with its closing announcement).
 */
@Implements(value = AMapNavi.class, isInAndroidSdk = false)
public class ShadowAMapNavi {
    /** Metres a second the simulated car drives. */
    static final int SPEED = 10;

    /**
     * Each loop over listeners copies the list first, so a callback can add or remove listeners
     * without breaking the loop.
     */
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapNaviPath path;
    /**
     * Number of waypoints in the current path; the first that many points after the start count as
     * waypoint arrivals.
     */
    private int wayPoints;
    /**
     * Set by startGPS and read by isGpsReady; nothing here clears it.
     */
    private boolean gps;
    /**
     * The pending drive step, or null when no navigation is running.
     */
    private Runnable drive;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected static void destroy() {
        // Clears the static singleTon field so no instance stays held there.
        ReflectionHelpers.setStaticField(AMapNavi.class, "singleTon", null);
    }

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        // Null and duplicate listeners are ignored; each new listener gets onInitNaviSuccess on a
        // later looper turn, not during this call.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        main.post(listener::onInitNaviSuccess);
    }

    @Implementation
    protected void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    @Implementation
    protected void addParallelRoadListener(ParallelRoadListener listener) {
    }

    @Implementation
    protected void removeParallelRoadListener(ParallelRoadListener listener) {
    }

    @Implementation
    protected void setUseInnerVoice(boolean use, boolean callBack) {
    }

    @Implementation
    protected void setMultipleRouteNaviMode(boolean multiple) {
    }

    @Implementation
    protected boolean isGpsReady() {
        return gps;
    }

    @Implementation
    protected boolean startGPS(long interval) {
        gps = true;
        return true;
    }

    @Implementation
    protected int strategyConvert(boolean congestion, boolean avoidHighway, boolean cost, boolean avoidSpeed, boolean multiple) {
        // A fixed value; calculateDriveRoute takes no account of the strategy it is given.
        return 10;
    }

    @Implementation
    protected boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> ways, int strategy) {
        // points holds the whole route in order; wayList keeps the waypoints alone for the path's
        // waypoint list and count.
        List<NaviLatLng> points = new ArrayList<>();
        List<NaviLatLng> wayList = new ArrayList<>();
        points.add(at(from));
        if (ways != null) for (NaviPoi way : ways) wayList.add(at(way));
        points.addAll(wayList);
        points.add(at(to));
        List<AMapNaviStep> steps = new ArrayList<>();
        int length = 0;
        // One step per pair of points: start, one waypoint and end give 3 points and 2 steps. Each
        // step's time is integer seconds at SPEED, so 125 m gives 12 s.
        for (int i = 1; i < points.size(); i++) {
            AMapNaviStep step = new AMapNaviStep();
            int meters = meters(points.get(i - 1), points.get(i));
            // Copies the two points so each step has its own list rather than a view into points.
            step.setCoords(new ArrayList<>(points.subList(i - 1, i + 1)));
            step.setLength(meters);
            step.setTime(meters / SPEED);
            steps.add(step);
            length += meters;
        }
        // Each field is set by calling its setter by name and parameter type through
        // ReflectionHelpers.
        AMapNaviPath route = new AMapNaviPath();
        set(route, "setList", List.class, points);
        set(route, "setSteps", List.class, steps);
        set(route, "setWayPoint", List.class, wayList);
        set(route, "setStartPoint", NaviLatLng.class, points.get(0));
        set(route, "setEndPoint", NaviLatLng.class, points.get(points.size() - 1));
        set(route, "setAllLength", int.class, length);
        set(route, "setAllTime", int.class, length / SPEED);
        set(route, "setStepsCount", int.class, steps.size());
        set(route, "setPathid", long.class, 1L);
        set(route, "setTrafficStatus", List.class, new ArrayList<AMapTrafficStatus>());
        // The new path is stored only when this runs, so getNaviPath still returns the previous
        // path until the looper turns; the method itself returns true at once.
        main.post(() -> {
            path = route;
            wayPoints = wayList.size();
            AMapCalcRouteResult result = new AMapCalcRouteResult();
            result.setRouteid(new int[] {1});
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(result);
        });
        return true;
    }

    @Implementation
    protected AMapNaviPath getNaviPath() {
        return path;
    }

    @Implementation
    protected HashMap<Integer, AMapNaviPath> getNaviPaths() {
        HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
        // At most one route, keyed 1 to match the route id reported in the result.
        if (path != null) paths.put(1, path);
        return paths;
    }

    @Implementation
    protected boolean selectRouteId(int id) {
        // Any id is accepted once a path exists.
        return path != null;
    }

    @Implementation
    protected void selectMainPathID(long id) {
    }

    @Implementation
    protected List<AMapTrafficStatus> getTrafficStatuses(int start, int distance) {
        return new ArrayList<>();
    }

    @Implementation
    protected void setEmulatorNaviSpeed(int speed) {
    }

    @Implementation
    protected void stopSpeak() {
    }

    @Implementation
    protected boolean startNavi(int type) {
        // Without a calculated path it returns false and calls no listener.
        if (path == null) return false;
        // Ends any drive already running, which also tells MyNaviListener listeners the old
        // navigation stopped.
        stopNavi();
        List<NaviLatLng> points = path.getCoordList();
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onStartNavi(type);
            l.onGetNavigationText(1, "开始导航，全程" + path.getAllLength() + "米");
        }
        drive = new Runnable() {
            // The car starts at point 0, so the first tick, a second after start, reports point 1.
            int next = 1;

            @Override
            public void run() {
                NaviLatLng here = points.get(next);
                AMapNaviLocation location = new AMapNaviLocation();
                location.setCoord(here);
                // Metres a second to kilometres an hour: 10 × 3.6 = 36.
                location.setSpeed(SPEED * 3.6f);
                location.setTime(System.currentTimeMillis());
                location.setCurStepIndex(next - 1);
                int left = 0;
                // Sums the segments from the current point to the end: with points A, B, C and
                // next = 1 this is |BC|; at the last point it is 0.
                for (int i = next; i + 1 < points.size(); i++) left += meters(points.get(i), points.get(i + 1));
                NaviInfo info = new NaviInfo();
                info.setNaviType(type);
                info.setCurStep(next - 1);
                info.setPathRetainDistance(left);
                info.setPathRetainTime(left / SPEED);
                // Distance to the following point, or 0 when the car is at the last point.
                info.setCurStepRetainDistance(next + 1 < points.size() ? meters(here, points.get(next + 1)) : 0);
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onLocationChange(location);
                    l.onNaviInfoUpdate(info);
                    // With two waypoints, the ticks at next = 1 and 2 report waypoint indices 0
                    // and 1.
                    if (next <= wayPoints) l.onArrivedWayPoint(next - 1);
                }
                // With 3 points, ticks run at next = 1 and 2; after the second, next becomes 3 and
                // arrival follows in the same run, 2 seconds after startNavi.
                if (++next < points.size()) {
                    main.postDelayed(this, 1000);
                    return;
                }
                // Cleared before the arrival callbacks, so a stopNavi called from them does
                // nothing.
                drive = null;
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onArriveDestination();
                    l.onGetNavigationText(1, "到达目的地附近，本次导航结束");
                    // Only when the navigation type is 2 does arrival also call onEndEmulatorNavi.
                    if (type == 2) l.onEndEmulatorNavi();
                }
            }
        };
        main.postDelayed(drive, 1000);
        return true;
    }

    @Implementation
    protected void stopNavi() {
        // Does nothing when no drive is pending, so stopping after arrival sends no onStopNavi.
        if (drive == null) return;
        main.removeCallbacks(drive);
        drive = null;
        // Only listeners that are MyNaviListener are told; plain AMapNaviListener has no stop
        // callback here.
        for (AMapNaviListener l : new ArrayList<>(listeners)) if (l instanceof MyNaviListener) ((MyNaviListener) l).onStopNavi();
    }

    private static NaviLatLng at(NaviPoi poi) {
        LatLng c = poi == null ? null : poi.getCoordinate();
        // A null point or a null coordinate becomes (0, 0).
        return c == null ? new NaviLatLng(0, 0) : new NaviLatLng(c.latitude, c.longitude);
    }

    private static int meters(NaviLatLng a, NaviLatLng b) {
        float[] out = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), out);
        // Rounded to whole metres, so step and path lengths are integers.
        return Math.round(out[0]);
    }

    private static void set(AMapNaviPath path, String setter, Class<?> type, Object value) {
        ReflectionHelpers.callInstanceMethod(path, setter, ClassParameter.from(type, value));
    }
}
