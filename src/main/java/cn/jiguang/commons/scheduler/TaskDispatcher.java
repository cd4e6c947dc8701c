/*
 * Singleton over one single-thread executor: dispatched tasks run one at a time, in submission
 * order, off the caller's thread.
 */
package cn.jiguang.commons.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// 异步回调分发：在单独的后台线程上依次执行
final class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    /**
     * Daemon thread, so queued work does not keep the JVM from exiting; the name jg_c_dispatch
     * identifies it in thread dumps.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "jg_c_dispatch");
        thread.setDaemon(true);
        return thread;
    });

    private TaskDispatcher() {
    }

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }
}
