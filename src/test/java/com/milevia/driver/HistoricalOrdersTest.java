/*
 * Checks the order supervision page reached from home. A logged-in driver pages through recent
 * grabbed orders, reviews one order's pickup, grab interval, distance, route and call recording,
 * and reports it once. The before hook writes a session straight into SessionStore instead of
 * logging in, has the backend create two history orders and launches the app. It then opens the
 * page and waits until the first order's pickup name is filled in. Both tests rely on the order
 * added last being shown first, with the one added earlier one step further back.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.common.SessionStore;
import backend.Backend;
import backend.Drivers;

/** Home → order supervision: the last days' grabbed orders one per page, their route and call recording, reporting a violating grab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class HistoricalOrdersTest {
    /**
     * The driver's phone is used in the session, as the owner of the first history order, and in
     * the report log check that names the reporter.
     */
    private static final String PHONE = "13800000041";
    private final AppDriver driver = new AppDriver();

    @Before
    public void supervision() {
        Backend.start();
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        // Login info carries a token from Drivers.sessionToken for this phone, so the launch goes
        // past login straight to home.
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", PHONE, "B1", true, Drivers.sessionToken(PHONE, "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        // This order belongs to PHONE itself, which is why its report button is hidden in the
        // paging test. The next order belongs to another driver, and its trailing 2 appears as the
        // grab interval checked in the first test.
        Backend.command("history-order " + PHONE + " online 天坛@39.8822,116.4066 北京站@39.9042,116.4274 39.8900,116.4000 9");
        Backend.command("history-order 13900000042 calling 西单@39.9130,116.3740 国贸@39.9087,116.4605 39.9200,116.3600 2");
        driver.launch();
        SettingsTest.until(driver, "contentLayout");
        driver.tap("contentLayout");
        // The pickup view can be shown before its data arrives, so the wait also requires
        // non-empty text.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "ho_start_point_name") && !text("ho_start_point_name").isEmpty(), 10000));
    }

    private String text(String id) {
        // String.valueOf turns a null text into the string "null", where calling toString on it
        // would throw.
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    @Test
    public void aViolatingGrabIsReviewedWithItsRouteAndRecordingThenReported() {
        assertEquals("西单", text("ho_start_point_name"));
        assertTrue(text("ho_passenger_phone").startsWith("电召"));
        assertEquals("2秒", text("ho_grab_interval"));
        assertEquals("抢单间隔过短", text("ho_grab_reminder"));
        assertEquals("1.4公里", text("ho_pick_up_distance"));
        assertTrue(driver.find("ho_route_card").isShown());

        // the device plays the recording the backend's storage serves
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 100));
        assertEquals("0'08''", text("ho_audio_duration"));
        driver.tap("ho_play_button");
        SettingsTest.until(driver, "ho_playing_icon");
        assertTrue(driver.find("ho_playing_icon").isShown());

        driver.tap("ho_report_button");
        driver.tap("确定");
        // Polls the backend's report log until it names PHONE as the reporter of this order.
        assertTrue(driver.waitFor(() -> Backend.command("reports").contains("reported by drivers [" + PHONE + "]"), 10000));
        assertTrue(Backend.command("reports").contains("reported by drivers [" + PHONE + "]"));
        // A second report of the same order is refused in the app with a toast, and the backend is
        // not asked again.
        driver.tap("ho_report_button");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> driver.toastShown("您已举报过该订单"), 10000));
        assertEquals("您已举报过该订单", driver.lastToast());
    }

    @Test
    public void ordersArePagedOneByOneAndTheDriversOwnCannotBeReported() {
        // The newest order is already shown, so stepping back only shows a toast and the page
        // stays put.
        driver.tap("上一单");
        assertEquals("当前没有更新的订单了", driver.lastToast());
        driver.tap("下一单");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "ho_start_point_name") && "天坛".equals(text("ho_start_point_name")), 10000));
        assertEquals("天坛", text("ho_start_point_name"));
        assertTrue(text("ho_passenger_phone").startsWith("网约"));
        // This order is the driver's own, so its report button is removed from the layout.
        assertEquals(View.GONE, driver.current().findViewById(com.milevia.driver.R.id.ho_report_button).getVisibility());
        driver.tap("下一单");
        // Stepping past the oldest order shows the end-of-list toast and keeps the current order.
        assertEquals("仅展示近2天订单\n没有更多订单了", driver.lastToast());
        driver.tap("上一单");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "ho_start_point_name") && "西单".equals(text("ho_start_point_name")), 10000));
        assertEquals("西单", text("ho_start_point_name"));
    }
}
