/*
 * Offers static factories that inflate or bind fragment_map_order_other_cancels. It holds no view
 * fields and no variables, so callers reach views through the root view. The component-less
 * overloads fetch DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class FragmentMapOrderOtherCancelsBinding extends ViewDataBinding {
  /**
   * No view arguments, because the layout has no named views to keep.
   */
  protected FragmentMapOrderOtherCancelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMapOrderOtherCancelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderOtherCancelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentMapOrderOtherCancelsBinding>inflateInternal(inflater, R.layout.fragment_map_order_other_cancels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapOrderOtherCancelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderOtherCancelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root view.
    return ViewDataBinding.<FragmentMapOrderOtherCancelsBinding>inflateInternal(inflater, R.layout.fragment_map_order_other_cancels, null, false, component);
  }

  public static FragmentMapOrderOtherCancelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderOtherCancelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_map_order_other_cancels.
    return (FragmentMapOrderOtherCancelsBinding)bind(component, view, R.layout.fragment_map_order_other_cancels);
  }
}
