/*
 * Enumerates the kinds of message event, each pairing a numeric event id with a Chinese
 * description. allEventTypes hands out every constant in declaration order, and getEventId exposes
 * the numeric id.
 */
package com.milevia.webservice;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EventType {
    AUTH(1,"认证"),
    GPS_UPLOAD(2,"GPS上传消息"),
    PASSENGER_SEND(3,"乘客发送消息给司机"),
    PASSENGER_RECEIVE(4,"乘客已读司机发送消息"),
    DRIVER_SEND(5,"司机发送消息给乘客"),
    DRIVER_RECEIVE(6,"司机已读乘客发送消息"),
    ORDER_DISPATCH(7,"订单派发消息"),
    ACK(8,"回复服务器收到消息"),
    DRIVER_DELETE(9,"司机删除，改成司机下线"),
    CONVERSATION(10,"95128通话"),
    NEW_ORDER_NOTICE(11,"来新订单提示通知"),
    PASSENGER_CURRENT_LOCATION(12,"乘客当前点位"),
    IS_UPLOAD_GPS(13,"是否上传GPS"),
    TAKING_STATUS(14,"听单状态"),
    DRIVER_ORDER_HALL_PUSH(15,"订单大厅轮播推送"),
    ORDER_REMOVE(16,"移除订单"),
    UPLOAD_LOG_FILE(17,"上传日志给后台"),
    UPLOAD_AUDIO_FILE(18,"上传录音文件给后台");

    public static final Companion Companion = new Companion(null);
    private final String msg;
    /**
     * Ids run 1 through 18 in declaration order, so each id is the constant's position in
     * allEventTypes plus one; for example, ACK has id 8 at index 7.
     */
    private final int eventId;
    EventType(int eventId,String msg) {
        this.eventId = eventId;
        this.msg = msg;
    }


    /**
     * Builds a new 18-element array on every call in declaration order, the same order values()
     * gives, so a caller can change its copy without affecting others.
     */
    public static final EventType[] allEventTypes(){
        EventType[] eventTypes = new EventType[18];
        eventTypes[0] = EventType.AUTH;
        eventTypes[1] = EventType.GPS_UPLOAD;
        eventTypes[2] = EventType.PASSENGER_SEND;
        eventTypes[3] = EventType.PASSENGER_RECEIVE;
        eventTypes[4] = EventType.DRIVER_SEND;
        eventTypes[5] = EventType.DRIVER_RECEIVE;
        eventTypes[6] = EventType.ORDER_DISPATCH;
        eventTypes[7] = EventType.ACK;
        eventTypes[8] = EventType.DRIVER_DELETE;
        eventTypes[9] = EventType.CONVERSATION;
        eventTypes[10] = EventType.NEW_ORDER_NOTICE;
        eventTypes[11] = EventType.PASSENGER_CURRENT_LOCATION;
        eventTypes[12] = EventType.IS_UPLOAD_GPS;
        eventTypes[13] = EventType.TAKING_STATUS;
        eventTypes[14] = EventType.DRIVER_ORDER_HALL_PUSH;
        eventTypes[15] = EventType.ORDER_REMOVE;
        eventTypes[16] = EventType.UPLOAD_LOG_FILE;
        eventTypes[17] = EventType.UPLOAD_AUDIO_FILE;

        return eventTypes;
    }

    public final int getEventId(){
        return this.eventId;
    }

    public static final class Companion {
        public Companion() {

        }

        /**
         * The marker argument is ignored and this overload delegates to the no-argument
         * constructor; the static Companion field is created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
