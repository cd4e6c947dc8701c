package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Coupons;
import backend.Orders;
import backend.Trips;

/** The trip with a dispatched order on the map screen: pickup, the passenger's phone tail, delivery, the fare paid, the route rated, cancels. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripTest {
    private final AppDriver driver = new AppDriver();

    /** An online driver is dispatched an order from 西湖 to 灵隐寺 (the passenger's phone ends in 0 + the driver's last 3 digits); the trip opens. */
    static Orders.Order dispatched(AppDriver driver, String phone) {
        OrderLinkTest.online(driver, phone);
        driver.gps(30.2731, 120.1552);
        return dispatch(driver, phone);
    }

    static Orders.Order dispatch(AppDriver driver, String phone) {
        Orders.Order order = Orders.place("西湖", "灵隐寺", "1390000" + phone.substring(7), Orders.ONLINE);
        driver.waitMs(1000);
        Backend.command("dispatch " + order.getOrder_no() + " " + phone);
        driver.waitMs(3000);
        return order;
    }

    /** Slides the trip's slider (arrived at the pickup / passenger boarded / arrived at the destination). */
    static void slide(AppDriver driver) {
        driver.slide("sliderButton");
        driver.waitMs(2000);
    }

    /** The dispatched [order] runs to its end: arrived, boarded after the phone tail, delivered, 30 yuan collected, paid by the passenger. */
    static void paid(AppDriver driver, Orders.Order order, String phone) {
        slide(driver);
        assertEquals(Orders.ARRIVED, order.getOrder_state());
        slide(driver);
        driver.type("verification_ibx_input", phone.substring(7));
        driver.waitMs(3000);
        assertEquals(Orders.BOARDED, order.getOrder_state());
        slide(driver);
        assertEquals(Orders.DELIVERED, order.getOrder_state());

        ((InputLargeView) driver.find("priceView")).getInputEditView().setText("30");
        driver.tap("发起收款");
        driver.tap("确定");
        driver.waitMs(3000);
        Backend.command("pay " + order.getOrder_no());
        driver.waitMs(3000);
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
        driver.waitMs(1000);
        assertEquals(Integer.valueOf(1), Trips.INSTANCE.getEvaluations().get(order.getOrder_no()).get("route_planning"));
    }

    @Test
    public void theAppStartedAgainMidTripReturnsToTheTripAtItsStep() {
        dispatched(driver, "13800000066");
        slide(driver);
        driver.current().finish();
        driver.waitMs(1000);
        driver.launch();
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity
                && "等待乘客上车".equals(((TextView) driver.current().findViewById(R.id.rightButton)).getText().toString()), 15000));
    }

    @Test
    public void aWrongPhoneTailIsRefusedAndTheCardStays() {
        Orders.Order order = dispatched(driver, "13800000062");
        slide(driver);
        slide(driver);
        driver.type("verification_ibx_input", "0099");
        driver.waitMs(3000);
        assertEquals(Orders.ARRIVED, order.getOrder_state());
        assertEquals("00", ((TextView) driver.find("verification_ibx_input")).getText().toString());
    }

    /** 更多 → 取消订单 → 是. */
    private void cancelFromMore() {
        driver.tap("clickMoreOperations");
        driver.waitMs(2000);
        driver.tap("取消订单");
        driver.waitMs(2000);
        driver.tap("是");
        driver.waitMs(2000);
    }

    @Test
    public void theDriverCancelsUntilTheDailyLimit() {
        Orders.Order order = dispatched(driver, "13800000063");
        cancelFromMore();
        assertEquals(Orders.DRIVER_CANCELLED, order.getOrder_state());
        assertEquals("司机取消订单", ((TextView) driver.find("rightButton")).getText().toString());

        Trips.INSTANCE.getCancels().put("13800000063", new ArrayList<>(Collections.nCopies(Trips.DAILY_CANCELS, LocalDate.now())));
        driver.back();
        order = dispatch(driver, "13800000063");
        cancelFromMore();
        assertTrue(driver.toastShown("今日取消次数已用完，请联系客服"));
        assertEquals(Orders.RECEIVED, order.getOrder_state());
    }

    @Test
    public void theCardsDialThePassengerCustomerServiceAndThePolice() {
        dispatched(driver, "13800000065");
        driver.tap("callPhone");
        driver.waitMs(1000);
        driver.tap("clickMoreOperations");
        driver.waitMs(2000);
        driver.tap("联系客服");
        driver.waitMs(1000);
        driver.tap("拨打110");
        driver.waitMs(1000);
        assertEquals("tel:13900000065", driver.external.get(0).getDataString());
        assertEquals("tel:" + Coupons.SERVICE_PHONE, driver.external.get(1).getDataString());
        assertEquals("tel:110", driver.external.get(2).getDataString());
    }

    @Test
    public void thePassengerCancelsMidTripAndBackGoesHome() {
        Orders.Order order = dispatched(driver, "13800000064");
        slide(driver);
        Backend.command("cancel " + order.getOrder_no());
        driver.waitMs(3000);
        assertEquals("乘客/平台取消订单", ((TextView) driver.find("rightButton")).getText().toString());
        driver.back();
        assertEquals(HomeHostActivity.class, driver.current().getClass());
    }
}
