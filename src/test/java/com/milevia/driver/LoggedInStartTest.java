/*
 * Checks that launching with a stored session skips login and lands on the home host screen. The
 * before hook starts the backend. The test then writes privacy consent, login info with a backend
 * token and the password-set flag into SessionStore before launching, so the launch sees a driver
 * who has consented, is logged in and has a password.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milevia.baseapp.mvvm.model.base.BaseApplication;
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;
import com.milevia.baseapp.mvvm.view.page.other.ErrorActivity;
import com.milevia.baseapp.mvvm.view.page.other.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import backend.Backend;
import backend.Drivers;
import stack.ActivityStack;

/** A launch with a logged-in driver who has a password (a fresh process). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoggedInStartTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void backend() {
        Backend.start();
    }

    @Test
    public void loggedInDriverWithPasswordGoesHome() {
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        // The token is built by Drivers.sessionToken from this phone and password, so home's
        // requests to the backend are answered for this driver.
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", "13800000000", "B1", true, Drivers.sessionToken("13800000000", "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        driver.launch();
        // waitFor polls for up to 10 s. The following check then requires the exact class rather
        // than a subclass.
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity, 10000));
        assertEquals(HomeHostActivity.class, driver.current().getClass());
    }
}
