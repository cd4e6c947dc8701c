/*
 * Invoked once per load, synchronously, by ConfigLoader.load.
 */
package cn.jiguang.commons.scheduler;

// 配置加载完成回调，参数为 ConfigResponse
interface ConfigCallback {
    void onConfigReady(Object query);
}
