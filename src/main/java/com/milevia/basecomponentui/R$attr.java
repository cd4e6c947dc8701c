/*
 * Declares integer identifiers for the custom view attributes, grouped by name prefix: diffuse_,
 * input_, item_/left_/right_ and title_. The same numbers reappear as elements of the arrays in
 * R$styleable. There each one is found by its position rather than its name, so a value here and
 * its copy there must stay equal. The class only carries constants and cannot be instantiated.
 */
package com.milevia.basecomponentui;

public final class R$attr {
    /**
     * The diffuse_ values run consecutively from 2130903476 to 2130903482 and match DiffuseView's
     * seven array entries in this same order.
     */
    public static final int diffuse_color = 2130903476;
    public static final int diffuse_coreColor = 2130903477;
    public static final int diffuse_coreImage = 2130903478;
    public static final int diffuse_coreRadius = 2130903479;
    public static final int diffuse_maxWidth = 2130903480;
    public static final int diffuse_speed = 2130903481;
    public static final int diffuse_width = 2130903482;
    /**
     * The nineteen input_ values are consecutive from 2130903707 to 2130903725, and each sits in
     * InputBoxView at the position given by its InputBoxView_ index, input_background first at 0.
     */
    public static final int input_background = 2130903707;
    public static final int input_canvas_style = 2130903708;
    public static final int input_canvas_type = 2130903709;
    public static final int input_cursor_color = 2130903710;
    public static final int input_cursor_direction = 2130903711;
    public static final int input_cursor_is_twinkle = 2130903712;
    public static final int input_cursor_margin_bottom = 2130903713;
    public static final int input_cursor_spacing = 2130903714;
    public static final int input_cursor_width = 2130903715;
    public static final int input_is_android_keyboard = 2130903716;
    public static final int input_is_cursor = 2130903717;
    public static final int input_length = 2130903718;
    public static final int input_line_height = 2130903719;
    public static final int input_radius = 2130903720;
    public static final int input_select_background = 2130903721;
    public static final int input_spacing = 2130903722;
    public static final int input_text_color = 2130903723;
    public static final int input_text_size = 2130903724;
    public static final int input_text_type = 2130903725;
    /**
     * This is the lowest value in ItemTitleView, so it holds index 0 there even though its name
     * sorts after the diffuse_ and input_ groups.
     */
    public static final int item_bottomLine_visibility = 2130903761;
    public static final int left_icon_src = 2130903879;
    public static final int left_left_icon_visibility = 2130903880;
    /**
     * left_nave_icon_src and its visibility belong to BarView rather than ItemTitleView, where
     * they are the first two entries.
     */
    public static final int left_nave_icon_src = 2130903881;
    public static final int left_nave_icon_src_visibility = 2130903882;
    public static final int left_title_text = 2130903883;
    public static final int left_title_text_layout_marginLeft = 2130903884;
    public static final int left_title_visibility = 2130903885;
    /**
     * The right_bar_ values appear only in BarView, while the right_icon_, right_nave_ and
     * right_title_ values below belong to ItemTitleView.
     */
    public static final int right_bar_nave_icon_src = 2130904109;
    public static final int right_bar_nave_icon_src_visibility = 2130904110;
    public static final int right_bar_title_tv_text = 2130904111;
    public static final int right_bar_title_tv_text_color = 2130904112;
    public static final int right_bar_title_tv_text_visibility = 2130904113;
    public static final int right_icon_src = 2130904114;
    public static final int right_icon_visibility = 2130904115;
    public static final int right_nave_icon_src = 2130904116;
    public static final int right_nave_icon_src_visibility = 2130904117;
    public static final int right_title_text = 2130904118;
    public static final int right_title_text_visibility = 2130904119;
    /**
     * The title_text_ values are the three highest in BarView and occupy its indices 7 to 9.
     */
    public static final int title_text_color = 2130904433;
    public static final int title_text_title = 2130904434;
    public static final int title_text_title_visibility = 2130904435;

    private R$attr() {
    }
}
