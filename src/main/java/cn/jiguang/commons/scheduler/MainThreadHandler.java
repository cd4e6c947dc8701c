/*
 * Handler bound to the looper it is given, the main looper in the periodic scheduler, that passes
 * every message to the scheduler's handleMessage.
 */
package cn.jiguang.commons.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainThreadHandler extends Handler {
    /**
     * Message codes for start, stop and callback delivery.
     */
    public static final int MSG_START = 2;
    public static final int MSG_STOP = 3;
    public static final int MSG_CALLBACK = 4;
    public final PeriodicTaskScheduler scheduler;

    public MainThreadHandler(PeriodicTaskScheduler scheduler, Looper looper) {
        super(looper);
        this.scheduler = scheduler;
    }

    @Override
    public final void handleMessage(Message msg) {
        scheduler.handleMessage(scheduler, msg);
    }
}
