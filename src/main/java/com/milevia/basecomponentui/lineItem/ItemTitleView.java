/*
 * A list-row view that inflates a layout holding a left icon, left title, right title, right icon,
 * trailing navigation icon and bottom divider, then shows, hides and fills each one from XML
 * attributes. Only the constructor taking an AttributeSet inflates the layout, after which initXml
 * caches the two title TextViews in fields. The getters expose those cached views, and the
 * data-binding adapters at the end reach the titles only through them, skipping work when a view
 * or a value is null. The static adapters all delegate to one shared nested-class instance.
 */
package com.milevia.basecomponentui.lineItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.milevia.basecomponentui.R;

@Keep
public final class ItemTitleView extends ConstraintLayout {

    /**
     * UI 组件
     */
    private TextView leftTitleText;
    private TextView rightTitleText;

    /**
     * Inflates nothing, so both title fields stay null and every binding adapter below does
     * nothing for this instance.
     */
    public ItemTitleView(Context context) {
        super(context);
    }

    public ItemTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before initXml, because its findViewById lookups only find children
        // once the layout is attached to this view.
        inflate(context, R.layout.view_item_title, this);
        initXml(context, attrs);
    }

    private void initXml(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemTitleView);
        leftTitleText = findViewById(R.id.item_tv_leftTitle);
        rightTitleText = findViewById(R.id.item_tv_RightTitle);
        final ImageView leftIcon = findViewById(R.id.item_iv_leftIcon);
        // With no attribute set, the left icon, left title, navigation icon and bottom line show,
        // while the right icon and right title stay hidden; each icon without a source attribute
        // falls back to a bundled drawable.
        if (a.getBoolean(R.styleable.ItemTitleView_left_left_icon_visibility, true)) {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageResource(a.getResourceId(R.styleable.ItemTitleView_left_icon_src, R.drawable.item_view));
        } else leftIcon.setVisibility(GONE);
        if (leftTitleText != null) {
            if (a.getBoolean(R.styleable.ItemTitleView_left_title_visibility, true)) {
                leftTitleText.setVisibility(VISIBLE);
                // getString gives null when the attribute is absent, and setText(null) leaves the
                // title empty.
                leftTitleText.setText(a.getString(R.styleable.ItemTitleView_left_title_text));
            } else leftTitleText.setVisibility(GONE);
        }
        final ImageView rightIcon = findViewById(R.id.item_iv_RightIcon);
        if (a.getBoolean(R.styleable.ItemTitleView_right_icon_visibility, false)) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(a.getResourceId(R.styleable.ItemTitleView_right_icon_src, R.drawable.item_view));
        } else rightIcon.setVisibility(GONE);
        if (rightTitleText != null) {
            if (a.getBoolean(R.styleable.ItemTitleView_right_title_text_visibility, false)) {
                rightTitleText.setVisibility(VISIBLE);
                rightTitleText.setText(a.getString(R.styleable.ItemTitleView_right_title_text));
            } else rightTitleText.setVisibility(GONE);
        }
        final ImageView rightNaneIcon = findViewById(R.id.item_iv_RightNaveIcon);
        if (a.getBoolean(R.styleable.ItemTitleView_right_nave_icon_src_visibility, true)) {
            rightNaneIcon.setVisibility(VISIBLE);
            rightNaneIcon.setImageResource(a.getResourceId(R.styleable.ItemTitleView_right_nave_icon_src, R.drawable.ic_component_ui_right));
        } else rightNaneIcon.setVisibility(GONE);
        final TextView bottomLine = findViewById(R.id.item_tv_bottomLine);
        bottomLine.setVisibility(a.getBoolean(R.styleable.ItemTitleView_item_bottomLine_visibility, true) ? VISIBLE : GONE);
        // Recycled only after the last attribute read, since the TypedArray must not be read once
        // recycled.
        a.recycle();
    }

    /**
     * Looks the right title up by id on each call instead of using the field, so it still writes
     * to the inflated view even after setRightTitleText has swapped the field.
     */
    public void setItemTvRightTitle(final String textView) {
        final TextView viewById = findViewById(R.id.item_tv_RightTitle);
        viewById.setText(textView);
    }

    public TextView getLeftTitleText() {
        return leftTitleText;
    }

    /**
     * Replacing the reference redirects the left-title binding adapters to the given view; the
     * inflated layout itself is untouched.
     */
    public void setLeftTitleText(TextView leftTitleText) {
        this.leftTitleText = leftTitleText;
    }

    public TextView getRightTitleText() {
        return rightTitleText;
    }

    public void setRightTitleText(TextView rightTitleText) {
        this.rightTitleText = rightTitleText;
    }

    // == 绑定 ==
    public static final class ItemTitleBindingAdapters {
        // leftTitle_style
        @BindingAdapter("leftTitleTextTextStyle")
        public void bindLeftTitleTextStyle(ItemTitleView view, Integer textStyle) {
            // A null style leaves the typeface unchanged; otherwise setTypeface(null, style)
            // applies the style, such as bold, to the default font family.
            if (textStyle == null) return;
            final TextView textView = view.getLeftTitleText();
            if (textView != null) {
                textView.setTypeface(null, textStyle);
            }
        }

        @BindingAdapter("leftTitleTextColor")
        public void bindLeftTitleColor(ItemTitleView view, Integer color) {
            applyTextColor(color, view.getLeftTitleText());
        }

        @BindingAdapter("rightTitleText")
        public void bindRightTitleText(ItemTitleView view, String textView) {
            // Null text is ignored rather than clearing the title, so a bound value that becomes
            // null keeps the previous text on screen.
            if (textView == null || view == null) return;
            final TextView rightTitleText = view.getRightTitleText();
            if (rightTitleText != null) rightTitleText.setText(textView);
        }

        @BindingAdapter("rightTitleTextColor")
        public void bindRightTitleColor(ItemTitleView view, Integer color) {
            applyTextColor(color, view.getRightTitleText());
        }

        /**
         * Shared by both colour adapters: a null colour or a null view leaves the current colour
         * in place; otherwise the Integer is unboxed and applied as an ARGB colour int.
         */
        public void applyTextColor(@Nullable Integer color, @Nullable TextView textView) {
            if (color != null) {
                if (textView != null) textView.setTextColor(color);
            }
        }
    }

    /**
     * Single instance that the static adapters forward to, because the nested adapter methods are
     * instance methods.
     */
    public static final ItemTitleBindingAdapters Companion = new ItemTitleBindingAdapters();

    /**
     * Each static adapter registers an attribute name and forwards to the Companion method for the
     * same attribute.
     */
    @BindingAdapter("leftTitleTextTextStyle")
    public static void leftTitleTextTextStyle(ItemTitleView view, Integer textStyle) {
        Companion.bindLeftTitleTextStyle(view, textStyle);
    }

    @BindingAdapter("leftTitleTextColor")
    public static void leftTitleTextextColor(ItemTitleView view, Integer color) {
        Companion.bindLeftTitleColor(view, color);
    }

    @BindingAdapter("rightTitleText")
    public static void rightTitleText(ItemTitleView view, String textView) {
        Companion.bindRightTitleText(view, textView);
    }

    @BindingAdapter("rightTitleTextColor")
    public static void rightTitleTextColor(ItemTitleView view, Integer color) {
        Companion.bindRightTitleColor(view, color);
    }
}
