/*
 * Robolectric tests for the driver's order list, reached by me → my orders, covering paging, the
 * type and state filters, street-hail fares and the path from a pushed test page. Orders are put
 * in place by setting a driver, start time and state on backend orders with taken, then the list
 * is made to reload with refresh, which waits until the page's view model has answered. openList,
 * refresh and taken are static so other test classes can reuse them, as OrderDetailsTest does with
 * taken. choose pairs a filter tap with a refresh, because the list only changes once it reloads.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationWaitingForPaymentActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity;
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderCompleteActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Drivers;
import cn.jpush.android.api.JPushInterface;
import com.milevia.baseapp.mvvm.view.page.usercenter.UserCenterHostActivity;
import backend.Orders;

/** Me → my orders: the orders the driver has taken and the street-hail fares, filtered by type and state, refreshed and paged. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderListTest {
    private final AppDriver driver = new AppDriver();

    /** Logs in as [phone], opens me → my orders, then the driver is handed [online] online orders and one unpaid 95128 order. */
    static Orders.Order openList(AppDriver driver, String phone, int online) {
        HomeTest.loggedIn(driver, phone);
        driver.tap("bar_iv_rightNav");
        driver.tap("iconTextTwo");
        assertEquals(OrderListActivity.class, driver.current().getClass());
        Drivers.Driver me = Drivers.INSTANCE.find(phone);
        // Each online order is placed at state 60; the call order at 55 is the one later listed
        // under 待收款.
        for (int i = 0; i < online; i++) taken(Orders.place("西湖" + i, "灵隐寺", "13900000001", 1), me, 60);
        Orders.Order call = taken(Orders.place("龙翔桥", "武林门", "13900000002", 3), me, 55); // the passenger has not paid
        // The orders were set after the list opened, so a refresh is needed before they show.
        refresh(driver);
        return call;
    }

    /** Pulls the list down to refresh and lets it load (the header closes once the answer is in). */
    static void refresh(AppDriver driver) {
        SmartRefreshLayout layout = (SmartRefreshLayout) driver.find("refreshLayout");
        OrderListActivity page = (OrderListActivity) driver.current();
        // a load more still closing keeps the pull from starting, and an earlier answer still on its way would overwrite this one
        assertTrue(driver.waitFor(() -> layout.getState() == RefreshState.None && AppDriver.answered(page.getViewModel()), 15000));
        layout.autoRefresh();
        assertTrue(driver.waitFor(() -> layout.getState() != RefreshState.None, 10000));
        assertTrue(driver.waitFor(() -> layout.getState() == RefreshState.None && AppDriver.answered(page.getViewModel()), 15000));
    }

    /** [order] was taken by [driver] (dispatched or grabbed) and its trip has reached [state]. */
    static Orders.Order taken(Orders.Order order, Drivers.Driver driver, int state) {
        // Sets the order directly on the backend object and returns it so calls can be nested in
        // place, as in openList.
        order.setDriver(driver);
        order.setStart_time(System.currentTimeMillis());
        order.setOrder_state(state);
        // Returning the same order lets callers keep a handle on it, as openList does with the
        // call order.
        return order;
    }

    @After
    public void end() {
        OrderLinkTest.end(driver);
    }

    private String text(String id) {
        return String.valueOf(((TextView) driver.find(id)).getText());
    }

    private int destination() {
        // The user-center screens are fragments in one nav host, so the page shown is read from
        // its controller's current destination.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentById(R.id.user_center_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private int rows() {
        // Counts the adapter's items, which is what the paging and filter asserts compare.
        return ((RecyclerView) driver.find("recyclerView")).getAdapter().getItemCount();
    }

    private void choose(String box, String option) {
        driver.tap(box);
        driver.tap(option);
        // Refreshing after every choice makes the asserts read the filtered list, not the previous
        // one.
        refresh(driver);
    }

    @Test
    public void takenOrdersArePagedAndFilteredAndAnUnpaid95128OrderOpensItsPayment() {
        openList(driver, "13800000701", 12);
        // Placed after the refresh, both orders only reach the list on the next reload.
        Orders.place("别处", "别处", "13900000003", 1); // not taken: not listed
        taken(Orders.place("西溪", "龙井", "13900000005", 3), Drivers.INSTANCE.find("13800000701"), Orders.PASSENGER_CANCELLED);
        // 10 rows on the first page; the load more then brings the count to 12.
        assertEquals(10, rows());
        assertEquals("已完成", text("order_state"));
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        assertTrue(driver.waitFor(() -> rows() == 12, 10000));
        assertEquals(12, rows());

        choose("filterAllBox", "进行中");
        // find fails the test if 暂无数据 is not on screen.
        driver.find("暂无数据");
        choose("filterOrderBox", "电召单");
        choose("filterAllBox", "已关闭");
        assertEquals("已关闭", text("order_state")); // the cancelled order
        // Filters stack: still 电召单, now 待收款, which leaves only the unpaid call order from
        // openList.
        choose("filterAllBox", "待收款");
        assertEquals(1, rows());
        driver.tap("order_state");
        // An unpaid 95128 order opens straight onto its waiting-for-payment screen.
        assertTrue(driver.waitFor(() -> driver.current() instanceof ConversationWaitingForPaymentActivity, 10000));
        assertEquals(ConversationWaitingForPaymentActivity.class, driver.current().getClass());
    }

    @Test
    public void aDriverWithoutOrdersSeesAnEmptyList() {
        HomeTest.loggedIn(driver, "13800000702");
        driver.tap("bar_iv_rightNav");
        driver.tap("iconTextTwo");
        SettingsTest.until(driver, "暂无数据");
        // The empty list allows at most one row while 暂无数据 shows.
        assertTrue(rows() <= 1);
    }

    @Test
    public void aPaidStreetHailFareIsListedUnderStreetHail() {
        StreetHailTest.enterFare(driver, "13800000704", "30");
        // collect returns the fare's order number, which the backend pay command needs.
        Backend.command("pay " + StreetHailTest.collect(driver));
        assertTrue(driver.waitFor(() -> driver.current() instanceof OrderCompleteActivity, 10000));
        driver.back();
        assertTrue(driver.waitFor(() -> driver.current() instanceof HomeHostActivity, 10000));
        driver.tap("bar_iv_rightNav");
        driver.tap("iconTextTwo");
        choose("filterOrderBox", "巡游单");
        assertEquals(1, rows());
        // The 30 yuan entered shows as 30.00元.
        assertEquals("已完成", text("order_state"));
        assertEquals("30.00元", text("pay_amount"));
    }

    @Test
    public void testScreenOpensTheOrderHistoryAndAnOrdersDetails() throws Exception {
        HomeTest.loggedIn(driver, "13800000703");
        // The push goes to all devices, so the test waits until this one has a non-empty JPush
        // registration ID.
        assertTrue(driver.waitFor(() -> !JPushInterface.getRegistrationID(driver.app()).isEmpty(), 10000));
        Backend.command("push all 测试 打开测试页");
        assertTrue(driver.waitFor(() -> driver.notifications().contains("测试: 打开测试页"), 10000));
        driver.openNotification("测试");
        // Taken after the test page has opened and before the user center is reached, so its first
        // load lists this order.
        taken(Orders.place("西湖", "灵隐寺", "13900000004", 1), Drivers.INSTANCE.find("13800000703"), 60);
        driver.tap("test_btn_toUserCenter");
        assertTrue(driver.waitFor(() -> driver.current() instanceof UserCenterHostActivity && OrderLinkTest.shown(driver, "origin"), 10000));
        assertEquals(UserCenterHostActivity.class, driver.current().getClass());
        driver.tap("origin");
        SettingsTest.until(driver, "itemTitleView");
        driver.tap("itemTitleView");
        // The order's details open as a destination inside the user-center nav host rather than as
        // a new activity, hence the check through destination().
        assertTrue(driver.waitFor(() -> destination() == R.id.orderDetailsFragment2, 10000));
        assertEquals(R.id.orderDetailsFragment2, destination());
        driver.find("订单详情");
    }
}
