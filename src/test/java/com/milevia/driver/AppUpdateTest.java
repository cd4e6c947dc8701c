package com.milevia.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil;
import com.milevia.baseapp.mvvm.model.util.update.UpdateUiPopup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Versions;
import download.Downloader;
import storage.StoragePaths;

/** The update check from About (check for updates) and the periodic check at the start: no newer version, download or patch and install, skip. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppUpdateTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /** A new process: the periodic job has not run and no popup is up (the test methods share one JVM). */
    @Before
    public void newProcess() {
        Backend.start();
        // Zero makes the next start run the periodic job again, as in a fresh process.
        RegularlyObtainDataUtil.INSTANCE.setLastRunTime(0);
        UpdateUiPopup.Companion.setShowing(false);
        UpdateUiPopup.Companion.setVisible(false);
    }

    private void checkFromAbout() {
        SettingsTest.openSettings(driver, "13800000300");
        driver.tap("aboutUsLayout");
        driver.tap("detectUpdates");
        // Either outcome ends the wait: the already-latest toast, or the popup with its "暂不升级"
        // button.
        assertTrue(driver.waitFor(() -> driver.toastShown("当前版本已是最新版本。") || OrderLinkTest.shown(driver, "暂不升级"), 15000));
    }

    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void noNewerVersionSaysAlreadyLatest() {
        checkFromAbout();
        assertEquals("当前版本已是最新版本。", driver.lastToast());
        assertFalse(UpdateUiPopup.Companion.isShowing());
    }

    /** Update now, then install once downloaded: the install intent is sent; gives the package file's bytes. */
    private byte[] updateAndInstall(File apk) throws Exception {
        checkFromAbout();
        // Only a newer version brings the popup; its cancel button carries this text.
        assertEquals("暂不升级", text("tv_cancel"));
        driver.tap("tv_confirm");
        // The first confirm starts the download; the same button then reads as install once the
        // title is "完成下载".
        assertTrue(driver.waitFor(() -> "完成下载".equals(OrderLinkTest.text(driver, "tv_title")), 15000));
        driver.tap("tv_confirm");
        // Index 0 expects the install to be the first intent sent out in this test.
        Intent install = driver.external.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The caller passes where the package lands: the download directory for a full download,
        // the cache directory for a merged patch.
        return Files.readAllBytes(apk.toPath());
    }

    @Test
    public void newerVersionDownloadsThePackageAndAsksToInstall() throws Exception {
        Backend.start();
        Backend.command("release 1.1");
        assertArrayEquals(Versions.packageOf("1.1"), updateAndInstall(new File(Downloader.getDownloadDir(), "milevia_1.1_release.apk")));
    }

    /** The installed version's package is in the cache (its full download left it there): the patch is merged with it. */
    @Test
    public void patchFromTheInstalledVersionIsMergedAndInstalled() throws Exception {
        Backend.start();
        Backend.command("release 1.0");
        Backend.command("release 1.1");
        // Placing the 1.0 package in the download directory gives the patch its base, so the app
        // merges instead of downloading 1.1 in full.
        Files.write(new File(Downloader.getDownloadDir(), "milevia_1.0_release.apk").toPath(), Versions.packageOf("1.0"));
        assertArrayEquals(Versions.packageOf("1.1"), updateAndInstall(new File(StoragePaths.getCacheDir(), "com.milevia.driver_1.1.apk")));
    }

    @Test
    public void skippingDismissesThePopup() {
        Backend.start();
        Backend.command("release 1.2");
        checkFromAbout();
        driver.tap("tv_cancel");
        assertFalse(UpdateUiPopup.Companion.isShowing());
    }

    /** The periodic check runs when the app starts; a forced update is shown at once (on the screen then on top). */
    @Test
    public void periodicCheckAtTheStartShowsAForcedUpdate() {
        Backend.start();
        Backend.command("release 2.0 1");
        // No About visit: logging in starts the app, and the periodic check alone must bring the
        // popup.
        HomeTest.loggedIn(driver, "13800000301");
        assertTrue(driver.waitFor(UpdateUiPopup.Companion::isShowing, 10000));
    }
}
