/*
 * Checks the dispatch path. A driver online at a set GPS position receives a newly placed order
 * over the order link into OrderCacheUtil. A backend dispatch command then opens MapActivity, and
 * its intent carries that same order.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo;
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Orders;

/** The back office dispatches an order to a listening driver: the link brings it, the trip screen opens with it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class DispatchTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void aDispatchedOrderOpensTheTripWithIt() {
        String phone = "13800000051";
        OrderLinkTest.online(driver, phone);
        driver.gps(30.2731, 120.1552);
        String no = Orders.place("西湖", "灵隐寺", "13900000051", Orders.ONLINE).getOrder_no();
        // The dispatch command is only sent once the app's cache holds the order.
        assertTrue(driver.waitFor(() -> OrderCacheUtil.INSTANCE.containsOrder(no), 15000)); // the link brought it
        Backend.command("dispatch " + no + " " + phone);
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity, 15000));
        // The orderInfo extra is matched by order number, the key the backend used to place and
        // dispatch it.
        assertEquals(no, ((OrderInfo) driver.current().getIntent().getSerializableExtra("orderInfo")).getOrder_no());
    }
}
