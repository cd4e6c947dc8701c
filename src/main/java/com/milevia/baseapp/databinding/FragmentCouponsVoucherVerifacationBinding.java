/*
 * Declares the views and the bindable click handler for the coupons voucher verification layout,
 * plus static factories that inflate or bind it. The component-less overloads fetch
 * DataBindingUtil's default component and forward to the overloads that take one. A concrete
 * subclass must implement setClick and store the handler in mClick, which getClick returns. Four
 * views are fixed in the constructor: a date label, a list, its refresh container and a total
 * amount label.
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

public abstract class FragmentCouponsVoucherVerifacationBinding extends ViewDataBinding {
  /**
   * Date label; a subclass can attach click handling to it.
   */
  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Refresh container around the list, set once in the constructor.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView totalAmountText;

  /**
   * Null until setClick runs; getClick returns this field unchanged.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.usercenter.card.frgment.CouponsVoucherVerificationFragment.ProxyClick mClick;

  protected FragmentCouponsVoucherVerifacationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView totalAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.totalAmountText = totalAmountText;
  }

  /**
   * Implementations decide how the handler is stored and when views are rebound.
   */
  public abstract void setClick(@Nullable com.milevia.baseapp.mvvm.view.page.usercenter.card.frgment.CouponsVoucherVerificationFragment.ProxyClick click);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.usercenter.card.frgment.CouponsVoucherVerificationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCouponsVoucherVerifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsVoucherVerifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentCouponsVoucherVerifacationBinding>inflateInternal(inflater, R.layout.fragment_coupons_voucher_verifacation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsVoucherVerifacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsVoucherVerifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root view.
    return ViewDataBinding.<FragmentCouponsVoucherVerifacationBinding>inflateInternal(inflater, R.layout.fragment_coupons_voucher_verifacation, null, false, component);
  }

  public static FragmentCouponsVoucherVerifacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsVoucherVerifacationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_coupons_voucher_verifacation.
    return (FragmentCouponsVoucherVerifacationBinding)bind(component, view, R.layout.fragment_coupons_voucher_verifacation);
  }
}
