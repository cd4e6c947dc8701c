/*
 * Exposes the list and pull-to-refresh container of the coupons apply records layout and offers
 * static factories to inflate or bind it. The component-less overloads fetch DataBindingUtil's
 * default component and forward to the overloads that take one, so every route ends in the same
 * ViewDataBinding call for fragment_coupons_apply_records. The binding declares no variables, so
 * its only state is the two final views set in the constructor.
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

public abstract class FragmentCouponsApplyRecordsBinding extends ViewDataBinding {
  /**
   * List view from the layout; final and non-null after construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Refresh container from the layout, set once in the constructor.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentCouponsApplyRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // The parent is built before the view fields are assigned, in the order Java requires for a
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCouponsApplyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsApplyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentCouponsApplyRecordsBinding>inflateInternal(inflater, R.layout.fragment_coupons_apply_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsApplyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsApplyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentCouponsApplyRecordsBinding>inflateInternal(inflater, R.layout.fragment_coupons_apply_records, null, false, component);
  }

  public static FragmentCouponsApplyRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsApplyRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_coupons_apply_records.
    return (FragmentCouponsApplyRecordsBinding)bind(component, view, R.layout.fragment_coupons_apply_records);
  }
}
