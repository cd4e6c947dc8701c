/*
 * Background-thread work posted once per start: it reports the start to the callback, by message
 * or dispatcher, then runs the first task at once instead of waiting one interval.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

// 启动定时任务
final class StartTaskRunnable implements Runnable {
    public final PeriodicTaskScheduler scheduler;

    public StartTaskRunnable(PeriodicTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        try {
            // The started message is queued before the first task's message, so in the main-thread
            // path onStart is delivered before the first onTrigger.
            if (PeriodicTaskScheduler.getCallback(scheduler) != null) {
                if (scheduler.isAsync(scheduler)) {
                    scheduler.getExecutor(scheduler).dispatch(scheduler.getStartedCallbackRunnable(scheduler));
                } else {
                    scheduler.getMainHandler(scheduler).obtainMessage(MainThreadHandler.MSG_CALLBACK,
                            new SchedulerMessage("started")).sendToTarget();
                }
            }

            // trigger first task immediately
            Logger.info("PeriodicTaskScheduler", "triggering first task immediately");
            scheduler.runTask(scheduler);

        } catch (Throwable e) {
            Logger.error("PeriodicTaskScheduler", "err in startTaskInternal", e);
            scheduler.getRunningFlag(scheduler).set(false);
        }
    }
}
