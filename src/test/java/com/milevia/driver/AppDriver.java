package com.milevia.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.JobKt;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Runs the app under Robolectric the way Android would: starts the Activities the app asks for,
 * finishes those it finishes, and acts on the screen on top (used by the start and by the tests).
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private TextToSpeech readiedSpeech;
    /** Whether the device has a speech engine. */
    public boolean speechEngine = true;
    /** Intents the app sent outside itself (dialer, browser, install...). */
    public final List<Intent> external = new ArrayList<>();

    public AppDriver() {
        // utilcode keeps the first Application of the process; each test has its own (as each launch of a process would)
        com.blankj.utilcode.util.Utils.init(app());
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private boolean providersInstalled;

    /** Creates the manifest's content providers, as Android does when the process starts. */
    @SuppressWarnings("unchecked")
    public void installProviders() {
        if (providersInstalled) return;
        providersInstalled = true;
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's permissions that Android grants at install (protection level normal). */
    private static final String[] NORMAL_PERMISSIONS = {
        "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE", "android.permission.FOREGROUND_SERVICE", "android.permission.FOREGROUND_SERVICE_LOCATION",
    };

    /** The driver allows every permission the manifest asks for and drawing over other apps (system settings). */
    public void grantAll() {
        try {
            String[] asked = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app()).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    }

    /** Starts the manifest's launcher Activity, as a tap on the app's icon does. */
    public Activity launch() {
        installProviders();
        shadowOf(app()).grantPermissions(NORMAL_PERMISSIONS);
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        }
        return start(intent);
    }

    public Activity start(Intent intent) {
        ComponentName component = resolve(intent);
        if (component == null) {
            external.add(intent);
            return current();
        }
        if (reuse(component, intent)) return current();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent.setComponent(component));
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null && !below.get().isFinishing()) below.pause();
            stack.push(controller);
            controller.setup();
            if (below != null && !below.get().isFinishing()) below.stop();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return current();
    }

    /** A singleTask Activity already running gets the intent through onNewIntent, the ones above it finish (as Android does). */
    private boolean reuse(ComponentName component, Intent intent) {
        try {
            if (app().getPackageManager().getActivityInfo(component, 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (!c.get().getClass().getName().equals(component.getClassName()) || c.get().isFinishing()) continue;
            for (ActivityController<? extends Activity> above : new ArrayList<>(stack)) {
                if (above == c) break;
                above.get().finish();
            }
            dropFinished();
            if (((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) c.pause().newIntent(intent).resume();
            else c.newIntent(intent).restart().resume();
            settle();
            return true;
        }
        return false;
    }

    private ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent();
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null || !app().getPackageName().equals(info.activityInfo.packageName)) return null;
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Runs the main looper until idle, following started and finished Activities. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                for (ActivityController<? extends Activity> c : stack) {
                    Intent started = shadowOf(c.get()).getNextStartedActivity();
                    if (started != null) { next = started; break; }
                }
            }
            boolean finished = dropFinished() | runServices();
            readySpeech();
            if (next != null) {
                start(next);
                return;
            }
            if (!finished) return;
        }
    }

    /** The device's speech engine (it speaks Chinese) reports each new TextToSpeech ready, as Android does. */
    private void readySpeech() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (!speechEngine || tts == null || tts == readiedSpeech || shadowOf(tts).getOnInitListener() == null) return;
        readiedSpeech = tts;
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /** The text the device spoke last, or null. */
    public String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    /** Creates and starts the app's services that were started, destroys the ones stopped (as Android does). */
    @SuppressWarnings("unchecked")
    private boolean runServices() {
        boolean any = false;
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; any = true) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) services.put(name, service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), started).create());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(started).startCommand(0, services.size());
        }
        for (Intent stopped; (stopped = shadowOf(app()).getNextStoppedService()) != null; any = true) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        return any;
    }

    private boolean dropFinished() {
        boolean any = false;
        List<ActivityController<? extends Activity>> all = new ArrayList<>(stack);
        for (ActivityController<? extends Activity> c : all) {
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(c);
                deliverResult(c);
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
                any = true;
            }
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (any && top != null) top.restart().resume();
        return any;
    }

    /** Hands a finished Activity's result to the one below it, when it was started for a result. */
    private void deliverResult(ActivityController<? extends Activity> finished) {
        ActivityController<? extends Activity> caller = stack.peek();
        if (caller == null) return;
        org.robolectric.shadows.ShadowActivity result = shadowOf(finished.get());
        try {
            shadowOf(caller.get()).receiveResult(finished.getIntent(), result.getResultCode(), result.getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // the caller did not start it for a result
        }
    }

    /** The process ends: the Activities left are destroyed, so that none of them acts on what the next test's app does. */
    public void endActivities() {
        for (ActivityController<? extends Activity> c : stack) {
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
            if (!c.get().isDestroyed()) c.destroy();
        }
        stack.clear();
    }

    /** The screen turns: Android builds the Activity on top again from its intent and saved state. */
    public void rotate() {
        stack.peek().recreate();
        settle();
    }

    public Activity current() {
        ActivityController<? extends Activity> top = stack.peek();
        return top == null ? null : top.get();
    }

    /** The Activities on the stack, topmost first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) list.add(c.get());
        return list;
    }

    /** Every window on screen, the Activity's first and the dialogs and popups over it last. */
    public List<View> windows() {
        List<View> views = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) views.add(root);
        }
        if (views.isEmpty() && current() != null) views.add(current().getWindow().getDecorView());
        return views;
    }

    /** The visible view with this id name (or else showing this text), looked up from the topmost window down. */
    public View find(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = id != 0 ? findShown(windows.get(i), id) : findText(windows.get(i), idName);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no visible view " + idName + " on " + describe());
    }

    private static View findShown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = findShown(group.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && (text == null ? ((TextView) root).length() > 0 : text.equals(String.valueOf(((TextView) root).getText())) && root.isShown())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View v = findText(group.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The text of the last toast (the app's own, or utilcode's with a custom view). */
    public String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null || toast.getView() == null) return text;
        View shown = findText(toast.getView(), null);
        return shown == null ? null : String.valueOf(((TextView) shown).getText());
    }

    /** The texts of the toasts shown so far, oldest first. */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (android.widget.Toast toast : shadowOf(app()).getShownToasts()) {
            View shown = toast.getView() == null ? null : findText(toast.getView(), null);
            texts.add(shown != null ? String.valueOf(((TextView) shown).getText()) : String.valueOf((CharSequence) org.robolectric.util.ReflectionHelpers.getField(shadowOf(toast), "text")));
        }
        return texts;
    }

    /** Whether a toast with this text was shown (the app's own, or utilcode's with a custom view). */
    public boolean toastShown(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast toast : shadowOf(app()).getShownToasts()) {
            View shown = toast.getView() == null ? null : findText(toast.getView(), null);
            if (shown != null && text.equals(String.valueOf(((TextView) shown).getText()))) return true;
        }
        return false;
    }

    /** Clicks the view, or the nearest clickable parent (a label inside a row), as a finger would. */
    public void tap(String idName) {
        View v = find(idName);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Clicks the view showing [text] inside the view [parentId] (when another view outside shows the same text). */
    public void tap(String parentId, String text) {
        findText(find(parentId), text).performClick();
        settle();
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        settle();
    }

    /** Drags the slider's handle (its child view `icon`) to the end, as a finger would: down, move, up. */
    public void slide(String sliderId) {
        View slider = find(sliderId);
        View v = slider.findViewById(app().getResources().getIdentifier("icon", "id", app().getPackageName()));
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, slider.getWidth()}, {android.view.MotionEvent.ACTION_UP, slider.getWidth()}}) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], e[1], 0, 0));
        }
        settle();
    }

    /** The back key, as Android delivers it to the Activity on top (key down, then key up). */
    public void back() {
        Activity top = current();
        if (top != null) {
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Lets the app run until [done] holds (the backend answers on other threads), at most maxMs. */
    public boolean waitFor(java.util.function.BooleanSupplier done, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            waitMs(100);
        }
        return true;
    }

    /** No request of [model] is still waiting for its answer: a late one would overwrite what came after it. */
    public static boolean answered(ViewModel model) {
        return !JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext()).getChildren().iterator().hasNext();
    }

    public void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            settle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** The device's GPS reports a position. */
    public void gps(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        settle();
    }

    /** The home key: the app goes to the background. */
    public void home() {
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) top.pause().stop();
        settle();
    }

    /** The notifications shown, as "title: text". */
    public List<String> notifications() {
        List<String> shown = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            shown.add(shadowOf(n).getContentTitle() + ": " + shadowOf(n).getContentText());
        }
        return shown;
    }

    /** Taps the notification titled [title]. */
    public void openNotification(String title) throws PendingIntent.CanceledException {
        for (Notification n : shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (title.contentEquals(shadowOf(n).getContentTitle())) {
                n.contentIntent.send();
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no notification " + title);
    }

    /** The current Activity and every visible view's id name and text. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("activity: ").append(top == null ? "none" : top.getClass().getName()).append('\n');
        for (View window : windows()) describe(window, out, 1);
        return out.toString();
    }

    private void describe(View v, StringBuilder out, int depth) {
        if (!v.isShown()) return;
        String name = null;
        if (v.getId() != View.NO_ID) {
            try { name = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (name != null || (text != null && text.length() > 0)) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (name != null) out.append(" #").append(name);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out, depth + 1);
        }
    }

    /** Draws the top window into a PNG file. */
    public void screenshot(String file) throws Exception {
        List<View> windows = windows();
        if (windows.isEmpty()) return;
        View base = windows.get(0);
        int w = Math.max(1, base.getWidth()), h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) window.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
