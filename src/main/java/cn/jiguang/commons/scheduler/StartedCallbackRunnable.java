/*
 * Dispatcher-side delivery of the start notification, skipped when no callback is set, with any
 * exception from onStart logged rather than propagated.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

// 定时任务开始
final class StartedCallbackRunnable implements Runnable {
    public final PeriodicTaskScheduler scheduler;

    public StartedCallbackRunnable(PeriodicTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        try {
            if (PeriodicTaskScheduler.getCallback(scheduler) != null) {
                // Reads the volatile field again, so it calls whichever callback is current at
                // that moment.
                PeriodicTaskScheduler.getCallback(scheduler).onStart();
            }
        } catch (Throwable e) {
            Logger.error("PeriodicTaskScheduler", "err in started callback", e);
        }
    }
}
