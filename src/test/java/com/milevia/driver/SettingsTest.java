/*
 * Tests the settings page reached from home under Robolectric. openSettings seeds the backend and
 * the app's SessionStore with a logged-in driver before launch: privacy accepted, password set and
 * a session token issued by the backend. The app therefore opens straight on home, and two taps on
 * the right nav button lead through the me page to settings. until waits up to 15 seconds for a
 * text or id to be shown before finding it. Each test uses its own phone number, so backend
 * records such as notice settings and tokens are not shared between tests. The test-entry test
 * changes the milevia.env system property and restores it in finally, together with ApiConfig.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.model.util.push.jpush.PushMessageService;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity;
import com.milevia.baseapp.mvvm.view.page.setting.ApplicationPermissionActivity;
import com.milevia.baseapp.mvvm.view.page.setting.SettingHostActivity;
import com.milevia.baseapp.mvvm.view.page.setting.activity.AboutUsActivity;
import com.milevia.baseapp.mvvm.view.page.setting.activity.BugUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import app.net.ApiConfig;
import backend.Backend;
import backend.Drivers;
import backend.Settings;
import cn.jpush.android.api.NotificationMessage;

/** The settings page from the home screen (me → settings): logout, pages it opens, notices, voice check. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsTest {
    private final AppDriver driver = new AppDriver();

    /** Launches as the logged-in driver phone (password abc12345), then me → settings; returns the session token. */
    static String openSettings(AppDriver driver, String phone) {
        // The backend has to run before it can issue a session token for the phone.
        Backend.start();
        String token = Drivers.sessionToken(phone, "abc12345");
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        // The stored login carries the backend's real token; the other constructor values are
        // fixed test data.
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", phone, "B1", true, token));
        SessionStore.INSTANCE.setPasswordSet(true);
        driver.launch();
        // Waits for home and for its right nav button, since the first tap below needs that
        // button.
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "bar_iv_rightNav"), 15000));
        driver.tap("bar_iv_rightNav");
        // The first tap opens the me page, marked by iconTextTwo; the same id tapped again then
        // opens settings, marked by the logout entry.
        until(driver, "iconTextTwo");
        driver.tap("bar_iv_rightNav");
        until(driver, "退出登录");
        // Returned so the logout test can check that the backend no longer knows the token.
        return token;
    }

    /** Lets the app run until a view showing text (or with that id) is on screen (fails naming the screen if it never is). */
    static void until(AppDriver driver, String text) {
        // Up to 15 seconds of the paused main looper.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, text), 15000));
        driver.find(text);
    }

    private boolean checked(String text) {
        // Throws ClassCastException if the view found for the text is not a checkable button.
        return ((CompoundButton) driver.find(text)).isChecked();
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionOnTheLoginPage() {
        String token = openSettings(driver, "13800000101");
        driver.tap("退出登录");
        // Cancelling the confirmation keeps the app on the home host, where the settings page is
        // shown.
        driver.tap("取消");
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        driver.tap("退出登录");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 10000));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
        // Logout has to do three things: toast, clear the local session, and end the token on the
        // backend.
        assertEquals("已退出", driver.lastToast());
        assertFalse(SessionStore.INSTANCE.isLogin());
        assertFalse(Drivers.INSTANCE.knows(token));
    }

    @Test
    public void logoutAfterVisitingAccountSecurityLogsOutOnce() {
        openSettings(driver, "13800000109");
        // Visits account security and comes back before logging out, then checks that the logout
        // ran once.
        driver.tap("accountSecurityLayout");
        until(driver, "changePasswordLayout");
        driver.back();
        until(driver, "退出登录");
        driver.tap("退出登录");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 10000));
        // Exactly one logout toast and one login activity after the single confirm.
        assertEquals(1, driver.toasts().stream().filter("已退出"::equals).count());
        assertEquals(1, driver.activities().stream().filter(a -> a instanceof LoginRegisterActivity).count());
    }

    @Test
    public void permissionsAndAgreementPagesOpen() {
        openSettings(driver, "13800000102");
        driver.tap("permissionLayout");
        // Each entry opens its page synchronously, so the activity is checked straight after the
        // tap without waiting.
        assertEquals(ApplicationPermissionActivity.class, driver.current().getClass());
        driver.find("去设置");
        driver.back();
        driver.tap("privacyPolicyLayout");
        assertEquals(ProtocolH5Activity.class, driver.current().getClass());
        driver.find("个人信息保护及隐私政策");
    }

    @Test
    public void hiddenTestEntryNeedsATestBuildAndItsPassword() {
        openSettings(driver, "13800000103");
        // In the default environment the long press only shows the in-development toast.
        driver.find("testEntryLayout").performLongClick();
        assertEquals("开发中", driver.lastToast());
        // Switches the environment to test and makes ApiConfig re-read it; the finally block
        // undoes both, so later tests run in the default environment.
        System.setProperty("milevia.env", "test");
        ApiConfig.refresh();
        try {
            driver.find("testEntryLayout").performLongClick();
            until(driver, "et_input");
            // A wrong password gives the error toast; the entry is long-pressed again below to
            // reopen the password dialog.
            driver.type("et_input", "1234");
            driver.tap("确定");
            assertEquals("密码错误", driver.lastToast());
            driver.find("testEntryLayout").performLongClick();
            until(driver, "et_input");
            // The accepted password opens the test page, shown by its first switch.
            driver.type("et_input", "TEST_PASSWORD_PLACEHOLDER");
            driver.tap("确定");
            driver.find("switchFirst");
        } finally {
            System.clearProperty("milevia.env");
            ApiConfig.refresh();
        }
    }

    @Test
    public void aPushNotificationOpensTheTestPageWhoseSettingsHostShowsTheSettings() {
        openSettings(driver, "13800000104");
        // Opening a notification with an empty message leads to the test page; settle runs the
        // work this posts.
        new PushMessageService().onNotifyMessageOpened(driver.app(), new NotificationMessage());
        driver.settle();
        driver.tap("test_btn_toUserSetting");
        assertEquals(SettingHostActivity.class, driver.current().getClass());
        driver.tap("accountSecurityLayout");
        driver.find("changePasswordLayout");
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheProblemReport() {
        openSettings(driver, "13800000105");
        driver.tap("aboutUsLayout");
        assertEquals(AboutUsActivity.class, driver.current().getClass());
        assertEquals("Version 1.0", ((TextView) driver.find("appVersion")).getText().toString());
        driver.tap("appIco");
        // Tapping the app icon toasts the full version string.
        assertEquals("软件版本:release_1.0_2609041501", driver.lastToast());
        driver.tap("bugUpLoad");
        assertEquals(BugUploadActivity.class, driver.current().getClass());
    }

    @Test
    public void voiceCheckFailsWithoutASpeechEngineThenTheRepairDownloadsTheModel() {
        // Set before launch, so the app runs without a speech engine and the voice check fails.
        driver.speechEngine = false;
        openSettings(driver, "13800000106");
        driver.tap("voiceBroadcastLayout");
        until(driver, "立即修复");
        assertEquals("语音播报异常", ((TextView) driver.find("tvDetectTitle")).getText().toString());
        driver.tap("立即修复");
        until(driver, "修复成功");
        // After the repair, the page shows the model version the backend serves.
        until(driver, "当前版本：" + Settings.MODEL_VERSION);
        ((SeekBar) driver.find("seekBarSpeed")).setProgress(49);
        assertEquals("1.50x", ((TextView) driver.find("tvSpeed")).getText().toString());
        // Retrying the check after the repair succeeds again.
        driver.tap("btnRetry");
        until(driver, "修复成功");
    }

    @Test
    public void noticeSettingsAreSavedToTheAccountAndReadBack() {
        openSettings(driver, "13800000107");
        driver.tap("noticeSettingLayout");
        // Waits until the account's settings have loaded (the first switch checked), so the taps
        // below don't race the read.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "抢单语音提醒") && checked("抢单语音提醒"), 10000));
        driver.tap("抢单语音提醒");
        driver.tap("后台语音播报");
        // Both changes must reach the backend under voice_play and back_play, not just flip the
        // switches.
        assertTrue(driver.waitFor(() -> Boolean.FALSE.equals(Settings.noticesOf("13800000107").get("voice_play"))
            && Boolean.FALSE.equals(Settings.noticesOf("13800000107").get("back_play")), 10000));
        assertEquals(false, Settings.noticesOf("13800000107").get("voice_play"));
        assertEquals(false, Settings.noticesOf("13800000107").get("back_play"));
        driver.back();
        driver.tap("noticeSettingLayout");
        // Reopening the page reads the values back from the account, so both switches must come
        // back off.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "抢单语音提醒") && !checked("抢单语音提醒") && !checked("后台语音播报"), 10000));
        assertFalse(checked("抢单语音提醒"));
        assertFalse(checked("后台语音播报"));
    }

    @Test
    public void autoCallAndAppAwakeningAskForTheirPermissionsAndChannelsOpenSystemSettings() {
        openSettings(driver, "13800000108");
        driver.tap("noticeSettingLayout");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "抢单语音提醒") && checked("抢单语音提醒"), 10000)); // the account's settings read
        // The tap saves auto_call as true on the backend before the permission prompt is answered.
        driver.tap("抢单后自动拨打乘客电话");
        assertTrue(driver.waitFor(() -> Boolean.TRUE.equals(Settings.noticesOf("13800000108").get("auto_call")), 10000));
        assertEquals(true, Settings.noticesOf("13800000108").get("auto_call"));
        until(driver, "确认");
        driver.tap("取消");
        // Cancelling the prompt turns the switch off on screen; the backend value is not checked
        // afterwards.
        assertFalse(checked("抢单后自动拨打乘客电话"));
        // With CALL_PHONE granted, the second tap ends with the switch on.
        shadowOf(driver.app()).grantPermissions("android.permission.CALL_PHONE");
        driver.tap("抢单后自动拨打乘客电话");
        assertTrue(driver.waitFor(() -> checked("抢单后自动拨打乘客电话"), 10000));
        assertTrue(checked("抢单后自动拨打乘客电话"));

        // Same pattern as auto call: app_awaken is saved first, then the overlay-permission prompt
        // appears and is cancelled.
        driver.tap("新订单唤醒应用");
        assertTrue(driver.waitFor(() -> Boolean.TRUE.equals(Settings.noticesOf("13800000108").get("app_awaken")), 10000));
        assertEquals(true, Settings.noticesOf("13800000108").get("app_awaken"));
        until(driver, "来新订单自动唤起应用，需要开启悬浮窗权限，确认去系统设置开启？");
        driver.tap("取消");
        driver.tap("itemTitleTwo");
        // itemTitleTwo opens the system channel settings; the last outgoing intent must name the
        // app's new-order channel.
        assertEquals("新订单提醒", driver.external.get(driver.external.size() - 1).getStringExtra("android.provider.extra.CHANNEL_ID"));
    }
}
