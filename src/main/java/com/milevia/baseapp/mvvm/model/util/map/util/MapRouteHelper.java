/*
 * Draws driving-route information on one AMap map: origin and destination markers, textured
 * polylines built from order route points, and a planned driving route with camera fitting. For a
 * planned route, showNavigationRoute adds the markers and calls showRoute, which runs
 * searchDriveRoute on the io scheduler; showDriveRoute then gets the result on the main thread.
 * The Observable wraps the asynchronous AMap RouteSearch callback set up in doSearchDriveRoute.
 * showDriveRoute keeps the shortest path, fits the camera to it and replaces the single
 * DrivingRouteOverlay. Shared state includes the locationMarkers map, the current routeOverlay,
 * planRoute (set by drawRoute and read by fitRouteBounds) and the static lastRoutePoints that
 * relocate reuses.
 */
package com.milevia.baseapp.mvvm.model.util.map.util;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.SizeUtils;
import com.milevia.baseapp.mvvm.model.base.BaseApplication;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo;
import com.milevia.driver.R;

import logging.Logger;
import debug.DebugLog;
import navi.DrivingRouteOverlay;

import app.common.ToastHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fields are public, so callers read and change this state directly; one instance belongs to the
 * AMap passed to the constructor.
 */
public class MapRouteHelper {
    /**
     * Holds the polyline of the last shortest path picked by showDriveRoute. It is static, so
     * every instance shares it and relocate can refit to a route found by another instance.
     */
    public static List<LatLonPoint> lastRoutePoints;
    public AMap amap;
    // 驾车路线覆盖物
    public DrivingRouteOverlay routeOverlay;
    public int currentMode = Integer.MIN_VALUE;
    public LatLng startPoint;
    public LatLng endPoint;
    /**
     * showDriveRoute always stores the current overlay under key 0, so each new route overwrites
     * the previous entry.
     */
    public SparseArray<DrivingRouteOverlay> routeOverlays = new SparseArray<>();
    public Map<String, Object> extraData = new HashMap<>();
    public DriverCarVO$BubbleType bubbleType;
    /**
     * Keyed by LocationVO, so lookups and removal depend on that type's equals and hashCode.
     * addPointMarker and addBubbleMarker2 fill this map, and removeMarker takes entries out.
     */
    public Map<LocationVO, Marker> locationMarkers = new HashMap<>();
    public Map<String, SmoothMoveMarker> smoothMarkers = new HashMap<>();
    /**
     * Filled by showDriveRoute, and only for the two distance/time bubble types; every other
     * bubbleType resets it to 0, and routeDurationMin gets the same treatment.
     */
    public double routeDistanceKm;
    public int routeDurationMin;
    public final static Random random = new Random();
    // 路线各路况段的点
    public List<LatLonPoint> trafficPoints = new ArrayList<>();
    public String logTag = "MapUtil";
    /**
     * clearMarkers empties this list, and fitRouteBounds includes these positions in its camera
     * bounds.
     */
    public List<Marker> markers = new ArrayList<>();

    public MapRouteHelper(AMap amap) {
        this.amap = amap;
        // A negative bottom margin moves the map logo below its default position.
        amap.getUiSettings().setLogoBottomMargin(-60);
    }

    /**
     * Swaps values so that lat1/lng1 end up as the larger coordinates (north-east) and lat2/lng2
     * as the smaller (south-west). Example: (30, 120, 31, 119) swaps only the latitudes, giving NE
     * (31, 120) and SW (30, 119). The arguments are boxed Doubles, so a null argument throws when
     * it is unboxed.
     */
    public static LatLngBounds toBounds(Double lat1, Double lng1, Double lat2, Double lng2) {
        if (!(lat1 >= lat2)) {
            Double temp = lat1;
            lat1 = lat2;
            lat2 = temp;
        }
        if (!(lng1 >= lng2)) {
            Double temp = lng1;
            lng1 = lng2;
            lng2 = temp;
        }
        LatLng northeast = new LatLng(lat1, lng1);
        LatLng southwest = new LatLng(lat2, lng2);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * 计算一批点的边界
     */
    public static LatLngBounds boundsOfPoints(List<LatLonPoint> points) {
        // Starting extremes are min 90/160 and max 0/0, so the result matches the points only when
        // latitudes are positive and longitudes lie between 0 and 160. An empty list gives SW (90,
        // 160) and NE (0, 0). Example: (30, 120) and (31, 121) give SW (30, 120) and NE (31, 121).
        Double minLat = 90.0, minLng = 160.0, maxLat = 0.0, maxLng = 0.0;
        for (LatLonPoint point : points) {
            double lat = point.getLatitude();
            if (lat > maxLat) {
                maxLat = lat;
            }
            if (lat < minLat) {
                minLat = lat;
            }
            double lng = point.getLongitude();
            if (lng > maxLng) {
                maxLng = lng;
            }
            if (lng < minLng) {
                minLng = lng;
            }
        }
        LatLng northeast = new LatLng(maxLat, maxLng);
        LatLng southwest = new LatLng(minLat, minLng);

        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Each call builds a new RouteSearch with no waypoints or avoid areas. The result comes back
     * only through the listener, which calls onNext or onError on the emitter but never
     * onComplete.
     */
    private void doSearchDriveRoute(LatLonPoint start, LatLonPoint end, final ObservableEmitter<DriveRouteResult> emitter) throws Exception {
        RouteSearch mRouteSearch = new RouteSearch(BaseApplication.instance.getBaseContext());
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 10, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);     //开始搜索路径规划方案
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                // Only code 1000 with a non-null, non-empty path list reaches onNext. Codes 32 and
                // 27 get their own messages, and any other code puts the raw number into the error
                // text.
                if (errorCode == 1000) {
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                        if (driveRouteResult.getPaths().size() > 0) {
                            emitter.onNext(driveRouteResult);
                        } else {
                            emitter.onError(new Throwable("对不起，没有搜索到相关数据！"));
                        }
                    } else {
                        emitter.onError(new Throwable("对不起，没有搜索到相关数据！"));
                    }
                } else if (errorCode == 32) {
                    emitter.onError(new Throwable("Key 验证无效！"));
                } else if (errorCode == 27) {
                    emitter.onError(new Throwable("搜索失败,请检查网络连接！"));
                } else {
                    emitter.onError(new Throwable("未知错误，请稍后重试！错误码为" + errorCode));
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
            }
        });
    }

    /**
     * Uses a fixed zoom of 16 and bearing 0 (north up) with the caller's tilt, animated over the
     * default duration.
     */
    public static void moveCamera(AMap amap, LatLng latLng, float tilt) {
        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(latLng);
        builder.zoom(16f);//放大级别
        builder.bearing(0);
        builder.tilt(tilt);
        CameraPosition position = builder.build();
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        amap.animateCamera(update);
    }

    /**
     * Returns null without drawing when the VO is null or either coordinate is exactly 0. Only
     * ORIGIN and DEST types get options built here.
     */
    public final Marker addPointMarker(ViewGroup container, LocationVO locationVO) {
        if (locationVO == null) {
            Logger.info("MapFragment#addBubbleMarker(): LocationVO == null");
            return null;
        }
        if (locationVO.getLocation().latitude == 0 || locationVO.getLocation().longitude == 0) {
            Logger.info("MapFragment#addBubbleMarker(): 该点不存在");
            return null;
        }
        MarkerOptions markerOptions = null;
        if (locationVO.getType() == LocationVO.LocationVOType.ORIGIN) {
            // Removing every existing marker of the same type before adding means a repeat call
            // replaces the point rather than stacking a second marker.
            removeMarkersOfType(LocationVO.LocationVOType.ORIGIN);
            markerOptions = createIconOptions(locationVO.getLocation(), R.mipmap.navi_grab);
        } else if (locationVO.getType() == LocationVO.LocationVOType.DEST) {
            removeMarkersOfType(LocationVO.LocationVOType.DEST);
            markerOptions = createIconOptions(locationVO.getLocation(), R.mipmap.navi_start_1);
        }
        Marker marker = amap.addMarker(markerOptions);
        marker.setClickable(false);
        // The marker carries its LocationVO, and the same pair goes into locationMarkers so
        // removeMarker can find it later.
        marker.setObject(locationVO);

        locationMarkers.put(locationVO, marker);
        return marker;
    }

    /**
     * With showIcon false this draws a plain icon; with true it draws an inflated bubble showing
     * the VO name and a second image. It has the same null and zero-coordinate guards as
     * addPointMarker, but it does not remove earlier markers of the same type first.
     */
    public final Marker addBubbleMarker2(ViewGroup container, LocationVO locationVO, boolean showIcon) {
        if (locationVO == null) {
            Logger.info("MapFragment#addBubbleMarker(): LocationVO == null");
            return null;
        }
        if (locationVO.getLocation().latitude == 0 || locationVO.getLocation().longitude == 0) {
            Logger.info("MapFragment#addBubbleMarker(): 该点不存在");
            return null;
        }
        MarkerOptions markerOptions = null;
        if (locationVO.getType() == LocationVO.LocationVOType.ORIGIN) {
            if (!showIcon) {
                markerOptions = createIconOptions(locationVO.getLocation(), R.mipmap.navi_start);
            } else {
                markerOptions = createBubbleOptions(container, locationVO.getLocation(), locationVO.getName(), R.mipmap.navi_start, R.drawable.dingwei_chufa_a);
            }
        } else if (locationVO.getType() == LocationVO.LocationVOType.DEST) {
            if (!showIcon) {
                markerOptions = createIconOptions(locationVO.getLocation(), R.mipmap.navi_end);
            } else {
                markerOptions = createBubbleOptions(container, locationVO.getLocation(), locationVO.getName(), R.mipmap.navi_end, R.drawable.dingwei_daoda_b);
            }
        }
        Marker marker = amap.addMarker(markerOptions);
        marker.setClickable(false);
        marker.setObject(locationVO);
        locationMarkers.put(locationVO, marker);
        return marker;
    }

    /**
     * Delegates to addBubbleMarker2 with the same arguments.
     */
    public Marker addMarker(ViewGroup container, LocationVO locationVO, boolean showIcon) {
        return addBubbleMarker2(container, locationVO, showIcon);
    }

    public  static SparseArray<Marker> markersById = new SparseArray<>();
    /**
     * Set by drawRoute for type 1, so later fitRouteBounds calls also keep the planned route in
     * view.
     */
    public ArrayList<OrderDetailInfo.Route> planRoute = null; // 规划路线
    /**
     *
     * @param lineType 路线类型 1规划 2实际路径
     */
    public final void drawPolyline( ArrayList<OrderDetailInfo.Route> mlines, int lineType) {

        // A single texture is used for the whole line: type 1 gets the plan texture, and every
        // other value gets the actual-route texture.
        List<BitmapDescriptor> textures = new ArrayList<>();
        int resId = 0;
        // 规划路线
        if (lineType == 1) {
            resId = R.drawable.amap_navi_lbs_pass_custtexture_plan_route;
        } else {  // 实际路径
            resId = R.drawable.amap_navi_lbs_custtexture_actual_route;
        }

        textures.add(BitmapDescriptorFactory.fromResource(resId));

        PolylineOptions mOverlayOptionst = new PolylineOptions();
        // The width is given as 20 dp converted to pixels, so the line looks the same size across
        // screen densities.
        mOverlayOptionst.width(SizeUtils.dp2px(20));
        // Points are added in list order, so the line follows the route sequence. The returned
        // Polyline is not stored in any field.
        for (OrderDetailInfo.Route line : mlines) {

            LatLng latLng = new LatLng(line.getLat(), line.getLng());
            mOverlayOptionst.add(latLng);
        }
        mOverlayOptionst.setCustomTextureList(textures);
        amap.addPolyline(mOverlayOptionst);
    }

    /**
     * Removes each marker from the map before emptying the list. locationMarkers is left
     * untouched.
     */
    public void clearMarkers() {
        if (markers != null) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
    }

    /**
     * The container supplies layout parameters only (attachToRoot is false). The whole inflated
     * view is turned into the marker bitmap, anchored at its center.
     */
    public final MarkerOptions createBubbleOptions(ViewGroup container, LatLng latLng, String text, int icon,int imgLocationId) {
        View view = LayoutInflater.from(BaseApplication.instance.getBaseContext()).inflate(R.layout.bubble_map_location, container, false);
        ((ImageView) view.findViewById(R.id.iv_bubble_icon)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.tv_bubble_info)).setText(text);
        ((ImageView) view.findViewById(R.id.img_location)).setImageResource(imgLocationId);

        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(view))
                .position(latLng).draggable(false);
        markerOption.anchor(0.5f, 0.5f);

        return markerOption;
    }

    /**
     * The anchor (0.5, 0.7) puts the map point at the horizontal center, 70% down the icon. The
     * log prints longitude before latitude.
     */
    public final MarkerOptions createIconOptions(LatLng latLng, int icon) {
        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(icon))
                .position(latLng).draggable(false);
        markerOption.anchor(0.5f, 0.7f);
        Logger.info("getPoint(LatLng latLng, int icon)" + latLng.longitude + "," + latLng.latitude);
        return markerOption;
    }

    /**
     * 将镜头移到包含起点和终点的范围。
     */
    public void fitBetween(LocationVO origin, LocationVO dest) {
        // toBounds orders the corners, so origin and destination can be given in either order. The
        // 100 px padding keeps both markers off the screen edges.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(toBounds(origin.getLocation().latitude, origin.getLocation().longitude,
                dest.getLocation().latitude, dest.getLocation().longitude), 100);
        // A 1 ms duration makes the move effectively instant.
        amap.animateCamera(update, 1, null);
    }

    /**
     * 让镜头适配路线、标记点和规划路线的范围
     *
     * @param stepPoints 路线上的点
     * @param left       左距离
     * @param right      右距离
     * @param top        上距离
     * @param bottom     下距离
     */
    public void fitRouteBounds(ArrayList<OrderDetailInfo.Route> stepPoints, int left, int right, int top, int bottom) {
        // Any exception, for example from a null stepPoints list, is logged and the camera stays
        // where it is. The dp paddings are converted to pixels in the left, right, top, bottom
        // order that newLatLngBoundsRect takes.
        try {
            LatLngBounds.Builder b = new LatLngBounds.Builder();    //构造
            for (int i = 0; i < stepPoints.size(); i++) {
                b.include(new LatLng(stepPoints.get(i).getLat(), stepPoints.get(i).getLng()));
            }

            //include marker point
            for (int i = 0; i < markers.size(); i++) {

                b.include(markers.get(i).getPosition());

            }

            // 包含规划路线的点
            if (planRoute != null) {
                for (int i = 0; i < planRoute.size(); i++) {
                    b.include(new LatLng(planRoute.get(i).getLat(), planRoute.get(i).getLng()));
                }
            }

            CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(b.build(), SizeUtils.dp2px(left), SizeUtils.dp2px(right),SizeUtils.dp2px(top),SizeUtils.dp2px(bottom));
            amap.animateCamera(mCameraUpdate, 300, null);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.info("显示点" + e.getMessage());
        }

    }

    /**
     * Does nothing until some showDriveRoute has stored a route.
     */
    public void relocate() {
        if (lastRoutePoints != null) {
            Logger.info("移动位置relocate" + lastRoutePoints.size());
            fitPoints(lastRoutePoints);
        }
    }

    /**
     * Uses 32 dp side padding and 100 dp top and bottom padding, probably leaving room for views
     * above and below the map, animated over 500 ms.
     */
    public final void fitPoints(List<LatLonPoint> points) {
        CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(boundsOfPoints(points),
                SizeUtils.dp2px(32),
                SizeUtils.dp2px(32),
                SizeUtils.dp2px(100),
                SizeUtils.dp2px(100));
        amap.animateCamera(update, 500, null);
    }

    /**
     * Matching keys are collected first and removed afterwards, because removing from
     * locationMarkers while iterating its keySet would throw ConcurrentModificationException.
     */
    public void removeMarkersOfType(LocationVO.LocationVOType type) {
        List<LocationVO> gpsVOS = null;
        for (LocationVO gpsVO : locationMarkers.keySet()) {
            if (gpsVO.getType() == type) {
                if (gpsVOS == null) {
                    gpsVOS = new ArrayList<>();
                }
                gpsVOS.add(gpsVO);
            }
        }
        if (gpsVOS != null) {
            for (LocationVO gpsVO : gpsVOS) {
                removeMarker(gpsVO);
                Logger.debug(logTag, "移除所有点" + gpsVO.getName());
            }
        }
    }

    /**
     * Does nothing for a null or unknown VO. An open info window is disabled before the marker is
     * removed, and the map entry is dropped together with the marker.
     */
    public final void removeMarker(LocationVO locationVO) {
        if (locationVO == null) {
            return;
        }
        Marker m = locationMarkers.get(locationVO);
        if (m != null) {
            if (m.isInfoWindowShown()) {
                m.setInfoWindowEnable(false);
            }
            m.remove();
            locationMarkers.remove(locationVO);
        }
    }

    //搜索驾车路线
    public Observable<DriveRouteResult> searchDriveRoute(LatLonPoint start, LatLonPoint end) {
        // The Observable is cold: each subscription starts its own search. An exception thrown by
        // doSearchDriveRoute goes to the subscriber's onError.
        return Observable.create(emitter -> doSearchDriveRoute(start, end, emitter));
    }

    /**
     * Checks both points for null but checks only the end point for zero coordinates. Results are
     * observed on the main thread so showDriveRoute changes the map there. Errors are dropped by
     * the empty onError, and the subscription is not kept.
     */
    public final void showRoute(LatLng start, LatLng end) {
        if (start == null || end == null) {
            Logger.info("MapFragment#routeSearchAndShow() : 该点不存在");
            return;
        }
        if (end.latitude == 0 || end.longitude == 0) {
            Logger.info("MapFragment#routeSearchAndShow() : 该点不存在");
            return;
        }
        searchDriveRoute(new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DriveRouteResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DriveRouteResult driveRouteResult) {
                showDriveRoute(driveRouteResult);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 按类型绘制路线或显示定位点
     */
    public void drawRoute(final TextureMapView mapView, ArrayList<OrderDetailInfo.Route> steps, int routeType, LocationVO originPoint, LocationVO destPoint) {
        // Types 1 and 2 take start and end from the VOs when present, otherwise from the first and
        // last step. Example: no VOs and steps (30,120), (30.5,120.5), (31,121) give startPoint
        // (30,120) and endPoint (31,121). Type 1 draws the line and remembers it in planRoute
        // without moving the camera; type 2 draws the line and fits the camera with 50 dp padding.
        // Type 3 adds plain-icon markers, type 4 clears the markers list and adds point markers,
        // and any other value does nothing.
        switch (routeType) {
            case 1://规划路线
                DebugLog.INSTANCE.log("开始画规划路线");

                if (originPoint != null) {
                    startPoint = originPoint.getLocation();
                } else if (steps != null && steps.size() > 0) {
                    startPoint = new LatLng(steps.get(0).getLat(), steps.get(0).getLng());
                }

                if (destPoint != null) {
                    endPoint = destPoint.getLocation();
                } else if (steps != null && steps.size() > 0) {
                    endPoint = new LatLng(steps.get(steps.size() - 1).getLat(), steps.get(steps.size() - 1).getLng());
                }

                drawPolyline(steps, routeType);
                planRoute = steps;

                break;
            case 2://实际路径
                DebugLog.INSTANCE.log("开始画实际路线");
                // 画每一条线段。
                if (originPoint != null) {
                    startPoint = originPoint.getLocation();
                } else if (steps != null && steps.size() > 0) {
                    startPoint = new LatLng(steps.get(0).getLat(), steps.get(0).getLng());
                }

                if (destPoint != null) {
                    endPoint = destPoint.getLocation();
                } else if (steps != null && steps.size() > 0) {
                    endPoint = new LatLng(steps.get(steps.size() - 1).getLat(), steps.get(steps.size() - 1).getLng());
                }

                drawPolyline(steps, routeType);
                fitRouteBounds(steps, 50, 50, 50, 50);

                break;
            case 3://只显示定位点
                addMarker(mapView, originPoint, false);
                addMarker(mapView, destPoint, false);
                break;
            case 4://只显示定位点
                clearMarkers();
                addPointMarker(mapView, originPoint);
                addPointMarker(mapView, destPoint);
                break;

            default:
                break;

        }
    }

    /**
     * Removes the previous overlay first so only one driving route is shown. The shortest path is
     * chosen with a strict less-than, so on ties the earlier path wins. Example: distances 5200,
     * 4800, 4800 pick the second path.
     */
    public void showDriveRoute(DriveRouteResult driveRouteResult) {
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
        }
        List<DrivePath> paths = driveRouteResult.getPaths();
        double length = Double.MAX_VALUE;
        DrivePath shortestPath = null;
        for (DrivePath drivePath : paths) {
            double value = drivePath.getDistance();
            if (value < length) {
                length = value;
                shortestPath = drivePath;
            }
        }
        if (shortestPath == null) {
            ToastHelper.INSTANCE.showToast("没有规划的路");
            return;
        }
        Logger.info("距离" + (int) shortestPath.getDistance() + (int) shortestPath.getDuration());
        LatLonPoint startPoint = driveRouteResult.getStartPos();
        LatLonPoint endPoint = driveRouteResult.getTargetPos();
        LatLng start = new LatLng(startPoint.getLatitude(), startPoint.getLongitude());
        LatLng target = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
        List<LatLonPoint> routePoints = shortestPath.getPolyline();
        // Storing the polyline before fitting the camera lets relocate repeat the same fit later.
        lastRoutePoints = routePoints;
        fitPoints(routePoints);
        DebugLog.INSTANCE.getRoutePoints().clear();
        DebugLog.INSTANCE.getRoutePoints().addAll(routePoints);
        DebugLog.strategy=shortestPath.getStrategy();
        routeOverlay = new DrivingRouteOverlay(amap, shortestPath, start, target, null, BaseApplication.instance.getBaseContext());
        routeOverlay.setColorfulLine(DebugLog.INSTANCE.isColorfulLine());
        routeOverlays.put(0, routeOverlay);
        routeOverlay.setRouteColor(R.color.route0);
        routeOverlay.addToMap();
        //获取行车路段状态
        trafficPoints.clear();
        List<DriveStep> driveSteps = shortestPath.getSteps();
        for (DriveStep step : driveSteps) {
            List<TMC> tmcs = step.getTMCs();
            for (TMC tmc : tmcs) {
                trafficPoints.addAll(tmc.getPolyline());
            }
        }
        // AMap gives distance in meters and duration in seconds. Example: 12345 m and 1859 s give
        // 12.345 km and 30 min, because the int cast truncates before the division by 60.
        if (bubbleType == DriverCarVO$BubbleType.SHOW_ROUTE_DISTANCE_AND_TIME || bubbleType == DriverCarVO$BubbleType.SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY) {
            float time = shortestPath.getDuration();
            routeDistanceKm = shortestPath.getDistance() / 1000.0;
            routeDurationMin = ((int) time / 60);
        } else {
            routeDistanceKm = 0;
            routeDurationMin = 0;
        }
    }

    /**
     * A null start or end throws at getLocation; that is caught and logged after any markers
     * already added stay on the map. The route itself arrives asynchronously through showRoute.
     */
    public void showNavigationRoute(ViewGroup viewGroup, LocationVO start, LocationVO end) {

        try {
            addMarker(viewGroup, start, false);
            addMarker(viewGroup, end, false);
            this.startPoint = start.getLocation();
            endPoint = end.getLocation();
            showRoute(start.getLocation(), end.getLocation());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info("showNavigationRoute,出错" + e.getMessage());
        }
    }

    /**
     * showRoute delivers its result on the main thread, so when this runs on the main thread the
     * old overlay is removed here, before the new search result can draw a new one. Setting
     * routeOverlay to null also means showDriveRoute has no overlay left to remove.
     */
    public void restartNavigationRoute(ViewGroup viewGroup, final LocationVO start, final LocationVO end) {
        showNavigationRoute(viewGroup, start, end);
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
            routeOverlay = null;
        }
        startPoint = start.getLocation();
        endPoint = end.getLocation();
    }
}
