/*
 * Two-valued status; there is no state between running and stopped.
 */
package cn.jiguang.commons.scheduler;

// 调度器状态
enum SchedulerState {
    RUNNING,
    STOPPED
}
