/*
 * Wraps the inflated loading_map layout, whose root is itself the FrameLayout exposed as
 * homeLoading, so both fields point at one view. inflate builds the view tree and passes it to
 * bind, which casts the root and constructs the binding; the one-argument inflate passes no parent
 * and never attaches.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevia.driver.R;

/**
 * Binding for the views of the loading_map layout.
 */
public final class LoadingMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeLoading;

  public LoadingMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeLoading) {
    this.rootView = rootView;
    this.homeLoading = homeLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand when asked, so the returned root
    // is always the layout's own FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.loading_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeLoading is the root view itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout homeLoading = (FrameLayout) rootView;

    return new LoadingMapBinding((FrameLayout) rootView, homeLoading);
  }
}
