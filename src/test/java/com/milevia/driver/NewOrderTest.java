package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.view.customView.map.MileageView;

import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil;
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Orders;

/** New passenger orders reach a listening driver over the link: listed and spoken, taken off again when cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewOrderTest {
    private final AppDriver driver = new AppDriver();

    /** The process ends: the service goes, and the order queue it kept in memory. */
    @After
    public void end() {
        OrderLinkTest.end(driver);
        // Cleared by hand, as the queue otherwise outlives the test in this process.
        OrderLoopHandler.INSTANCE.clearAll();
    }

    @Test
    public void aNewOrderIsListedAndSpoken() {
        OrderLinkTest.online(driver, "13800000031");
        // Placed once the driver is listening, so it reaches the app over the link.
        String no = Orders.place("西湖", "灵隐寺", "13900000031", Orders.ONLINE).getOrder_no();
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "灵隐寺"), 15000));
        // Listed on screen and also held in the app's order cache.
        assertTrue(OrderCacheUtil.INSTANCE.containsOrder(no));
        driver.find("灵隐寺");
        assertEquals("6.9", ((MileageView) driver.find("orderDistance")).getViewOrderMileage().getText().toString()); // 订单里程 6.9 公里

        // the queue speaks once the driver has left the screen alone for ten seconds
        assertTrue(driver.waitFor(() -> "九五要二八订单,从《西湖》 前往《灵隐寺》。".equals(driver.spoken()), 25000));
        assertEquals("九五要二八订单,从《西湖》 前往《灵隐寺》。", driver.spoken());
    }

    @Test
    public void aCancelledOrderLeavesTheQueue() {
        OrderLinkTest.online(driver, "13800000032");
        Orders.Order order = Orders.place("武林广场", "龙井村", "13900000032", Orders.ONLINE);
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "龙井村"), 15000));
        driver.find("龙井村");

        // Cancelled by the passenger at the backend, after which the card first shows 订单已取消.
        Orders.cancel(order);
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "订单已取消"), 15000));
        driver.find("订单已取消");
        assertTrue(driver.waitFor(() -> !OrderCacheUtil.INSTANCE.containsOrder(order.getOrder_no()), 15000)); // the card goes a few seconds later
    }
}
