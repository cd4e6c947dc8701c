package com.milevia.driver;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the device's audio recorder (a native part): the recorder keeps Robolectric's states and writes its
 * output file as the device does, created when recording starts and holding silence at the encoder's rate
 * (32 kbit/s, 4000 bytes a second) for the time recorded when it stops.
 */
@Implements(MediaRecorder.class)
public class ShadowRecorder extends ShadowMediaRecorder {
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.elapsedRealtime();
        // The output file exists, empty, from the moment recording starts.
        write(0);
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        // This counts whole seconds, at least one. A 2.5 s recording gives 2 × 4000 = 8000 bytes,
        // and stopping within a second still gives 4000.
        write(Math.max(1, (SystemClock.elapsedRealtime() - started) / 1000) * 4000);
    }

    private void write(long bytes) {
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(new byte[(int) bytes]);
        } catch (IOException e) {
            // A failed write fails the test's call instead of leaving a file of the wrong size.
            throw new IllegalStateException(e);
        }
    }
}
