/*
 * Groups attribute identifiers from R$attr into one array per custom view: BarView, DiffuseView,
 * InputBoxView and ItemTitleView. For each attribute it gives a constant holding that attribute's
 * position in its view's array. Values read in array order are picked out with these index
 * constants, so each index must equal the true position of its identifier. Every array lists its
 * identifiers in ascending numeric order, and the index constants follow that order.
 */
package com.milevia.basecomponentui;

public final class R$styleable {
    /**
     * This array mixes the left_nave_, right_bar_ and title_text_ attributes. For example,
     * BarView_title_text_title is 8, and element 8 is 2130904434, the value of
     * R$attr.title_text_title.
     */
    public static final int[] BarView = new int[]{2130903881, 2130903882, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904433, 2130904434, 2130904435};
    /**
     * The indices run from 0 to 9 for the ten entries. An identifier inserted in numeric order
     * would shift the index of every larger one.
     */
    public static final int BarView_left_nave_icon_src = 0;
    public static final int BarView_left_nave_icon_src_visibility = 1;
    public static final int BarView_right_bar_nave_icon_src = 2;
    public static final int BarView_right_bar_nave_icon_src_visibility = 3;
    public static final int BarView_right_bar_title_tv_text = 4;
    public static final int BarView_right_bar_title_tv_text_color = 5;
    public static final int BarView_right_bar_title_tv_text_visibility = 6;
    public static final int BarView_title_text_color = 7;
    public static final int BarView_title_text_title = 8;
    public static final int BarView_title_text_title_visibility = 9;
    /**
     * The seven identifiers are consecutive, so the DiffuseView_ index n matches 2130903476 plus
     * n. For example, diffuse_speed at index 5 is 2130903481.
     */
    public static final int[] DiffuseView = new int[]{2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482};
    public static final int DiffuseView_diffuse_color = 0;
    public static final int DiffuseView_diffuse_coreColor = 1;
    public static final int DiffuseView_diffuse_coreImage = 2;
    public static final int DiffuseView_diffuse_coreRadius = 3;
    public static final int DiffuseView_diffuse_maxWidth = 4;
    public static final int DiffuseView_diffuse_speed = 5;
    public static final int DiffuseView_diffuse_width = 6;
    /**
     * The nineteen identifiers are consecutive, starting at R$attr.input_background.
     * input_text_type at index 18 is 2130903707 + 18 = 2130903725.
     */
    public static final int[] InputBoxView = new int[]{2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725};
    public static final int InputBoxView_input_background = 0;
    public static final int InputBoxView_input_canvas_style = 1;
    public static final int InputBoxView_input_canvas_type = 2;
    public static final int InputBoxView_input_cursor_color = 3;
    public static final int InputBoxView_input_cursor_direction = 4;
    public static final int InputBoxView_input_cursor_is_twinkle = 5;
    public static final int InputBoxView_input_cursor_margin_bottom = 6;
    public static final int InputBoxView_input_cursor_spacing = 7;
    public static final int InputBoxView_input_cursor_width = 8;
    public static final int InputBoxView_input_is_android_keyboard = 9;
    public static final int InputBoxView_input_is_cursor = 10;
    public static final int InputBoxView_input_length = 11;
    public static final int InputBoxView_input_line_height = 12;
    public static final int InputBoxView_input_radius = 13;
    public static final int InputBoxView_input_select_background = 14;
    public static final int InputBoxView_input_spacing = 15;
    public static final int InputBoxView_input_text_color = 16;
    public static final int InputBoxView_input_text_size = 17;
    public static final int InputBoxView_input_text_type = 18;
    /**
     * The literal wraps onto a second line but holds twelve entries. Its values are not
     * consecutive: index 0 is 2130903761, while index 1 jumps to 2130903879.
     */
    public static final int[] ItemTitleView = new int[]{2130903761, 2130903879, 2130903880, 2130903883, 2130903884
            , 2130903885, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119};
    public static final int ItemTitleView_item_bottomLine_visibility = 0;
    public static final int ItemTitleView_left_icon_src = 1;
    public static final int ItemTitleView_left_left_icon_visibility = 2;
    public static final int ItemTitleView_left_title_text = 3;
    public static final int ItemTitleView_left_title_text_layout_marginLeft = 4;
    /**
     * left_title_visibility at index 5 is 2130903885, and index 6 then moves to the right_ group
     * at 2130904114.
     */
    public static final int ItemTitleView_left_title_visibility = 5;
    public static final int ItemTitleView_right_icon_src = 6;
    public static final int ItemTitleView_right_icon_visibility = 7;
    public static final int ItemTitleView_right_nave_icon_src = 8;
    public static final int ItemTitleView_right_nave_icon_src_visibility = 9;
    public static final int ItemTitleView_right_title_text = 10;
    public static final int ItemTitleView_right_title_text_visibility = 11;

    /**
     * The class exists only for its static members, so the private constructor keeps it from being
     * instantiated.
     */
    private R$styleable() {
    }
}
