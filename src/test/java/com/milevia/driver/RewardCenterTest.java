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
import com.scwang.smart.refresh.layout.constant.RefreshState;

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
        // The deep link opens the centre directly, not through the home card.
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver/rewardCenter")));
        // Waits for the list's answer, not only the activity, so the items below are already
        // there.
        assertTrue(driver.waitFor(() -> driver.current() instanceof RewardCenterListActivity && loaded(), 10000));
        assertEquals(RewardCenterListActivity.class, driver.current().getClass());
    }

    /** Shows the tab [index], once it shows [text]. */
    private void tab(int index, String text) {
        ((ViewPager2) driver.find("vp_container")).setCurrentItem(index, false);
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, text), 10000));
    }

    private int listed() {
        return ((RecyclerView) driver.find("recyclerView")).getAdapter().getItemCount();
    }

    /** The list on screen has its answer (its incentives, or the empty view). */
    private boolean loaded() {
        // listed() > 0 counts the empty view too, so an empty answer also counts as loaded.
        return OrderLinkTest.shown(driver, "recyclerView") && listed() > 0;
    }

    @Test
    public void anOngoingIncentiveIsListedAndJoined() {
        Backend.start();
        // The incentive exists before the centre opens, so the first load lists it.
        Backend.command("incentive 冲单奖 0 1440 10");
        openCentre("13800000000");
        driver.find("冲单奖");
        driver.tap("participateButton");
        assertTrue(driver.waitFor(() -> driver.toastShown("参加成功") && !OrderLinkTest.shown(driver, "participateButton"), 10000));
        assertTrue(driver.toastShown("参加成功"));
        try {
            driver.find("participateButton");
            // Reached only when find did not throw, i.e. the button is still on screen.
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
        // The driver is online and has a position before the trip is dispatched.
        driver.gps(30.2731, 120.1552);
        open();
        driver.tap("participateButton");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "obtained_amount"), 10000));
        // Progress is 0.00 before any trip and 1.00 after the one paid trip below.
        assertEquals("0.00", ((TextView) driver.find("obtained_amount")).getText().toString());
        driver.back();

        TripTest.paid(driver, TripTest.dispatch(driver, "13800001604"), "13800001604");
        // Reopened so the centre loads the progress again.
        open();
        assertEquals("1.00", ((TextView) driver.find("obtained_amount")).getText().toString());
    }

    @Test
    public void theUpcomingAndEndedTabsListTheirIncentivesAndTheEndedOneRefreshesAndPages() {
        Backend.start();
        // An incentive with start 60 lands in the upcoming tab (index 1); the ended tab (index 2)
        // starts empty.
        Backend.command("incentive 早高峰奖 60 1440 5");
        openCentre("13800001601");
        tab(1, "早高峰奖");
        driver.find("早高峰奖");
        tab(2, "暂无数据");
        driver.find("暂无数据");
        // Twelve incentives with start -2880 land in the ended tab; after the refresh it shows 10,
        // and one load-more brings 12.
        for (int i = 1; i <= 12; i++) Backend.command("incentive 旧奖" + i + " -2880 1440 5");
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
        // Waits for both the first item and the closed header, so listed() counts a finished load.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "旧奖1") && ((SmartRefreshLayout) driver.find("refreshLayout")).getState() == RefreshState.None, 10000)); // refreshed
        driver.find("旧奖1");
        assertEquals(10, listed());
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        assertTrue(driver.waitFor(() -> listed() == 12, 10000));
        assertEquals(12, listed());
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp") // a screen tall enough for the home card
    public void theHomeCardShowsTheCurrentIncentiveAndJoiningItTwiceIsRefused() {
        Backend.start();
        Backend.command("incentive 夜间奖 0 1440 8");
        OrderConfigCache.setActivityEnabled(true); // the back office's switch, as the last launch saved it
        HomeTest.loggedIn(driver, "13800001602");
        SettingsTest.until(driver, "夜间奖"); // home asks for the incentives after the user info
        driver.tap("viewAll");
        assertTrue(driver.waitFor(() -> driver.current() instanceof RewardCenterListActivity && loaded(), 10000));
        driver.tap("participateButton");
        assertTrue(driver.waitFor(() -> driver.toastShown("参加成功"), 10000));
        driver.back();
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        driver.tap("participateButton"); // the home card still offers it
        // Joining again from the home card is refused with this toast.
        assertTrue(driver.waitFor(() -> driver.toastShown("您已参加该活动"), 10000));
    }
}
