/*
 * Holds integer identifiers for eight layout resources: several icon-and-text variants, a bar, an
 * item title row and a slider button.
 */
package com.milevia.basecomponentui;

public final class R$layout {
    public static final int view_bar = 2131427741;
    public static final int view_icon_text = 2131427755;
    public static final int view_icon_text_horizontal = 2131427756;
    public static final int view_icon_text_left_very = 2131427757;
    public static final int view_icon_text_small = 2131427758;
    public static final int view_icon_text_very_small = 2131427760;
    public static final int view_item_title = 2131427767;
    public static final int view_slider_button = 2131427812;

    private R$layout() {
    }
}
