/*
 * Declares the binding type for the fragment_change_password layout: a bindable submit click
 * handler variable, final references to fifteen views, an abstract setter for the handler, and
 * static inflate and bind factories. Each factory passes this layout's id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. The overloads without
 * a component use DataBindingUtil's default component; the deprecated ones take it explicitly. A
 * subclass supplies setPasswordListener and maps the views from the inflated root into the
 * constructor's arguments.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

  // variables
  @Bindable
  public com.milevia.baseapp.mvvm.view.page.home.fragment.ChangePasswordFragment.SubmitClickHandler mPasswordListener;
  /**
   * These view fields are final and set once in the constructor, so each one keeps the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final TextInputEditText oldPasswordInput;
  @NonNull
  public final TextInputEditText newPasswordInput;
  @NonNull
  public final TextInputEditText confirmPasswordInput;
  @NonNull
  public final TextView oldPasswordLabel;
  @NonNull
  public final TextView newPasswordLabel;
  @NonNull
  public final TextView confirmPasswordLabel;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView forgotText;
  @NonNull
  public final LinearLayout buttonLayout;
  @NonNull
  public final TextView submitText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final com.milevia.basecomponentui.bar.BarView toolBar;
  @NonNull
  public final View dividerView;

  /**
   * The subclass resolves the fifteen views before calling this constructor; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardView, TextView headerText, TextInputEditText oldPasswordInput,
      TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput,
      TextView oldPasswordLabel, TextView newPasswordLabel, TextView confirmPasswordLabel,
      TextView hintText, TextView forgotText, LinearLayout buttonLayout, TextView submitText,
      TextView footerText, com.milevia.basecomponentui.bar.BarView toolBar, View dividerView) {
    // The base class is set up first, as Java requires super before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerText = headerText;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.oldPasswordLabel = oldPasswordLabel;
    this.newPasswordLabel = newPasswordLabel;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.hintText = hintText;
    this.forgotText = forgotText;
    this.buttonLayout = buttonLayout;
    this.submitText = submitText;
    this.footerText = footerText;
    this.toolBar = toolBar;
    this.dividerView = dividerView;
  }
  /**
   * Subclasses store the handler for the layout to use; null is accepted.
   */
  public abstract void setPasswordListener(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.ChangePasswordFragment.SubmitClickHandler PasswordListener);

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id yields a binding of this type.
    return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, com.milevia.driver.R.layout.fragment_change_password, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached for the caller to add.
    return (FragmentChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, com.milevia.driver.R.layout.fragment_change_password, null, false, component);
  }
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build for the given view.
    return (FragmentChangePasswordBinding)bind(component, view, com.milevia.driver.R.layout.fragment_change_password);
  }
}
