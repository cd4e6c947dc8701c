/*
 * Holds four integer color resource identifiers as constants; the private constructor prevents
 * creating instances.
 */
package com.milevia.basecomponentui;

public final class R$color {
    public static final int colorAccent = 2131034234;
    public static final int colorPrimary = 2131034238;
    public static final int shape_item_view_btn_color = 2131034936;
    public static final int shape_item_view_btn_selector_color = 2131034937;

    private R$color() {
    }
}
