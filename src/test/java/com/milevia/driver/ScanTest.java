/*
 * Tests the scanner screen under Robolectric. Each test logs a driver in, opens the scanner from
 * home and feeds it a QR image generated in memory through scan. It then checks both what the app
 * shows (toasts, popup texts, the activity on top) and what the backend recorded for payment-code
 * bindings or web-login tickets. Backend console commands create the codes; url and id cut the
 * printed output into the address and its last path segment, which are the keys the backend's Scan
 * state is read by.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.milevia.baseapp.mvvm.model.util.PageConfig;
import com.milevia.baseapp.mvvm.view.customView.MyQRCodeView;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanDetailActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.ScanActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Drivers;
import backend.Scan;

/** Home → scan: payment codes bound to the driver's vehicle (and rebound), web logins; the payment-code binding page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScanTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppDriver.
     */
    private final AppDriver driver = new AppDriver();

    /** Shows the scanner on screen a QR image of text, as its camera would see it (the start's `scan TEXT`); whether it answered. */
    static boolean scan(AppDriver driver, String text) throws Exception {
        // The matrix is asked for exactly 240×240, the same size as the pixel array and bitmap
        // below, so each pixel maps to one matrix cell.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] px = new int[240 * 240];
        // Row-major fill in the order Bitmap.createBitmap(int[], w, h, config) reads: index i is
        // column i % 240 of row i / 240, so i = 481 is column 1 of row 2; set cells become black
        // and the rest white.
        for (int i = 0; i < px.length; i++) px[i] = m.get(i % 240, i / 240) ? Color.BLACK : Color.WHITE;
        // Returns false instead of asserting, so the caller's assertTrue reports the failure.
        if (!driver.waitFor(() -> OrderLinkTest.shown(driver, "qr_code_view"), 10000)) return false; // the camera opens once its permission is checked
        ((MyQRCodeView) driver.find("qr_code_view")).decodeQRCode(Bitmap.createBitmap(px, 240, 240, Bitmap.Config.ARGB_8888));
        // A scan that neither leaves the scanner nor raises a popup returns false after the 10
        // second wait.
        return driver.waitFor(() -> !(driver.current() instanceof ScanActivity) || asks(driver), 10000); // left the scanner, or asks
    }

    /** Whether the scanner's own popup, the window on top, asks something (not a popup that home left below). */
    private static boolean asks(AppDriver driver) {
        // Only the last window in the list is inspected, so a tv_content in any lower window is
        // ignored.
        List<View> windows = driver.windows();
        View content = windows.get(windows.size() - 1).findViewById(R.id.tv_content);
        // False both when the top window has no such view and when it exists but is hidden.
        return content != null && content.isShown();
    }

    /** The address a console command printed (a payment code's or a web login's). */
    private static String url(String printed) {
        return printed.substring(printed.indexOf("https://"));
    }

    private static String id(String url) {
        // Last path segment: for an address ending in "/p/AB12" this returns "AB12"; with no
        // slash, lastIndexOf gives -1 and the whole string comes back.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Logs in only when no activity is current, so a second call in the same test reuses the
     * running app and just taps the home entry again.
     */
    private String openScan(String phone) {
        if (driver.current() == null) HomeTest.loggedIn(driver, phone);
        driver.tap("profilePhotoClick");
        // Waits for the scanner view as well as the activity, because scan looks for that view
        // before decoding.
        assertTrue(driver.waitFor(() -> driver.current() instanceof ScanActivity && OrderLinkTest.shown(driver, "qr_code_view"), 10000));
        assertEquals(ScanActivity.class, driver.current().getClass());
        // The vehicle number comes from the backend, so tests compare bindings against backend
        // state rather than screen text.
        return Drivers.find(phone).getVehicleNo();
    }

    private String text(String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void scanningAPaymentCodeBindsItToTheDriversVehicle() throws Exception {
        // The code exists before the scanner opens; scanning it should bind it, show the success
        // toast and return to home.
        String code = url(Backend.command("paycode 1"));
        String vehicle = openScan("13800001401");
        assertTrue(scan(driver, code));
        assertTrue(driver.toastShown("绑定成功！"));
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        // Reads the binding back from the backend by the code's id, independently of the UI.
        assertEquals(vehicle, Scan.INSTANCE.vehicleOf(id(code)));
    }

    @Test
    public void aCodeOnAnotherVehicleOrATakenPositionIsReboundOnlyAfterConfirming() throws Exception {
        // The extra argument puts the code on another vehicle first, which is what makes the popup
        // name V-other.
        String other = url(Backend.command("paycode 2 V-other"));
        String vehicle = openScan("13800001402");
        assertTrue(scan(driver, other));
        assertEquals("该收款码已绑定车辆V-other，确认换绑到当前车辆？", text("tv_content"));
        driver.tap("tv_confirm");
        assertTrue(driver.waitFor(() -> driver.toastShown("绑定成功！"), 10000));
        assertEquals(vehicle, Scan.INSTANCE.vehicleOf(id(other)));

        // A second position-2 code with no vehicle, scanned while the first code now holds that
        // position on this vehicle, which should raise the taken-position prompt.
        String second = url(Backend.command("paycode 2"));
        openScan("13800001402");
        assertTrue(scan(driver, second));
        assertEquals("当前车辆后排已绑定其他收款码，确认换绑？", text("tv_content"));
        // Cancelling returns home and leaves the second code unbound, so vehicleOf gives null.
        driver.tap("tv_cancel");
        assertEquals(HomeHostActivity.class, driver.current().getClass());
        assertNull(Scan.INSTANCE.vehicleOf(id(second)));
    }

    @Test
    public void aCodeAlreadyOnThisVehicleOpensItsDetails() throws Exception {
        // Logs in first because the driver's vehicle number is needed to create the code; openScan
        // then skips its own login.
        HomeTest.loggedIn(driver, "13800001403");
        String code = url(Backend.command("paycode 1 " + Drivers.find("13800001403").getVehicleNo()));
        openScan("13800001403");
        assertTrue(scan(driver, code));
        assertEquals(BindScanDetailActivity.class, driver.current().getClass());
        // The detail page loads the code before showing its id, hence the longer 15 second wait.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, id(code)), 15000));
    }

    @Test
    public void anUnknownCodeShowsTheBindErrorThenScansAgain() throws Exception {
        openScan("13800001404");
        // Plain text, not a payment-code address, so the scanner answers with its error popup.
        assertTrue(scan(driver, "hello driver"));
        assertEquals("无法识别的二维码，请扫描车辆收款码", text("tv_content"));
        driver.tap("重新扫码");
        // Requires the popup gone and the scanner view shown again, so the same scanner is ready
        // for another scan.
        assertTrue(driver.waitFor(() -> !OrderLinkTest.shown(driver, "tv_content") && OrderLinkTest.shown(driver, "qr_code_view"), 10000));
        assertEquals(ScanActivity.class, driver.current().getClass());
        driver.find("qr_code_view");
    }

    @Test
    public void aWebLoginCodeIsConfirmedOnce() throws Exception {
        // The printed login address carries a ticket query parameter, which keys the backend's
        // confirmation record.
        String login = url(Backend.command("weblogin"));
        openScan("13800001405");
        assertTrue(scan(driver, login));
        assertEquals("确认提示", text("tv_title"));
        driver.tap("tv_confirm");
        assertTrue(driver.waitFor(() -> driver.toastShown("登录成功！"), 10000));
        // confirmedBy returns the phone that confirmed the ticket, so the login is tied to this
        // driver.
        assertEquals("13800001405", Scan.INSTANCE.confirmedBy(Uri.parse(login).getQueryParameter("ticket")));

        // Scans the same address again: the ticket is already used, so confirming leads to the
        // failure popup instead of a second login.
        openScan("13800001405");
        assertTrue(scan(driver, login));
        driver.tap("tv_confirm");
        // Waits for the title text itself, not just for a title to be shown.
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "tv_title") && "扫码登录失败".equals(text("tv_title")), 10000));
        assertEquals("扫码登录失败", text("tv_title"));
        assertEquals("二维码已使用，请刷新网页后重新扫码", text("tv_content"));
    }

    @Test
    public void theBindingPageShowsTheBoundPositionAndItsDetails() {
        // Started here because the banner command below runs before loggedIn is called.
        Backend.start();
        // The banner links into the app with jumpPage set to the binding page's path, so tapping
        // it opens that page.
        Backend.command("banner 收款码绑定 milevia://com.milevia.driver?jumpPage=" + PageConfig.PAYMENT_CODE_BINDING.getPagePath());
        HomeTest.loggedIn(driver, "13800001406");
        // Puts a position-2 code on this driver's own vehicle, so the binding page has one bound
        // and one unbound entry.
        String code = url(Backend.command("paycode 2 " + Drivers.find("13800001406").getVehicleNo()));
        WebPagesTest.tapBanner(driver);
        assertTrue(driver.waitFor(() -> driver.current() instanceof BindScanActivity, 10000));
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "未绑定") && OrderLinkTest.shown(driver, "已绑定"), 10000));
        driver.find("未绑定");
        driver.tap("已绑定");
        // Waits for the detail page to show this code's id, proving the bound entry opened its own
        // details.
        assertTrue(driver.waitFor(() -> driver.current() instanceof BindScanDetailActivity && OrderLinkTest.shown(driver, id(code)), 10000));
        assertEquals(BindScanDetailActivity.class, driver.current().getClass());
        driver.find("后排");
        driver.find(id(code));
        // The rescan button leads back to the scanner activity.
        driver.tap("rescan");
        assertTrue(driver.waitFor(() -> driver.current() instanceof ScanActivity, 10000));
        assertEquals(ScanActivity.class, driver.current().getClass());
    }
}
