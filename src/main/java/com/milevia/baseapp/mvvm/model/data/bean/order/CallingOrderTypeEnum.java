/*
 * Maps three call types to integer codes 1 to 3 with display messages. The setters change the
 * shared constants themselves; setType accepts any int and setMsg rejects null.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order;

import kotlin.jvm.internal.Intrinsics;

public enum CallingOrderTypeEnum {
    // 语言转发
    VOICE_FORWARDING(1, "语言转发"),
    // 客服
    CS(2, "客服"),
    // 多人对话
    MULTI_TURN_DIALOGUE(3, "多人对话");

    private int type;
    private String msg;

    CallingOrderTypeEnum(int type, String msg) {
         this.type = type;
         this.msg = msg;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String str) {
        Intrinsics.checkNotNullParameter(str,"<set-?>");
        msg = str;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type2) {
        type = type2;
    }

}
