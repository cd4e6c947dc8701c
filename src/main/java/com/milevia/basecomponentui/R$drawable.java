/*
 * Holds integer identifiers for nine drawable resources used by the component views. It is a pure
 * constant holder whose private constructor blocks instantiation.
 */
package com.milevia.basecomponentui;

public final class R$drawable {
    public static final int ic_component_ui_right = 2131167135;
    public static final int ic_slider_right = 2131167337;
    public static final int item_view = 2131167470;
    public static final int selectable_item_background = 2131167893;
    public static final int selectable_item_background_borderless = 2131167894;
    public static final int selector_btn = 2131167895;
    public static final int shape_item_view_btn = 2131168006;
    public static final int shape_item_view_btn_selector = 2131168007;
    public static final int slider_icon = 2131168057;

    private R$drawable() {
    }
}
