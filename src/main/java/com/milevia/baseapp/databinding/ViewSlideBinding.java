/*
 * Holds typed references to the views of the view_slide layout so callers can reach them without
 * their own lookups. Both inflate methods inflate the layout and hand the result to bind. bind
 * finds each required child by id and builds the binding through the constructor, or throws an
 * exception naming the first missing id. The root ConstraintLayout is stored twice, as rootView
 * and as titleRoot, so both fields refer to the same object.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSlideBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView slideHind;
    @NonNull
    public final LinearLayout slideHindRoot;
    @NonNull
    public final ConstraintLayout titleRoot;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleRootSecond;

    /**
     * Parameter order matches the call in bind. constraintLayout and constraintLayout2 receive the
     * same root there, and relativeLayout, found by the titleRoot id, lands in titleRootSecond.
     */
    public ViewSlideBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.slideHind = textView;
        this.slideHindRoot = linearLayout;
        this.titleRoot = constraintLayout2;
        this.title = textView2;
        this.titleRootSecond = relativeLayout;
    }

    /**
     * Looks up the children among the descendants of view in a fixed order: icon, slideHind,
     * slideHindRoot, title, titleRoot. id is updated before each lookup, so the first null result
     * leaves its id behind. For example, if icon is found but slideHind is not, the exception
     * message ends with the resource name of slideHind.
     */
    @NonNull
    public static ViewSlideBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            id = com.milevia.driver.R.id.slideHind;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.slideHind);
            if (textView != null) {
                id = com.milevia.driver.R.id.slideHindRoot;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.slideHindRoot);
                if (linearLayout != null) {
                    // The root is cast before the title lookup, so a root that is not a
                    // ConstraintLayout throws ClassCastException even if later children are
                    // missing.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        id = com.milevia.driver.R.id.titleRoot;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.titleRoot);
                        if (relativeLayout != null) {
                            return new ViewSlideBinding(constraintLayout, imageView, textView, linearLayout, constraintLayout, textView2, relativeLayout);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into a
        // package:type/name string for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewSlideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, layout_* attributes on the root element of the layout are not applied.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent, if given, only supplies layout params. The
     * view is then added by hand when z is true, which requires viewGroup to be non-null.
     */
    @NonNull
    public static ViewSlideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.milevia.driver.R.layout.view_slide, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as titleRoot.
        return this.rootView;
    }
}
