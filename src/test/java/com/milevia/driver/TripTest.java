/*
 * Robolectric tests that drive the app through a trip on MapActivity and check both the screens
 * and the in-memory backend's order state. The static helpers build on each other in a fixed
 * order. dispatched puts the driver online with a GPS fix and then calls dispatch, which places an
 * order, waits for it to reach OrderCacheUtil, dispatches it on the console and waits for the trip
 * card. slide and paid then advance that same order. Each test passes its own driver phone, from
 * which the passenger's phone is derived. With the paused looper, checks on asynchronous results
 * wait with waitFor and a timeout rather than asserting at once.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil;
import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Coupons;
import backend.Fares;
import backend.Orders;
import backend.Trips;

/** The trip with a dispatched order on the map screen: pickup, the passenger's phone tail, delivery, the fare paid, the route rated, cancels. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own AppDriver.
     */
    private final AppDriver driver = new AppDriver();

    /** An online driver is dispatched an order from 西湖 to 灵隐寺 (the passenger's phone ends in 0 + the driver's last 3 digits); the trip opens. */
    static Orders.Order dispatched(AppDriver driver, String phone) {
        // The driver must be online with a position before the order is placed. dispatch alone, as
        // called later in a test, assumes both are already so.
        OrderLinkTest.online(driver, phone);
        driver.gps(30.2731, 120.1552);
        return dispatch(driver, phone);
    }

    static Orders.Order dispatch(AppDriver driver, String phone) {
        // The passenger's phone is 1390000 plus the driver phone's last four digits. For
        // 13800000061, substring(7) is 0061, giving 13900000061, the tail the boarding check later
        // asks for.
        Orders.Order order = Orders.place("西湖", "灵隐寺", "1390000" + phone.substring(7), Orders.ONLINE);
        assertTrue(driver.waitFor(() -> OrderCacheUtil.INSTANCE.containsOrder(order.getOrder_no()), 15000)); // the link brought it
        Backend.command("dispatch " + order.getOrder_no() + " " + phone);
        // The trip counts as open only when MapActivity is in front and both the slider and the
        // more-operations button are shown; later steps tap those two views.
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity && OrderLinkTest.shown(driver, "sliderButton")
                && OrderLinkTest.shown(driver, "clickMoreOperations"), 25000)); // the trip and its card
        return order;
    }

    /** Slides the trip's slider (arrived at the pickup / passenger boarded / arrived at the destination) until [done]. */
    static void slide(AppDriver driver, BooleanSupplier done) {
        // The slider's label before the slide. The wait below requires it to have changed, so a
        // following call acts on the next step.
        String step = OrderLinkTest.text(driver, "button_tv_item");
        driver.slide("sliderButton");
        // done, and the slider has left its step (a next slide acts on the next step)
        assertTrue(driver.waitFor(() -> done.getAsBoolean() && !java.util.Objects.equals(step, OrderLinkTest.text(driver, "button_tv_item")), 25000));
    }

    /** The dispatched [order] runs to its end: arrived, boarded after the phone tail, delivered, 30 yuan collected, paid by the passenger. */
    static void paid(AppDriver driver, Orders.Order order, String phone) {
        // The slides run in order: the first sets ARRIVED and the second opens the phone-tail
        // input. Only after the tail is accepted (BOARDED) does the third deliver.
        slide(driver, () -> order.getOrder_state() == Orders.ARRIVED);
        slide(driver, () -> OrderLinkTest.shown(driver, "verification_ibx_input"));
        // Types the driver phone's last four digits, which equal the passenger phone's tail built
        // in dispatch.
        driver.type("verification_ibx_input", phone.substring(7));
        assertTrue(driver.waitFor(() -> order.getOrder_state() == Orders.BOARDED && OrderLinkTest.shown(driver, "sliderButton"), 15000));
        slide(driver, () -> order.getOrder_state() == Orders.DELIVERED && OrderLinkTest.shown(driver, "priceView"));

        ((InputLargeView) driver.find("priceView")).getInputEditView().setText("30");
        driver.tap("发起收款");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> Fares.bill(order.getOrder_no()) != null && Fares.bill(order.getOrder_no()).getEntered(), 15000)); // the backend awaits the passenger's payment
        // The pay command must come only after the bill exists and is marked entered, as the wait
        // above ensures.
        Backend.command("pay " + order.getOrder_no());
        assertTrue(driver.waitFor(() -> "30.00元".equals(OrderLinkTest.text(driver, "item_tv_RightTitle")), 25000)); // the completion card
    }

    @After
    public void end() {
        driver.waitMs(2000); // the screens' last answers arrive before the next test's app starts
        OrderLinkTest.end(driver);
    }

    @Test
    public void theTripGoesFromPickupThroughThePhoneTailAndDeliveryToPaymentAndTheRouteRating() {
        Orders.Order order = dispatched(driver, "13800000061");
        paid(driver, order, "13800000061");
        assertEquals("30.00元", ((TextView) driver.find("item_tv_RightTitle")).getText().toString());
        driver.tap("reasonable");
        // Tapping reasonable must store an evaluation for this order whose route_planning entry is
        // 1.
        assertTrue(driver.waitFor(() -> Trips.INSTANCE.getEvaluations().containsKey(order.getOrder_no()), 15000));
        assertEquals(Integer.valueOf(1), Trips.INSTANCE.getEvaluations().get(order.getOrder_no()).get("route_planning"));
    }

    @Test
    public void theAppStartedAgainMidTripReturnsToTheTripAtItsStep() {
        Orders.Order order = dispatched(driver, "13800000066");
        slide(driver, () -> order.getOrder_state() == Orders.ARRIVED);
        // The test waits until no MapActivity remains, so the one found after the relaunch is
        // newly created. It must rebuild the trip at the step reached: after arrival, its right
        // button reads 等待乘客上车.
        driver.current().finish();
        assertTrue(driver.waitFor(() -> driver.activities().stream().noneMatch(a -> a instanceof MapActivity), 15000));
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity
                && "等待乘客上车".equals(((TextView) driver.current().findViewById(R.id.rightButton)).getText().toString()), 15000));
    }

    @Test
    public void aWrongPhoneTailIsRefusedAndTheCardStays() {
        Orders.Order order = dispatched(driver, "13800000062");
        slide(driver, () -> order.getOrder_state() == Orders.ARRIVED);
        slide(driver, () -> OrderLinkTest.shown(driver, "verification_ibx_input"));
        // 0099 differs from 0062, the tail of the passenger phone 13900000062. The test expects
        // the input to end up showing 00, the order to stay ARRIVED and no success toast.
        driver.type("verification_ibx_input", "0099");
        assertTrue(driver.waitFor(() -> "00".equals(OrderLinkTest.text(driver, "verification_ibx_input")), 15000)); // typed again
        assertEquals(Orders.ARRIVED, order.getOrder_state());
        assertEquals("00", ((TextView) driver.find("verification_ibx_input")).getText().toString());
        assertFalse(driver.toasts().contains("验证成功"));
    }

    /** 更多 → 取消订单 → 是, until [answered]. */
    private void cancelFromMore(BooleanSupplier answered) {
        driver.tap("clickMoreOperations");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "取消订单"), 15000));
        driver.tap("取消订单");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "是"), 15000));
        driver.tap("是");
        assertTrue(driver.waitFor(answered, 15000));
    }

    @Test
    public void theDriverCancelsUntilTheDailyLimit() {
        Orders.Order order = dispatched(driver, "13800000063");
        cancelFromMore(() -> "司机取消订单".equals(OrderLinkTest.text(driver, "rightButton")));
        assertEquals(Orders.DRIVER_CANCELLED, order.getOrder_state());

        // Fills this phone's cancel record with DAILY_CANCELS entries dated today, so the next
        // cancel hits the daily limit.
        Trips.INSTANCE.getCancels().put("13800000063", new ArrayList<>(Collections.nCopies(Trips.DAILY_CANCELS, LocalDate.now())));
        // Back leaves the cancelled trip. The driver is still online, so dispatch is called rather
        // than dispatched.
        driver.back();
        order = dispatch(driver, "13800000063");
        cancelFromMore(() -> driver.toastShown("今日取消次数已用完，请联系客服"));
        // Refused, the second order stays RECEIVED.
        assertEquals(Orders.RECEIVED, order.getOrder_state());
    }

    @Test
    public void theCardsDialThePassengerCustomerServiceAndThePolice() {
        dispatched(driver, "13800000065");
        driver.tap("callPhone");
        // Each dial is counted through the driver's recorded external intents: one after
        // callPhone, two after customer service and three after 110. The numbers are then checked
        // in that order.
        assertTrue(driver.waitFor(() -> driver.external.size() == 1, 15000));
        driver.tap("clickMoreOperations");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "联系客服"), 15000));
        driver.tap("联系客服");
        assertTrue(driver.waitFor(() -> driver.external.size() == 2 && OrderLinkTest.shown(driver, "拨打110"), 15000));
        driver.tap("拨打110");
        assertTrue(driver.waitFor(() -> driver.external.size() == 3, 15000));
        // The passenger's number follows the rule in dispatch: 1390000 plus 0065.
        assertEquals("tel:13900000065", driver.external.get(0).getDataString());
        assertEquals("tel:" + Coupons.SERVICE_PHONE, driver.external.get(1).getDataString());
        assertEquals("tel:110", driver.external.get(2).getDataString());
    }

    @Test
    public void thePassengerCancelsMidTripAndBackGoesHome() {
        Orders.Order order = dispatched(driver, "13800000064");
        slide(driver, () -> order.getOrder_state() == Orders.ARRIVED);
        // The console cancels after arrival; the card's right button must then read 乘客/平台取消订单, and
        // back must land on HomeHostActivity.
        Backend.command("cancel " + order.getOrder_no());
        assertTrue(driver.waitFor(() -> "乘客/平台取消订单".equals(OrderLinkTest.text(driver, "rightButton")), 15000));
        driver.back();
        assertEquals(HomeHostActivity.class, driver.current().getClass());
    }
}
