/*
 * Runs a task repeatedly on its own background HandlerThread at a fixed interval and reports each
 * trigger, start, stop and error to a single callback. start and stop post messages to the
 * main-looper handler, which flips the running flag and posts the start or stop work to the
 * background thread. The start work runs the first task at once, and each run posts the next one
 * after the interval. Callbacks travel either as SchedulerMessage objects to the main handler or
 * as shared runnables through the task dispatcher, chosen by the async flag. Counters record
 * triggers, the last trigger time, total execution time and errors.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Periodic task scheduler
 * <p>
 * Runs the task on a background HandlerThread and delivers callbacks on the main thread
 * or through the task dispatcher.
 */
public final class PeriodicTaskScheduler {
    /**
     * Clamped by the constructor to between MIN_INTERVAL and MAX_INTERVAL milliseconds.
     */
    private volatile long interval;
    /**
     * Set and cleared on the main thread in handleMessage, and cleared by StartTaskRunnable on
     * failure; read on the background thread to decide whether to run and reschedule.
     */
    private final AtomicBoolean running;
    /**
     * Caller-side guard that lets start and stop each post one message per transition, so repeated
     * calls do not queue duplicates.
     */
    private final AtomicBoolean started;
    private final HandlerThread backgroundThread;
    private final Handler mainHandler;
    private final Handler backgroundHandler;
    /**
     * Volatile because it is written by setCallback and read on the background, main and
     * dispatcher threads.
     */
    private volatile SchedulerCallback callback;
    private final TaskDispatcher executor;
    private volatile boolean async;
    private static final long MIN_INTERVAL = 30000;
    private static final long MAX_INTERVAL = 300000;

    private final AtomicLong triggerCount = new AtomicLong(0L);
    private final AtomicLong lastTriggerTime = new AtomicLong(0L);
    private final AtomicLong totalExecutionTime = new AtomicLong(0L);
    private final AtomicLong errorCount = new AtomicLong(0L);

    /**
     * Created once and reused for every post; the two async callback holders carry per-call data
     * that is set just before each dispatch.
     */
    private final Runnable triggerRunnable = new TaskRunnable(this);
    private final Runnable startRunnable = new StartTaskRunnable(this);
    private final Runnable stopRunnable = new StopTaskRunnable(this);
    private final Runnable startedCallbackRunnable = new StartedCallbackRunnable(this);
    private final Runnable stoppedCallbackRunnable = new StoppedCallbackRunnable(this);
    private final TaskCallbackRunnable asyncTaskCallback = new TaskCallbackRunnable(this, (byte) 0);
    private final ErrorCallbackRunnable asyncErrorCallback = new ErrorCallbackRunnable(this, (byte) 0);

    public PeriodicTaskScheduler() {
        this(MIN_INTERVAL, false);
    }

    public PeriodicTaskScheduler(long interval, boolean async) {
        // Example: 10000 becomes 30000 and 400000 becomes 300000, while 285000 is kept.
        if (interval < MIN_INTERVAL) {
            Logger.warn("PeriodicTaskScheduler", "task interval too small, using minimum: " +
                    MIN_INTERVAL);
            interval = MIN_INTERVAL;
        } else if (interval > MAX_INTERVAL) {
            Logger.warn("PeriodicTaskScheduler", "task interval too large, using maximum: " +
                    MAX_INTERVAL);
            interval = MAX_INTERVAL;
        }

        this.interval = interval;
        this.async = false;
        this.running = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);

        // The main handler serialises start, stop and non-async callbacks on the main looper.
        this.mainHandler = new MainThreadHandler(this, Looper.getMainLooper());

        this.backgroundThread = new HandlerThread("jg_c_hrt");
        this.backgroundThread.setPriority(Thread.NORM_PRIORITY);
        // The thread must be started before getLooper, which blocks until the looper exists.
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(backgroundThread.getLooper());

        this.executor = TaskDispatcher.getInstance();

        Logger.info("PeriodicTaskScheduler", "periodic task scheduler initialized with interval: " +
                this.interval + "ms");
    }

    public final void setCallback(DataCollectionCallback callback) {
        this.callback = callback;
    }

    public final void start() {
        // Only a false-to-true change posts MSG_START; a second start before a stop does nothing.
        if (started.compareAndSet(false, true)) {
            mainHandler.sendEmptyMessage(MainThreadHandler.MSG_START);
        }
    }

    public final void stop() {
        if (started.compareAndSet(true, false)) {
            mainHandler.sendEmptyMessage(MainThreadHandler.MSG_STOP);
        }
    }

    private void scheduleNext() {
        // Both checks run on the background thread after each task, so clearing running, or a dead
        // thread, ends the chain of delayed posts.
        if (running.get() && backgroundThread.isAlive()) {
            Logger.info("PeriodicTaskScheduler", "scheduling next task in " + interval + "ms");
            backgroundHandler.postDelayed(triggerRunnable, interval);
        } else {
            Logger.info("PeriodicTaskScheduler", "task scheduler not running or background thread dead, " +
                    "skipping next task");
        }
    }

    public static SchedulerCallback getCallback(PeriodicTaskScheduler scheduler) {
        return scheduler.callback;
    }

    public static Handler getMainHandler(PeriodicTaskScheduler scheduler) {
        return scheduler.mainHandler;
    }

    public static void runTask(PeriodicTaskScheduler scheduler) {
        // These early returns come before the try block, so the finally that reschedules does not
        // run and no further trigger is posted.
        if (!scheduler.running.get()) {
            Logger.info("PeriodicTaskScheduler", "task scheduler not running, skipping task");
            return;
        }

        if (!scheduler.backgroundThread.isAlive()) {
            Logger.error("PeriodicTaskScheduler", "background thread is not alive: " +
                    scheduler.backgroundThread.getState());
            scheduler.errorCount.incrementAndGet();
            return;
        }

        // startTime and actualTaskTime are read back to back; the latter is reported to callbacks
        // and stored as the last trigger time.
        long startTime = System.currentTimeMillis();

        try {
            long actualTaskTime = System.currentTimeMillis();
            scheduler.triggerCount.incrementAndGet();
            scheduler.lastTriggerTime.set(actualTaskTime);

            Logger.info("PeriodicTaskScheduler", "task triggered at: " + actualTaskTime +
                    ", task count: " + scheduler.triggerCount.get());

            if (scheduler.callback != null) {
                // In the main-thread path the callback runs later on the main looper, so this
                // thread does not wait for it.
                if (scheduler.async) {
                    scheduler.asyncTaskCallback.setTriggerTime(actualTaskTime);
                    scheduler.executor.dispatch(scheduler.asyncTaskCallback);
                } else {
                    Logger.info("PeriodicTaskScheduler", "sending task callback to main thread");
                    scheduler.mainHandler.obtainMessage(MainThreadHandler.MSG_CALLBACK,
                            new SchedulerMessage("task", actualTaskTime)).sendToTarget();
                }
            } else {
                Logger.info("PeriodicTaskScheduler", "no task callback set");
            }

        } catch (Throwable e) {
            Logger.error("PeriodicTaskScheduler", "err in task handling", e);
            scheduler.errorCount.incrementAndGet();

            if (scheduler.callback != null) {
                String errorMsg = "Task error: " + e.getMessage();
                if (scheduler.async) {
                    scheduler.asyncErrorCallback.setErrorMessage(errorMsg);
                    scheduler.executor.dispatch(scheduler.asyncErrorCallback);
                } else {
                    scheduler.mainHandler.obtainMessage(MainThreadHandler.MSG_CALLBACK,
                            new SchedulerMessage("error", errorMsg)).sendToTarget();
                }
            }
        } finally {
            // In the main-thread path this covers only enqueuing the message, not the callback;
            // e.g. a start at 1000 and an end at 1003 add 3 ms to the total.
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            scheduler.totalExecutionTime.addAndGet(executionTime);

            Logger.info("PeriodicTaskScheduler", "task execution completed in " + executionTime + "ms");

            // schedule next run
            scheduler.scheduleNext();
        }
    }

    public static Handler getBackgroundHandler(PeriodicTaskScheduler scheduler) {
        return scheduler.backgroundHandler;
    }

    public static TaskDispatcher getExecutor(PeriodicTaskScheduler scheduler) {
        return scheduler.executor;
    }

    public static boolean isAsync(PeriodicTaskScheduler scheduler) {
        return scheduler.async;
    }

    public static Runnable getStartedCallbackRunnable(PeriodicTaskScheduler scheduler) {
        return scheduler.startedCallbackRunnable;
    }

    public static Runnable getStoppedCallbackRunnable(PeriodicTaskScheduler scheduler) {
        return scheduler.stoppedCallbackRunnable;
    }

    public static AtomicBoolean getRunningFlag(PeriodicTaskScheduler scheduler) {
        return scheduler.running;
    }

    public static AtomicLong getErrorCount(PeriodicTaskScheduler scheduler) {
        return scheduler.errorCount;
    }

    /**
     * Runs on the main looper, so start, stop and callback messages are handled one at a time in
     * the order they were sent.
     */
    public static void handleMessage(PeriodicTaskScheduler scheduler, Message msg) {
        try {
            switch (msg.what) {
                case MainThreadHandler.MSG_START:
                    // running is flipped here rather than in start, so the flag change and the
                    // background work follow the order of the main-thread queue.
                    if (scheduler.running.compareAndSet(false, true)) {
                        Logger.info("PeriodicTaskScheduler", "task scheduler started with interval: " +
                                scheduler.interval + "ms");
                        scheduler.backgroundHandler.post(scheduler.startRunnable);
                    }
                    break;
                case MainThreadHandler.MSG_STOP:
                    if (scheduler.running.compareAndSet(true, false)) {
                        Logger.info("PeriodicTaskScheduler", "task scheduler stopped");
                        // The stop work runs on the background thread and removes anything still
                        // pending there, including a delayed trigger.
                        scheduler.backgroundHandler.post(scheduler.stopRunnable);
                    }
                    break;
                case MainThreadHandler.MSG_CALLBACK:
                    // With no callback set the message is dropped; a type string that matches no
                    // case is ignored.
                    if (scheduler.callback != null) {
                        SchedulerMessage schedulerMsg = (SchedulerMessage) msg.obj;
                        if (schedulerMsg != null) {
                            try {
                                switch (schedulerMsg.type) {
                                    case "task":
                                        scheduler.callback.onTrigger();
                                        break;
                                    case "started":
                                        scheduler.callback.onStart();
                                        break;
                                    case "stopped":
                                        scheduler.callback.onStop();
                                        break;
                                    case "error":
                                        scheduler.callback.onError(schedulerMsg.message);
                                        break;
                                }
                            } catch (Throwable e) {
                                // Callback exceptions are counted as errors and do not stop later
                                // messages from being handled.
                                Logger.error("PeriodicTaskScheduler", "err in main thread cb: " +
                                        e.getMessage(), e);
                                scheduler.errorCount.incrementAndGet();
                            }
                        }
                    }
                    break;
            }
        } catch (Throwable e) {
            // Outer guard for anything else, such as an obj that is not a SchedulerMessage; it is
            // logged but not counted.
            Logger.error("PeriodicTaskScheduler", "err handling main thread msg: " + e.getMessage(), e);
        }
    }

}
