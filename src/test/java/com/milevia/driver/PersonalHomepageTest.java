/*
 * Drives the personal homepage with a preset session instead of the login screens. The test feeds
 * a generated JPEG to the picture selector's result callback as if the driver had picked it. It
 * then waits until the licence card's front stops offering its take-or-choose buttons, which
 * happens once the photo is uploaded and shown.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.SessionStore;
import backend.Backend;
import backend.Drivers;

/** Me → personal homepage: the driver's details and a certificate photo chosen, uploaded, read (OCR) and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalHomepageTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void aChosenLicencePhotoIsUploadedAndShown() throws Exception {
        Backend.start();
        String phone = "13800009001";
        // Privacy accepted, login info with a backend session token, and a password set let launch
        // land straight on home.
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", phone, "B1", true, Drivers.sessionToken(phone, "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        driver.grantAll();
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "bar_iv_rightNav"), 10000));
        driver.tap("bar_iv_rightNav");
        driver.tap("personalView");
        assertTrue(driver.waitFor(() -> driver.current() instanceof PersonalHomepageActivity && OrderLinkTest.shown(driver, "photo_btn"), 10000));
        assertEquals(PersonalHomepageActivity.class, driver.current().getClass());
        driver.tap("photo_btn");
        // A 40x30 bitmap compressed to JPEG in the cache directory serves as the chosen photo.
        File photo = new File(driver.app().getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Calls the selector's result listener directly with the photo, as if the driver had
        // picked it in the selector.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(driver.app(), photo.getPath()))));
        // Closes the selector screen that photo_btn opened.
        driver.tap("ps_tv_cancel");
        assertTrue(driver.waitFor(() -> driver.current() instanceof PersonalHomepageActivity && !licenceFrontButtonsShown(), 15000)); // uploaded, read, shown
        assertEquals(PersonalHomepageActivity.class, driver.current().getClass());
        assertFalse(licenceFrontButtonsShown());
    }

    /** Whether the licence card's front photo still offers its buttons to take or choose one. */
    private boolean licenceFrontButtonsShown() {
        // The photo_btn_ll_root looked up is the one inside the licence card's first photo
        // include; isShown turns false once a photo replaces it.
        View card = driver.current().findViewById(R.id.photoCardDriverLicense);
        return card.findViewById(R.id.photo_include1).findViewById(R.id.photo_btn_ll_root).isShown();
    }
}
