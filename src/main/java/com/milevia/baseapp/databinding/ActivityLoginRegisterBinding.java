/*
 * Binding type for the activity_login_register layout, which exposes no views or variables, so the
 * binding is only a typed handle on the inflated root. Bind overloads attach to an existing view
 * and inflate overloads build the hierarchy. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  public ActivityLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityLoginRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create for the view, and the
    // result is cast to this type.
    return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
  }

  public static ActivityLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginRegisterBinding)inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (ActivityLoginRegisterBinding)inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater drops the root's own layout parameters, and the
    // caller must add the returned view to a parent or window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
