/*
 * Holds a response envelope with a numeric code, a string data payload, a message and a success
 * flag, exposed through read-only getters. It is Serializable and compares by value over all four
 * fields, with a matching hashCode and a readable toString.
 */
package com.milevia.basecomponent.network.netstate;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDataString implements Serializable {
    private int code;
    private String data;
    private String msg;
    private boolean success;

    public final int getCode() {
        return this.code;
    }

    public final String getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Two instances are equal only when code, msg, success and data all match. Intrinsics.areEqual
     * treats two nulls as equal, so null fields compare without throwing.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyDataString)) return false;
        EmptyDataString emptyDataString = (EmptyDataString) other;
        if (this.code != emptyDataString.code) return false;
        if (!Intrinsics.areEqual(this.msg, emptyDataString.msg)) return false;
        if (this.success == emptyDataString.success && Intrinsics.areEqual(this.data, emptyDataString.data)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the order code, msg, success, data with multiplier 31, where a null
     * string counts as 0 and success as 1 or 0. For example, code=1, msg=null, success=true and
     * data=null gives ((1*31+0)*31+1)*31+0 = 29822.
     */
    public int hashCode() {
        return (((((this.code * 31) + (this.msg == null ? 0 : this.msg.hashCode())) * 31) + (this.success ? 1 : 0)) * 31) + (this.data == null ? 0 : this.data.hashCode());
    }

    public String toString() {
        return "EmptyDataString(code=" + this.code + ", msg=" + this.msg + ", success=" + this.success + ", data=" + this.data + ')';
    }
}
