/*
 * Posted with a delay on the background handler to run one task cycle, which in turn posts the
 * next.
 */
package cn.jiguang.commons.scheduler;

// 定时任务执行
final class TaskRunnable implements Runnable {
    public final PeriodicTaskScheduler scheduler;

    public TaskRunnable(PeriodicTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        PeriodicTaskScheduler.runTask(scheduler);
    }
}
