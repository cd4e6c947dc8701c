/*
 * Singleton whose load() builds a ConfigResponse stamped with the current time and passes it to
 * the callback on the caller's thread, before returning.
 */
package cn.jiguang.commons.scheduler;

// 配置加载：每次数据采集前加载一次，加载完成后回调
final class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load(ConfigCallback callback) {
        callback.onConfigReady(new ConfigResponse(System.currentTimeMillis()));
    }
}
