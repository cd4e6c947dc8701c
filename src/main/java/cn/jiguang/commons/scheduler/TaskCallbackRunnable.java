/*
 * Delivers a trigger to the callback on the task dispatcher; the scheduler reuses one instance and
 * sets the trigger time before each dispatch.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

// 定时任务回调
final class TaskCallbackRunnable implements Runnable {
    public final PeriodicTaskScheduler scheduler;
    private long triggerTime;

    private TaskCallbackRunnable(PeriodicTaskScheduler scheduler) {
        this.scheduler = scheduler;
        this.triggerTime = 0;
    }

    public TaskCallbackRunnable(PeriodicTaskScheduler scheduler, byte marker) {
        this(scheduler);
    }

    public final void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    @Override
    public final void run() {
        try {
            Logger.info("PeriodicTaskScheduler", "executing async task callback");
            // runTask dispatches this only after seeing a non-null callback; if the field is null
            // by now, the resulting exception falls into the catch.
            PeriodicTaskScheduler.getCallback(scheduler).onTrigger();
            Logger.info("PeriodicTaskScheduler", "async task callback completed");
        } catch (Throwable e) {
            Logger.error("PeriodicTaskScheduler", "err in async callback", e);
            // A failed trigger is counted and reported to onError on the dispatcher thread, not
            // through the main handler.
            PeriodicTaskScheduler.getErrorCount(scheduler).incrementAndGet();
            if (PeriodicTaskScheduler.getCallback(scheduler) != null) {
                PeriodicTaskScheduler.getCallback(scheduler).onError("async callback err: " + e.getMessage());
            }
        }
    }
}
