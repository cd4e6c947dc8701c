/*
 * Checks that an open order the backend pushes with a notice command pops up for a driver who has
 * the order hall open, and that confirming the popup gives that order to the driver and opens its
 * trip on the map screen. The hall and its two orders come from OrderHallTest.openHall. The after
 * hook ends the driver's link session through OrderLinkTest.end.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Orders;

/** An open order the back office recommends pops up over the order hall (a class of its own: the popup is app-wide). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class GoodOrderTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver);
    }

    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void anOrderTheBackOfficeRecommendsPopsUpToBeGrabbed() {
        OrderHallTest.openHall(driver, "13800000067");
        // openHall places the near order and then the far one, so the last order in the backend's
        // list is the far one, provided nothing else is placed after it.
        Orders.Order far = Orders.INSTANCE.all().get(Orders.INSTANCE.all().size() - 1);
        Backend.command("notice " + far.getOrder_no());
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "tv_confirm"), 15000)); // the popup
        assertEquals("远处", text("origin"));
        assertEquals("远终点", text("dest"));

        driver.tap("tv_confirm");
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity, 15000)); // its trip opens
        // The backend's record now names this driver, so the confirm grabbed the order and did
        // more than open the map.
        assertEquals("13800000067", far.getDriver().getPhone());
    }
}
