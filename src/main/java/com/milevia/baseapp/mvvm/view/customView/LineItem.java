/*
 * A detail-page row that keeps its title and required flag in fields and redraws the left text
 * from both whenever either attribute is bound, so the binding order makes no difference. The
 * value text and colour go to the right text, and lineFlag toggles the divider.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.milevia.baseapp.databinding.ViewLineItemBinding;

/**
 * 详情页的一行：左边标题（必填时带 *），右边内容，底部分割线
 */
public class LineItem extends FrameLayout {
    private final ViewLineItemBinding binding;
    private String title = "";
    private boolean required = false;

    public LineItem(Context context) {
        this(context, null);
    }

    public LineItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLineItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void showTitle() {
        // Title "Plate" with required true shows "*Plate"; with required false it shows "Plate".
        binding.leftTitle.setText(required ? "*" + title : title);
    }

    @BindingAdapter("lineTitle")
    public static void setTitle(LineItem view, String title) {
        // Null becomes empty, so a required row with no title shows only "*".
        view.title = title == null ? "" : title;
        view.showTitle();
    }

    @BindingAdapter("lineRequired")
    public static void setRequired(LineItem view, boolean required) {
        view.required = required;
        view.showTitle();
    }

    @BindingAdapter("lineValue")
    public static void setValue(LineItem view, String value) {
        view.binding.rightTitle.setText(value);
    }

    @BindingAdapter("lineContent")
    public static void setContent(LineItem view, String content) {
        // lineContent is another name for lineValue.
        setValue(view, content);
    }

    @BindingAdapter("lineValueColor")
    public static void setValueColor(LineItem view, int color) {
        // Takes a colour value, not a resource id.
        view.binding.rightTitle.setTextColor(color);
    }

    /** 是否显示底部分割线 */
    @BindingAdapter("lineFlag")
    public static void setFlag(LineItem view, boolean show) {
        view.binding.divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
