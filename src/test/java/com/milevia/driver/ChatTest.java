package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean;
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderCacheUtil;
import com.milevia.baseapp.mvvm.view.adapter.ImAdapter;
import com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.Chat;
import backend.Orders;

/** Chat with the passenger during the trip: the passenger's messages come over the order link, the driver's go back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver);
    }

    /** Online with a dispatched order, arrived at the pickup point (the waiting card). */
    private String waiting(String phone) {
        OrderLinkTest.online(driver, phone);
        driver.gps(30.2731, 120.1552);
        Orders.Order order = Orders.place("西湖", "灵隐寺", "139" + phone.substring(3), Orders.ONLINE);
        String no = order.getOrder_no();
        assertTrue(driver.waitFor(() -> OrderCacheUtil.INSTANCE.containsOrder(no), 15000)); // the link brought it
        Backend.command("dispatch " + no + " " + phone);
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity && OrderLinkTest.shown(driver, "sliderButton")
                && OrderLinkTest.shown(driver, "clickMoreOperations"), 15000)); // the trip and its card
        driver.slide("sliderButton");
        assertTrue(driver.waitFor(() -> order.getOrder_state() == Orders.ARRIVED && OrderLinkTest.shown(driver, "bottomCard"), 15000));
        // the card asks the unread count as it opens: an answer still on its way would overwrite what a later message sets
        assertTrue(driver.waitFor(() -> AppDriver.answered(((MapActivity) driver.current()).getOrderStartViewModel()), 15000));
        return no;
    }

    private boolean unreadShown() {
        return ((OrderBottomCardView) driver.find("bottomCard")).getRedPointView().isShown();
    }

    /** The messages the chat screen lists (none while it is not on screen). */
    private List<ImMsgBean.Data.Msg> messages() {
        if (!OrderLinkTest.shown(driver, "recyclerView")) return Collections.emptyList();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) driver.find("recyclerView")).getAdapter();
        return adapter instanceof ImAdapter ? ((ImAdapter) adapter).getData() : Collections.emptyList();
    }

    @Test
    public void thePassengersMessageShowsAndTheDriversReplyReachesTheBackend() {
        String no = waiting("13800000961");
        assertFalse(unreadShown());
        Backend.command("say " + no + " 我在门口");
        assertTrue(driver.waitFor(this::unreadShown, 15000));

        driver.tap("sendSms");
        assertTrue(driver.waitFor(() -> !messages().isEmpty() && Chat.history(no).get(0).getStatus(), 15000));
        List<ImMsgBean.Data.Msg> shown = messages();
        assertEquals("我在门口", shown.get(0).getContent().getText());
        assertTrue(Chat.history(no).get(0).getStatus()); // read mark sent
        driver.type("inputMsg", "马上到");
        driver.tap("imSendButton");
        assertTrue(driver.waitFor(() -> Chat.history(no).size() == 2 && shown.size() == 2, 15000));
        Chat.Msg reply = Chat.history(no).get(1);
        assertEquals(Chat.DRIVER, reply.getSender_type());
        assertEquals("马上到", reply.getContent().get("text"));
        assertEquals(2, shown.size());

        driver.tap("bar_iv_leftNav");
        assertTrue(driver.waitFor(() -> driver.current() instanceof MapActivity && !unreadShown(), 15000)); // the card asks the unread count again: none
    }
}
