/*
 * Binds the view_text_filter_dropdown_box layout, whose root is a LinearLayout holding an
 * ImageView with id ic and a title TextView. bind resolves both by id and throws a
 * NullPointerException naming the first one that is missing. The inflate methods create the layout
 * and pass it to bind.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewTextFilterDropdownBoxBinding implements ViewBinding {
    @NonNull
    public final ImageView ic;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView title;

    public ViewTextFilterDropdownBoxBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ic = imageView;
        this.title = textView;
    }

    @NonNull
    public static ViewTextFilterDropdownBoxBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.ic;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ic);
        if (imageView != null) {
            id = androidx.loader.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, androidx.loader.R.id.title);
            if (textView != null) {
                // The root must be a LinearLayout, and this is checked only after both children
                // are found.
                return new ViewTextFilterDropdownBoxBinding((LinearLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewTextFilterDropdownBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextFilterDropdownBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_text_filter_dropdown_box, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
