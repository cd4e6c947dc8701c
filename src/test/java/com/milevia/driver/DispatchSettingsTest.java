/*
 * Checks the dispatch-mode settings screen against the backend's duty record. The static block
 * sets milevia.env to debug when the class loads, so the home entry itemTitleView is present. One
 * test turns real-time dispatch off and reopens the screen to see it stay off. The other does the
 * same while online: a confirmation comes first, and after confirming both the mode and the online
 * flag are off.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Drivers;
import backend.Home;

/** Dispatch-mode settings, whose home entry a debug build shows (milevia.env=debug). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class DispatchSettingsTest {
    static { System.setProperty("milevia.env", "debug"); }

    private final AppDriver driver = new AppDriver();

    private boolean switchOn() {
        // The tests poll this until the screen matches the backend's saved mode.
        return ((SwitchButton) driver.find("actualModeSwitch")).isChecked();
    }

    @Test
    public void aChangedModeIsSavedAndShownAgain() {
        HomeTest.loggedIn(driver, "13800000000");
        driver.tap("itemTitleView");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "actualModeSwitch") && switchOn(), 10000));
        driver.tap("actualModeSwitch");
        driver.tap("ownPlatformSwitch");
        // The backend's actual_mode is checked rather than the screen, so the change must reach
        // the server.
        assertTrue(driver.waitFor(() -> Boolean.FALSE.equals(Home.INSTANCE.duty(Drivers.find("13800000000")).getMode().get("actual_mode")), 10000));
        assertEquals(false, Home.INSTANCE.duty(Drivers.find("13800000000")).getMode().get("actual_mode"));
        // Waits until home shows again, so that reopening the screen reads the saved mode.
        SettingsTest.until(driver, "itemTitleView");
        driver.tap("itemTitleView");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "actualModeSwitch") && !switchOn(), 10000));
        assertFalse(switchOn());
    }

    @Test
    public void closingRealTimeDispatchWhileListeningAsksFirstThenStopsListening() {
        HomeTest.loggedIn(driver, "13800000006");
        OrderLinkTest.askToGoOnline(driver);
        driver.tap("确认出车");
        assertTrue(driver.waitFor(() -> Home.INSTANCE.duty(Drivers.find("13800000006")).getOnline(), 10000));
        driver.tap("itemTitleView");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "actualModeSwitch") && switchOn(), 10000));
        driver.tap("actualModeSwitch");
        driver.tap("ownPlatformSwitch");
        SettingsTest.until(driver, "确认");
        // Until the dialog is confirmed, nothing is saved and actual_mode stays true.
        assertEquals(true, Home.INSTANCE.duty(Drivers.find("13800000006")).getMode().get("actual_mode"));
        driver.tap("确认");
        // Confirming both turns the mode off and stops listening, so the driver is no longer
        // online.
        assertTrue(driver.waitFor(() -> Boolean.FALSE.equals(Home.INSTANCE.duty(Drivers.find("13800000006")).getMode().get("actual_mode"))
            && !Home.INSTANCE.duty(Drivers.find("13800000006")).getOnline(), 10000));
        assertEquals(false, Home.INSTANCE.duty(Drivers.find("13800000006")).getMode().get("actual_mode"));
        assertFalse(Home.INSTANCE.duty(Drivers.find("13800000006")).getOnline());
    }
}
