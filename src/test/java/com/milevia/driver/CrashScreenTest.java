package com.milevia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milevia.baseapp.mvvm.view.page.other.ErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/** The crash handler the Application configures (its own class: the handler is installed once per process). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CrashScreenTest {
    @Test
    public void anUncaughtExceptionShowsTheCrashScreen() {
        // The backend starts inside the test, since this class has no @Before.
        Backend.start();
        AppDriver driver = new AppDriver();
        driver.launch();
        RuntimeException crash = new IllegalStateException("boom");
        // Android hands an exception nothing caught on the main thread to the default handler, then the process ends
        assertTrue(StartTest.exits(() -> Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash)));
        // Lets the crash handler's restart reach the error screen.
        driver.settle();
        assertEquals(ErrorActivity.class, driver.current().getClass());
        // The stack trace travels in the error screen's intent; "boom" shows it is this exception.
        assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(driver.current().getIntent()).contains("boom"));
    }
}
