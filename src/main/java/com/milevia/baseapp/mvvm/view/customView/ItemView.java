/*
 * A frame that inflates a two-text row and exposes the data-binding attributes itemTitle and
 * itemValue, which write to the head and tail texts.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.milevia.baseapp.databinding.ViewItemBinding;

/**
 * 一行费用明细：左边名称（head），右边金额（tail）
 */
public class ItemView extends FrameLayout {
    private final ViewItemBinding binding;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Exposes the binding for direct access to both text views.
     */
    public final ViewItemBinding getBinding() {
        return binding;
    }

    @BindingAdapter("itemTitle")
    public static void setTitle(ItemView view, String title) {
        // A null view is ignored instead of throwing; the text itself may be null.
        if (view != null) {
            view.binding.head.setText(title);
        }
    }

    @BindingAdapter("itemValue")
    public static void setValue(ItemView view, String value) {
        if (view != null) {
            view.binding.tail.setText(value);
        }
    }
}
