/*
 * Icon-and-text view that uses the small layout. Only the two-argument constructor replaces the
 * base layout and rebinds the icon and text references. The other constructors keep the base
 * layout.
 */
package com.milevia.basecomponentui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconTextViewSmall extends IconTextView {
    public IconTextViewSmall(Context context) {
        // Goes to the base two-argument constructor, not this class's, so the small layout is not
        // applied.
        super(context);
    }

    public IconTextViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);

        removeAllViews();
        View view = inflate(context, R.layout.view_icon_text_small, this);


        setIconImageView((ImageView) view.findViewById(R.id.icon));
        setTextTextView((TextView) view.findViewById(R.id.text));
    }

    public IconTextViewSmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
