/*
 * Creates the DataCollectionScheduler eagerly through its byte constructor and returns that same
 * instance on every call.
 */
package cn.jiguang.commons.scheduler;

// DataCollectionScheduler 单例持有者
final class SchedulerHolder {
    private static final DataCollectionScheduler INSTANCE = new DataCollectionScheduler((byte) 0);

    private SchedulerHolder() {
    }

    public static DataCollectionScheduler getInstance() {
        return INSTANCE;
    }
}
