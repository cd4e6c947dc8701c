package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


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
        OrderLoopHandler.INSTANCE.clearAll();
    }

    @Test
    public void aNewOrderIsListedAndSpoken() {
        OrderLinkTest.online(driver, "13800000031");
        String no = Orders.place("西湖", "灵隐寺", "13900000031", Orders.ONLINE).getOrder_no();
        driver.waitMs(1000);
        assertTrue(OrderCacheUtil.INSTANCE.containsOrder(no));
        driver.find("灵隐寺");

        driver.waitMs(11000); // the queue speaks once the driver has left the screen alone for ten seconds
        assertEquals("九五要二八订单,从《西湖》 前往《灵隐寺》。", driver.spoken());
    }

    @Test
    public void aCancelledOrderLeavesTheQueue() {
        OrderLinkTest.online(driver, "13800000032");
        Orders.Order order = Orders.place("武林广场", "龙井村", "13900000032", Orders.ONLINE);
        driver.waitMs(1000);
        driver.find("龙井村");

        Orders.cancel(order);
        driver.waitMs(1000);
        driver.find("订单已取消");
        driver.waitMs(5500);
        assertFalse(OrderCacheUtil.INSTANCE.containsOrder(order.getOrder_no()));
    }
}
