/*
 * Abstract binding for the activity_order_list layout. It holds the filter row with two dropdown
 * boxes, a divider view, the refreshable order list and the included order toolbar, plus a
 * bindable click-handler variable. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_order_list and the default
 * binding component, and casts the result to this type. The subclass sets the views through the
 * constructor and implements setHandler.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.customView.TextFilterDropdownBox;
import com.milevia.baseapp.mvvm.view.page.usercenter.order.OrderListActivity;
import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

  @NonNull
  public final TextFilterDropdownBox filterAllBox;

  @NonNull
  public final LinearLayout filterRoot;

  @NonNull
  public final TextFilterDropdownBox filterOrderBox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding for the included toolbar. The subclass registers it as a child and forwards the
   * lifecycle owner and pending executions to it.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbarBinding;

  /**
   * Click handler variable; the subclass setter only stores it.
   */
  @Bindable
  public OrderListActivity.ProxyClick mHandler;

  /**
   * Views are taken by position in this parameter order, which differs from the field declaration
   * order. The subclass constructor must follow this order.
   */
  public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterRoot, TextFilterDropdownBox filterAllBox,
      TextFilterDropdownBox filterOrderBox,
      RecyclerView orderRecyclerView, SmartRefreshLayout refreshLayout, IncludeOrderToolbarBinding toolbarBinding,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRoot = filterRoot;
    this.filterAllBox = filterAllBox;
    this.filterOrderBox = filterOrderBox;
    this.orderRecyclerView = orderRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
    this.dividerView = dividerView;
  }

  @Deprecated
  public static ActivityOrderListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type; if it is not, a
    // ClassCastException is thrown.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; attachToRoot decides whether the new views are added to
    // root.
    return (ActivityOrderListBinding)inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ActivityOrderListBinding)inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless path with the default component.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this; setVariable routes variable id 3 here.
   */
  public abstract void setHandler(@Nullable OrderListActivity.ProxyClick handler);
}
