/*
 * Checks app start-up on a fresh install: the Application's shared view models, the splash screen
 * tracked as the current activity, and the privacy consent dialog. Agreeing in that dialog opens
 * login, and cancelling ends the process. A @Before step starts the backend and resets
 * SessionStore, so every test begins with no session and no consent. The static exits helper swaps
 * in a SecurityManager that turns System.exit into an exception, and puts the previous manager
 * back whatever happens.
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

/** The app's start: Application, splash with privacy consent, and the crash screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void freshInstall() {
        // Starts the backend that each test's launch talks to.
        Backend.start();
        // the app keeps its session in a process-wide object: start each test as a fresh install
        SessionStore.INSTANCE.clear();
        // Consent is also set to false explicitly, so the splash asks for it in each test.
        SessionStore.INSTANCE.setPrivacyAccepted(false);
    }

    @Test
    public void startUpMakesTheAppWideViewModelsAndTracksActivities() {
        // These are checked before any launch, because the Application creates them on its own
        // start, before any activity.
        assertNotNull(BaseApplication.eventViewModelInstance);
        assertNotNull(BaseApplication.appViewModelInstance);
        driver.launch();
        assertTrue(driver.current() instanceof SplashActivity);
        // ActivityStack must report the same instance the driver sees, which proves that the app
        // registers activities as they start.
        assertSame(driver.current(), ActivityStack.INSTANCE.currentActivity());
    }

    @Test
    public void firstLaunchAsksForConsentAndAgreeingOpensLogin() {
        driver.launch();
        SettingsTest.until(driver, "btnOk");
        driver.tap("btnOk");
        // Agreeing records consent in SessionStore and goes straight to login, since no session
        // exists after the reset.
        assertTrue(SessionStore.INSTANCE.isPrivacyAgreed());
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    @Test
    public void rejectingConsentLeavesTheApp() {
        driver.launch();
        SettingsTest.until(driver, "btnCancel");
        // The cancel tap runs inside exits, so the app's System.exit throws instead of ending the
        // test JVM. Consent then stays false.
        assertTrue(exits(() -> driver.tap("btnCancel")));
        assertFalse(SessionStore.INSTANCE.isPrivacyAgreed());
    }

    /** Runs an action that ends the process (the app calls System.exit); true if it tried to. */
    @SuppressWarnings("removal")
    static boolean exits(Runnable action) {
        // The current manager is kept so the finally block can restore it, even when it is null.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every exit attempt, whatever its status, becomes a SecurityException carrying that
            // status, so exit(0) throws "exit 0".
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
            // All other permission checks pass, so only exit is blocked while the action runs.
            @Override public void checkPermission(java.security.Permission perm) { }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException exit) {
            // A SecurityException from the action is read as an exit attempt, and the test goes on
            // running.
            return true;
        } finally {
            // Restoring the previous manager keeps the exit hook from outliving this call.
            System.setSecurityManager(previous);
        }
    }
}
