/*
 * Delivers an error message to the periodic scheduler's callback when callbacks run through the
 * task dispatcher; the scheduler keeps one instance and sets the message before each dispatch.
 */
package cn.jiguang.commons.scheduler;

import logging.Logger;

// 错误回调任务
final class ErrorCallbackRunnable implements Runnable {
    public final PeriodicTaskScheduler scheduler;
    private String errorMessage;

    private ErrorCallbackRunnable(PeriodicTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public ErrorCallbackRunnable(PeriodicTaskScheduler scheduler, byte marker) {
        this(scheduler);
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        try {
            if (PeriodicTaskScheduler.getCallback(scheduler) != null) {
                PeriodicTaskScheduler.getCallback(scheduler).onError(errorMessage);
            }
        } catch (Throwable e) {
            // Exceptions thrown by onError are logged here so they do not escape into the
            // dispatcher.
            Logger.error("PeriodicTaskScheduler", "err in async error callback", e);
        }
    }
}
