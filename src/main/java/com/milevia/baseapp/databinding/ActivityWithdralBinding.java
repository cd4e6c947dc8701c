/*
 * Gives code a typed handle on the activity_withdral layout. Public final fields reference its
 * named views, and @Bindable fields hold the click proxy and the view model. Static factories
 * inflate or bind the layout through ViewDataBinding and cast the result to this type. Each
 * convenience overload adds DataBindingUtil's default component and delegates to a deprecated
 * variant. Unlike the wallet binding, only setProxyClick is declared abstract here; setViewModel
 * exists only on the generated subclass.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.customView.InputView;
import com.milevia.baseapp.mvvm.view.page.wallet.WithdrawalActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityWithdralBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped bindings array and never reassigned.
   */
  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final BottomButtonView binkBottomButtonView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View view2;

  /**
   * The subclass's click handlers read this at click time to call selectBank or fillBalance.
   */
  @Bindable
  public WithdrawalActivity.ProxyClick mProxyClick;

  @Bindable
  public RequestWalletViewModel mViewModel;

  /**
   * The parameter order fixes which bindings index the subclass must pass for each view.
   */
  public ActivityWithdralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableBalance, LinearLayout submitLayout, ImageView bankLogo, TextView bankName,
      BottomButtonView binkBottomButtonView, InputView inputView, BarView toolBar, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableBalance = availableBalance;
    this.submitLayout = submitLayout;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.binkBottomButtonView = binkBottomButtonView;
    this.inputView = inputView;
    this.toolBar = toolBar;
    this.view2 = view2;
  }

  @Deprecated
  public static ActivityWithdralBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for
    // R.layout.activity_withdral.
    return (ActivityWithdralBinding)bind(component, view, R.layout.activity_withdral);
  }

  public static ActivityWithdralBinding bind(@NonNull View view) {
    // Uses the default component, so registered binding adapters still apply.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdralBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a non-null root supplies layout params, and attachToRoot true
    // also adds the tree to it.
    return (ActivityWithdralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdral, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdralBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent.
    return (ActivityWithdralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdral, null, false, component);
  }

  @NonNull
  public static ActivityWithdralBinding inflate(@NonNull LayoutInflater inflater) {
    // The common entry point; it is equivalent to inflateWithComponent with the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used to inflate into an existing ViewGroup with the default component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only this setter is abstract, so code holding the base type cannot call setViewModel without a
   * cast; setVariable on the subclass still reaches it.
   */
  public abstract void setProxyClick(@Nullable WithdrawalActivity.ProxyClick proxyClick);
}
