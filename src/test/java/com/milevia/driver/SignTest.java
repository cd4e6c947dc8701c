/*
 * Drives the duty sign page through the shared AppDriver against the in-process backend. A helper
 * opens the page by its deep link and waits for the sign button, and the two tests tap that button
 * and check each driver's signed-in flag in Drivers. Each test logs a driver in through
 * HomeTest.loggedIn before opening the page. Most checks first wait on a condition with a time
 * bound and then assert the same state, so a timeout fails on the assertion.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.page.home.sing.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Drivers;

/** Signing in and out of duty on the sign page (opened by its deep link), with the day's records. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignTest {
    /**
     * JUnit makes a new instance for each test, so this driver is never shared between tests.
     */
    private final AppDriver driver = new AppDriver();

    private void openSignPage() {
        // The jumpPage=sign query selects the sign page. The wait needs both the activity and a
        // shown signButton, so the tap that follows finds a visible button.
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver?jumpPage=sign")));
        assertTrue(driver.waitFor(() -> driver.current() instanceof SignActivity && OrderLinkTest.shown(driver, "signButton"), 10000));
        assertEquals(SignActivity.class, driver.current().getClass());
    }

    private String shownText(String id) {
        // Gives an empty string instead of failing when the view is not shown, so waitFor can poll
        // it while the page is still loading.
        return OrderLinkTest.shown(driver, id) ? String.valueOf(((TextView) driver.find(id)).getText()) : "";
    }

    private int records() {
        // Counts the day's records by the sign list's adapter items, not by its laid-out rows.
        RecyclerView list = (RecyclerView) driver.find("recyclerViewSign");
        return list.getAdapter().getItemCount();
    }

    @Test
    public void signInThenOutListsBothRecords() {
        HomeTest.loggedIn(driver, "13800000000");
        openSignPage();
        driver.tap("signButton");
        // The first tap signs in. The label switching to 收车 shows that the page, not only the
        // backend, has taken the new state.
        assertTrue(driver.waitFor(() -> Drivers.find("13800000000").getSignedIn() && "收车".equals(shownText("signText")), 10000));
        assertTrue(Drivers.find("13800000000").getSignedIn());
        driver.waitMs(1000); // real time: the sign button ignores a second tap within a second
        driver.tap("signButton");
        assertTrue(driver.waitFor(() -> !Drivers.find("13800000000").getSignedIn(), 10000));
        assertFalse(Drivers.find("13800000000").getSignedIn());
        assertTrue(driver.waitFor(() -> records() == 2, 10000)); // the page reloads the day's records after signing out
        assertEquals(2, records());
    }

    @Test
    public void signingInOnAVehicleAnotherDriverUsesAsksFirstAndSignsThemOut() {
        // A second driver is registered, signed in and put on vehicle V-shared before the
        // logged-in driver is put on the same vehicle, which sets up the conflict the sign button
        // must ask about.
        Drivers.register("13800000008", "abc12345").setSignedIn(true);
        Backend.command("vehicle 13800000008 V-shared");
        HomeTest.loggedIn(driver, "13800000007");
        Backend.command("vehicle 13800000007 V-shared");
        openSignPage();
        driver.tap("signButton");
        // The tap only opens a confirm dialog. The flag check right after proves that no sign-in
        // happened before 确认.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "确认"), 10000));
        assertFalse(Drivers.find("13800000007").getSignedIn());
        driver.tap("确认");
        assertTrue(driver.waitFor(() -> Drivers.find("13800000007").getSignedIn(), 10000));
        assertTrue(Drivers.find("13800000007").getSignedIn());
        // Confirming signs this driver in and signs the other driver out.
        assertFalse(Drivers.find("13800000008").getSignedIn());
    }
}
