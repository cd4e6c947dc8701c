/*
 * Wraps one periodic scheduler with a fixed 285000 ms interval and tracks a RUNNING or STOPPED
 * state for callers. Each trigger loads configuration and, once it is ready, executes topics;
 * start and stop flip the state at once, and the started and stopped callbacks set it again when
 * they arrive.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Data collection scheduler
 */
public final class DataCollectionScheduler {
    /**
     * Starts STOPPED; start and stop change it by compare-and-set, and the lifecycle callbacks
     * change it by getAndSet.
     */
    private final AtomicReference<SchedulerState> state = new AtomicReference<>(SchedulerState.STOPPED);
    private final PeriodicTaskScheduler scheduler;

    private DataCollectionScheduler() {
        // 285000 lies inside the periodic scheduler's 30000 to 300000 ms range, so it is kept
        // rather than clamped.
        scheduler = new PeriodicTaskScheduler(285000L, false);
        scheduler.setCallback(new DataCollectionCallback(this));
        Logger.info("DataCollectionScheduler", "datacollectionscheduler initialized:285000ms");
    }

    public DataCollectionScheduler(byte marker) {
        this();
    }

    public static DataCollectionScheduler getInstance() {
        return SchedulerHolder.getInstance();
    }

    private void setState(SchedulerState newState) {
        // getAndSet returns the previous value, so a repeated transition, such as RUNNING set by
        // the started callback after start(), logs nothing.
        SchedulerState oldState = state.getAndSet(newState);
        if (oldState != newState) {
            Logger.info("DataCollectionScheduler", "scheduler state changed:" + oldState + " to " + newState);
        }
    }

    public final void start() {
        SchedulerState currentState = state.get();
        if (currentState == SchedulerState.RUNNING) {
            Logger.info("DataCollectionScheduler", "data collection scheduler already running");
            return;
        }
        // The compare-and-set fails only if another thread changed the state after it was read;
        // then the underlying scheduler is not started.
        if (state.compareAndSet(currentState, SchedulerState.RUNNING)) {
            Logger.info("DataCollectionScheduler", "starting data collection scheduler");
            scheduler.start();
        } else {
            Logger.info("DataCollectionScheduler", "failed to start scheduler, state changed");
        }
    }

    public final void stop() {
        SchedulerState currentState = state.get();
        if (currentState == SchedulerState.STOPPED) {
            Logger.info("DataCollectionScheduler", "data collection scheduler already stopped");
            return;
        }
        // The state becomes STOPPED before the underlying stop is requested, so isRunning returns
        // false at once.
        if (state.compareAndSet(currentState, SchedulerState.STOPPED)) {
            Logger.info("DataCollectionScheduler", "stopping data collection scheduler");
            scheduler.stop();
        } else {
            Logger.info("DataCollectionScheduler", "failed to stop scheduler, state changed");
        }
    }

    public final boolean isRunning() {
        return state.get() == SchedulerState.RUNNING;
    }

    public static void runScheduledTask(DataCollectionScheduler scheduler) {
        Logger.info("DataCollectionScheduler", "performing scheduled task");
        try {
            // A new flag per run allows one topic execution per configuration load, however many
            // times the loader calls back.
            AtomicBoolean hasCalledBack = new AtomicBoolean(false);
            ConfigLoader.getInstance().load(new ConfigReadyCallback(scheduler, hasCalledBack));
        } catch (Throwable e) {
            Logger.error("DataCollectionScheduler", "error in scheduled task:" + e.getMessage(), e);
        }
    }

    public static void handleStarted(DataCollectionScheduler scheduler) {
        Logger.info("DataCollectionScheduler", "data collection scheduler started");
        scheduler.setState(SchedulerState.RUNNING);
    }

    public static void handleStopped(DataCollectionScheduler scheduler) {
        Logger.info("DataCollectionScheduler", "data collection scheduler stopped");
        scheduler.setState(SchedulerState.STOPPED);
    }
}
