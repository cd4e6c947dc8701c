/*
 * Holds the IM view and the nested toolbar binding of R.layout.fragment_map_detail_to_im, and
 * offers static methods that inflate that layout or bind an existing view. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.ImView;
import com.milevia.driver.R;

public abstract class FragmentMapDetailToImBinding extends ViewDataBinding {

  @NonNull
  public final ImView imView;

  /**
   * Binding of the included toolbar layout; the subclass registers it as a contained binding so it
   * is invalidated and executed along with this one.
   */
  @NonNull
  public final IncludeOrderToolbar2Binding toolbarBinding;

  public FragmentMapDetailToImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImView imView, IncludeOrderToolbar2Binding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imView = imView;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static FragmentMapDetailToImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapDetailToImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapDetailToImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMapDetailToImBinding)inflateInternal(inflater, R.layout.fragment_map_detail_to_im, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMapDetailToImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMapDetailToImBinding)inflateInternal(inflater, R.layout.fragment_map_detail_to_im, root, attachToRoot, component);
  }

  public static FragmentMapDetailToImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapDetailToImBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Picks the binding class for fragment_map_detail_to_im by layout id and casts the result to
    // this type.
    return (FragmentMapDetailToImBinding)bind(component, view, R.layout.fragment_map_detail_to_im);
  }
}
