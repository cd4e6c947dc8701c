package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import backend.Backend;

/** A session the backend no longer knows: the first request answered "token out" leads back to the login page, once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class TokenOutTest {
    @Test
    public void anExpiredSessionGoesBackToLogin() {
        Backend.start();
        AppDriver driver = new AppDriver();
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        // The backend does not know this token, so the first request of the start is answered
        // "token out".
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("9", "D9", "Wang", "13900000000", "B9", true, "expired-token"));
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof LoginRegisterActivity, 10000));
        assertEquals(LoginRegisterActivity.class, driver.current().getClass());
        // The session is cleared, not only the page changed.
        assertFalse(SessionStore.INSTANCE.isLogin());
        driver.waitMs(2000); // the rest of the start's requests are answered "token out" too (a burst)
        // Only one login page may be open, however many token-out answers arrive.
        assertEquals(1, driver.activities().stream().filter(a -> a instanceof LoginRegisterActivity).count());
    }
}
