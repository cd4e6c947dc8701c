/*
 * Declares the view references and bindable variables for R.layout.activity_coupons, along with
 * the static entry points that inflate or bind that layout. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, using the given component or the
 * default one. The ProxyClick and CouponsViewModel are held in mProxyClick and mViewModel and are
 * set through the abstract setters, which let the concrete binding mark itself dirty and rebind.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity;
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityCouponsBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountToBeVerifiedTitle;

  @NonNull
  public final ImageView applyCouponsImage;

  @NonNull
  public final TextView payableAmountView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final TextView totalVerifiedAmountView;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 vpContainer;

  @NonNull
  public final ConstraintLayout walletCard;

  /**
   * This field is public, but writing it directly skips the dirty flag and rebind that
   * setProxyClick performs.
   */
  @Bindable
  public CouponsActivity.ProxyClick mProxyClick;

  @Bindable
  public CouponsViewModel mViewModel;

  /**
   * The views arrive in a different order from the field assignments below, with
   * totalVerifiedAmountView first, so a subclass must follow this parameter list rather than the
   * field order. _localFieldCount is the number of observable fields the subclass watches.
   */
  public ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalVerifiedAmountView, TextView amountToBeVerifiedTitle, ImageView applyCouponsImage,
      TextView payableAmountView, TextView textView23, TabLayout tlTab, BarView toolBar,
      View view2, ViewPager2 vpContainer, ConstraintLayout walletCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToBeVerifiedTitle = amountToBeVerifiedTitle;
    this.applyCouponsImage = applyCouponsImage;
    this.payableAmountView = payableAmountView;
    this.textView23 = textView23;
    this.tlTab = tlTab;
    this.toolBar = toolBar;
    this.totalVerifiedAmountView = totalVerifiedAmountView;
    this.view2 = view2;
    this.vpContainer = vpContainer;
    this.walletCard = walletCard;
  }

  public abstract void setProxyClick(@Nullable CouponsActivity.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable CouponsViewModel viewModel);

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, leaving the caller to attach the
    // returned root view.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
  }

  public static ActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from activity_coupons, so that the returned binding
    // matches this class.
    return (ActivityCouponsBinding)bind(component, view, R.layout.activity_coupons);
  }
}
