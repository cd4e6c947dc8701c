/*
 * Offers static factories that inflate or bind fragment_map_order_navi_start. It exposes no views
 * and declares no variables, so callers work through the root view. The component-less overloads
 * fetch DataBindingUtil's default component and forward to the overloads that take one.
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

public abstract class FragmentMapOrderNaviStartBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and field count, because the layout has no named views to hold.
   */
  protected FragmentMapOrderNaviStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMapOrderNaviStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderNaviStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentMapOrderNaviStartBinding>inflateInternal(inflater, R.layout.fragment_map_order_navi_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapOrderNaviStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderNaviStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root view.
    return ViewDataBinding.<FragmentMapOrderNaviStartBinding>inflateInternal(inflater, R.layout.fragment_map_order_navi_start, null, false, component);
  }

  public static FragmentMapOrderNaviStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderNaviStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_map_order_navi_start.
    return (FragmentMapOrderNaviStartBinding)bind(component, view, R.layout.fragment_map_order_navi_start);
  }
}
