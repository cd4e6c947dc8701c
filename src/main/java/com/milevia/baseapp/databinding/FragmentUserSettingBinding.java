/*
 * Declares the view fields and the click-handler variable for the fragment_user_setting layout,
 * and offers inflate and bind entry points. These return a concrete binding through
 * ViewDataBinding. A subclass fills the fields from the mapped views and implements setClick.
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

public abstract class FragmentUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.milevia.basecomponentui.bar.BarView commonNavigateBar;

  @NonNull
  public final com.milevia.basecomponentui.lineItem.ItemTitleView permissionLayout;

  @NonNull
  public final com.milevia.basecomponentui.lineItem.ItemTitleView privacyPolicyLayout;

  @NonNull
  public final com.milevia.basecomponentui.lineItem.ItemTitleView softwareAgreementLayout;

  @NonNull
  public final android.widget.LinearLayout testEntryLayout;

  @NonNull
  public final com.milevia.basecomponentui.lineItem.ItemTitleView thirdPartyListLayout;

  /**
   * The handler that the subclass's click listeners call; setClick writes it and getClick reads
   * it.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored exactly as given.
   */
  protected FragmentUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.milevia.basecomponentui.bar.BarView commonNavigateBar,
      com.milevia.basecomponentui.lineItem.ItemTitleView permissionLayout,
      com.milevia.basecomponentui.lineItem.ItemTitleView privacyPolicyLayout,
      com.milevia.basecomponentui.lineItem.ItemTitleView softwareAgreementLayout,
      android.widget.LinearLayout testEntryLayout,
      com.milevia.basecomponentui.lineItem.ItemTitleView thirdPartyListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonNavigateBar = commonNavigateBar;
    this.permissionLayout = permissionLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.softwareAgreementLayout = softwareAgreementLayout;
    this.testEntryLayout = testEntryLayout;
    this.thirdPartyListLayout = thirdPartyListLayout;
  }

  /**
   * Implementations store the handler in mClick and request a rebind.
   */
  public abstract void setClick(@Nullable com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler click);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_setting and returns the binding registered for that
    // layout, which is then typed as this class.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentUserSettingBinding>inflateInternal(inflater, R.layout.fragment_user_setting, null, false, component);
  }

  public static FragmentUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_user_setting layout.
    return (FragmentUserSettingBinding)bind(component, view, R.layout.fragment_user_setting);
  }
}
