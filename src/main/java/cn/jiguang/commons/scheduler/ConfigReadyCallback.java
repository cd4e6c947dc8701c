/*
 * Receives the configuration-ready notification for one scheduled run and starts topic execution
 * at most once for it, using a flag shared with the run that created it.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

final class ConfigReadyCallback implements ConfigCallback {
    public final DataCollectionScheduler scheduler;
    public final AtomicBoolean hasCalledBack;

    public ConfigReadyCallback(DataCollectionScheduler scheduler, AtomicBoolean hasCalledBack) {
        this.scheduler = scheduler;
        this.hasCalledBack = hasCalledBack;
    }

    @Override
    public final void onConfigReady(Object query) {
        ConfigResponse config = (ConfigResponse) query;
        // ensure callback executes only once per heartbeat
        if (!hasCalledBack.compareAndSet(false, true)) {
            Logger.info("DataCollectionScheduler", "ignore repeated config callback for current heartbeat");
            return;
        }
        Logger.info("DataCollectionScheduler", "config ready, executing data collection");
        try {
            TopicManager.getInstance().execute();
        } catch (Throwable e) {
            Logger.error("DataCollectionScheduler", "error executing topic after config completion:" + e.getMessage(), e);
        }
    }
}
