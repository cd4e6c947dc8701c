/*
 * Dropdown-style filter header made of a title text and an arrow icon, whose look switches between
 * a selected and an unselected state. Data-binding adapters on the companion set the title text
 * and the selected color, and updateState switches both the title color and the icon. The two
 * color fields hold color resource ids, which ColorUtils.getColor resolves each time they are
 * applied.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.milevia.driver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextFilterDropdownBox extends LinearLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Resource id for the unselected title color; updateState(false) resolves it on each call.
     */
    public int colorFalse = R.color.black222;
    /**
     * Resource id for the selected title color; the titleTextColorTrue binding replaces it.
     */
    public int colorTrue = R.color.colorPrimary;
    public ImageView ic;
    public TextView title;

    public static final class Companion {
        @BindingAdapter({"titleText"})
        public final void bindTitleText(TextFilterDropdownBox view, String str) {
            TextView title;
            Intrinsics.checkNotNullParameter(view, "view");
            if (str != null && (title = view.getTitle()) != null) {
                title.setText(str);
            }
        }

        @BindingAdapter({"titleTextColorTrue"})
        public final void bindTitleColorTrue(TextFilterDropdownBox view, Integer color) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (color != null) {
                color.intValue();
                view.setColorTrue(color);
                TextView title = view.getTitle();
                if (title != null) {
                    title.setTextColor(ColorUtils.getColor(color.intValue()));
                }
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TextFilterDropdownBox(Context context) {
        super(context);
    }

    public TextFilterDropdownBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Only this constructor inflates the layout and binds title and ic. The other two leave
        // both unset, and getTitle or getIc will then throw.
        View view = inflate(context, R.layout.view_text_filter_dropdown_box, this);
        View findViewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.title)");
        setTitle((TextView) findViewById);
        View findViewById2 = view.findViewById(R.id.ic);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.ic)");
        setIc((ImageView) findViewById2);
    }

    public TextFilterDropdownBox(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @BindingAdapter("titleText")
    public static final void bindTitleText(TextFilterDropdownBox box, String str) {
        Companion.bindTitleText(box, str);
    }

    /**
     * For true, delegating to bindTitleColorTrue stores colorTrue again unchanged and applies it
     * to the title.
     */
    public final void updateState(boolean z) {
        ImageView imageView;
        int i;
        if (z) {
            Companion.bindTitleColorTrue(this, this.colorTrue);
            imageView = getIc();
            i = R.drawable.ic_filter_dropdown_true;
        } else {
            // only recolor the title; the "true" color must stay untouched
            getTitle().setTextColor(ColorUtils.getColor(this.colorFalse));
            imageView = getIc();
            i = R.drawable.ic_filter_dropdown_box;
        }
        // Applies the icon drawable chosen by the branch: ic_filter_dropdown_true when selected,
        // ic_filter_dropdown_box otherwise.
        imageView.setImageResource(i);
    }

    public final int getColorFalse() {
        return this.colorFalse;
    }

    public final int getColorTrue() {
        return this.colorTrue;
    }

    /**
     * Throws UninitializedPropertyAccessException while ic is unset, so the null return is never
     * reached.
     */
    public final ImageView getIc() {
        ImageView imageView = this.ic;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ic");
        return null;
    }

    public final TextView getTitle() {
        TextView textView = this.title;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    public final void setColorFalse(int i) {
        this.colorFalse = i;
    }

    public final void setColorTrue(int i) {
        this.colorTrue = i;
    }

    public final void setIc(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ic = imageView;
    }

    public final void setTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.title = textView;
    }
}
