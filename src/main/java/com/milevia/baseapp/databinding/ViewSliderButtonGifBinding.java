/*
 * Gives typed access to the views of the view_slider_button_gif layout: a TextView, a
 * RelativeLayout under the icon id and three ImageViews. inflate produces the view tree and passes
 * it to bind. bind resolves each child by id and either returns a complete binding or throws a
 * NullPointerException naming the first missing id. The root view is cast to ConstraintLayout and
 * exposed through getRoot.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewSliderButtonGifBinding implements ViewBinding {
    @NonNull
    public final TextView buttonTvItem;
    @NonNull
    public final RelativeLayout icon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView sliderIcon1;
    @NonNull
    public final ImageView sliderIcon2;
    @NonNull
    public final ImageView sliderIcon3;

    /**
     * Called from bind with the views it has already found; they are stored as given, in the same
     * order.
     */
    public ViewSliderButtonGifBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
        this.rootView = constraintLayout;
        this.buttonTvItem = textView;
        this.icon = relativeLayout;
        this.sliderIcon1 = imageView;
        this.sliderIcon2 = imageView2;
        this.sliderIcon3 = imageView3;
    }

    @NonNull
    public static ViewSliderButtonGifBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.button_tv_item;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.button_tv_item);
        if (textView != null) {
            id = androidx.loader.R.id.icon;
            // The icon id must resolve to a RelativeLayout here; a view of another type with that
            // id fails the cast with ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, androidx.loader.R.id.icon);
            if (relativeLayout != null) {
                id = R.id.slider_icon1;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.slider_icon1);
                if (imageView != null) {
                    id = R.id.slider_icon2;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.slider_icon2);
                    if (imageView2 != null) {
                        id = R.id.slider_icon3;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.slider_icon3);
                        if (imageView3 != null) {
                            // The root cast happens only after every child is found, so a missing
                            // child is reported before a wrong root type would be.
                            return new ViewSliderButtonGifBinding((ConstraintLayout) view, textView, relativeLayout, imageView, imageView2, imageView3);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewSliderButtonGifBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSliderButtonGifBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_slider_button_gif, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
