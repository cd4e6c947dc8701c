/*
 * Opens milevia deep links for a logged-in driver and checks where each lands. open logs in
 * through HomeTest.loggedIn, then link starts a VIEW intent carrying the jumpPage query. link
 * returns the screen on top once the splash has handed over. destination reads the home navigation
 * graph's current page, which shows that an unknown page falls back to home.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.Navigation;

import com.milevia.baseapp.mvvm.model.util.PageConfig;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.other.SplashActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity;
import com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Drivers;

/** milevia://com.milevia.driver?jumpPage=... links opened from outside the app (a logged-in driver). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    private final AppDriver driver = new AppDriver();

    private Activity open(String page) {
        HomeTest.loggedIn(driver, "13800000000");
        return link(page);
    }

    private Activity link(String page) {
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("milevia://com.milevia.driver?jumpPage=" + page)));
        // The splash handles the link and then leaves, so any screen other than the splash marks
        // the end of routing.
        assertTrue(driver.waitFor(() -> !(driver.current() instanceof SplashActivity), 10000));
        return driver.current();
    }

    private int destination() {
        // Uses the NavController of homeHostFragment in the current activity, so it only works
        // while HomeHostActivity is on top.
        return Navigation.findNavController(driver.current(), com.milevia.driver.R.id.homeHostFragment).getCurrentDestination().getId();
    }

    @Test
    public void walletLinkOpensTheWallet() {
        assertEquals(WalletActivity.class, open("myWallet").getClass());
    }

    @Test
    public void unknownPageFallsBackToHome() {
        assertEquals(HomeHostActivity.class, open("nowhere").getClass());
        assertEquals(com.milevia.driver.R.id.navigation_home_HomeFragment, destination());
    }

    @Test
    public void paymentCodeBindingLinkOpensTheBindingPageWithTheBoundPosition() {
        HomeTest.loggedIn(driver, "13800000001");
        // Binding a payment code to the driver's vehicle first gives the binding page a bound
        // position to show.
        Backend.command("paycode 1 " + Drivers.find("13800000001").getVehicleNo());
        link(PageConfig.PAYMENT_CODE_BINDING.getPagePath()); // the splash that handles it finishes at once
        // link returns as soon as the splash is gone; this wait also covers the page loading its
        // bound state.
        assertTrue(driver.waitFor(() -> driver.current() instanceof BindScanActivity && OrderLinkTest.shown(driver, "已绑定"), 10000));
    }
}
