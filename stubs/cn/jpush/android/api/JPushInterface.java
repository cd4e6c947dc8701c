// Stand-in for JPush (cn.jiguang.sdk:jpush, not on Maven Central): cn.jpush.android.api.JPushInterface, the calls the
// app makes, and the SDK's own work: it registers this device with the push server (the backend stand-in, at the
// `milevia.api.url` setting, routes jpush/...), fetches what the server holds for it about once a second and hands
// it to the app's JPushMessageService (the manifest's service for cn.jpush.android.intent.SERVICE_MESSAGE), as
// JPush does: custom messages to onMessage; notifications are shown and their opening reaches onNotifyMessageOpened
// through JNotifyActivity.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.service.JPushMessageService;

public final class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static Thread connection;

    private JPushInterface() {
    }

    /** Starts the SDK: registers once, then keeps fetching this device's messages. */
    public static synchronized void init(Context context) {
        if (connection != null) connection.interrupt();
        Context app = context.getApplicationContext();
        connection = new Thread(() -> connect(app), "jpush");
        connection.setDaemon(true);
        connection.start();
    }

    private static void connect(Context app) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            if (getRegistrationID(app).isEmpty()) {
                String id = call("POST", "jpush/register", new JSONObject()).getString("registration_id");
                app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("registration_id", id).commit();
                main.post(() -> { JPushMessageService s = messageService(app); if (s != null) s.onRegister(app, id); });
            }
            while (!Thread.currentThread().isInterrupted()) {
                Thread.sleep(1000);
                if (app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("push_stopped", false)) continue;
                JSONArray messages = call("GET", "jpush/messages?registration_id=" + getRegistrationID(app), null).getJSONArray("messages");
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    main.post(() -> deliver(app, m));
                }
            }
        } catch (InterruptedException stopped) {
            // a newer start took over
        } catch (Exception e) {
            System.out.println("[jpush] no connection to the push server: " + e);
        }
    }

    private static void deliver(Context app, JSONObject m) {
        JPushMessageService service = messageService(app);
        if (service == null) return;
        if (m.optString("type").equals("message")) {
            CustomMessage message = new CustomMessage();
            message.message = m.optString("content");
            service.onMessage(app, message);
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationId = m.optInt("id");
        message.notificationTitle = m.optString("title");
        message.notificationContent = m.optString("content");
        Intent open = new Intent(app, JNotifyActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_NOTIFICATION_ID, message.notificationId)
                .putExtra(EXTRA_NOTIFICATION_TITLE, message.notificationTitle)
                .putExtra(EXTRA_ALERT, message.notificationContent);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("jpush", "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(message.notificationId, new android.app.Notification.Builder(app, "jpush")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, message.notificationId, open, PendingIntent.FLAG_IMMUTABLE)).build());
        service.onNotifyMessageArrived(app, message);
    }

    /** The app's JPushMessageService, as JPush finds it: the manifest's service for SERVICE_MESSAGE. */
    public static JPushMessageService messageService(Context context) {
        Intent intent = new Intent("cn.jpush.android.intent.SERVICE_MESSAGE").setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        try {
            return found.isEmpty() ? null : (JPushMessageService) Class.forName(found.get(0).serviceInfo.name).newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** One request to the push server; the answer's data. */
    private static JSONObject call(String method, String path, JSONObject body) throws Exception {
        String base = System.getProperty("milevia.api.url");
        if (base == null) throw new IllegalStateException("push server address not set");
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (answer.optInt("code") != 0) throw new IllegalStateException(answer.optString("msg"));
            return answer.getJSONObject("data");
        } finally {
            c.disconnect();
        }
    }

    /** Turns JPush's "smart push" (pushing while the app is in the foreground) on or off; the choice is kept. */
    public static void setSmartPushEnable(Context context, boolean enable) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("smart_push_enable", enable).apply();
    }

    /** Sets this device's alias on the push server; the result reaches onAliasOperatorResult (sequence matches). */
    public static void setAlias(Context context, int sequence, String alias) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            int code = 0;
            try {
                call("POST", "jpush/alias", new JSONObject().put("registration_id", getRegistrationID(app)).put("alias", alias));
                app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).commit();
            } catch (Exception e) {
                code = 6002; // JPush's "timed out" code
            }
            JPushMessage result = new JPushMessage(alias, sequence, code);
            new Handler(Looper.getMainLooper()).post(() -> { JPushMessageService s = messageService(app); if (s != null) s.onAliasOperatorResult(app, result); });
        }).start();
    }

    /** Stops receiving pushes until {@link #resumePush}; the state is kept. */
    public static void stopPush(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("push_stopped", true).apply();
    }

    public static void resumePush(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("push_stopped", false).apply();
    }

    /** The id JPush's server gave this device on registration ("" before it registers). */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registration_id", "");
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
