/*
 * Declares the typed handle for the activity_bind_scan_detail layout. It holds four id-only views,
 * a bindable ScanViewModel field, and static factories that inflate the layout or bind an existing
 * view through ViewDataBinding, defaulting to the component from DataBindingUtil. setViewModel is
 * left abstract.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.viewmodel.ScanViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityBindScanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View view2;

  /**
   * Only written through setViewModel. Unlike the scan binding, this class offers no getter for
   * it.
   */
  @Bindable
  public ScanViewModel mViewModel;

  public ActivityBindScanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView statusText, BarView toolBar, View view2) {
    // _localFieldCount is the number of observable fields a subclass tracks; it is handed straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.statusText = statusText;
    this.toolBar = toolBar;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @NonNull
  public static ActivityBindScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must attach the returned
    // root view itself.
    return (ActivityBindScanDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_scan_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindScanDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_scan_detail, root, attachToRoot, component);
  }

  public static ActivityBindScanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindScanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from activity_bind_scan_detail, using the given
    // component.
    return (ActivityBindScanDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_bind_scan_detail);
  }
}
