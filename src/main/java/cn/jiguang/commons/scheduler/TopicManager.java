/*
 * Singleton whose execute() runs each Runnable in list order on the calling thread; with an empty
 * list it returns at once.
 */
package cn.jiguang.commons.scheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// 数据采集项：配置就绪后依次执行（本应用没有注册任何采集项）
final class TopicManager {
    private static final TopicManager INSTANCE = new TopicManager();

    private final List<Runnable> topics = new CopyOnWriteArrayList<>();

    private TopicManager() {
    }

    public static TopicManager getInstance() {
        return INSTANCE;
    }

    public void execute() {
        // Iterates a copy-on-write snapshot; an exception from one topic stops the rest.
        for (Runnable topic : topics) {
            topic.run();
        }
    }
}
