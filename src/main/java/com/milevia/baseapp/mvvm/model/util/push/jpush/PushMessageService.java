/*
 * Receives push SDK callbacks and turns them into app-side actions. Alias, tag, tag-check and
 * mobile-number results go first to the shared PushResultHandler instance and then to the
 * superclass. Custom messages and registration are re-sent as app broadcasts. Opening a
 * notification launches TestActivity with its title and text. Token commands, connection changes,
 * button clicks and the other notification events are only logged.
 */
package com.milevia.baseapp.mvvm.model.util.push.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.milevia.baseapp.mvvm.view.page.other.TestActivity;

import logging.Logger;

import pushhelper.PushResultHandler;

public class PushMessageService extends JPushMessageService {
    private static final String TAG = "PushMessageService";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The handler sees the result before the superclass call. The four result callbacks all
        // keep this order.
        PushResultHandler.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //检查tag的操作结果
        PushResultHandler.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.debug(TAG, "[onCommandResult] " + cmdMessage);
        // Only command code 10000 with a non-null extras bundle is inspected. Every other command
        // is only logged above.
        if (cmdMessage != null && cmdMessage.cmd == 10000 && cmdMessage.extra != null) {
            String strToken = cmdMessage.extra.getString("token");
            String str = "unkown";
            // Platform codes 1 to 8 each map to a fixed label. Any other code, or a missing key
            // (getInt then returns 0), keeps the fallback label.
            switch (cmdMessage.extra.getInt("platform")) {
                case 1:
                    str = "小米";
                    break;
                case 2:
                    str = "华为";
                    break;
                case 3:
                    str = "魅族";
                    break;
                case 4:
                    str = "OPPO";
                    break;
                case 5:
                    str = "VIVO";
                    break;
                case 6:
                    str = "ASUS";
                    break;
                case 7:
                    str = "荣耀";
                    break;
                case 8:
                    str = "FCM";
                    break;
            }
            // The token is written at error level through android.util.Log, not through Logger.
            Log.e(TAG, "获取到" + str + "的 token:" + strToken);
        }
    }

    @Override
    public void onConnected(Context context, boolean bConnected) {
        Logger.debug(TAG, "[onConnected] " + bConnected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.debug(TAG, "[onMessage] " + customMessage);

        // Receivers must register for this exact action string. Only the message body is
        // forwarded, under the "msg" key.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        //推送带手机号的操作结果
        PushResultHandler.getInstance().onMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.debug(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The button's extra arrives under the SDK's notification-action key. A missing value ends
        // the callback after a debug log.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Three fixed extra values are recognised. Any other value falls through to the
        // "undefined" log. All four branches only log.
        if (nActionExtra.equals("my_extra1")) {
            Logger.debug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Logger.debug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Logger.debug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Logger.debug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass runs first, then the result is logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        //通知栏权限的检查回调
        Logger.debug(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger.debug(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Logger.debug(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Logger.debug(TAG, "[onNotifyMessageOpened] " + message);
        //打开自定义的Activity
        try {
            // Title and content are copied under the SDK's own extra keys, so TestActivity reads
            // them the same way as a standard notification intent.
            Intent i = new Intent(context, TestActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
            i.putExtras(bundle);
            // NEW_TASK is needed because the context here is not an Activity. CLEAR_TOP closes
            // activities above an existing TestActivity instance instead of stacking another one.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
            // The notification is cleared only after startActivity returns. Any Throwable from
            // these steps is swallowed, so a failed launch leaves the notification and exits
            // silently.
            JPushInterface.clearNotificationById(context, message.notificationId);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.debug(TAG, "[onRegister] " + registrationId);
        // The registration broadcast carries no extras. The registration ID is only logged.
        Intent msgIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag增删查改的操作会在此方法中回调结果。
        PushResultHandler.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
