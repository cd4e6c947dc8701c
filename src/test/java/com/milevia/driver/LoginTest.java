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
        driver.waitMs(400);
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    /** Asks for an SMS code in code mode with the agreement ticked; stays on the code page. */
    private void requestCode(String phone) {
        driver.type("usernameInput", phone);
        driver.tap("agreementCheckBox");
        driver.tap("loginTitleText");
        driver.tap("loginButton");
        driver.waitMs(500);
    }

    @Test
    public void aNewDriverLogsInBySmsCodeAndSetsThePasswordForNextTime() {
        requestCode("13800000001");
        driver.type("verification_ibx_input", Drivers.lastCode("13800000001"));
        driver.waitMs(500);
        driver.type("password_et_newPassword", "abc12345");
        driver.type("password_et_confirmNewPassword", "abc12345");
        driver.tap("完成");
        driver.waitMs(500);
        assertEquals("abc12345", Drivers.passwordOf("13800000001"));
        // as coded, setting the password ends this session: home sends the driver back to log in with it
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenLogsInAndFetchesTheMapKey() {
        Drivers.register("13800000002", "abc12345");
        driver.type("usernameInput", "13800000002");
        driver.type("passwordInput", "wrongpass1");
        driver.tap("agreementCheckBox");
        driver.tap("loginButton");
        driver.waitMs(500);
        assertTrue(driver.toastShown("账号或密码错误"));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());

        driver.type("passwordInput", "abc12345");
        driver.tap("loginButton");
        driver.waitMs(500);
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        assertEquals("13800000002", SessionStore.INSTANCE.getPhone());
        assertEquals("stand-in-amap-key", MapUtilPrivacy.INSTANCE.getMapKey());
    }

    @Test
    public void loginWaitsForTheAgreementToBeTicked() {
        driver.type("usernameInput", "13800000003");
        driver.tap("loginTitleText");
        driver.tap("loginButton");
        assertNotNull(driver.find("同意"));
        assertEquals(null, Drivers.lastCode("13800000003"));
        driver.tap("同意");
        driver.tap("loginButton");
        driver.waitMs(500);
        assertNotNull(Drivers.lastCode("13800000003"));
    }

    @Test
    public void aShortPhoneNumberOrAWrongCodeIsRefused() {
        requestCode("1380000");
        assertTrue(driver.toastShown("请填写正确的手机号码"));

        driver.type("usernameInput", "13800000004");
        driver.tap("loginButton");
        driver.waitMs(500);
        String code = Drivers.lastCode("13800000004");
        driver.type("verification_ibx_input", code.equals("0000") ? "1111" : "0000");
        driver.waitMs(500);
        assertTrue(driver.toastShown("验证码错误"));
        assertFalse(SessionStore.INSTANCE.isLogin());
    }
}
