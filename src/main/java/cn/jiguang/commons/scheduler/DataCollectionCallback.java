/*
 * Adapts the periodic scheduler's callbacks to the data-collection scheduler: each trigger flushes
 * the logger and starts a scheduled run, and start and stop notifications update that scheduler's
 * state.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

final class DataCollectionCallback implements SchedulerCallback {
    public final DataCollectionScheduler scheduler;

    public DataCollectionCallback(DataCollectionScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void onTrigger() {
        Logger.flush();
        DataCollectionScheduler.runScheduledTask(scheduler);
    }

    @Override
    public final void onError(String error) {
        Logger.error("DataCollectionScheduler", "data collection scheduler error:" + error);
    }
    
    @Override
    public final void onStart() {
        // Sets RUNNING again even though start() already did; setState only logs when the value
        // actually changes.
        DataCollectionScheduler.handleStarted(scheduler);
    }
    
    @Override
    public final void onStop() {
        DataCollectionScheduler.handleStopped(scheduler);
    }
}
