// Stand-in for JPush (cn.jiguang.sdk:jpush, not on Maven Central): cn.jpush.android.api.CustomMessage, a custom message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
