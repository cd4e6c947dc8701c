/*
 * Enum of coupon page kinds, each pairing an integer code from 1 to 3 with a display message. The
 * setters write to the single shared constant, so every user of that constant sees the new value.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

public enum CouponsPage {
    //解锁页 1
    UNLOCK_PAGE(1,"解锁页"),
    // 申领页 2
    APPLICATION_PAGE(2,"申领页"),
    // 优惠券页（我的）3
    COUPON_PAGE(3,"我的（卡券页）");
    private int code;
    private String msg;
    CouponsPage(int code, String msg) {
        this.code = code ;
        this.msg = msg ;
    }
    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
