/*
 * Declares the typed view handle for the activity_scan layout. It holds nine final view
 * references, filled once through the constructor, and one bindable FlashController listener.
 * Static factories either inflate the layout or attach to a view that was already inflated from
 * it. Every factory ends in ViewDataBinding's bind or inflateInternal with R.layout.activity_scan,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setListener and decides how the listener reaches the views.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.PermissionExplainView;
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.ScanActivity;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

/**
 * ClassName : ActivityScanBinding
 * 描述 :
 * <p>
 * 扫一扫
 */

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView flashlightText;

  @NonNull
  public final ImageView flashlightIcon;

  @NonNull
  public final PermissionExplainView permissionExplainView;

  @NonNull
  public final ConstraintLayout scanRoot;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout topLeftLayout;

  @NonNull
  public final RelativeLayout topRightLayout;

  @NonNull
  public final BarView scanBar;

  @NonNull
  public final View headerView;;

  /**
   * Read by the subclass when the flashlight icon is clicked; writing it directly skips the dirty
   * bit and the property notification that setListener raises.
   */
  @Bindable
  public ScanActivity.FlashController listener;

  /**
   * Only stores the views the subclass has already located; _localFieldCount goes to the
   * superclass, which sizes its slots for observed fields from it.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flashlightText, ImageView flashlightIcon,
      PermissionExplainView permissionExplainView, ConstraintLayout scanRoot, View overlayView,
      RelativeLayout topLeftLayout, RelativeLayout topRightLayout, BarView scanBar, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlightText = flashlightText;
    this.flashlightIcon = flashlightIcon;
    this.permissionExplainView = permissionExplainView;
    this.scanRoot = scanRoot;
    this.overlayView = overlayView;
    this.topLeftLayout = topLeftLayout;
    this.topRightLayout = topRightLayout;
    this.scanBar = scanBar;
    this.headerView = headerView;
  }

  /**
   * Implementations store the listener, mark it dirty, notify observers and request a rebind.
   */
  public abstract void setListener(@Nullable ScanActivity.FlashController listener);

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a hierarchy already inflated from activity_scan; the cast relies on that layout
    // id selecting this binding class.
    return (ActivityScanBinding) bind(bindingComponent, view, R.layout.activity_scan);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // Same as the overload above, using the default component, which DataBindingUtil returns as
    // null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_scan against viewGroup; with attachToRoot false the root only takes layout
    // params from the parent and is not added to it.
    return (ActivityScanBinding)inflateInternal(inflater, R.layout.activity_scan, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container itself.
    return (ActivityScanBinding)inflateInternal(inflater, R.layout.activity_scan, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
