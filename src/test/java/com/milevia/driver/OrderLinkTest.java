package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.data.network.tcp.TakingOrderService;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Drivers;
import backend.Home;
import backend.OrderLink;

/** Taking orders runs the order-taking service: its notification, the long link to the backend, positions, reconnects. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderLinkTest {
    private final AppDriver driver = new AppDriver();

    /** A logged-in driver starts taking orders (home starts the order-taking service). */
    static void online(AppDriver driver, String phone) {
        HomeTest.loggedIn(driver, phone);
        askToGoOnline(driver);
        driver.tap("确认出车");
        // The tap returns before the link logs in and the backend records the duty, so both are
        // polled; 15 s covers the service starting and logging in over the link.
        assertTrue(driver.waitFor(() -> OrderLink.connected(phone) && Home.INSTANCE.duty(Drivers.find(phone)).getOnline(), 15000)); // listening
    }

    /** Taps 出车 until home asks 确认出车 (a tap before home has loaded the duty state is not taken: the driver taps again). */
    static void askToGoOnline(AppDriver driver) {
        driver.tap("rewardCard");
        // The second tap only comes when home has not asked within 5 s, i.e. when the first tap
        // was not taken.
        if (!driver.waitFor(() -> shown(driver, "确认出车"), 5000)) driver.tap("rewardCard");
        SettingsTest.until(driver, "确认出车");
    }

    /** Whether a view with this id name (or showing this text) is on screen. */
    static boolean shown(AppDriver driver, String id) {
        return text(driver, id) != null;
    }

    /** The text of the view [id] on screen ("" for a view without text), or null while none is. */
    static String text(AppDriver driver, String id) {
        try {
            android.view.View v = driver.find(id);
            // A view without text gives "" rather than null, so shown() still counts it as on
            // screen.
            return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The process ends: Android destroys the service, its link closes, and the screens go with their observers of the app's event bus. */
    static void end(AppDriver driver) {
        driver.app().stopService(new Intent(driver.app(), TakingOrderService.class));
        // Lets the service's teardown run and close the link before the screens are ended.
        driver.settle();
        driver.endActivities();
    }

    @After
    public void end() {
        end(driver);
    }

    @Test
    public void takingOrdersShowsTheServiceNotificationAndLogsTheLinkIn() {
        // Each test uses its own phone, so the backend's state for another test's driver never
        // matches here.
        String phone = "13800000021";
        online(driver, phone);
        assertTrue(TakingOrderService.Companion.isRunning());
        assertTrue(OrderLink.connected(phone));
        // Notifications are listed as "title: text".
        assertTrue(driver.notifications().contains("听单中: 正在听单，请勿退出应用"));
    }

    @Test
    public void gpsPositionsReachTheBackendOverTheLink() {
        String phone = "13800000022";
        online(driver, phone);
        driver.gps(30.2731, 120.1552);
        assertTrue(driver.waitFor(() -> OrderLink.position(phone) != null && OrderLink.position(phone).getLat() == 30.2731, 15000));
        assertEquals(30.2731, OrderLink.position(phone).getLat(), 1e-9);
        assertEquals(120.1552, OrderLink.position(phone).getLng(), 1e-9);
    }

    @Test
    public void theAppReconnectsWhenTheServerDropsTheLink() {
        String phone = "13800000023";
        online(driver, phone);
        Backend.command("drop " + phone);
        // The drop takes effect when the command returns, so the later connected() shows a new
        // link, not the old one.
        assertFalse(OrderLink.connected(phone));
        assertTrue(driver.waitFor(() -> OrderLink.connected(phone), 15000));
    }

    @Test
    public void aLinkLoginWithAnEndedSessionSendsTheDriverToLogin() {
        String phone = "13800000024";
        online(driver, phone);
        // Sessions expire before the drop, so the reconnect's login is refused and leads to the
        // login screen instead of a new link.
        Drivers.expireSessions(phone);
        Backend.command("drop " + phone);
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 15000));
        assertFalse(OrderLink.connected(phone));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }
}
