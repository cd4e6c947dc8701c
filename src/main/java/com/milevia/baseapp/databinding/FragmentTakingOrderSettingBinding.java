/*
 * Declares the view fields and two bindable variables for the taking-order settings layout, and
 * offers static factories that inflate or bind that layout. A subclass fills the final view fields
 * through the constructor and implements both setters. Callers obtain an instance from inflate or
 * bind rather than constructing one. Each overload without a component argument supplies the
 * default binding component and delegates to a deprecated overload that takes one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment;
import com.milevia.baseapp.mvvm.viewmodel.RequestTakingModeViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class FragmentTakingOrderSettingBinding extends ViewDataBinding {
  /**
   * Click handler; the subclass reads this field at click time, so a null value makes every click
   * do nothing.
   */
  @Bindable
  public TakingOrderSettingFragment.ProxyClick mProxyClick;

  /**
   * The subclass observes this model's dispatch-mode event to choose icons, colours, backgrounds
   * and visibility.
   */
  @Bindable
  public RequestTakingModeViewModel mViewModel;

  @NonNull
  public final ImageView aggregateIcon;

  @NonNull
  public final TextView aggregateText;

  @NonNull
  public final SwitchButton actualModeSwitch;

  @NonNull
  public final LinearLayout aggregateCard;

  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final CardView dispatchModeCard;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView longDistanceCard;

  @NonNull
  public final ImageView longDistanceIcon;

  @NonNull
  public final LinearLayout modeDetailLayout;

  @NonNull
  public final LinearLayout ownPlatformCard;

  @NonNull
  public final TextView ownPlatformText;

  @NonNull
  public final SwitchButton ownPlatformSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BarView toolBar;

  /**
   * The parameter order differs from the order of the field declarations, and the subclass passes
   * views by position. Adding or reordering a view means changing this signature and the
   * subclass's argument list together. _localFieldCount is the number of observable slots the
   * subclass uses.
   */
  public FragmentTakingOrderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aggregateIcon, SwitchButton ownPlatformSwitch, LinearLayout aggregateCard,
      LinearLayout ownPlatformCard, ConstraintLayout bottomButtonLayout, LinearLayout modeDetailLayout,
      ImageView longDistanceIcon, View divider, CardView longDistanceCard, CardView dispatchModeCard,
      SwitchButton actualModeSwitch, TextView titleText, BarView toolBar, TextView aggregateText,
      TextView ownPlatformText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggregateIcon = aggregateIcon;
    this.aggregateText = aggregateText;
    this.actualModeSwitch = actualModeSwitch;
    this.aggregateCard = aggregateCard;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dispatchModeCard = dispatchModeCard;
    this.divider = divider;
    this.longDistanceCard = longDistanceCard;
    this.longDistanceIcon = longDistanceIcon;
    this.modeDetailLayout = modeDetailLayout;
    this.ownPlatformCard = ownPlatformCard;
    this.ownPlatformText = ownPlatformText;
    this.ownPlatformSwitch = ownPlatformSwitch;
    this.titleText = titleText;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the value, mark a dirty bit and request a rebind rather than updating
   * views directly.
   */
  public abstract void setProxyClick(@Nullable TakingOrderSettingFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable RequestTakingModeViewModel viewModel);

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentTakingOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTakingOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakingOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_taking_order_setting and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentTakingOrderSettingBinding>inflateInternal(inflater, R.layout.fragment_taking_order_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTakingOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view tree is detached; the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FragmentTakingOrderSettingBinding>inflateInternal(inflater, R.layout.fragment_taking_order_setting, null, false, component);
  }

  public static FragmentTakingOrderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakingOrderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_taking_order_setting layout, because the
    // result is cast to this type.
    return (FragmentTakingOrderSettingBinding)bind(component, view, R.layout.fragment_taking_order_setting);
  }
}
