/*
 * Robolectric tests of pushes sent from the backend console to the JPush registration id of a
 * logged-in device. One test posts a notification and checks that its content intent opens
 * TestActivity and leaves no notification behind. The other sends a custom message and checks that
 * it is rebroadcast under its own action.
 */
package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.milevia.baseapp.mvvm.view.page.other.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** Pushes from the push server (the backend stand-in's console) reaching the app's JPush message service. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushTest {
    private final AppDriver driver = new AppDriver();

    /** Starts logged in and waits until JPush has registered this device; gives its registration id. */
    private String registered() {
        HomeTest.loggedIn(driver, "13800000400");
        // The registration id is empty until JPush has registered the device, and a push can only
        // address it after that.
        assertTrue(driver.waitFor(() -> !JPushInterface.getRegistrationID(driver.app()).isEmpty(), 10000));
        return JPushInterface.getRegistrationID(driver.app());
    }

    private NotificationManager notifications() {
        return (NotificationManager) driver.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void openingAPushedNotificationOpensTheTestScreen() throws Exception {
        String id = registered();
        // The console's reply counts the devices reached; this id must match exactly one.
        assertEquals("sent to 1 device(s)", Backend.command("push " + id + " 通知 有新消息"));
        assertTrue(driver.waitFor(() -> !shadowOf(notifications()).getAllNotifications().isEmpty(), 10000));
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("有新消息", shadowOf(shown).getContentText().toString());
        // Sends the notification's content intent as a tap would.
        shown.contentIntent.send();
        // settle runs the paused looper so the started activity becomes current.
        driver.settle();
        assertEquals(TestActivity.class, driver.current().getClass());
        // Opening the notification must also remove it.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void customMessageIsBroadcast() {
        String id = registered();
        Backend.command("message " + id + " 你好");
        // The custom message arrives as a broadcast whose action and msg extra must both match.
        assertTrue(driver.waitFor(() -> shadowOf(driver.app()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.jiguang.demo.message".equals(i.getAction()) && "你好".equals(i.getStringExtra("msg"))), 3000));
    }
}
