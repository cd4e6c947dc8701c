/*
 * Abstract binding for the fragment_reward_center_list_to_be_open layout, giving typed access to
 * its RecyclerView and SmartRefreshLayout and declaring no bindable variables. The public bind and
 * inflate methods look up the default DataBindingComponent and forward to deprecated variants.
 * Those pass this layout's id to ViewDataBinding, which creates the concrete binding.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRewardCenterListToBeOpenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores views already located; _localFieldCount is the number of observable slots the base
   * class reserves for the concrete binding.
   */
  public FragmentRewardCenterListToBeOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds a view already inflated from this layout and casts the binding returned for it to this
   * type.
   */
  @Deprecated
  public static FragmentRewardCenterListToBeOpenBinding bindDeprecated(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRewardCenterListToBeOpenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_reward_center_list_to_be_open);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  public static FragmentRewardCenterListToBeOpenBinding bind(@NonNull View view) {
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only lends its layout params; the caller is
   * responsible for adding the view.
   */
  @Deprecated
  @NonNull
  public static FragmentRewardCenterListToBeOpenBinding inflateDeprecatedWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardCenterListToBeOpenBinding>inflateInternal(inflater, R.layout.fragment_reward_center_list_to_be_open, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: null root and attachToRoot false, so no parent layout params are
   * applied.
   */
  @Deprecated
  @NonNull
  public static FragmentRewardCenterListToBeOpenBinding inflateDeprecated(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardCenterListToBeOpenBinding>inflateInternal(inflater, R.layout.fragment_reward_center_list_to_be_open, null, false, component);
  }

  @NonNull
  public static FragmentRewardCenterListToBeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument variant with the default component.
   */
  @NonNull
  public static FragmentRewardCenterListToBeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDeprecatedWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
