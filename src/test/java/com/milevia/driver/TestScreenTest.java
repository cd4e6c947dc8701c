/*
 * Exercises the function test screen reached from a push notification. openTestScreen logs a
 * driver in, waits for push registration, sends a push to all devices with the backend console and
 * opens it. Each test then taps buttons on that screen and checks the toast or activity that
 * follows. The wait for a non-empty registration id comes before the push, so the device is
 * registered when the push is sent.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.other.TestActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** The function test screen (opened from a push notification): each button. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class TestScreenTest {
    private final AppDriver driver = new AppDriver();

    /** Starts logged in, pushes a notification to this device and opens it. */
    private void openTestScreen() throws Exception {
        HomeTest.loggedIn(driver, "13800000500");
        assertTrue(driver.waitFor(() -> !JPushInterface.getRegistrationID(driver.app()).isEmpty(), 10000));
        Backend.command("push all 测试 打开测试页");
        // The notification is matched as its title and text joined by a colon, which are the two
        // words given to the push command.
        assertTrue(driver.waitFor(() -> driver.notifications().contains("测试: 打开测试页"), 10000));
        driver.openNotification("测试");
        assertTrue(driver.waitFor(() -> driver.current() instanceof TestActivity, 10000));
        assertEquals(TestActivity.class, driver.current().getClass());
    }

    @Test
    public void checkingPushSaysItIsRegistered() throws Exception {
        openTestScreen();
        driver.tap("test_btn_toJPush");
        // The toast reports the push library's init result, which must be true after registration.
        assertEquals("推送初始化是否成功？true", driver.lastToast());
    }

    @Test
    public void confirmAndUpdateDialogs() throws Exception {
        openTestScreen();
        driver.tap("test_btn_testDialog");
        driver.tap("tv_confirm");
        driver.find("点击了确认"); // utilcode shows its toast as a window
        driver.tap("test_btn_updateApk");
        driver.tap("tv_confirm");
        // Confirming the update dialog shows 准备安装.
        assertEquals("准备安装", driver.lastToast());
    }

    @Test
    public void buttonsOpenLoginAndUserCentre() throws Exception {
        openTestScreen();
        driver.tap("test_btn_toUserCenter");
        assertEquals(UserCenterHostActivity.class, driver.current().getClass());
        driver.back();
        driver.tap("test_btn_toLogin"); // the login page ends the session
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    @Test
    public void printDownloadAndExit() throws Exception {
        openTestScreen();
        driver.tap("test_btn_getNetworkEnvironment");
        // The printed environment must carry the API url taken from the milevia.api.url system
        // property.
        assertTrue(driver.lastToast().contains("baseUrl=" + System.getProperty("milevia.api.url")));
        driver.tap("test_btn_testDownload");
        // If no toast exists yet, String.valueOf turns the null into "null", so the check can run
        // on every poll.
        assertTrue(driver.waitFor(() -> String.valueOf(driver.lastToast()).startsWith("下载完成"), 10000));
        driver.tap("test_btn_SetFirstEnter");
        // The first-enter button ends on the home screen.
        assertEquals(HomeHostActivity.class, driver.current().getClass());
    }
}
