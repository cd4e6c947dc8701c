/*
 * Declares the typed binding for the privacy setting layout. It keeps the layout's card, two item
 * rows, switch, hint text and included toolbar binding as final fields, plus a view model and an
 * action handler that a concrete subclass sets through the abstract setters. The static inflate
 * and bind methods tie the call to the fragment_privacy_setting layout resource and fall back to
 * the default binding component when none is given.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.milevia.baseapp.mvvm.view.page.setting.fragment.privacy_setting.PrivacySettingFragment;
import com.milevia.baseapp.mvvm.viewmodel.PrivacySettingViewModel;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

public abstract class FragmentPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ItemTitleView firstItem;

  @NonNull
  public final ItemTitleView secondItem;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView hintText;

  @Bindable
  public PrivacySettingViewModel viewModel;

  @Bindable
  public PrivacySettingFragment.PrivacyActionHandler presenter;

  /**
   * This is the binding of the included toolbar layout, so the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  public FragmentPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ItemTitleView firstItem, ItemTitleView secondItem, SwitchView switchView,
      TextView hintText, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.switchView = switchView;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PrivacySettingViewModel viewModel);

  public abstract void setPresenter(
      @Nullable PrivacySettingFragment.PrivacyActionHandler presenter);

  /**
   * Both short overloads pass DataBindingUtil's default component to the deprecated ones, which
   * hold the only calls into inflateInternal.
   */
  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPrivacySettingBinding>inflateInternal(inflater, R.layout.fragment_privacy_setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentPrivacySettingBinding>inflateInternal(inflater, R.layout.fragment_privacy_setting, null, false, bindingComponent);
  }

  public static FragmentPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This binds a view tree that was already inflated, using the fragment_privacy_setting layout
    // id to choose the binding class.
    return (FragmentPrivacySettingBinding)bind(bindingComponent, view, R.layout.fragment_privacy_setting);
  }
}
