/*
 * Immutable; loadedAt is the System.currentTimeMillis value ConfigLoader took when loading.
 */
package cn.jiguang.commons.scheduler;

// 一次配置加载的结果
final class ConfigResponse {
    public final long loadedAt;

    public ConfigResponse(long loadedAt) {
        this.loadedAt = loadedAt;
    }
}
