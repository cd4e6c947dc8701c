/*
 * Enumerates the forms message content can take, each with a numeric id and a description, and
 * offers all constants through allMsgTypes.
 */
package com.milevia.webservice;

public enum MsgType {
    TEXT(0,"文本"),
    VOICE(1,"语音"),
    PICTURE(2,"图片"),
    SYSTEM(3,"系统消息"),
    /**
     * MISSING takes 999 rather than 4, so an id equals its position in allMsgTypes only for the
     * first four constants.
     */
    MISSING(999,"未知形式的消息");

    private final int eventId;
    private final String msg;

    MsgType(int eventId,String msg) {
        this.eventId = eventId;
        this.msg = msg;
    }

    public final static MsgType[] allMsgTypes(){
        MsgType[] infoTypes = new MsgType[5];
        infoTypes[0] = MsgType.TEXT;
        infoTypes[1] = MsgType.VOICE;
        infoTypes[2] = MsgType.PICTURE;
        infoTypes[3] = MsgType.SYSTEM;
        infoTypes[4] = MsgType.MISSING;
        return infoTypes;
    }

    public final int getEventId(){
        return this.eventId;
    }
}
