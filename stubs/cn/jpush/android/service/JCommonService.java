// Stand-in for JPush (cn.jiguang.sdk:jpush, not on Maven Central): cn.jpush.android.service.JCommonService, the
// Service JCore binds to; the app subclasses it without adding anything.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
