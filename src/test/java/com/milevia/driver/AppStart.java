package com.milevia.driver;

import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import backend.Backend;

/**
 * The app's start under Robolectric: the backend stand-in on 127.0.0.1, the manifest's Application and
 * its launcher Activity, then typed commands on standard input act on the screen:
 * tap ID, type ID TEXT, back, grant (allow every permission), wait MS, scan TEXT (the scanner sees a QR code of TEXT), slide
 * (drags the slider button to its end), screen, quit, and the backend's own commands (see Backend.command). Each toast is
 * printed as "[toast] TEXT"; an exception a command's tap raises in the app goes to the app's crash handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    /**
     * Runs the test class as a plain program; the exit code is 0 only when run() ends without a
     * failure, so quit or end of input gives 0.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    /** A command's own mistake (no such view, a bad number): thrown before the app's code is reached. */
    private static boolean driverError(RuntimeException e) {
        // Only the first frame outside java.* decides: inside com.milevia.driver means the command
        // itself failed, anything else means the app's code threw.
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().startsWith("java.")) return frame.getClassName().startsWith("com.milevia.driver.");
        }
        // A stack of java.* frames only, or an empty one, counts as the command's own mistake.
        return true;
    }

    /** As on a device: what the app's main thread does not catch goes to its default handler (the crash screen), then the process ends. */
    private static void crash(AppDriver driver, RuntimeException e) {
        System.out.println("crash: " + e);
        // With no default handler the exception is only printed and the loop goes on.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null && StartTest.exits(() -> handler.uncaughtException(Thread.currentThread(), e))) driver.settle();
    }

    @Test
    public void run() throws Exception {
        // the stand-in keeps its driver accounts between starts (the app itself starts as a fresh install)
        System.setProperty("milevia.backend.store", "target/backend-store.json");
        System.out.println("backend stand-in: " + Backend.start());
        AppDriver driver = new AppDriver();
        // Robolectric's MediaPlayer plays a source once it knows its length (call recordings, order sounds)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(s -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(8000, 100));
        // The provider is set before launch so players created during the start already get it.
        driver.launch();
        System.out.println(driver.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Numbers the pictures screen-1.png, screen-2.png and so on within one run.
        int shots = 0;
        // Count of toasts already printed, so each toast is printed once even though toasts()
        // returns them all.
        int toastsSeen = 0;
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            // A limit of 3 keeps the rest of the line, spaces included, in words[2] for type; scan
            // and link take words[1], so their text stops at the first space. A missing argument
            // throws ArrayIndexOutOfBoundsException here, which is reported as "error:".
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "": break;
                    case "quit": return;
                    case "tap": driver.tap(words[1]); break;
                    case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": driver.back(); break;
                    case "grant": driver.grantAll(); driver.settle(); break;
                    case "wait": driver.waitMs(Long.parseLong(words[1])); break;
                    case "gps": driver.gps(Double.parseDouble(words[1]), Double.parseDouble(words[2])); break;
                    case "home": driver.home(); break;
                    case "notifications": driver.notifications().forEach(System.out::println); break;
                    // Drops "open " and keeps the rest; "open" alone throws
                    // StringIndexOutOfBoundsException, reported as "error:".
                    case "open": driver.openNotification(line.trim().substring(5)); break;
                    case "link": driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1]))); break;
                    case "scan": ScanTest.scan(driver, words[1]); break;
                    case "slide": driver.slide("sliderButton"); break;
                    case "screen":
                        String file = "screen-" + (++shots) + ".png";
                        driver.screenshot(file);
                        System.out.print(driver.describe());
                        if (driver.spoken() != null) System.out.println("spoken last: " + driver.spoken());
                        System.out.println("(picture: " + file + ")");
                        break;
                    default:
                        // Every other line goes to the backend whole, then settle lets the app
                        // react to what the backend changed.
                        System.out.println(Backend.command(line.trim()));
                        driver.settle();
                }
            } catch (RuntimeException e) {
                // Only runtime exceptions are caught; an IOException from readLine ends run().
                if (driverError(e)) System.out.println("error: " + e);
                else crash(driver, e);
            }
            List<String> toasts = driver.toasts();
            // min keeps subList valid if the list is shorter than the count already printed;
            // nothing is printed then, and the count resets.
            toasts.subList(Math.min(toastsSeen, toasts.size()), toasts.size()).forEach(t -> System.out.println("[toast] " + t));
            toastsSeen = toasts.size();
            System.out.print("> ");
            System.out.flush();
        }
    }
}
