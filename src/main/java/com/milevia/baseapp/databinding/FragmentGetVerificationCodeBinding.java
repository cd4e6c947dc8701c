/*
 * Declares the views and two bindable variables, a click handler and a view model, for the
 * verification code layout, plus static factories that inflate or bind
 * fragment_get_verification_code. The component-less overloads fetch DataBindingUtil's default
 * component and forward to the overloads that take one. A concrete subclass must implement
 * setClickProxy and setViewModel and store their values in mClickProxy and mViewModel. The getters
 * only read those fields. The nine views are fixed once in the constructor.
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

public abstract class FragmentGetVerificationCodeBinding extends ViewDataBinding {
  /**
   * Button in the layout; final and non-null once constructed.
   */
  @NonNull
  public final android.widget.Button buttonGetIdentityCode;

  /**
   * Unlike the other bindings here, the constraint layout is exposed as a public field, so callers
   * can reach it directly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.LinearLayout linearLayout6;

  @NonNull
  public final android.widget.TextView firstBindVerifyCode;

  @NonNull
  public final android.widget.TextView textView8;

  /**
   * Typed as a plain View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final android.view.View toolBar;

  /**
   * Code entry view from the layout; set once and never replaced.
   */
  @NonNull
  public final com.milevia.basecomponentui.InputBoxView verificationCodeInput;

  @NonNull
  public final android.widget.TextView secondBindVerifyCode;

  @NonNull
  public final android.view.View view4;

  /**
   * Null until setClickProxy runs in a subclass.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.login.GetVerificationCodeFragment.ClickHandler mClickProxy;

  /**
   * Null until setViewModel runs, so anything read from the model must allow for its absence.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel mViewModel;

  protected FragmentGetVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonGetIdentityCode,
      androidx.constraintlayout.widget.ConstraintLayout mboundView0,
      android.widget.LinearLayout linearLayout6,
      android.widget.TextView firstBindVerifyCode,
      android.widget.TextView textView8,
      android.view.View toolBar,
      com.milevia.basecomponentui.InputBoxView verificationCodeInput,
      android.widget.TextView secondBindVerifyCode,
      android.view.View view4) {
    // The parent is built before the nine view fields are assigned, in constructor-argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetIdentityCode = buttonGetIdentityCode;
    this.mboundView0 = mboundView0;
    this.linearLayout6 = linearLayout6;
    this.firstBindVerifyCode = firstBindVerifyCode;
    this.textView8 = textView8;
    this.toolBar = toolBar;
    this.verificationCodeInput = verificationCodeInput;
    this.secondBindVerifyCode = secondBindVerifyCode;
    this.view4 = view4;
  }

  /**
   * Implementations decide when a new handler reaches the views.
   */
  public abstract void setClickProxy(@Nullable com.milevia.baseapp.mvvm.view.page.login.GetVerificationCodeFragment.ClickHandler clickProxy);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.login.GetVerificationCodeFragment.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel viewModel);

  @Nullable
  public com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentGetVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_get_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root view.
    return ViewDataBinding.<FragmentGetVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_get_verification_code, null, false, component);
  }

  public static FragmentGetVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_get_verification_code.
    return (FragmentGetVerificationCodeBinding)bind(component, view, R.layout.fragment_get_verification_code);
  }
}
