/*
 * Background-thread work posted once per stop: it reports the stop to the callback, then clears
 * the background handler's queue.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

// 停止定时任务
final class StopTaskRunnable implements Runnable {
    public final PeriodicTaskScheduler scheduler;

    public StopTaskRunnable(PeriodicTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        try {
            if (PeriodicTaskScheduler.getCallback(scheduler) != null) {
                if (scheduler.isAsync(scheduler)) {
                    scheduler.getExecutor(scheduler).dispatch(scheduler.getStoppedCallbackRunnable(scheduler));
                } else {
                    scheduler.getMainHandler(scheduler).obtainMessage(MainThreadHandler.MSG_CALLBACK, new SchedulerMessage("stopped")).sendToTarget();
                }
            }

            // Passing null removes every pending runnable and message on the background handler,
            // including a delayed trigger; the stop notification is not affected because it went
            // to the main handler or dispatcher.
            scheduler.getBackgroundHandler(scheduler).removeCallbacksAndMessages(null);

        } catch (Throwable e) {
            Logger.error("PeriodicTaskScheduler", "err in stopTaskInternal", e);
        }
    }
}
