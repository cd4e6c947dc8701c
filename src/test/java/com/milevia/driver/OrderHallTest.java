/*
 * Checks the order hall, which lists the open orders near an online driver. The list can be
 * sorted, picks up new orders from a tap on a banner, keeps phone-call orders in their own tab,
 * and gives an order to whoever grabs it first. openHall, which GoodOrderTest also uses, puts the
 * driver online at a fixed GPS point and places a near and a far order. It waits until both are in
 * the app's order cache, then opens the hall from the me page until the hall counts two. The after
 * hook ends the link session and clears the in-memory order queue.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo;
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil;
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler;
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Drivers;
import backend.Orders;

/** The order hall lists the open orders near a listening driver; the first driver to grab one gets it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderHallTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver);
        OrderLoopHandler.INSTANCE.clearAll();
        // Orders left open would appear in the next test's hall and throw off its count checks.
        for (Orders.Order o : Orders.INSTANCE.all()) if (o.getOrder_state() == Orders.PLACED) Orders.cancel(o); // passengers give up
    }

    /** Online at a position with two orders placed: near (short trip) and far (long trip); the hall lists both. */
    static Orders.Order openHall(AppDriver driver, String phone) {
        OrderLinkTest.online(driver, phone);
        driver.gps(30.2731, 120.1552);
        // The passenger phone is the driver's phone with its first three digits replaced by 139,
        // so 13800000061 becomes 13900000061 and each test gets its own passenger.
        Orders.Order near = Orders.place("近处@30.2741,120.1562", "近终点@30.2791,120.1602", "139" + phone.substring(3), Orders.ONLINE);
        Orders.Order far = Orders.place("远处@30.3000,120.2000", "远终点@30.4000,120.3000", "139" + phone.substring(3), Orders.ONLINE);
        // Both orders must reach the cache before the hall opens, so the count check sees them
        // both.
        assertTrue(driver.waitFor(() -> OrderCacheUtil.INSTANCE.containsOrder(near.getOrder_no()) && OrderCacheUtil.INSTANCE.containsOrder(far.getOrder_no()), 15000));
        driver.tap("bar_iv_rightNav"); // home's "me" page holds the hall's entry
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "permissionExplainView"), 15000));
        driver.tap("permissionExplainView");
        // Polls the total label until it counts two orders.
        assertTrue(driver.waitFor(() -> "附近2单".equals(OrderLinkTest.text(driver, "total")), 15000));
        // Only the near order is returned. Callers who need the far one read it from the backend's
        // list.
        return near;
    }

    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void grabbingAnOrderMakesItTheDriversAndOpensItsTrip() {
        Orders.Order near = openHall(driver, "13800000061");
        // The default order puts the near order first.
        assertEquals("近处", text("origin"));

        driver.tap("grabOrder");
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity, 15000));
        assertEquals("13800000061", near.getDriver().getPhone());
        // The map screen is started with the grabbed order under the "orderInfo" extra.
        assertEquals(near.getOrder_no(), ((OrderInfo) driver.current().getIntent().getSerializableExtra("orderInfo")).getOrder_no());
    }

    @Test
    public void anOrderAnotherDriverTookIsRefusedAndLeavesTheList() {
        Orders.Order near = openHall(driver, "13800000062");
        // Another driver is given the near order before the grab, so this driver's grab must fail.
        Orders.dispatch(near, Drivers.register("13800000063", null));

        driver.tap("grabOrder");
        assertTrue(driver.waitFor(() -> "订单已被抢走".equals(driver.lastToast()), 15000));
        assertTrue(driver.waitFor(() -> "远处".equals(OrderLinkTest.text(driver, "origin")), 15000)); // the list asked again
        assertEquals(GrabHallOrderActivity.class, driver.current().getClass());
        assertEquals("远处", text("origin"));
        // The backend still assigns the order to the other driver.
        assertEquals("13800000063", near.getDriver().getPhone());
    }

    @Test
    public void sortingByMileageListsTheLongestTripFirst() {
        openHall(driver, "13800000064");
        assertEquals("近处", text("origin"));

        driver.tap("sort_order_type");
        driver.tap("订单里程：由长到短");
        assertTrue(driver.waitFor(() -> "远处".equals(OrderLinkTest.text(driver, "origin")), 15000)); // the list asked again
        // The sort label changes to show mileage as the chosen order.
        assertEquals("里程", text("sort_order_type"));
        assertEquals("远处", text("origin"));
    }

    @Test
    public void aNewOrderIsAnnouncedAndTheTapListsIt() {
        openHall(driver, "13800000065");
        // A third order placed after the hall is open is not listed until the banner is tapped.
        Orders.place("新单@30.2735,120.1555", "终点@30.2800,120.1600", "13900000065", Orders.ONLINE);
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "有新订单，点击刷新"), 20000)); // the hall looks for newer orders every ten seconds
        driver.tap("有新订单，点击刷新");
        assertTrue(driver.waitFor(() -> "附近3单".equals(OrderLinkTest.text(driver, "total")), 15000));
        assertEquals("新单", text("origin"));
    }

    @Test
    public void phoneCallOrdersAreListedAndGrabbedInTheirOwnTab() {
        openHall(driver, "13800000066");
        Orders.Order call = Orders.place("电召起点@30.2735,120.1555", "电召终点", "13900000066", Orders.CALL_95128);
        driver.tap("电召订单");
        // The call tab counts only the call order, because the two online orders are not listed in
        // it.
        assertTrue(driver.waitFor(() -> "附近1单".equals(OrderLinkTest.text(driver, "total")), 15000));
        assertEquals("电召起点", text("origin"));

        // In the call tab, callPhone is the grab button.
        driver.tap("callPhone");
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity, 15000));
        assertEquals("13800000066", call.getDriver().getPhone());
    }

    @Test
    public void anOrderGrabbedFromHomesListOpensItsTrip() {
        OrderLinkTest.online(driver, "13800000068");
        driver.gps(30.2731, 120.1552);
        Orders.Order order = Orders.place("西湖", "灵隐寺", "13900000068", Orders.ONLINE);
        // This order is grabbed from home's order card rather than from the hall, so the wait is
        // for the card's button to show.
        assertTrue(driver.waitFor(() -> OrderCacheUtil.INSTANCE.containsOrder(order.getOrder_no()) && OrderLinkTest.shown(driver, "callPhone"), 15000));

        driver.tap("callPhone"); // the order card's grab button
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity, 15000));
        assertEquals("13800000068", order.getDriver().getPhone());
    }
}
