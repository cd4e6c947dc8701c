/*
 * Holds integer identifiers for views and named values, listed by case-sensitive name with the
 * values rising in the same order. That is why item_iv_RightIcon precedes item_iv_leftIcon. The
 * values have gaps (for example 2131231480 to 2131231482), so no identifier may be computed from
 * another.
 */
package com.milevia.basecomponentui;

public final class R$id {
    public static final int asterisk = 2131230931;
    public static final int bar_iv_leftNav = 2131230964;
    public static final int bar_iv_rightNav = 2131230965;
    public static final int bar_tv_rightTitle = 2131230966;
    public static final int bar_tv_title = 2131230967;
    public static final int button_tv_item = 2131231027;
    /**
     * fill and fill_and_stroke are adjacent values, 2131231273 and 2131231274, but the related
     * stroke value lies far away at 2131232405.
     */
    public static final int fill = 2131231273;
    public static final int fill_and_stroke = 2131231274;
    public static final int icon = 2131231398;
    public static final int item_iv_RightIcon = 2131231477;
    public static final int item_iv_RightNaveIcon = 2131231478;
    public static final int item_iv_leftIcon = 2131231479;
    public static final int item_title = 2131231480;
    public static final int item_tv_RightTitle = 2131231482;
    public static final int item_tv_bottomLine = 2131231483;
    public static final int item_tv_leftTitle = 2131231484;
    public static final int line = 2131231526;
    public static final int linearLayout = 2131231532;
    public static final int linearLayout2 = 2131231542;
    public static final int rect = 2131232195;
    public static final int redPoint = 2131232206;
    public static final int round = 2131232243;
    /**
     * The three slider icon identifiers are consecutive, 2131232342 to 2131232344.
     */
    public static final int slider_icon1 = 2131232342;
    public static final int slider_icon2 = 2131232343;
    public static final int slider_icon3 = 2131232344;
    public static final int stroke = 2131232405;
    public static final int text = 2131232468;

    private R$id() {
    }
}
