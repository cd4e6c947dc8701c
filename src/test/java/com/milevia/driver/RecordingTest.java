/*
 * Robolectric test of trip recording. The driver is dispatched an order and slides it to arrival.
 * Typing the verification code must start RecordManager and show the recording view. After
 * delivery, the backend's recordings command must lead to an uploaded record for the order, by
 * which time recording has stopped.
 */
package com.milevia.driver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.model.util.record.RecordManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import backend.Orders;
import backend.Recordings;

/** The trip is recorded from the passenger's boarding; the platform asks for the recordings over the order link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordingTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        OrderLinkTest.end(driver);
    }

    @Test
    public void boardingStartsTheRecordingAndThePlatformsRequestUploadsIt() {
        // Gives the order dispatched to this driver; each slide advances its trip until the given
        // condition holds.
        Orders.Order order = TripTest.dispatched(driver, "13800000701");
        TripTest.slide(driver, () -> order.getOrder_state() == Orders.ARRIVED);
        TripTest.slide(driver, () -> OrderLinkTest.shown(driver, "verification_ibx_input"));
        // The code typed is the phone's last four digits.
        driver.type("verification_ibx_input", "0701");
        assertTrue(driver.waitFor(() -> RecordManager.Companion.getInstance().isRecording() && OrderLinkTest.shown(driver, "recordingView")
                && OrderLinkTest.shown(driver, "sliderButton"), 15000));
        TripTest.slide(driver, () -> order.getOrder_state() == Orders.DELIVERED);
        // Asks for the order's recordings, which the app receives over the order link.
        Backend.command("recordings " + order.getOrder_no());
        assertTrue(driver.waitFor(() -> !Recordings.of(order.getOrder_no()).isEmpty(), 15000)); // uploaded
        // Recording has stopped once the trip is delivered and uploaded.
        assertFalse(RecordManager.Companion.getInstance().isRecording());
        Recordings.Record record = Recordings.of(order.getOrder_no()).get(0);
        assertTrue(record.getBatch_no().startsWith("B"));
        assertTrue(record.getFile_size() > 0);
    }
}
