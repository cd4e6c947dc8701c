/*
 * Gives code a typed handle on the activity_wallet layout. Each public final field points at one
 * view of the inflated tree, and the two @Bindable fields hold the click proxy and the view model
 * that the layout reads. The static factories inflate or bind the layout through ViewDataBinding
 * and cast the result to this type, so the concrete class comes from the data binding mapper. The
 * setters stay abstract for that generated subclass. Every convenience overload supplies
 * DataBindingUtil's default component and then delegates to a deprecated variant.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.page.wallet.WalletActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor from the subclass's mapped bindings array
   * and are never reassigned.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView filterDropdownBoxDateText;

  @NonNull
  public final RecyclerView recyclerViewWalletList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout walletCard;

  @NonNull
  public final TextView walletCardInfo;

  @NonNull
  public final TextView walletCardTotal;

  @NonNull
  public final ConstraintLayout walletScreen;

  @NonNull
  public final ShadowLayout walletToWithdrawal;

  @NonNull
  public final TextView withdrawalRecords;

  /**
   * Assigned through setProxyClick; the subclass's click handlers read it when a click happens,
   * not when bindings run.
   */
  @Bindable
  public WalletActivity.ProxyClick mProxyClick;

  @Bindable
  public RequestWalletViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The shown subclass passes 0,
   * so no local observable fields are tracked.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView filterDropdownBoxDateText,
      RecyclerView recyclerViewWalletList, SmartRefreshLayout refreshLayout, TextView textView26,
      BarView toolBar, TextView totalAmount, View view2, ConstraintLayout walletCard,
      TextView walletCardInfo, TextView walletCardTotal, ConstraintLayout walletScreen,
      ShadowLayout walletToWithdrawal, TextView withdrawalRecords) {
    // The base constructor must run first; only then can the final view fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.filterDropdownBoxDateText = filterDropdownBoxDateText;
    this.recyclerViewWalletList = recyclerViewWalletList;
    this.refreshLayout = refreshLayout;
    this.textView26 = textView26;
    this.toolBar = toolBar;
    this.totalAmount = totalAmount;
    this.view2 = view2;
    this.walletCard = walletCard;
    this.walletCardInfo = walletCardInfo;
    this.walletCardTotal = walletCardTotal;
    this.walletScreen = walletScreen;
    this.walletToWithdrawal = walletToWithdrawal;
    this.withdrawalRecords = withdrawalRecords;
  }

  @Deprecated
  public static ActivityWalletBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for R.layout.activity_wallet and wraps the existing
    // view tree; the cast relies on that lookup returning this layout's binding.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters registered through
    // DataBindingUtil.setDefaultComponent still apply.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout params,
    // and true also adds the inflated tree to it.
    return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is returned without a parent.
    return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateWithComponent with the default component; the returned tree has no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller place the layout inside an existing ViewGroup while keeping the default
    // component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass stores the proxy, marks the binding dirty and schedules a rebind.
   */
  public abstract void setProxyClick(@Nullable WalletActivity.ProxyClick proxyClick);

  /**
   * The subclass only stores the reference; none of this layout's bindings read it.
   */
  public abstract void setViewModel(@Nullable RequestWalletViewModel viewModel);
}
