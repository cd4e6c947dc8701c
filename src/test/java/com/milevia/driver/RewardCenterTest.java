package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.milevia.baseapp.mvvm.view.page.usercenter.reward.RewardCenterListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;

/** The reward centre, opened by its deep link: ongoing incentives the back office created, and joining one. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class RewardCenterTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void anOngoingIncentiveIsListedAndJoined() {
        Backend.start();
        Backend.command("incentive 冲单奖 0 1440 10");
        HomeTest.loggedIn(driver, "13800000000");
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver/rewardCenter")));
        driver.waitMs(1000);
        assertEquals(RewardCenterListActivity.class, driver.current().getClass());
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
}
