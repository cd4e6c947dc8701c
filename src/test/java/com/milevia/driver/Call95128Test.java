/*
 * Robolectric tests that take a 95128 phone-call order through the driver app, with AppDriver
 * acting on the screens and the backend package placing, dispatching and paying orders. The
 * helpers build on each other: dispatched puts the driver online and brings the order to its
 * dialog, delivered passes the phone-tail check and slides to the collection screen, and collect
 * enters a fare until the pay code's amount shows. Each test must start with dispatched, directly
 * or through delivered, because it sets the order field that later asserts read. After every test,
 * end hands the driver to OrderLinkTest.end.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil;
import com.milevia.baseapp.mvvm.view.customView.Conversation95128OrderInfoView;
import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiateCollectionAndChangeActivity;
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiatePaymentCollectionActivity;
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationWaitingForPaymentActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128.ConversationActivity;
import com.milevia.driver.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Orders;
import backend.Wallet;

/** A 95128 phone-call order dispatched to the driver: picked up after the phone-tail check, completed, collected, paid. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class Call95128Test {
    private final AppDriver driver = new AppDriver();
    /**
     * Set by dispatched; its getOrder_state changes as the app acts, so the tests assert on it
     * directly instead of reading the screen.
     */
    private Orders.Order order;

    @After
    public void end() {
        OrderLinkTest.end(driver);
    }

    /** The back office dispatches a 95128 call (passenger 1390000xxxx, same tail as the driver) to the listening driver. */
    private void dispatched(String phone) {
        OrderLinkTest.online(driver, phone);
        driver.gps(30.2731, 120.1552);
        // The passenger shares the driver's last four digits: for "13800000903", substring(7) is
        // "0903", giving "13900000903", the number the call test later expects to be dialled.
        order = Orders.place("西湖", "灵隐寺", "1390000" + phone.substring(7), Orders.CALL_95128);
        assertTrue(driver.waitFor(() -> OrderCacheUtil.INSTANCE.containsOrder(order.getOrder_no()), 15000)); // the link brought it
        // Dispatching only once the app has cached the order; it goes to the driver with this
        // phone.
        Backend.command("dispatch " + order.getOrder_no() + " " + phone);
        assertTrue(driver.waitFor(() -> driver.current() instanceof ConversationActivity && OrderLinkTest.shown(driver, "取消"), 15000)); // the order's dialog
    }

    /** Drags the slider button to its end (the start's `slide`) until [done]. */
    static void slide(AppDriver driver, BooleanSupplier done) {
        driver.slide("sliderButton");
        // Fails the test if done is still false after 15 s.
        assertTrue(driver.waitFor(done, 15000));
    }

    /** Picked up with the passenger's phone tail, delivered: the collection screen. */
    private void delivered(String phone) {
        dispatched(phone);
        driver.tap("取消"); // the order's dialog, not calling the passenger now
        slide(driver, () -> OrderLinkTest.shown(driver, "verification_ibx_input"));
        // The check wants the passenger's tail, which dispatched made equal to the driver's:
        // "0905" for "13800000905".
        driver.type("verification_ibx_input", phone.substring(7));
        // The button turns to 前往收款 only after the tail has been accepted.
        assertTrue(driver.waitFor(() -> "前往收款".equals(OrderLinkTest.text(driver, "button_tv_item")), 15000));
        slide(driver, () -> driver.current() instanceof ConversationInitiatePaymentCollectionActivity);
    }

    /** Enters the fare and confirms it, until the pay code's amount shows. */
    private void collect(String yuan) {
        ((InputLargeView) driver.find("inputLargeView")).getInputEditView().setText(yuan);
        driver.waitMs(1100); // the screen refuses taps within a second of opening
        driver.tap("发起收款");
        // The fare goes out only once the confirmation dialog's 确定 is tapped.
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> driver.current() instanceof ConversationWaitingForPaymentActivity
                && (yuan + ".00元").equals(OrderLinkTest.text(driver, "totalAmount")), 15000)); // "null元" until the pay code comes
    }

    @Test
    public void pickedUpAfterThePhoneTailThenCompletedOpensTheCollection() {
        dispatched("13800000901");
        // The phone row shows only the passenger's last four digits, "0901" here.
        assertEquals("尾号0901", ((TextView) driver.find("phone")).getText().toString());
        driver.tap("取消");
        slide(driver, () -> OrderLinkTest.shown(driver, "verification_ibx_input"));
        driver.type("verification_ibx_input", "0901");
        assertTrue(driver.waitFor(() -> "前往收款".equals(OrderLinkTest.text(driver, "button_tv_item")), 15000));
        // After the tail check the backend order is at state 40, and sliding on to the collection
        // screen moves it to 50.
        assertEquals(40, order.getOrder_state());
        assertEquals("前往收款", ((TextView) driver.find("button_tv_item")).getText().toString());
        slide(driver, () -> driver.current() instanceof ConversationInitiatePaymentCollectionActivity);
        assertEquals(50, order.getOrder_state());
    }

    @Test
    public void aWrongPhoneTailIsRefused() {
        dispatched("13800000902");
        driver.tap("取消");
        slide(driver, () -> OrderLinkTest.shown(driver, "verification_ibx_input"));
        // "0911" differs from the driver's tail "0902", so the check must refuse it.
        driver.type("verification_ibx_input", "0911");
        assertTrue(driver.waitFor(() -> "09".equals(OrderLinkTest.text(driver, "verification_ibx_input")), 15000));
        assertEquals("09", ((TextView) driver.find("verification_ibx_input")).getText().toString()); // typed again
        // Still RECEIVED: the refused tail leaves the order where dispatch put it.
        assertEquals(Orders.RECEIVED, order.getOrder_state());
    }

    @Test
    public void theDriverCallsThePassengerAndTheService() {
        dispatched("13800000903");
        driver.tap("联系乘客");
        // Each dialling intent lands in driver.external in order; waiting for each count before
        // the next tap keeps the three entries in the order asserted below.
        assertTrue(driver.waitFor(() -> driver.external.size() == 1, 15000));
        ((Conversation95128OrderInfoView) driver.find("orderInfoView")).getCallPhone().performClick();
        assertTrue(driver.waitFor(() -> driver.external.size() == 2, 15000));
        driver.tap("联系客服");
        assertTrue(driver.waitFor(() -> driver.external.size() == 3, 15000));
        assertEquals("tel:13900000903", driver.external.get(0).getData().toString());
        assertEquals("tel:13900000903", driver.external.get(1).getData().toString());
        // Both passenger buttons dial the passenger's number, built as in dispatched; the service
        // button dials its own number.
        assertEquals("tel:4000000000", driver.external.get(2).getData().toString());
    }

    @Test
    public void theDriverCancelsTheOrder() {
        dispatched("13800000904");
        driver.tap("取消");
        driver.tap("取消订单");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "tv_confirm"), 15000));
        driver.tap("tv_confirm");
        assertTrue(driver.waitFor(() -> driver.current() instanceof OrderCompleteActivity, 15000));
        // Confirming the cancel with tv_confirm ends on the trip info screen with the order at
        // state 96.
        assertEquals(96, order.getOrder_state());
    }

    @Test
    public void theCollectedFareIsPaidByQrCode() {
        String phone = "13800000905";
        delivered(phone);
        collect("30");
        assertEquals(ConversationWaitingForPaymentActivity.class, driver.current().getClass());
        assertEquals("30.00元", ((TextView) driver.find("totalAmount")).getText().toString());
        // The passenger pays through the backend; the app leaves the pay-code screen only once it
        // hears of it.
        Backend.command("pay " + order.getOrder_no());
        assertTrue(driver.waitFor(() -> driver.current() instanceof OrderCompleteActivity, 15000));
        assertEquals(60, order.getOrder_state());
        // The wallet counts in hundredths: the 30 yuan collected is 3000.
        assertEquals(3000, Wallet.available(phone));
    }

    @Test
    public void theDriverConfirmsAPaymentTakenInPerson() {
        String phone = "13800000906";
        delivered(phone);
        collect("22");
        // shadowButton confirms cash taken in person, with no backend pay command; 22 yuan gives
        // 2200.
        driver.tap("shadowButton");
        assertTrue(driver.waitFor(() -> driver.current() instanceof OrderCompleteActivity, 15000));
        assertEquals(2200, Wallet.available(phone));
    }

    @Test
    public void theFareIsChangedBeforeThePassengerPays() {
        delivered("13800000907");
        collect("30");
        // confirmShadowButton opens the change screen, whose new fare replaces the first: 45 yuan
        // credits 4500, not 3000.
        driver.tap("confirmShadowButton");
        assertTrue(driver.waitFor(() -> driver.current() instanceof ConversationInitiateCollectionAndChangeActivity, 15000));
        driver.waitMs(1100); // the screen refuses taps within a second of opening
        ((InputLargeView) driver.find("inputLargeView")).getInputEditView().setText("45");
        driver.tap("发起收款");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> driver.current() instanceof ConversationWaitingForPaymentActivity
                && "45.00元".equals(OrderLinkTest.text(driver, "totalAmount")), 15000));
        assertEquals("45.00元", ((TextView) driver.find("totalAmount")).getText().toString());
        Backend.command("pay " + order.getOrder_no());
        assertTrue(driver.waitFor(() -> driver.current() instanceof OrderCompleteActivity, 15000));
        assertEquals(4500, Wallet.available("13800000907"));
    }

    @Test
    public void aFareBelowTheMinimumIsRefused() {
        delivered("13800000908");
        ((InputLargeView) driver.find("inputLargeView")).getInputEditView().setText("3");
        driver.waitMs(1100); // the screen refuses taps within a second of opening
        driver.tap("发起收款");
        // 3 yuan is under the 5.0 yuan minimum, so a toast shows and the order stays at the 50
        // that delivered left it in.
        assertTrue(driver.toastShown("最低车费5.0元"));
        assertEquals(50, order.getOrder_state());
    }
}
