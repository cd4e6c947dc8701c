/*
 * Abstract binding for the fragment_setting_password layout. It keeps final references to the
 * guideline, confirm button, old and new password inputs with their layouts, title and description
 * texts and two dividers, plus a bindable PasswordActions listener. The constructor receives the
 * views already located and stores each in its field. Setting the listener is left to the concrete
 * binding through the abstract setListener. The public bind and inflate methods supply the default
 * DataBindingComponent to deprecated variants, which pass this layout's id to ViewDataBinding to
 * create the binding.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milevia.baseapp.mvvm.view.page.home.fragment.SettingPasswordFragment;
import com.milevia.driver.R;

public abstract class FragmentSettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText oldPasswordEdit;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordEdit;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @Bindable
  public SettingPasswordFragment.PasswordActions listener;

  /**
   * Each view argument is assigned to the field of the same name, so callers must pass them in
   * this order. _localFieldCount goes to the base class as the number of observable slots.
   */
  public FragmentSettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Button confirmButton,
      TextInputEditText oldPasswordEdit, TextInputLayout oldPasswordLayout,
      TextInputEditText newPasswordEdit, TextInputLayout newPasswordLayout, TextView titleText,
      TextView descriptionText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.confirmButton = confirmButton;
    this.oldPasswordEdit = oldPasswordEdit;
    this.oldPasswordLayout = oldPasswordLayout;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordLayout = newPasswordLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how a new listener is stored and
   * applied to the views; null is allowed.
   */
  public abstract void setListener(
      @Nullable SettingPasswordFragment.PasswordActions listener);

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  @Deprecated
  public static FragmentSettingPasswordBinding bindDeprecated(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingPasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting_password);
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  public static FragmentSettingPasswordBinding bind(@NonNull View view) {
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only provides layout params; the caller
   * adds the returned view.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingPasswordBinding inflateDeprecatedWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPasswordBinding>inflateInternal(inflater, R.layout.fragment_setting_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the root view has no parent and no parent
   * layout params until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingPasswordBinding inflateDeprecated(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPasswordBinding>inflateInternal(inflater, R.layout.fragment_setting_password, null, false, component);
  }

  /**
   * Shorthand for inflating with no parent and the default component.
   */
  @NonNull
  public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged to the deprecated variant, adding the default
   * component.
   */
  @NonNull
  public static FragmentSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateDeprecatedWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
