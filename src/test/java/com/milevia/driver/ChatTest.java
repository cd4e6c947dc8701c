package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean;
import com.milevia.baseapp.mvvm.view.adapter.ImAdapter;
import com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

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
        String no = Orders.place("西湖", "灵隐寺", "139" + phone.substring(3), Orders.ONLINE).getOrder_no();
        driver.waitMs(1000);
        Backend.command("dispatch " + no + " " + phone);
        driver.waitMs(3000);
        driver.slide("sliderButton");
        driver.waitMs(2000);
        return no;
    }

    private boolean unreadShown() {
        return ((OrderBottomCardView) driver.find("bottomCard")).getRedPointView().isShown();
    }

    @Test
    public void thePassengersMessageShowsAndTheDriversReplyReachesTheBackend() {
        String no = waiting("13800000961");
        assertFalse(unreadShown());
        Backend.command("say " + no + " 我在门口");
        driver.waitMs(2000);
        assertTrue(unreadShown());

        driver.tap("sendSms");
        driver.waitMs(3000);
        List<ImMsgBean.Data.Msg> shown = ((ImAdapter) ((RecyclerView) driver.find("recyclerView")).getAdapter()).getData();
        assertEquals("我在门口", shown.get(0).getContent().getText());
        assertTrue(Chat.history(no).get(0).getStatus()); // read mark sent
        driver.type("inputMsg", "马上到");
        driver.tap("imSendButton");
        driver.waitMs(3000);
        Chat.Msg reply = Chat.history(no).get(1);
        assertEquals(Chat.DRIVER, reply.getSender_type());
        assertEquals("马上到", reply.getContent().get("text"));
        assertEquals(2, shown.size());

        driver.tap("bar_iv_leftNav");
        driver.waitMs(2000);
        assertFalse(unreadShown()); // the card asks the unread count again: none
    }
}
