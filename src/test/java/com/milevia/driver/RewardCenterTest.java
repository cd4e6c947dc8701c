package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.order.settings.OrderConfigCache;
import backend.Backend;

/** The reward centre, opened by its deep link or the home card: incentives the back office created, and joining one. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class RewardCenterTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver); // else the order link stays logged in as this test's driver for the next
    }

    private void openCentre(String phone) {
        HomeTest.loggedIn(driver, phone);
        open();
    }

    /** Opens the centre by its deep link. */
    private void open() {
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver/rewardCenter")));
        driver.waitMs(1000);
        assertEquals(RewardCenterListActivity.class, driver.current().getClass());
    }

    private void tab(int index) {
        ((ViewPager2) driver.find("vp_container")).setCurrentItem(index, false);
        driver.waitMs(1000);
    }

    private int listed() {
        return ((RecyclerView) driver.find("recyclerView")).getAdapter().getItemCount();
    }

    @Test
    public void anOngoingIncentiveIsListedAndJoined() {
        Backend.start();
        Backend.command("incentive 冲单奖 0 1440 10");
        openCentre("13800000000");
        driver.find("冲单奖");
        driver.tap("participateButton");
        driver.waitMs(500);
        assertTrue(driver.toastShown("参加成功"));
        try {
            driver.find("participateButton");
            throw new AssertionError("the join button stays after joining");
        } catch (IllegalArgumentException hidden) {
            // as coded: a joined incentive shows its progress instead of the button
        }
    }

    @Test
    public void aJoinedIncentivesProgressCountsThePaidTrip() {
        Backend.start();
        Backend.command("incentive 完单奖 0 1440 5");
        OrderLinkTest.online(driver, "13800001604");
        driver.gps(30.2731, 120.1552);
        open();
        driver.tap("participateButton");
        driver.waitMs(500);
        assertEquals("0.00", ((TextView) driver.find("obtained_amount")).getText().toString());
        driver.back();

        TripTest.paid(driver, TripTest.dispatch(driver, "13800001604"), "13800001604");
        open();
        assertEquals("1.00", ((TextView) driver.find("obtained_amount")).getText().toString());
    }

    @Test
    public void theUpcomingAndEndedTabsListTheirIncentivesAndTheEndedOneRefreshesAndPages() {
        Backend.start();
        Backend.command("incentive 早高峰奖 60 1440 5");
        openCentre("13800001601");
        tab(1);
        driver.find("早高峰奖");
        tab(2);
        driver.find("暂无数据");
        for (int i = 1; i <= 12; i++) Backend.command("incentive 旧奖" + i + " -2880 1440 5");
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
        driver.waitMs(2500);
        driver.find("旧奖1");
        assertEquals(10, listed());
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        driver.waitMs(2500);
        assertEquals(12, listed());
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp") // a screen tall enough for the home card
    public void theHomeCardShowsTheCurrentIncentiveAndJoiningItTwiceIsRefused() {
        Backend.start();
        Backend.command("incentive 夜间奖 0 1440 8");
        OrderConfigCache.setActivityEnabled(true); // the back office's switch, as the last launch saved it
        HomeTest.loggedIn(driver, "13800001602");
        driver.find("夜间奖");
        driver.tap("viewAll");
        driver.waitMs(1000);
        driver.tap("participateButton");
        driver.waitMs(500);
        assertTrue(driver.toastShown("参加成功"));
        driver.back();
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        driver.tap("participateButton"); // the home card still offers it
        driver.waitMs(500);
        assertTrue(driver.toastShown("您已参加该活动"));
    }
}
