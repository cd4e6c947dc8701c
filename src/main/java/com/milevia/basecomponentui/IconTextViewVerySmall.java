/*
 * Icon-and-text view that uses the very small layout. Only the two-argument constructor removes
 * the base layout and inflates the replacement. The other two constructors keep the base layout.
 */
package com.milevia.basecomponentui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconTextViewVerySmall extends IconTextView {
    public IconTextViewVerySmall(Context context) {
        // Calls the base constructor directly, so this path skips the very small layout and keeps
        // the base one.
        super(context);
    }

    public IconTextViewVerySmall(Context context, AttributeSet attrs) {
        super(context, attrs);

        removeAllViews();
        View view = inflate(context, R.layout.view_icon_text_very_small, this);


        setIconImageView((ImageView) view.findViewById(R.id.icon));
        setTextTextView((TextView) view.findViewById(R.id.text));
    }

    public IconTextViewVerySmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
