/*
 * Checks the login page reached from a fresh start with consent already given. It covers asking
 * for and entering an SMS code, setting the first password, logging in by password, and the
 * refusals for an unticked agreement, a short phone number, a wrong password and a wrong code.
 * Each test starts the backend and launches to the login page in the before hook. It then drives
 * the page's views by id or text through AppDriver and checks the results against the backend's
 * Drivers records and SessionStore.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import backend.Backend;
import backend.Drivers;

/** Login from the app's start (consent given): SMS code, first password, password login, and their error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void start() {
        Backend.start();
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 10000));
    }

    /** Asks for an SMS code in code mode with the agreement ticked; stays on the code page. */
    private void requestCode(String phone) {
        driver.type("usernameInput", phone);
        driver.tap("agreementCheckBox");
        driver.tap("loginTitleText");
        driver.tap("loginButton");
        // Accepts either the code input or the wrong-number toast, so the same helper also serves
        // the short-number case, where no code page appears.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "verification_ibx_input") || driver.toastShown("请填写正确的手机号码"), 10000));
    }

    @Test
    public void aNewDriverLogsInBySmsCodeAndSetsThePasswordForNextTime() {
        requestCode("13800000001");
        // The backend keeps the last code sent to each phone. Typing it moves the new driver on to
        // setting a password.
        driver.type("verification_ibx_input", Drivers.lastCode("13800000001"));
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "password_et_newPassword"), 10000));
        driver.type("password_et_newPassword", "abc12345");
        driver.type("password_et_confirmNewPassword", "abc12345");
        driver.tap("完成");
        // as coded, setting the password ends this session: home's requests come back expired and send the driver to log in with it
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity && driver.activities().size() > 1, 10000));
        // The password typed twice is now stored for this phone on the backend.
        assertEquals("abc12345", Drivers.passwordOf("13800000001"));
        driver.waitMs(1000); // the rest of home's requests come back expired meanwhile: the same login page stays
        // Exactly one login page is in the stack, so the later expired responses did not each open
        // another.
        assertEquals(1, driver.activities().stream().filter(a -> a instanceof LoginRegisterActivity).count());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenLogsInAndFetchesTheMapKey() {
        // The driver is registered with a password beforehand, so password login works without any
        // SMS step.
        Drivers.register("13800000002", "abc12345");
        driver.type("usernameInput", "13800000002");
        driver.type("passwordInput", "wrongpass1");
        driver.tap("agreementCheckBox");
        driver.tap("loginButton");
        assertTrue(driver.waitFor(() -> driver.toastShown("账号或密码错误"), 10000));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());

        driver.type("passwordInput", "abc12345");
        driver.tap("loginButton");
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity, 10000));
        assertEquals("13800000002", SessionStore.INSTANCE.getPhone());
        // After the password login, MapUtilPrivacy holds the map key fetched from the backend.
        assertEquals("stand-in-amap-key", MapUtilPrivacy.INSTANCE.getMapKey());
    }

    @Test
    public void loginWaitsForTheAgreementToBeTicked() {
        driver.type("usernameInput", "13800000003");
        driver.tap("loginTitleText");
        driver.tap("loginButton");
        assertNotNull(driver.find("同意"));
        // With the agreement unticked, tapping login opens the agreement dialog, and no code is
        // sent.
        assertEquals(null, Drivers.lastCode("13800000003"));
        driver.tap("同意");
        driver.tap("loginButton");
        // After agreeing in the dialog, a second tap on login sends the code.
        assertTrue(driver.waitFor(() -> Drivers.lastCode("13800000003") != null, 10000));
    }

    @Test
    public void aShortPhoneNumberOrAWrongCodeIsRefused() {
        // Seven digits fail the phone check, so requestCode returns on the toast rather than the
        // code page.
        requestCode("1380000");
        assertTrue(driver.toastShown("请填写正确的手机号码"));

        // The page is still in code mode from requestCode, so a valid eleven-digit number and one
        // tap ask for a code.
        driver.type("usernameInput", "13800000004");
        driver.tap("loginButton");
        assertTrue(driver.waitFor(() -> Drivers.lastCode("13800000004") != null && OrderLinkTest.shown(driver, "verification_ibx_input"), 10000));
        String code = Drivers.lastCode("13800000004");
        // The typed code always differs from the real one: "1111" when the real code is "0000",
        // and "0000" otherwise.
        driver.type("verification_ibx_input", code.equals("0000") ? "1111" : "0000");
        assertTrue(driver.waitFor(() -> driver.toastShown("验证码错误"), 10000));
        // A wrong code leaves no login stored in SessionStore.
        assertFalse(SessionStore.INSTANCE.isLogin());
    }
}
