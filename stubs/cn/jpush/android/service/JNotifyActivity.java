// Stand-in for JPush (cn.jiguang.sdk:jpush, not on Maven Central): cn.jpush.android.service.JNotifyActivity, the
// invisible Activity a JPush notification opens; it hands the opened notification to the app's
// JPushMessageService.onNotifyMessageOpened and closes.
package cn.jpush.android.service;

import android.app.Activity;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public class JNotifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationMessage message = new NotificationMessage();
        message.notificationId = getIntent().getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = getIntent().getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        message.notificationContent = getIntent().getStringExtra(JPushInterface.EXTRA_ALERT);
        JPushMessageService service = JPushInterface.messageService(this);
        if (service != null) {
            service.onNotifyMessageOpened(getApplicationContext(), message);
        }
        finish();
    }
}
