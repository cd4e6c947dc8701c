/*
 * Declares the binding for the apply-result detail screen: five view fields set once in the
 * constructor, plus two bindable variables. These are an ApplyResultDetailBean detail and a
 * ProxyClick handler, whose setters a concrete subclass implements. Static factories bind an
 * existing view or inflate the layout, using DataBindingUtil's default component when none is
 * given, and cast the library's result to this type.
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

import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ApplyResultDetailBean;
import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.customView.ContractStateView;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.ApplyResultDetailActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityApplyResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ContractStateView contractStateView;

  @NonNull
  public final BottomButtonView bottomButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BarView toolBar;

  /**
   * Typed as a plain View, so any widget in that slot fits.
   */
  @NonNull
  public final View statusView;

  /**
   * Set through setDetail; it may be null.
   */
  @Bindable
  public ApplyResultDetailBean mDetail;

  /**
   * Set through setProxyClick; it may be null.
   */
  @Bindable
  public ApplyResultDetailActivity.ProxyClick mProxyClick;

  /**
   * Parameter order is fixed, so subclasses must pass the views in exactly this order.
   */
  public ActivityApplyResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContractStateView contractStateView, BottomButtonView bottomButton,
      LinearLayout contentLayout, BarView toolBar, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractStateView = contractStateView;
    this.bottomButton = bottomButton;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
    this.statusView = statusView;
  }

  public abstract void setDetail(@Nullable ApplyResultDetailBean detail);

  public abstract void setProxyClick(@Nullable ApplyResultDetailActivity.ProxyClick proxyClick);

  @Deprecated
  public static ActivityApplyResultDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_apply_result_detail for the cast to hold.
    return (ActivityApplyResultDetailBinding)bind(component, view, R.layout.activity_apply_result_detail);
  }

  public static ActivityApplyResultDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyResultDetailBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return (ActivityApplyResultDetailBinding)inflateInternal(inflater, R.layout.activity_apply_result_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplyResultDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return (ActivityApplyResultDetailBinding)inflateInternal(inflater, R.layout.activity_apply_result_detail, null, false, component);
  }

  @NonNull
  public static ActivityApplyResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithGroup, with the default binding component filled in.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
