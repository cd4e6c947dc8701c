// Stand-in for JPush (cn.jiguang.sdk:jpush, not on Maven Central): cn.jpush.android.api.NotificationMessage.
package cn.jpush.android.api;

/**
 * Only id, title and content exist here; JPush's NotificationMessage also carries fields such as
 * msgId and notificationExtras.
 */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "'}";
    }
}
