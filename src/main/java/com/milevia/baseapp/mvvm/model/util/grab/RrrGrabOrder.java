/*
 * Enumerates grab-order error cases, each pairing a numeric code string with a message text; only
 * the code has a getter.
 */
package com.milevia.baseapp.mvvm.model.util.grab;

public enum RrrGrabOrder {

    ERR_GRAB_ORDER_LIMIT_ZERO("321060", "抢单为卡券司机权益\n请等待平台派单"),

    /**
     * This message holds a %s placeholder, so it needs formatting with a value before display.
     */
    ERR_GRAB_ORDER_LIMIT("321061", "今日抢单次数(%s次)已用完\n非卡券司机请等待派单"),

    ERR_DELIVERED_LIMIT("321062", "请到达目的地后滑动\n当前位置距离上下车点较远"),

    ;
    private String code;
    private String msg;

    RrrGrabOrder(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    // Returns a new array holding every constant in declaration order
    public static final RrrGrabOrder[] allValues() {
        return new RrrGrabOrder[]{ERR_GRAB_ORDER_LIMIT_ZERO, ERR_GRAB_ORDER_LIMIT, ERR_DELIVERED_LIMIT};
    }

    /**
     * Returns the constructor's code string, e.g. "321061" for ERR_GRAB_ORDER_LIMIT.
     */
    public final String getCode() {
        return code;
    }

}
