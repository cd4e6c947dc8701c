/*
 * Compound view that inflates an icon-and-text layout into itself and keeps references to its
 * ImageView and TextView. Data-binding attributes set the icon resource and the text through
 * static adapters, which delegate to a shared Companion instance. The Companion casts the target
 * view to IconTextView and updates the cached child views. Subclasses replace the inflated layout
 * and repoint those references through the public setters.
 */
package com.milevia.basecomponentui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class IconTextView extends LinearLayout {
    public ImageView iconView;
    public TextView textView;

    /**
     * Single stateless instance that the static binding adapters delegate to.
     */
    public final static Companion companion = new Companion(null);
    /**
     * Static and non-final, so every later instance, including subclass instances during super
     * construction, inflates whatever layout this holds at that moment.
     */
    public static int layoutId = R.layout.view_icon_text;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates with this as parent and attaches, so the returned view is this layout itself
        // and the lookups search its new children.
        View rootView = View.inflate(context, layoutId, this);

        iconView = (ImageView) rootView.findViewById(R.id.icon);
        textView = (TextView) rootView.findViewById(R.id.text);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Repeats the two-argument constructor's inflation, because this overload passes defStyle
        // to the superclass instead of delegating.
        View rootView = View.inflate(context, layoutId, this);

        iconView = (ImageView) rootView.findViewById(R.id.icon);
        textView = (TextView) rootView.findViewById(R.id.text);
    }

    @BindingAdapter({"iconImageViewSrc"})
    public static void setIconImageViewSrc(View iconTextView, Integer iconResId) {
        companion.setIconImageSrc(iconTextView, iconResId);
    }

    @BindingAdapter({"textTextView"})
    public static void setTextValue(View iconTextView, String text) {
        companion.setTextValue(iconTextView, text);
    }


    public final ImageView getIconImageView() {
        return this.iconView;
    }

    public final TextView getTextTextView() {
        return this.textView;
    }

    /**
     * Subclasses call this after replacing the layout, so the Companion updates the new child
     * views.
     */
    public final void setIconImageView(ImageView iconImageView) {
        this.iconView = iconImageView;
    }

    public final void setTextTextView(TextView textTextView) {
        this.textView = textTextView;
    }

    public static final class Companion {
        @BindingAdapter({"iconImageViewSrc"})
        public final void setIconImageSrc(View view, Integer drawableResId) {
            // A null view or null id does nothing. A non-null view that is not an IconTextView
            // throws ClassCastException at the cast.
            if (view != null && drawableResId != null) {
                int res = drawableResId.intValue();
                ImageView image = ((IconTextView) view).getIconImageView();
                if (image != null) {
                    image.setImageResource(res);
                }
            }

        }

        @BindingAdapter({"textColorTextView"})
        public final void setTextColor(View view, Integer colorResId) {
            // The integer is passed unchanged to TextView.setTextColor, which reads it as a packed
            // color value.
            if (view != null && colorResId != null) {
                int res = colorResId.intValue();
                TextView text = ((IconTextView) view).getTextTextView();
                if (text != null) {
                    text.setTextColor(res);
                }
            }

        }

        @BindingAdapter({"textTextView"})
        public final void setTextValue(View view, String text) {
            // Only the view is null-checked, so a null text reaches setText.
            if (view != null) {
                TextView textView = ((IconTextView) view).getTextTextView();
                if (textView != null) {

                    textView.setText(text);
                }
            }

        }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
