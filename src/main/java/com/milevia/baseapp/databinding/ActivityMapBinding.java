/*
 * Binding type for the map activity layout. It exposes two buttons, a slider button, two fragment
 * containers, a recording view and a nested binding for the loading overlay. It also holds two
 * bindable variables, a view model and a click proxy. Concrete subclasses supply the views at
 * construction and implement the two variable setters. Bind and inflate overloads create instances
 * from an existing view or from the layout, and the ones without a component argument supply
 * DataBindingUtil's default component.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.milevia.baseapp.mvvm.view.customView.RecordingView;
import com.milevia.baseapp.mvvm.view.customView.SliderButtonGif;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel;
import com.milevia.driver.R;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * A binding of its own for a separate layout, so its views are reached through it rather than as
   * direct fields here.
   */
  @NonNull
  public final LoadingMapBinding loadingMap;

  @NonNull
  public final SliderButtonGif sliderButton;

  @NonNull
  public final FragmentContainerView firstContainer;

  @NonNull
  public final FragmentContainerView secondContainer;

  @NonNull
  public final RecordingView recordingView;

  @Bindable
  public StateMapActivityViewModel mViewModel;

  /**
   * Has no getter here, unlike mViewModel, so callers read it through the field.
   */
  @Bindable
  public MapActivity.ProxyClick mProxy;

  public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, LoadingMapBinding loadingMap,
      SliderButtonGif sliderButton, FragmentContainerView firstContainer,
      FragmentContainerView secondContainer, RecordingView recordingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.loadingMap = loadingMap;
    this.sliderButton = sliderButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.recordingView = recordingView;
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class DataBindingUtil builds for the view before it is
    // cast to this type.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMapBinding)inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMapBinding)inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which expressions are
   * evaluated again; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable StateMapActivityViewModel viewModel);

  @Nullable
  public StateMapActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the subclass decides how the proxy is stored and when the layout uses it.
   */
  public abstract void setProxy(@Nullable MapActivity.ProxyClick proxy);
}
