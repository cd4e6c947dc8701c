/*
 * Declares the binding for the order IM layout: it exposes the IM view and the included toolbar's
 * own binding, and holds a presenter as a bindable field set through an abstract setter. Static
 * inflate and bind methods create the binding from the layout or attach it to an existing view.
 * The overloads without a component fall back to DataBindingUtil's default component and delegate
 * to the forms that take one.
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

import com.milevia.baseapp.mvvm.view.customView.ImView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderImFragment;
import com.milevia.driver.R;

public abstract class FragmentMapOrderToImBinding extends ViewDataBinding {
  @NonNull
  public final ImView imView;

  @NonNull
  public final IncludeOrderToolbar2Binding toolbarBinding;

  @Bindable
  public OrderImFragment.ImPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1 for the included toolbar.
   */
  public FragmentMapOrderToImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImView imView, IncludeOrderToolbar2Binding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imView = imView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setPresenter(@Nullable OrderImFragment.ImPresenter Presenter);

  @NonNull
  public static FragmentMapOrderToImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapOrderToImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderToImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_map_order_to_im and returns its binding; root and
    // attachToRoot follow the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentMapOrderToImBinding>inflateInternal(inflater, R.layout.fragment_map_order_to_im, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapOrderToImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned view tree is not attached to any
    // parent.
    return ViewDataBinding.<FragmentMapOrderToImBinding>inflateInternal(inflater, R.layout.fragment_map_order_to_im, null, false, component);
  }

  public static FragmentMapOrderToImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapOrderToImBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for that layout before the cast to this type.
    return (FragmentMapOrderToImBinding)bind(component, view, R.layout.fragment_map_order_to_im);
  }
}
