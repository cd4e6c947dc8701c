/*
 * Declares the typed view handles and the bindable click observer for the violation list layout,
 * plus static factories that inflate or bind that layout. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin calls ViewDataBinding's inflateInternal or bind with R.layout.activity_violation_list.
 * Subclasses must supply setClick, and getClick returns the stored mClick.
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

public abstract class ActivityViolationListBinding extends ViewDataBinding {
  @NonNull
  public final com.milevia.basecomponentui.bar.BarView barView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvTip;

  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationListActivity.ViolationListObserver mClick;

  /**
   * A subclass passes the views it found, and each is assigned once to a final field.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityViolationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.milevia.basecomponentui.bar.BarView barView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTip = tvTip;
  }

  public abstract void setClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationListActivity.ViolationListObserver click);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationListActivity.ViolationListObserver getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationListBinding>inflateInternal(inflater, R.layout.activity_violation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViolationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view is returned unattached.
    return ViewDataBinding.<ActivityViolationListBinding>inflateInternal(inflater, R.layout.activity_violation_list, null, false, component);
  }

  /**
   * This works on a view already inflated from activity_violation_list, using the default
   * component.
   */
  public static ActivityViolationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up the binding for this layout id, and the result is cast to this
    // type.
    return (ActivityViolationListBinding)bind(component, view, R.layout.activity_violation_list);
  }
}
