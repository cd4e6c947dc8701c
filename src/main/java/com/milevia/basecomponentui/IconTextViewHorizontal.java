/*
 * Icon-and-text view with a horizontal layout and an extra red point view. Only the two-argument
 * constructor, also reached from the one-argument one, swaps in that layout and sets redPointView.
 * The three-argument constructor keeps the base layout, so getRedPointView then throws an
 * uninitialized-property exception.
 */
package com.milevia.basecomponentui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextViewHorizontal extends IconTextView {
    public View redPointView;

    public IconTextViewHorizontal(Context context) {
        this(context, null);
    }

    public IconTextViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The base constructor has already inflated its layout. It is cleared so that only the
        // horizontal layout remains.
        removeAllViews();
        View view = inflate(context, R.layout.view_icon_text_horizontal, this);


        setIconImageView((ImageView) view.findViewById(R.id.icon));
        setTextTextView((TextView) view.findViewById(R.id.text));
        View findViewById = view.findViewById(R.id.redPoint);
        // Throws at construction if the layout lacks a redPoint view, which keeps getRedPointView
        // from returning null on this path.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.redPoint)");
        this.redPointView = findViewById;
    }

    public IconTextViewHorizontal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final View getRedPointView() {
        View view = this.redPointView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redPointView");
        }

        return view;
    }
}
