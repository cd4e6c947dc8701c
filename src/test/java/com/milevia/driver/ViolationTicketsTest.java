/*
 * Robolectric tests of the order-violation screens against the in-memory backend: the list, a
 * ticket's detail and the appeal form. Each test starts from a logged-in home screen set up by
 * home. It issues its tickets for the fixed PHONE with the console's ticket command, then walks
 * from home through the me page to the list. openAppeal chains openList, a tap on the first list
 * item and the detail's action button, so it relies on the newest ticket being listed first.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.AppealSubmitActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.common.SessionStore;
import app.order.settings.OrderConfigCache;
import backend.Backend;
import backend.Drivers;

/** Me → order violations: tickets the back office issued, their detail, and appeals with pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ViolationTicketsTest {
    private static final String PHONE = "13800000021";
    private final AppDriver driver = new AppDriver();

    @Before
    public void home() {
        // The session is written before launch, with a token the backend issues for PHONE and its
        // password, so the app opens on home rather than on login; the wait needs the me button
        // shown.
        Backend.start();
        SessionStore.INSTANCE.setPrivacyAccepted(true);
        SessionStore.INSTANCE.saveLoginInfo(new LoginInfo("1", "D1", "Li", PHONE, "B1", true, Drivers.sessionToken(PHONE, "abc12345")));
        SessionStore.INSTANCE.setPasswordSet(true);
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "bar_iv_rightNav"), 15000));
    }

    /** Issues a ticket on the console and gives its number. */
    private static String ticket(String args) {
        // The console answers like "ticket T000001 issued to 13800000021"; the second word is the
        // ticket number.
        return Backend.command("ticket " + PHONE + " " + args).split(" ")[1];
    }

    /** Home → me → order violations (the back office's module switch `show_vr`, which the centre config does not carry yet). */
    private void openList() {
        OrderConfigCache.setVrEnabled(true);
        driver.tap("bar_iv_rightNav");
        driver.tap("iconSmallThree");
        SettingsTest.until(driver, "ticketItem");
    }

    private String text(String id) {
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    /** Whether the view [id] is on screen showing [value]. */
    private boolean showing(String id, String value) {
        return OrderLinkTest.shown(driver, id) && value.equals(text(id));
    }

    private void openAppeal(String ticketNo) {
        openList();
        driver.tap("ticketItem");
        // Taps the first item, so the ticket must be the newest; the wait holds until the detail
        // shows its number.
        assertTrue(driver.waitFor(() -> showing("codeText", ticketNo), 10000));
        assertEquals(ticketNo, text("codeText"));
        driver.tap("actionButton");
        assertEquals(AppealSubmitActivity.class, driver.current().getClass());
    }

    @Test
    public void ticketsAreListedNewestFirstAndOpenTheirDetail() {
        // The passenger-liability ticket on O9 is issued first and the driver-liability one on O8
        // second, so O8's ticket heads the list.
        ticket("O9 passenger mini 绕路");
        String no = ticket("O8 driver app 违规抢单");
        openList();
        assertEquals("违规抢单", text("tvComplaintType"));
        assertEquals("未申诉", text("tvStatus"));
        assertTrue(driver.find("不可申诉").isShown()); // the passenger-liability ticket
        driver.tap("ticketItem");
        assertTrue(driver.waitFor(() -> showing("codeText", no), 10000));
        assertEquals(ViolationDetailActivity.class, driver.current().getClass());
        assertEquals(no, text("codeText"));
        assertEquals("O8", text("plateText"));
        // scoreText shows the liability name, and actionButton reads 申诉 because O8's ticket is the
        // driver's, unappealed and still open.
        assertEquals("司机责任", text("scoreText"));
        assertEquals("申诉", text("actionButton"));
    }

    @Test
    public void anAppealWithAPictureIsUploadedSubmittedAndShownAsAppealed() throws Exception {
        String no = ticket("O7 driver baidu 违规抢单");
        openAppeal(no);
        driver.type("etReason", "乘客已上车后主动取消，我没有违规抢单");
        driver.tap("llUploadContainer");
        // the gallery (PictureSelector) is open: the driver picks a photo on the device
        File photo = new File(driver.app().getCacheDir(), "evidence.jpg");
        // A real 40×30 JPEG in the cache directory, so the picked file exists for the upload.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the photo to PictureSelector's result listener, as the gallery would on a pick.
        OnResultCallbackListener<LocalMedia> gallery = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        gallery.onResult(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(driver.app(), photo.getPath()))));
        driver.tap("ps_tv_cancel");
        assertTrue(driver.find("ivThumbnail").isShown());
        driver.tap("提交");
        assertTrue(driver.waitFor(() -> driver.current() instanceof ViolationDetailActivity, 15000));
        assertEquals(ViolationDetailActivity.class, driver.current().getClass());
        String appeal = Backend.command("appeals " + no);
        // The console's appeal record must hold the reason and an attachment written as 2:url, 2
        // meaning a picture, with a .jpg under /scene4/ and a numeric directory.
        assertTrue(appeal, appeal.contains("乘客已上车后主动取消") && appeal.matches("(?s).*\\[2:http://[^]]+/scene4/\\d+/\\w+\\.jpg].*"));

        // Two backs leave the detail and the list; reopening the list must show the ticket as 申诉中.
        driver.back();
        driver.back();
        driver.tap("iconSmallThree");
        assertTrue(driver.waitFor(() -> showing("tvStatus", "申诉中"), 10000));
        assertEquals("申诉中", text("tvStatus"));
    }

    @Test
    public void anAppealNeedsAReasonOfTenCharacters() {
        String no = ticket("O6 driver manual 违规抢单");
        openAppeal(no);
        // The submit button starts disabled. A four-character reason then gets the ten-character
        // toast, the form stays open, and the console records no appeal with that reason.
        assertFalse(driver.find("buttonClick").isEnabled());
        driver.type("etReason", "我没违规");
        driver.tap("提交");
        assertEquals("申诉理由至少需要10个字", driver.lastToast());
        assertEquals(AppealSubmitActivity.class, driver.current().getClass());
        assertFalse(Backend.command("appeals " + no).contains("我没违规"));
    }

    @Test
    public void aClosedTicketCannotBeAppealed() {
        String no = ticket("O5 driver app 违规抢单");
        openAppeal(no);
        // the appeal window closes while the driver writes
        Backend.command("ticket-close " + no);
        driver.type("etReason", "乘客已上车后主动取消，我没有违规抢单");
        driver.tap("提交");
        // The toast joins 当前罚单不能申诉 with the detail's action text, which for a closed ticket is
        // 申诉已截止.
        assertTrue(driver.waitFor(() -> driver.toastShown("当前罚单不能申诉：申诉已截止"), 10000));
        assertEquals("当前罚单不能申诉：申诉已截止", driver.lastToast());
        assertEquals(AppealSubmitActivity.class, driver.current().getClass());

        driver.back();
        driver.back();
        // Reopened after the close, the detail's action button reads 申诉已截止 and is disabled.
        driver.tap("ticketItem");
        assertTrue(driver.waitFor(() -> showing("actionButton", "申诉已截止"), 10000));
        assertEquals("申诉已截止", text("actionButton"));
        assertFalse(driver.find("actionButton").isEnabled());
    }
}
