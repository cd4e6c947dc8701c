/*
 * Four hooks a scheduled task receives: each trigger, an error message, start and stop.
 */
package cn.jiguang.commons.scheduler;

// 定时任务回调：由 PeriodicTaskScheduler 在主线程或任务分发线程上调用
interface SchedulerCallback {
    void onTrigger();

    void onError(String error);

    void onStart();

    void onStop();
}
