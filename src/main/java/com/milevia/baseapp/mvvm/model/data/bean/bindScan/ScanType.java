/*
 * Enumerates two scan actions, each with a string type code and a display message. The setters
 * replace these values on the shared constant, so every user of it sees the change for the rest of
 * the process.
 */
package com.milevia.baseapp.mvvm.model.data.bean.bindScan;

import kotlin.jvm.internal.Intrinsics;

public enum ScanType {
    // 扫码登录
    SCAN_LOGIN("1", "车机扫描登录"),
    // 绑定二维码
    SCAN_BIND_C0DE("-1", "扫描绑定");

    private String type;
    private String msg;

    ScanType(String type, String msg) {
         this.type = type;
         this.msg = msg;
    }

    public final String getMsg() {
        return msg;
    }

    public final String getType() {
        return type;
    }

    /**
     * Rejects null before replacing the message.
     */
    public final void setMsg(String str) {
        Intrinsics.checkNotNullParameter(str,"<set-?>");
        msg = str;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str,"<set-?>");
        type = str;
    }
}
