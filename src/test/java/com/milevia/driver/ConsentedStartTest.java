/*
 * Checks that a launch with privacy consent already stored in SessionStore goes straight to the
 * login screen without the consent popup. The backend starts before each test, and the flag is set
 * before launch so the first screen can read it.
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
import stack.ActivityStack;

/** A later launch, once the driver agreed to the privacy terms (a fresh process). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConsentedStartTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void backend() {
        Backend.start();
    }

    @Test
    public void laterLaunchesSkipThePopup() {
        // Set before launch with no saved login, so routing is expected to end on
        // LoginRegisterActivity.
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 10000));
        // Exact class check, since the instanceof in waitFor would also accept a subclass.
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }
}
