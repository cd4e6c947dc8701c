/*
 * Lists the four slider button states, each holding one confirmation label string that getConfirm
 * returns.
 */
package com.milevia.baseapp.mvvm.view.page.map;

public enum SliderButtonStatus {

    // 确认到达上车点
    CONFIRM_START_POINT(
            "\u786e\u8ba4\u5230\u8fbe\u4e0a\u8f66\u70b9"
    ),
    CONFIRM_GO(
            "\u4e58\u5ba2\u5df2\u4e0a\u8f66"
    ),
    CONFIRM_END_POINT(
            "\u5df2\u5230\u8fbe\u4e0b\u8f66\u70b9"
    ),

    GO_TO_COLLECT_PAYMENT(
            "\u524d\u5f80\u6536\u6b3e"
    ),
    ;

    private final String confirm;

    SliderButtonStatus(String confirm) {
        this.confirm = confirm;
    }

    public final String getConfirm() {
        return confirm;
    }

    /**
     * Returns a new array of the four constants in declaration order on each call; the trailing
     * comma in the initializer adds no element.
     */
    public static final SliderButtonStatus[] allStatuses() {
        return new SliderButtonStatus[]{
                CONFIRM_START_POINT,
                CONFIRM_GO,
                CONFIRM_END_POINT,
                GO_TO_COLLECT_PAYMENT,

        };
    }
}
