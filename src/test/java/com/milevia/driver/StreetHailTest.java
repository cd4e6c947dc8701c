/*
 * Runs a street-hail fare from the home screen against the in-process backend. enterFare takes an
 * online driver to the collection screen and types the meter amount. collect then asks for the
 * fare and returns the order number once the pay QR code shows, and the tests settle the bill
 * through Backend console commands. Fares and Wallet report amounts in hundredths of a yuan, so a
 * 25 yuan fare with a 10 yuan extra totals 3500. Both helpers are static and package-visible, and
 * an @After step ends the session through OrderLinkTest.end.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.customView.InputMediumView;
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity;
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.WaitingForPaymentActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Drivers;
import backend.Fares;
import backend.Wallet;

/** A street-hail (扬招) fare from home: the driver enters it, the passenger pays the QR code, the wallet gets it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class StreetHailTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver);
    }

    /** Online on home, the driver opens the collection screen and enters [meter] yuan. */
    static void enterFare(AppDriver driver, String phone, String meter) {
        OrderLinkTest.online(driver, phone);
        driver.tap("initiateCollection");
        // Waits for both the collection activity and its shown fare input, since the input is
        // written right after.
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeInitiateCollectionActivity && OrderLinkTest.shown(driver, "largeInputG"), 15000));
        ((InputLargeView) driver.find("largeInputG")).getInputEditView().setText(meter);
        driver.waitMs(1100); // the screen refuses taps within a second of opening
    }

    /** The driver asks for the fare and confirms it: the pay QR code screen opens; its order number. */
    static String collect(AppDriver driver) {
        // The first tap asks for the fare and the second confirms it in the dialog. The wait then
        // needs an order number, a shown QR view and a drawable on it, so the returned number
        // belongs to a rendered pay code.
        driver.tap("发起收款");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> driver.current() instanceof WaitingForPaymentActivity && ((WaitingForPaymentActivity) driver.current()).getOrderNo() != null
                && OrderLinkTest.shown(driver, "qrCode") && ((ImageView) driver.find("qrCode")).getDrawable() != null, 15000));
        return ((WaitingForPaymentActivity) driver.current()).getOrderNo();
    }

    @Test
    public void aFareWithExtrasAndAnInvoiceShowsThePayCode() {
        String phone = "13800000802";
        enterFare(driver, phone, "25");
        // Opens the extra-fee field. Its 10 yuan adds to the 25 entered, giving 35.00元 on screen
        // and 3500 on the bill.
        driver.tap("添加附加费用");
        ((InputMediumView) driver.find("mediumInputE")).getInputEditView().setText("10");
        // Asks for a paper invoice, which the bill records as invoiced.
        driver.tap("提供纸质发票");
        String no = collect(driver);
        assertEquals("35.00元", ((TextView) driver.find("totalAmount")).getText().toString());
        assertNotNull(((ImageView) driver.find("qrCode")).getDrawable());
        Fares.Bill bill = Fares.bill(no);
        assertEquals(3500, bill.getTotal());
        assertTrue(bill.getInvoiced());
        // The bill's vehicle must be the plate of the driver who collected the fare.
        assertEquals(Drivers.find(phone).getPlateNumber(), bill.getVehicle());
    }

    @Test
    public void theScreenPollsUntilThePassengerPaysThenCompletes() {
        String phone = "13800000803";
        enterFare(driver, phone, "30");
        String no = collect(driver);
        driver.waitMs(3000); // the screen polls the pay state a few times, unpaid
        assertEquals(WaitingForPaymentActivity.class, driver.current().getClass());
        // The console pay command settles the order. The screen's polling sees this and moves to
        // the completion screen, which receives the same orderNo extra.
        Backend.command("pay " + no);
        assertTrue(driver.waitFor(() -> driver.current() instanceof OrderCompleteActivity, 15000));
        assertEquals(no, driver.current().getIntent().getStringExtra("orderNo"));
        // The full 30 yuan reaches the driver's available balance as 3000.
        assertEquals(3000, Wallet.available(phone));
    }

    @Test
    public void aFareBelowTheMinimumIsRefused() {
        // 4.5 is under the minimum, so the screen shows the minimum-fare toast and stays where it
        // is.
        enterFare(driver, "13800000804", "4.5");
        driver.tap("发起收款");
        assertTrue(driver.toastShown("最低车费5.0元"));
        assertEquals(HomeInitiateCollectionActivity.class, driver.current().getClass());
    }

    @Test
    public void aDigitThatTakesTheFareAboveTheLimitIsRefused() {
        enterFare(driver, "13800000807", "1000");
        EditText fare = ((InputLargeView) driver.find("largeInputG")).getInputEditView();
        // Appending a digit to 1000 would give 10000. The field refuses the digit and keeps 1000.
        fare.append("0");
        assertEquals("1000", fare.getText().toString());
    }

    @Test
    public void aSecondPaymentIsRefusedAndCreditedOnce() {
        String phone = "13800000805";
        enterFare(driver, phone, "12");
        String no = collect(driver);
        Backend.command("pay " + no);
        // Paying the same order a second time is answered as already paid and does not credit the
        // wallet again, so a 12 yuan fare leaves the balance at 1200.
        assertEquals("order " + no + ": 订单已支付", Backend.command("pay " + no));
        assertEquals(1200, Wallet.available(phone));
    }

    @Test
    public void moreFaresStartAnotherCollection() {
        enterFare(driver, "13800000806", "18");
        collect(driver);
        // 继续收款 on the pay screen goes back to the collection screen for the next fare.
        driver.tap("继续收款");
        assertEquals(HomeInitiateCollectionActivity.class, driver.current().getClass());
    }
}
