/*
 * Binds the view_trafficbar layout, a FrameLayout root with an ImageView, a TmcBarView and a
 * container view. bind finds the three children by id, taking the container id from the
 * com.amap.api.navi resources. It throws a NullPointerException naming the first missing id. The
 * inflate methods build the layout and pass it to bind.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.view.TmcBarView;
import com.milevia.driver.R;

public final class ViewTrafficbarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View tmcBarContainer;
    @NonNull
    public final ImageView tmcBarCar;
    @NonNull
    public final TmcBarView tmcBarView;

    /**
     * Parameter order differs from field order: imageView becomes tmcBarCar, and the trailing view
     * becomes tmcBarContainer.
     */
    public ViewTrafficbarBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TmcBarView tmcBarView, @NonNull View view) {
        this.rootView = frameLayout;
        this.tmcBarCar = imageView;
        this.tmcBarView = tmcBarView;
        this.tmcBarContainer = view;
    }

    @NonNull
    public static ViewTrafficbarBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.navi_sdk_apiTmcBarCar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.navi_sdk_apiTmcBarCar);
        if (imageView != null) {
            id = R.id.navi_sdk_apiTmcBarView;
            TmcBarView tmcBarView = (TmcBarView) ViewBindings.findChildViewById(view, R.id.navi_sdk_apiTmcBarView);
            if (tmcBarView != null) {
                id = com.amap.api.navi.R.id.navi_sdk_tmc_bar_container;
                // The container is kept as a plain View, so any view type with this id is accepted
                // without a cast.
                View findViewById = ViewBindings.findChildViewById(view, com.amap.api.navi.R.id.navi_sdk_tmc_bar_container);
                if (findViewById != null) {
                    // The root is cast to FrameLayout only after all three children are found; a
                    // root of another type throws ClassCastException.
                    return new ViewTrafficbarBinding((FrameLayout) view, imageView, tmcBarView, findViewById);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewTrafficbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTrafficbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_trafficbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
