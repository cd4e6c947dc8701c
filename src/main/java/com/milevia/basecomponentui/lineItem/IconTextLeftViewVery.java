/*
 * An IconTextView whose XML constructor replaces its children with the view_icon_text_left_very
 * layout. It hands the layout's icon and text views to the parent class and keeps a reference to a
 * red-point view.
 */
package com.milevia.basecomponentui.lineItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevia.basecomponentui.IconTextView;
import com.milevia.basecomponentui.R;

public final class IconTextLeftViewVery extends IconTextView {
    public View redPointView;

    public IconTextLeftViewVery(Context context) {
        super(context);
    }

    public IconTextLeftViewVery(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Clears any children present after the superclass constructor, so only the layout
        // inflated next remains.
        removeAllViews();

        View view = inflate(context, R.layout.view_icon_text_left_very, this);

        setIconImageView((ImageView) view.findViewById(R.id.icon));
        setTextTextView((TextView) view.findViewById(R.id.text));

        // Set only here. The one- and three-argument constructors leave redPointView null, so
        // getRedPointView returns null for views built that way.
        redPointView = view.findViewById(R.id.redPoint);
    }

    public IconTextLeftViewVery(Context context, AttributeSet attrs, int defStyle) {
        super(
            context,
            attrs,
            defStyle
        );
    }

    public final View getRedPointView() {
        return redPointView;
    }
}
