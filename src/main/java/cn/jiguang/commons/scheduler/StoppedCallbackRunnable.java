/*
 * Dispatcher-side delivery of the stop notification to the current callback, doing nothing when
 * none is set and logging any exception from onStop.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

// 定时任务结束
final class StoppedCallbackRunnable implements Runnable {
    public final PeriodicTaskScheduler scheduler;

    public StoppedCallbackRunnable(PeriodicTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        try {
            if (PeriodicTaskScheduler.getCallback(scheduler) != null) {
                PeriodicTaskScheduler.getCallback(scheduler).onStop();
            }
        } catch (Throwable e) {
            Logger.error("PeriodicTaskScheduler", "err in stopped callback", e);
        }
    }
}
