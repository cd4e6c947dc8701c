package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.model.data.network.CodeInterceptor;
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

/** Disposal records, opened from the "account violation" dialog that a 禁止接单 (327201) answer brings up. */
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
        for (int i = 1; i <= 11; i++) Backend.command("disposal " + phone + " " + i + " 拒载");
        String last = Backend.command("disposal " + phone + " 24 违规抢单").split("[ :]")[1];
        Backend.command("disposal-revoke " + last);
        driver.launch();
        driver.waitMs(1500);

        // what the app's interceptor does with every answer: here one refusing to take orders (the home routes that
        // refuse a banned driver are not in the stand-in yet)
        CodeInterceptor.INSTANCE.codeInterceptor(327201, "检测到违规行为，已禁止接单", null);
        driver.waitMs(300);
        driver.tap("查看违规");
        driver.waitMs(800);
        assertEquals(ViolationActivity.class, driver.current().getClass());
        RecyclerView list = (RecyclerView) driver.find("recyclerView");
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("已撤销", String.valueOf(((android.widget.TextView) driver.find("tvStatus")).getText()));
        assertEquals("禁止接单24小时", String.valueOf(((android.widget.TextView) driver.find("tvTitle")).getText()));

        driver.waitMs(1500); // the refresh finishes (its header closes after a second, as coded)
        assertTrue(((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore());
        driver.waitMs(1500);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
