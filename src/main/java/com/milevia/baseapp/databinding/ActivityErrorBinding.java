/*
 * Gives typed access to the restart and send-error buttons of the error layout, which declares no
 * layout variables. It provides static factories that inflate that layout or bind an existing
 * view. The overloads without a component use DataBindingUtil's default component and hand off to
 * the deprecated variants, which cast what the library's bind or inflateInternal returns.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button restartButton;

  @NonNull
  public final Button sendErrorButton;

  public ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button restartButton, Button sendErrorButton) {
    // The two buttons are stored exactly as passed, so the subclass must resolve both before this
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.restartButton = restartButton;
    this.sendErrorButton = sendErrorButton;
  }

  @Deprecated
  public static ActivityErrorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated activity_error hierarchy; the cast relies on the library returning
    // a binding created for that layout.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityErrorBinding)inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityErrorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and the caller adds
    // it to the screen.
    return (ActivityErrorBinding)inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
