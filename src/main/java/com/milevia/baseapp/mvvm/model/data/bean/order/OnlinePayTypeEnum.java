/*
 * Lists two pricing sources for online payment, each with an integer code and a message.
 * Companion.fromType turns a code back into a constant and falls back to DRIVER_INPUT on unknown
 * codes. The setters change the shared constants, and lookups use whatever codes they hold at that
 * moment.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum OnlinePayTypeEnum {
    // 司机手输
    DRIVER_INPUT(1, "司机手输"),
    // 平台计价
    PLATFORM_PRICING(2, "平台计价");

    /**
     * Single static instance, so Java callers reach the lookup as
     * OnlinePayTypeEnum.Companion.fromType(code).
     */
    public static final OnlinePayTypeEnum.Companion Companion = new OnlinePayTypeEnum.Companion((DefaultConstructorMarker)null);
    private int type;
    private String msg;

    OnlinePayTypeEnum(int type, String msg) {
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


    public static final class Companion {
        // Returns the first constant with the given type, or DRIVER_INPUT if none matches
        public final OnlinePayTypeEnum fromType(int type) {
            // Example: fromType(2) gives PLATFORM_PRICING, while 0 or 3 match nothing and give
            // DRIVER_INPUT.
            OnlinePayTypeEnum[] values = OnlinePayTypeEnum.values();
            OnlinePayTypeEnum result= null;
            int index = 0;

            // Stops at the first match, so if setType gives two constants the same code,
            // declaration order decides which one is returned.
            for(int length = values.length; index < length; ++index) {
                OnlinePayTypeEnum element = values[index];
                if (element.getType() == type) {
                    result=element;
                    break;
                }
            }

            if (result == null) {
                result=DRIVER_INPUT;
            }

            return result;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
