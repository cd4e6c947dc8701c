/*
 * Declares the views and two bindable variables for the test layout, a StateTestViewModel and a
 * DebugActions listener, plus static factories that inflate or bind that layout. A subclass
 * supplies the view fields through the constructor and implements both setters; only the view
 * model has a getter here. The overloads without a component use the default binding component and
 * delegate to deprecated ones that take it.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.kyleduo.switchbutton.SwitchButton;
import com.milevia.baseapp.mvvm.view.page.other.StateTestViewModel;
import com.milevia.baseapp.mvvm.view.page.other.TestFragment;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class FragmentTestBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter assigns it; getViewModel returns this field as it stands.
   */
  @Bindable
  public StateTestViewModel mViewModel;

  @Bindable
  public TestFragment.DebugActions mListener;

  @NonNull
  public final TextInputEditText inputConfirmPassword;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextInputEditText inputNewPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchButton switchFirst;

  @NonNull
  public final SwitchButton switchSecond;

  @NonNull
  public final SwitchButton switchThird;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the order of the field declarations, and views are passed by
   * position. Changing a view means updating this signature and the subclass's argument list
   * together.
   */
  public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputConfirmPassword, ConstraintLayout rootLayout,
      SwitchButton switchFirst, TextView statusText, EditText inputEmail,
      TextInputEditText inputPassword, TextInputEditText inputNewPassword,
      SwitchButton switchSecond, BarView toolBar, SwitchButton switchThird, TextView titleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputEmail = inputEmail;
    this.inputNewPassword = inputNewPassword;
    this.inputPassword = inputPassword;
    this.rootLayout = rootLayout;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.statusText = statusText;
    this.divider = divider;
    this.toolBar = toolBar;
    this.titleText = titleText;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable StateTestViewModel viewModel);

  /**
   * Returns the model last stored by the subclass setter, or null if none has been set.
   */
  @Nullable
  public StateTestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable TestFragment.DebugActions listener);

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_test and returns the binding created for it; root and
    // attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view tree is detached; the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_test layout, because the result is cast to
    // this type.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
