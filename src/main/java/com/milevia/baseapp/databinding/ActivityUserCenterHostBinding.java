/*
 * Abstract binding for the user-center host layout, exposing the one FragmentContainerView that
 * holds its fragments. Every inflate overload ends in inflateInternal with
 * R.layout.activity_user_center_host, and both bind overloads reach the base bind with the same
 * id. The shorter overloads supply DataBindingUtil's default component.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.milevia.driver.R;

public abstract class ActivityUserCenterHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView hostFragment;

  /**
   * The concrete subclass passes the container view it found while mapping the layout;
   * _localFieldCount tells the base how many observable fields to track.
   */
  public ActivityUserCenterHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView hostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostFragment = hostFragment;
  }

  @NonNull
  public static ActivityUserCenterHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActivityUserCenterHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCenterHostBinding>inflateInternal(inflater, R.layout.activity_user_center_host, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCenterHostBinding>inflateInternal(inflater, R.layout.activity_user_center_host, null, false, component);
  }

  public static ActivityUserCenterHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; the base bind chooses the
    // concrete binding class from the layout id.
    return (ActivityUserCenterHostBinding)bind(component, view, R.layout.activity_user_center_host);
  }
}
