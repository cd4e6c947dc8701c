/*
 * Gives code a typed handle on the activity_withdrawl_records layout: four public final view
 * fields, @Bindable fields for a ClickProxy and a view model, and static factories that inflate or
 * bind the layout and cast the result to this type. Convenience overloads add DataBindingUtil's
 * default component before delegating to the deprecated variants. Both setters are abstract and
 * implemented by the generated subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalRecordsActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawlRecordsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view whose id is recyclerViewWithdrawalRecords, not from an
   * id named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View view2;

  /**
   * Typed as ClickProxy rather than the ProxyClick of the other wallet screens, so setVariable
   * casts to that type.
   */
  @Bindable
  public WithdrawalRecordsActivity.ClickProxy mProxyClick;

  @Bindable
  public RequestWalletViewModel mViewModel;

  /**
   * The subclass must pass bindings indices in this parameter order.
   */
  public ActivityWithdrawlRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      BarView toolBar, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.view2 = view2;
  }

  @Deprecated
  public static ActivityWithdrawlRecordsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for
    // R.layout.activity_withdrawl_records.
    return (ActivityWithdrawlRecordsBinding)bind(component, view, R.layout.activity_withdrawl_records);
  }

  public static ActivityWithdrawlRecordsBinding bind(@NonNull View view) {
    // Uses the default component, so registered binding adapters apply.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawlRecordsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the tree to it.
    return (ActivityWithdrawlRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawl_records, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawlRecordsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a tree with no parent.
    return (ActivityWithdrawlRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawl_records, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawlRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateWithComponent with the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawlRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into an existing ViewGroup with the default component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass only stores the proxy; no binding pass uses it.
   */
  public abstract void setProxyClick(
      @Nullable WithdrawalRecordsActivity.ClickProxy proxyClick);

  public abstract void setViewModel(@Nullable RequestWalletViewModel viewModel);
}
