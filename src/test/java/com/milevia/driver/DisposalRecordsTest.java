package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import backend.Backend;
import backend.Drivers;
import backend.Home;

/** Disposal records, opened from the "account violation" dialog that going online under a ban (禁止接单, 327201) brings up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class DisposalRecordsTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void theBanDialogOpensTheDisposalRecordsPageByPage() {
        Backend.start();
        String phone = "13800000031";
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", phone, "B1", true, Drivers.sessionToken(phone, "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        // Eleven records, 1 to 11 hours, plus the one below make 12, more than the first page of
        // 10.
        for (int i = 1; i <= 11; i++) Backend.command("disposal " + phone + " " + i + " 拒载");
        // The reply's second field, splitting on spaces and colons, is the new record's id, which
        // disposal-revoke takes.
        String last = Backend.command("disposal " + phone + " 24 违规抢单").split("[ :]")[1];
        // The revoked 24-hour record is the newest, and the first row shows it below: 已撤销,
        // 禁止接单24小时.
        Backend.command("disposal-revoke " + last);
        driver.grantAll(); // going online needs the location and overlay permissions
        driver.launch();
        // Waits for home to finish loading before asking to go online.
        SettingsTest.until(driver, "rewardCard");

        // going online under the running bans: the backend refuses it (禁止接单 327201), the app's interceptor shows its dialog
        OrderLinkTest.askToGoOnline(driver);
        driver.tap("确认出车");
        SettingsTest.until(driver, "查看违规");
        // The backend refused: the driver is still offline, and the home action does not show 听单中.
        assertFalse(Home.INSTANCE.duty(Drivers.find(phone)).getOnline());
        assertNotEquals("听单中", String.valueOf(((TextView) driver.find("action_text")).getText()));
        driver.tap("查看违规");
        assertTrue(driver.waitFor(() -> driver.current() instanceof ViolationActivity && OrderLinkTest.shown(driver, "tvStatus"), 10000));
        assertEquals(ViolationActivity.class, driver.current().getClass());
        RecyclerView list = (RecyclerView) driver.find("recyclerView");
        // The first page holds 10 of the 12 records.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("已撤销", String.valueOf(((TextView) driver.find("tvStatus")).getText()));
        assertEquals("禁止接单24小时", String.valueOf(((TextView) driver.find("tvTitle")).getText()));
        // its header shows the running ban and when it ends (user/details)
        assertTrue(driver.waitFor(() -> "禁止接单".contentEquals(((TextView) driver.find("status")).getText()), 10000));
        assertEquals("禁止接单", String.valueOf(((TextView) driver.find("status")).getText()));
        // The end time reads as yyyy-MM-dd HH:mm:ss.
        assertTrue(String.valueOf(((TextView) driver.find("dispose")).getText()).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // the next page loads once the refresh has finished (its header closes after a second, as coded)
        SmartRefreshLayout refresh = (SmartRefreshLayout) driver.find("refreshLayout");
        // waitFor keeps calling autoLoadMore until it reports that loading started.
        assertTrue(driver.waitFor(refresh::autoLoadMore, 10000));
        // The second page brings the other 2: 10 + 2 = 12.
        assertTrue(driver.waitFor(() -> list.getAdapter().getItemCount() == 12, 10000));
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
