/*
 * Robolectric tests that drive the account-security screens in settings through AppDriver. They
 * check each result both on screen and in the test backend's driver records. Each test opens
 * settings for its own phone number, so no two tests share an account. The looper is paused, so
 * every step goes through the driver, which settles the main looper and waits up to 10 seconds for
 * answers that arrive on other threads.
 */
package com.milevia.driver;

import static com.milevia.driver.SettingsTest.openSettings;
import static com.milevia.driver.SettingsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.PasswordRules;
import backend.Backend;
import backend.Drivers;

/** Account and security from settings: change password, change phone, delete the account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountTest {
    /**
     * A new driver per test instance; its constructor clears utilcode's shared preferences.
     */
    private final AppDriver driver = new AppDriver();

    private void open(String phone, String item) {
        openSettings(driver, phone);
        driver.tap("accountSecurityLayout");
        driver.tap(item);
    }

    /** Fills the form and submits it; returns once the page answered with a toast. */
    private void changePassword(String old, String password) {
        // Counts the toasts before submitting and waits for the count to grow, so a reply with the
        // same text as an earlier toast is still seen.
        int toasts = driver.toasts().size();
        driver.type("oldPasswordInput", old);
        driver.type("newPasswordInput", password);
        driver.type("confirmPasswordInput", password);
        driver.tap("确认修改");
        assertTrue(driver.waitFor(() -> driver.toasts().size() > toasts, 10000));
    }

    @Test
    public void aChangedPasswordIsTheOneToLogInWith() {
        open("13800000201", "changePasswordLayout");
        driver.type("newPasswordInput", "newpass123");
        driver.type("confirmPasswordInput", "newpass123");
        assertFalse(driver.find("submitText").isEnabled()); // the old password is still empty
        driver.type("oldPasswordInput", "abc12345");
        assertTrue(driver.find("submitText").isEnabled());
        // A too-short new password is rejected with the shared hint from PasswordRules.
        changePassword("abc12345", "short");
        assertEquals(PasswordRules.PASSWORD_HINT, driver.lastToast());
        changePassword("wrong1234", "newpass123");
        assertEquals("原密码错误", driver.lastToast());
        // Neither refused attempt changed the stored password.
        assertEquals("abc12345", Drivers.passwordOf("13800000201"));

        // A successful change sends the driver to the login screen, and logging in there with the
        // new password reaches home.
        changePassword("abc12345", "newpass123");
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 10000));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
        assertEquals("密码修改成功,请重新登录~", driver.lastToast());
        driver.type("usernameInput", "13800000201");
        driver.type("passwordInput", "newpass123");
        driver.tap("agreementCheckBox");
        driver.tap("loginButton");
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity, 10000));
        assertEquals(HomeHostActivity.class, driver.current().getClass());
    }

    @Test
    public void thePhoneChangesToANewNumberWithItsSmsCode() {
        open("13800000202", "changePhoneLayout");
        // Reusing the current number is refused with a toast.
        driver.type("newPhone", "13800000202");
        driver.tap("commitText");
        assertEquals("新号码不能和当前手机号相同", driver.lastToast());
        driver.type("newPhone", "13900000202");
        driver.tap("commitText");
        // Waits until the backend has recorded a code for the new number and the code field is
        // shown, before typing it.
        assertTrue(driver.waitFor(() -> Drivers.lastCode("13900000202") != null && OrderLinkTest.shown(driver, "smsCode"), 10000));
        driver.type("smsCode", Drivers.lastCode("13900000202"));
        driver.tap("提交");
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity && driver.toastShown("手机号更换成功"), 10000));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
        assertEquals("手机号更换成功", driver.lastToast());
        // The account has moved: the old number no longer exists and the new one keeps the
        // password.
        assertNull(Drivers.byPhone("13800000202"));
        assertEquals("abc12345", Drivers.passwordOf("13900000202"));
    }

    private void applyToDelete() {
        driver.tap("申请注销");
        // Applying without ticking the agreement only shows a toast.
        assertEquals("请勾选我已经阅读并同意按钮", driver.lastToast());
        driver.tap("agreeCheckBox");
        driver.tap("申请注销");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "tv_content"), 10000)); // the confirmation
    }

    @Test
    public void theAccountIsDeletedAfterTheNoticeAndTheCountdown() {
        open("13800000203", "cancelAccountLayout");
        applyToDelete();
        // find throws when no visible view shows this text, so this asserts the confirmation
        // wording.
        driver.find("您确定注销账号？");
        until(driver, "确定");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity && driver.toastShown("已注销"), 10000));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
        assertEquals("已注销", driver.lastToast());
        assertNull(Drivers.byPhone("13800000203"));
    }

    @Test
    public void deletionIsRefusedWhileAnOrderIsUnpaid() {
        // Registers a driver and gives it unpaid order O1 through a backend command before the
        // screen is opened.
        Backend.start();
        Drivers.register("13800000204", "abc12345");
        Backend.command("unpaid 13800000204 O1");
        open("13800000204", "cancelAccountLayout");
        applyToDelete();
        // With an unpaid order, the dialog's text warns about it.
        driver.find("操作将清空该账户下的人员、订单信息，当前存在未收款订单，您确定注销账号？");
        until(driver, "确定");
        driver.tap("确定");
        // A second dialog is confirmed as well.
        until(driver, "确定");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> "存在未收款订单，暂不能注销账号".equals(driver.lastToast()), 10000));
        assertEquals("存在未收款订单，暂不能注销账号", driver.lastToast());
        // The refusal leaves the account in place and the app on the home screen.
        assertNotNull(Drivers.byPhone("13800000204"));
        assertEquals(HomeHostActivity.class, driver.current().getClass());
    }
}
