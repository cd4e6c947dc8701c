/*
 * Holds the bar view and a bindable click-proxy slot for the account and security layout, and
 * offers static factories that inflate or bind that layout. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one, so every
 * route ends in the same ViewDataBinding call with the same layout resource. A concrete subclass
 * must implement setClickProxy, and getClickProxy only reads the field that setter writes.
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

public abstract class FragmentAccountAndSecurityBinding extends ViewDataBinding {
  /**
   * Bar view taken from the layout when the binding is built; it is final, so it stays the same
   * view for the binding's whole life.
   */
  @NonNull
  public final com.milevia.basecomponentui.bar.BarView bar;

  /**
   * Null until a subclass's setClickProxy stores a value; getClickProxy returns whatever is here.
   */
  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.home.fragment.AccountAndSecurityFragment.AccountActions mClickProxy;

  protected FragmentAccountAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.milevia.basecomponentui.bar.BarView bar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
  }

  public abstract void setClickProxy(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.AccountAndSecurityFragment.AccountActions clickProxy);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.home.fragment.AccountAndSecurityFragment.AccountActions getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this call the same as calling the four-argument overload
    // with DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<FragmentAccountAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_and_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view, so layout parameters from a
    // parent are not applied here.
    return ViewDataBinding.<FragmentAccountAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_and_security, null, false, component);
  }

  public static FragmentAccountAndSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountAndSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_account_and_security, because the
    // layout id passed here selects which binding comes back.
    return (FragmentAccountAndSecurityBinding)bind(component, view, R.layout.fragment_account_and_security);
  }
}
