/*
 * Declares the typed handle for the activity_bind_scan layout. It holds three id-only views, the
 * bindable callback and view-model fields, and static factories that inflate or bind the layout
 * through ViewDataBinding. The abstract setters are implemented in ActivityBindScanBindingImpl,
 * which stores the value, marks it dirty and rebinds.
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

import com.milevia.baseapp.mvvm.view.customView.BottomButtonView;
import com.milevia.baseapp.mvvm.view.page.usercenter.scan.BindScanActivity;
import com.milevia.baseapp.mvvm.viewmodel.ScanViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityBindScanBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonView bottomButtonView;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View view2;

  /**
   * Read by the subclass at click time. It should be set through setCallback so that the change is
   * recorded.
   */
  @Bindable
  public BindScanActivity.ItemClickHandler mCallback;

  @Bindable
  public ScanViewModel mViewModel;

  public ActivityBindScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomButtonView bottomButtonView, BarView toolBar, View view2) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityBindScanBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonView = bottomButtonView;
    this.toolBar = toolBar;
    this.view2 = view2;
  }

  public abstract void setCallback(@Nullable BindScanActivity.ItemClickHandler callback);

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, the default DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the root view
    // itself.
    return (ActivityBindScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_scan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_scan, root, attachToRoot, component);
  }

  public static ActivityBindScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_bind_scan, using the given component.
    return (ActivityBindScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_bind_scan);
  }
}
