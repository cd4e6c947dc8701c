/*
 * A Robolectric test that puts the driver online and sends the app to the background. It then
 * creates an online order in the backend and checks that the notification appears. Opening the
 * notification must bring HomeHostActivity back to RESUMED, showing the order's destination.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Orders;

/** A new order while the app is in the background is notified; the tap goes through the trampoline back home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderNotificationTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void aNewOrderInTheBackgroundIsNotifiedAndItsTapOpensHome() throws Exception {
        OrderLinkTest.online(driver, "13800000041");
        // Pressing home backgrounds the app; only then is a new order notified.
        driver.home();
        Orders.place("火车东站", "西溪湿地", "13900000041", Orders.ONLINE);
        // Matches on the prefix because the text after it carries the order's details.
        assertTrue(driver.waitFor(() -> driver.notifications().stream().anyMatch(n -> n.startsWith("新订单提醒:")), 15000));

        driver.openNotification("新订单提醒");
        // Both conditions are needed: resumed alone can pass before home has drawn the order.
        assertTrue(driver.waitFor(() -> ((LifecycleOwner) driver.current()).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                && OrderLinkTest.shown(driver, "西溪湿地"), 15000));
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) driver.current()).getLifecycle().getCurrentState());
        driver.find("西溪湿地");
    }
}
