package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milevia.baseapp.mvvm.model.base.BaseApplicationKt;
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo;
import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.Conversation95128DetailActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OffLineDetailActivity;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OnLineDetailActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.PricingRuleActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import backend.Backend;
import backend.Drivers;
import backend.Fares;
import backend.OrderList;
import backend.Orders;
import backend.Wallet;
import kotlin.jvm.functions.Function1;

/** Me → my orders → an order → its trip info → its details (online, street-hail, 95128) and pricing rule. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderDetailsTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver); // else the order link stays logged in as this test's driver for the next
    }

    /** The driver [phone] has taken [order], whose trip reached [state]; opens its details from the list of [type], until [ready] shows. */
    private void openDetail(String phone, String type, Orders.Order order, int state, String ready) {
        HomeTest.loggedIn(driver, phone);
        Function1<Orders.Order, Integer> entered = OrderList.INSTANCE.getFare();
        OrderList.INSTANCE.setFare(o -> o == order ? 3650 : entered.invoke(o)); // its fare was entered
        driver.tap("bar_iv_rightNav");
        driver.tap("iconTextTwo");
        OrderListTest.taken(order, Drivers.INSTANCE.find(phone), state);
        driver.tap("filterOrderBox");
        driver.tap(type);
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "order_state"), 15000));
        openTripInfoThenDetail(ready);
    }

    /** The listed order → its trip info → its details, until [ready] shows. */
    private void openTripInfoThenDetail(String ready) {
        driver.tap("order_state");
        assertTrue(driver.waitFor(() -> driver.current() instanceof OrderCompleteActivity && OrderLinkTest.shown(driver, "itemTitleView"), 15000));
        driver.tap("itemTitleView");
        assertTrue(driver.waitFor(() -> !(driver.current() instanceof OrderCompleteActivity) && onPage(ready), 15000));
    }

    /** [text] shows on the current page itself, not on the trip info's page still open below it. */
    private boolean onPage(String text) {
        ArrayList<View> found = new ArrayList<>();
        driver.current().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    private String text(String id) {
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    private void pricingRuleOpens(String link) {
        driver.tap(link);
        assertTrue(driver.waitFor(() -> driver.current() instanceof PricingRuleActivity && "杭州市区".equals(OrderLinkTest.text(driver, "descText")), 15000));
        assertEquals(PricingRuleActivity.class, driver.current().getClass());
        assertEquals("杭州市区", text("descText"));
        driver.find("日间（06:00-22:00）");
        driver.find("3.00元/公里");
        driver.back();
    }

    @Test
    public void aPaidTripIsListedAndItsDetailsShowItsFeesMapAndPricingRule() {
        Orders.Order order = TripTest.dispatched(driver, "13800000711");
        TripTest.paid(driver, order, "13800000711");
        driver.back(); // from the completion card, home
        // when the trip screen is still there after 10 s, the driver presses back again
        if (!driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "bar_iv_rightNav"), 10000)
            && driver.current() instanceof MapActivity) driver.back();
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity && OrderLinkTest.shown(driver, "bar_iv_rightNav"), 25000));
        driver.tap("bar_iv_rightNav");
        driver.tap("iconTextTwo");
        assertTrue(driver.waitFor(() -> OrderLinkTest.shown(driver, "order_state"), 15000));
        openTripInfoThenDetail("30.00");
        assertEquals(OnLineDetailActivity.class, driver.current().getClass());
        driver.find("30.00");
        driver.tap("查看起终点");
        pricingRuleOpens("cost_pricing_rule");
    }

    @Test
    public void anUnpaidOnlineOrderWithoutDestinationCanBeCollectedAgain() {
        Orders.Order order = Orders.place("西湖", null, "13900000012", 1);
        openDetail("13800000712", "网约单", order, 55, "西湖"); // the detail has come (修改金额 shows before it)
        driver.tap("修改金额");
        assertEquals("OrderInitiateCollectionAndChangeActivity", driver.current().getClass().getSimpleName());
        ((InputLargeView) driver.find("amountView")).getInputEditView().setText("40");
        driver.tap("发起收款");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> Fares.bill(order.getOrder_no()) != null && Fares.bill(order.getOrder_no()).getTotal() == 4000, 15000));
        Backend.command("pay " + order.getOrder_no());
        assertEquals(4000, Wallet.available("13800000712"));
        // the app has heard over the link that the order is paid: a post the test's end dropped would hold back the event bus's later ones
        assertTrue(driver.waitFor(() -> {
            OrderInfo heard = BaseApplicationKt.getEventBus().getOrderStatusLiveData().getValue();
            return heard != null && heard.getOrder_state() == 60;
        }, 15000));
    }

    @Test
    public void streetHailOrderShowsItsPricingRuleAndViolation() {
        Backend.start();
        Orders.Order order = Orders.place("龙翔桥@30.2580,120.1640", "武林门@30.2750,120.1620", "13900000013", 2);
        Backend.command("ticket 13800000713 " + order.getOrder_no() + " driver manual 绕路");
        openDetail("13800000713", "巡游单", order, 60, "绕路"); // the detail has come (the pricing-rule row shows before it)
        assertEquals(OffLineDetailActivity.class, driver.current().getClass());
        pricingRuleOpens("cost_pricing_rule");
        driver.tap("violationRoot");
        assertEquals(ViolationDetailActivity.class, driver.current().getClass());
    }

    @Test
    public void aCallOrderWithoutDestinationIsNotPlatformPricedAndShowsNoPricingRule() {
        Orders.Order order = Orders.place("龙翔桥@30.2580,120.1640", null, "13900000015", 3);
        openDetail("13800000715", "电召单", order, 60, "龙翔桥");
        assertEquals(Conversation95128DetailActivity.class, driver.current().getClass());
        assertFalse(driver.current().findViewById(R.id.cost_pricing_rule).isShown());
    }

    @Test
    public void callOrderOpensMessagesViolationAndPricingRule() {
        Backend.start();
        Orders.Order order = Orders.place("龙翔桥@30.2580,120.1640", "武林门@30.2750,120.1620", "13900000014", 3);
        Backend.command("ticket 13800000714 " + order.getOrder_no() + " driver manual 拒载");
        openDetail("13800000714", "电召单", order, 60, "武林门"); // the detail has come (the map row shows before it)
        assertEquals(Conversation95128DetailActivity.class, driver.current().getClass());
        assertEquals("龙翔桥 → 武林门", text("origin") + " → " + text("dest"));
        pricingRuleOpens("cost_pricing_rule");
        int opened = driver.external.size();
        driver.tap("contactCustomerService");
        assertTrue(driver.waitFor(() -> driver.external.size() > opened, 10000));
        assertEquals(Intent.ACTION_DIAL, driver.external.get(opened).getAction()); // the dialer: calling needs no permission
        driver.tap("sendSms");
        assertEquals("DetailsImActivity", driver.current().getClass().getSimpleName());
        driver.back();
        driver.tap("violationRoot");
        assertEquals(ViolationDetailActivity.class, driver.current().getClass());
    }
}
