/*
 * Checks navigation to a pickup along the backend's route. An online driver at a fixed GPS point
 * is sent an order over the order link, and a backend dispatch command then assigns it to that
 * driver, which opens MapActivity. Tapping the navigation icon plans a path, which the test
 * compares with the track the backend recorded in Routes. It then waits until the drive ends at
 * the pickup. The after hook ends the link session through OrderLinkTest.end.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.amap.api.navi.model.NaviLatLng;
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;
import com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import backend.Backend;
import backend.Orders;
import backend.Routes;
import debug.DebugLog;

/** Turn-by-turn navigation to the pickup along the backend's route: planned, reported, driven to the end. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigationTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver);
    }

    @Test
    public void navigationToThePickupFollowsTheBackendRouteAndArrives() {
        String phone = "13800000701";
        OrderLinkTest.online(driver, phone);
        driver.gps(30.2731, 120.1552);
        Orders.Order order = Orders.place("西湖", "灵隐寺", "13900000701", Orders.ONLINE);
        // The app must hold the order in its cache before the dispatch names it, or the dispatch
        // would refer to an order the app has never seen.
        assertTrue(driver.waitFor(() -> OrderCacheUtil.INSTANCE.containsOrder(order.getOrder_no()), 15000)); // the link brought it
        Backend.command("dispatch " + order.getOrder_no() + " " + phone);
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity && OrderLinkTest.shown(driver, "item_iv_RightNaveIcon"), 15000));
        driver.tap("item_iv_RightNaveIcon");
        // The backend records a track for the order once navigation has asked it for a route.
        assertTrue(driver.waitFor(() -> Routes.INSTANCE.getTracks().containsKey(order.getOrder_no()), 15000));
        // The planned path is read from the navigation instance that NaviFragment holds.
        List<NaviLatLng> route = NaviFragment.Companion.getAMapNaviInstance().getNaviPath().getCoordList();
        // The path has two points more than Routes.STATIONS and ends on the pickup's latitude
        // (within 1e-6). The recorded track's steps hold one point more than STATIONS.
        assertEquals(Routes.STATIONS + 2, route.size());
        assertEquals(order.getStart_point().getLat(), route.get(route.size() - 1).getLatitude(), 1e-6);
        assertEquals(Routes.STATIONS + 1, ((List<?>) Routes.INSTANCE.getTracks().get(order.getOrder_no()).get(0).get("steps")).size());
        TextView left = (TextView) driver.find("pathRetainDistance"); // the arrival ends the navigation's location state
        // Arrival means the remaining distance reads "0" and the debug log no longer reports
        // navigation locating.
        assertTrue(driver.waitFor(() -> "0".equals(left.getText().toString()) && !DebugLog.INSTANCE.isNaviLocating(), 15000));
    }
}
