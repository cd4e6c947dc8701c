/*
 * Lists four notification kinds, each with a numeric notification id, a title, a content text, a
 * channel name and a channel id string. allValues returns a newly built array in declaration
 * order, so callers can iterate every kind and change the returned array without affecting the
 * enum.
 */
package com.milevia.baseapp.mvvm.model.data.network.tcp;

public enum NotificationId {
    /**
     * Ids step by 10 from 111 to 141, so no two kinds share an id.
     */
    NEW_ORDER(111,"新订单提醒","有新的订单，请及时点击查看","新订单提醒通知","新订单提醒"),
    TAKING_ORDER(121,"听单中","正在听单，请勿退出应用","听单通知","听单服务"),
    ORDER_RUN(131,"订单进行中","订单进行中，请勿退出应用，确保按照引导履约","履约通知","履约服务"),
    ORDER_CLOSE(141,"订单关闭提醒","订单已关闭，点击查看详情","订单关闭通知","关闭订单服务");

    private int notificationId;
    private String title;
    private String content;
    private String channelName;
    private String channelId;

    private NotificationId(int notificationId,String title,String content,String channelName,String channelId) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
        this.channelName = channelName;
        this.channelId = channelId;
    }

    public static final NotificationId[] allValues() {
        return new NotificationId[]{NEW_ORDER, TAKING_ORDER, ORDER_RUN, ORDER_CLOSE};
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final String getTitle() {
        return this.title;
    }
}
