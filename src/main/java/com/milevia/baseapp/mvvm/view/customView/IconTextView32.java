/*
 * A button-style view that inflates the small 32dp icon-and-text layout into itself and gives its
 * icon and text views to the IconTextView base, whose setters then fill them in.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevia.basecomponentui.IconTextView;
import com.milevia.driver.R;

/**
 * 32dp 图标 + 文字的按钮（联系客服、拨打110 等），图标和文字用 IconTextView 的绑定方法设置
 */
public class IconTextView32 extends IconTextView {

    public IconTextView32(Context context) {
        this(context, null);
    }

    public IconTextView32(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView32(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With a parent given, inflate returns this view, so the lookups search the children just
        // added.
        View rootView = View.inflate(context, R.layout.view_icon_text_small_32, this);
        setIconImageView((ImageView) rootView.findViewById(R.id.icon));
        setTextTextView((TextView) rootView.findViewById(R.id.text));
    }
}
