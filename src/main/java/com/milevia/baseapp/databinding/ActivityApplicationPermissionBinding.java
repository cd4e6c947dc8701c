/*
 * Declares the binding for the permission-settings screen: seven PermissionViewItem rows, the root
 * layout and the tool bar, all set once in the constructor, plus a bindable presenter that
 * supplies status text and click actions. The static factories either bind a view that is already
 * inflated or inflate the layout. Each falls back to DataBindingUtil's default component and casts
 * the library's result to this type. A concrete subclass implements setPresenter and supplies the
 * views.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.PermissionViewItem;
import com.milevia.baseapp.mvvm.view.page.setting.ApplicationPermissionActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityApplicationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final PermissionViewItem autoCallItem;

  @NonNull
  public final PermissionViewItem batteryItem;

  @NonNull
  public final PermissionViewItem cameraItem;

  @NonNull
  public final PermissionViewItem locationItem;

  @NonNull
  public final PermissionViewItem recordItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PermissionViewItem pictureItem;

  @NonNull
  public final PermissionViewItem floatWindowItem;

  @NonNull
  public final BarView toolBar;

  /**
   * Holds the last presenter passed to setPresenter. It may be null, in which case rows get null
   * status and clicks do nothing.
   */
  @Bindable
  public ApplicationPermissionActivity.PermissionStatus mPresenter;

  /**
   * Subclasses must pass the views in exactly this parameter order, which differs from their slot
   * order in the bindings array.
   */
  public ActivityApplicationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PermissionViewItem autoCallItem, PermissionViewItem batteryItem,
      PermissionViewItem cameraItem, PermissionViewItem locationItem,
      PermissionViewItem recordItem, ConstraintLayout rootLayout, PermissionViewItem pictureItem,
      PermissionViewItem floatWindowItem, BarView toolBar) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCallItem = autoCallItem;
    this.batteryItem = batteryItem;
    this.cameraItem = cameraItem;
    this.locationItem = locationItem;
    this.recordItem = recordItem;
    this.rootLayout = rootLayout;
    this.pictureItem = pictureItem;
    this.floatWindowItem = floatWindowItem;
    this.toolBar = toolBar;
  }

  public abstract void setPresenter(@Nullable ApplicationPermissionActivity.PermissionStatus presenter);

  @Deprecated
  public static ActivityApplicationPermissionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_application_permission; the cast
    // assumes that layout maps to this class.
    return (ActivityApplicationPermissionBinding)bind(component, view, R.layout.activity_application_permission);
  }

  public static ActivityApplicationPermissionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationPermissionBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ActivityApplicationPermissionBinding)inflateInternal(inflater, R.layout.activity_application_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApplicationPermissionBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return (ActivityApplicationPermissionBinding)inflateInternal(inflater, R.layout.activity_application_permission, null, false, component);
  }

  @NonNull
  public static ActivityApplicationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that use no custom binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplicationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
