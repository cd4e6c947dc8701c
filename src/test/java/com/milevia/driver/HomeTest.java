package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.model.util.appconfig.NoticePopupConfig;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import app.order.settings.OrderConfigCache;
import backend.Backend;
import backend.Coupons;
import backend.Drivers;
import backend.Home;

/** Home after login: the driver's data, going online to take orders, and the checks before it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {
    private final AppDriver driver = new AppDriver();

    /** A driver logged in earlier, who has allowed the app's permissions (each test its own: the backend lives on). */
    static void loggedIn(AppDriver driver, String phone) {
        Backend.start();
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "司机1", phone, "V1", true, Drivers.sessionToken(phone, "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        // Granted before launch, so no permission prompt stands over home.
        driver.grantAll();
        driver.launch();
        // Home counts as ready only once the driver's name is filled in, not merely shown.
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "userName")
            && ((TextView) driver.find("userName")).length() > 0
            && OrderConfigCache.INSTANCE.showIconTextView2(), 15000)); // and the centre config, which the me page and links read
    }


    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void startTakingOrdersSignsInAndListensThenBackIsBlocked() {
        String phone = "13800000000";
        loggedIn(driver, phone);
        assertEquals("司机1", text("userName"));
        OrderLinkTest.askToGoOnline(driver);
        driver.tap("确认出车");
        // Going online signs the driver in at the backend and marks the duty online, and both are
        // checked below.
        assertTrue(driver.waitFor(() -> "听单中".equals(text("action_text")), 10000));
        assertTrue(Drivers.find(phone).getSignedIn());
        assertTrue(Home.INSTANCE.duty(Drivers.find(phone)).getOnline());
        assertEquals("听单中", text("action_text"));

        // While listening, back neither leaves home nor finishes it.
        driver.back();
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        assertFalse(driver.current().isFinishing());
    }

    @Test
    public void goingOnlineWithMissingDocumentsIsRefused() {
        String phone = "13800000005";
        loggedIn(driver, phone);
        // Set after login and before asking, so the going-online check is what meets the missing
        // documents.
        Backend.command("documents " + phone + " missing");
        OrderLinkTest.askToGoOnline(driver);
        driver.tap("确认出车");
        SettingsTest.until(driver, "前往补充"); // the code's dialog for incomplete documents (codes 331003..331006)
        // The refusal leaves the driver offline.
        assertFalse(Home.INSTANCE.duty(Drivers.find(phone)).getOnline());
    }

    @Test
    public void aNoticeTheBackOfficePublishesPopsUpOnHome() {
        loggedIn(driver, "13800000009");
        // The command's reply carries the popup's number as its second word.
        String popupNo = Backend.command("popup 春节通知 春节期间请注意安全").split(" ")[1];
        // the driver pulls home down; home asks again (at the start, its ask can end before home is on screen, and then shows nothing)
        ((SmartRefreshLayout) driver.find("swipeLayout")).autoRefresh();
        SettingsTest.until(driver, "tv_popup_title");
        assertEquals("春节通知", text("tv_popup_title"));
        driver.tap("关闭"); // a notice shown once: closing it counts as seen, so it does not pop up again
        // Closing records exactly one showing under that number.
        assertTrue(driver.waitFor(() -> NoticePopupConfig.INSTANCE.getPopupCount(popupNo) == 1, 10000));
    }

    @Test
    public void theMePagesCustomerServiceAndRewardEntriesOpen() {
        loggedIn(driver, "13800000042");
        // The right nav opens the me page, whose entries are tapped next.
        driver.tap("bar_iv_rightNav");
        driver.tap("iconSmallFour");
        // Customer service dials out: the app hands a tel: intent to the system, recorded as the
        // first external intent.
        assertTrue(driver.waitFor(() -> !driver.external.isEmpty(), 10000));
        assertEquals("tel:" + Coupons.SERVICE_PHONE, driver.external.get(0).getDataString());
        // The reward entry opens the reward centre inside the app.
        driver.tap("iconSmallTwo");
        assertTrue(driver.waitFor(() -> driver.current() instanceof RewardCenterListActivity, 10000));
        assertEquals(RewardCenterListActivity.class, driver.current().getClass());
    }
}
