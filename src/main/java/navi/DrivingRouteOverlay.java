/*
 * Builds one polyline from a DrivePath's step polylines, framed by the optional start and end
 * points, and adds it to the AMap. The setters choose between a single color and per-point colors
 * taken from each step's TMC traffic segments, and they take effect on the next addToMap. Each
 * polyline added is kept so that addToMap and removeFromMap can take it off the map again.
 */
package navi;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画一条驾车路线：单色，或按路况（畅通 / 缓行 / 拥堵 / 严重拥堵）分段着色。
 */
public class DrivingRouteOverlay {

    private static final float LINE_WIDTH = 18f;

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final Context context;

    /**
     * These are the polylines this overlay has put on the map. addToMap adds at most one, and
     * removeFromMap removes and clears them all.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    private boolean colorfulLine = false;
    /**
     * This is the single-route color. It is also the fallback for any point whose traffic status
     * is null or unmatched.
     */
    private int routeColor = Color.parseColor("#1677FF");

    /** [throughPointList] 途经点（路线已包含途经的路段，不另外画） */
    public DrivingRouteOverlay(AMap aMap, DrivePath path, LatLng start, LatLng end,
                               List<LatLonPoint> throughPointList, Context context) {
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = start;
        this.endPoint = end;
        this.context = context;
    }

    /** 是否按路况分段着色 */
    public void setColorfulLine(boolean colorful) {
        this.colorfulLine = colorful;
    }

    /** 单色路线的颜色（颜色资源 id） */
    public void setRouteColor(int colorResId) {
        // Resolves the resource to a color int right away, using the context given at
        // construction. It must be called before addToMap, because the value is only read while
        // the points are built.
        this.routeColor = ContextCompat.getColor(context, colorResId);
    }

    /** 把路线画到地图上（先移除之前画的） */
    public void addToMap() {
        // Removing first means that a second call to addToMap replaces the route instead of
        // drawing another one over it.
        removeFromMap();
        if (aMap == null || drivePath == null) return;
        // points and colors grow together, so colors.get(i) is the color of points.get(i).
        // colorValues needs the two lists to have the same length.
        List<LatLng> points = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (startPoint != null) {
            points.add(startPoint);
            colors.add(routeColor);
        }
        for (DriveStep step : drivePath.getSteps()) {
            // In single-color mode the TMC data is skipped, so every step draws its own polyline.
            List<TMC> tmcs = colorfulLine ? step.getTMCs() : null;
            // In colorful mode, a step with no traffic segments falls back to its polyline in
            // routeColor.
            if (tmcs != null && !tmcs.isEmpty()) {
                for (TMC tmc : tmcs) {
                    int color = trafficColor(tmc.getStatus());
                    for (LatLonPoint p : tmc.getPolyline()) {
                        points.add(new LatLng(p.getLatitude(), p.getLongitude()));
                        colors.add(color);
                    }
                }
            } else {
                for (LatLonPoint p : step.getPolyline()) {
                    points.add(new LatLng(p.getLatitude(), p.getLongitude()));
                    colors.add(routeColor);
                }
            }
        }
        if (endPoint != null) {
            points.add(endPoint);
            // The end point copies the color of the point before it, so the last stretch keeps the
            // last traffic color. With no earlier points it uses routeColor.
            colors.add(colors.isEmpty() ? routeColor : colors.get(colors.size() - 1));
        }
        // A polyline needs at least two points. For example, a path with no steps and only a start
        // point gives one point, so nothing is drawn.
        if (points.size() < 2) return;
        PolylineOptions options = new PolylineOptions().addAll(points).width(LINE_WIDTH);
        if (colorfulLine) {
            options.colorValues(colors);
        } else {
            options.color(routeColor);
        }
        polylines.add(aMap.addPolyline(options));
    }

    /** 从地图上移除路线 */
    public void removeFromMap() {
        for (Polyline line : polylines) {
            line.remove();
        }
        polylines.clear();
    }

    /**
     * Maps a TMC status text to a color. A null or unlisted status gets routeColor.
     */
    private int trafficColor(String status) {
        if (status == null) return routeColor;
        switch (status) {
            case "畅通":
                return Color.parseColor("#00BA1F");
            case "缓行":
                return Color.parseColor("#FFBA00");
            case "拥堵":
                return Color.parseColor("#F31D20");
            case "严重拥堵":
                return Color.parseColor("#A8090B");
            default:
                return routeColor;
        }
    }
}
