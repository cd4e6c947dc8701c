// Stand-in for JPush (cn.jiguang.sdk:jpush, not on Maven Central): cn.jpush.android.api.JPushMessage, the result of an
// alias/tag/mobile-number operation, handed through to the app's PushResultHandler.
package cn.jpush.android.api;

public class JPushMessage {
}
